/*
 * Holds a contact's text fields and a list of string tags, and converts them to and from two
 * forms: a ProtocolStream struct and a JSON object. Each field has a FieldTag that supplies its
 * JSON key through getName(), its wire type and its numeric id. write emits only non-null fields
 * in ascending id order, and read matches incoming ids in a switch, so the two sides must agree on
 * these tags. A null field means absent everywhere: the has methods, both writers and isEqualTo
 * treat null as not set. equals delegates to isEqualTo.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements JsonCodec, so callers reach it through read, write, fromJson and toJson; a new
 * instance starts with every field null.
 */
public class ContactRecord implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");
    /**
     * In each tag the byte is the wire type that read checks before decoding: 11 is decoded with
     * readString and 15 as a list. The short is the id matched in read's switch. getName() on the
     * tag gives the key used by fromJson and toJson.
     */
    public static final FieldTag TITLE_FIELD = new FieldTag("E4553D8F3DDD5F6A811C9F59CECA1F2E", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag EMAIL_FIELD = new FieldTag("C44E51BAA3677F949BA8A231EBD65E48", (byte) 11, (short) 2, SecureConfig.getInstance());
    public static final FieldTag PHONE_FIELD = new FieldTag("C794800F97CC757EAC98068DC1E8B0EA", (byte) 11, (short) 3, SecureConfig.getInstance());
    /**
     * Ids jump from 3 to 11 here and later from 20 to 41; read and write only need the ids to
     * agree on both sides, not to be contiguous.
     */
    public static final FieldTag STREET_FIELD = new FieldTag("3C5D143A04C638D3CAAC51EA7D41B99F", (byte) 11, (short) 11, SecureConfig.getInstance());
    public static final FieldTag CITY_FIELD = new FieldTag("DB46FBB5D1E5688637DAD62D3F71D214", (byte) 11, (short) 12, SecureConfig.getInstance());
    /**
     * The only tag with type 15; write frames its value as a list header followed by one string
     * per element.
     */
    public static final FieldTag TAGS_FIELD = new FieldTag("D39372F24BA1E87BADAEC08ECC82F240", (byte) 15, (short) 13, SecureConfig.getInstance());
    public static final FieldTag REGION_FIELD = new FieldTag("AED01A188BD7EA50AC2FDC8332E301C5", (byte) 11, (short) 14, SecureConfig.getInstance());
    public static final FieldTag COUNTRY_FIELD = new FieldTag("A6F921D3789C339742E04E2599D20135", (byte) 11, (short) 15, SecureConfig.getInstance());
    public static final FieldTag POSTAL_CODE_FIELD = new FieldTag("8C07D3FF71AF618899B5B2612074642D", (byte) 11, (short) 16, SecureConfig.getInstance());
    public static final FieldTag FAX_FIELD = new FieldTag("8336CA70CF32355952376093198BC47A", (byte) 11, (short) 17, SecureConfig.getInstance());
    public static final FieldTag WEBSITE_FIELD = new FieldTag("956D262D462FC35D444B536EA5AF7796", (byte) 11, (short) 18, SecureConfig.getInstance());
    public static final FieldTag MOBILE_FIELD = new FieldTag("691EA765EEFABF6A932BB237EB517CD1", (byte) 11, (short) 19, SecureConfig.getInstance());
    public static final FieldTag NOTES_FIELD = new FieldTag("E58FC139EDC65E95F52E42710BA2EE89", (byte) 11, (short) 20, SecureConfig.getInstance());
    public static final FieldTag NICKNAME_FIELD = new FieldTag("C51F8ED9B334C67CE6E9BB2715A09B42", (byte) 11, (short) 41, SecureConfig.getInstance());
    public static final FieldTag ALIAS_FIELD = new FieldTag("816AC6AAB2F36064329B462B9501BA98", (byte) 11, (short) 42, SecureConfig.getInstance());
    /**
     * Every field starts null, and each method treats null as "not set" rather than as a value.
     */
    private String alias;
    private String mobile;
    private String notes;
    private String nickname;
    private String website;
    private String email;
    private String city;
    /**
     * Raw Vector expected to hold only Strings: write and toJson cast each element to String, so
     * another element type fails with ClassCastException, which escapes write directly and is
     * wrapped as SerializationException by toJson's catch.
     */
    private Vector tags;
    private String region;
    private String title;
    private String country;
    private String postalCode;
    private String street;
    private String phone;
    private String fax;

    /**
     * Setters store the reference as given; passing null makes the field absent again, so write
     * and toJson leave it out and the matching has method returns false.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Each has method is only a null test, so an empty string still counts as present and is
     * written out.
     */
    public boolean hasCountry() {
        return this.country != null;
    }

    public boolean hasWebsite() {
        return this.website != null;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasStreet() {
        return this.street != null;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    public boolean hasAlias() {
        return this.alias != null;
    }

    public String getStreet() {
        return this.street;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getEmail() {
        return this.email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean hasMobile() {
        return this.mobile != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's Vector itself, so later changes to that Vector show up in write, toJson
     * and isEqualTo.
     */
    public void setTags(Vector tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a ContactRecord, null included, compares unequal; otherwise
        // isEqualTo decides field by field.
        return obj != null && obj instanceof ContactRecord ? this.isEqualTo((ContactRecord)obj) : false;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean hasCity() {
        return this.city != null;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public boolean hasFax() {
        return this.fax != null;
    }

    @Override
    public int hashCode() {
        // A constant keeps the hashCode contract with equals for every pair of records, since
        // equal records always get the same value, though all records hash alike.
        return 0;
    }

    @Override
    public void read(ProtocolStream sp) throws SerializationException {
        // Decodes one struct by reading field headers in a loop until a header of type 0 ends it;
        // write emits writeFieldStop before writeStructEnd, the counterpart this loop waits for.
        sp.readStructBegin();

        while (true) {
            FieldTag ft = sp.readFieldBegin();
            // Type 0 carries no value, so the struct is closed and read returns. Fields that did
            // not appear in the stream keep whatever this object held before read was called.
            if (ft.type == 0) {
                sp.readStructEnd();
                this.clear();
                return;
            }

            // Dispatch by field id. A known id arriving with an unexpected wire type is skipped
            // like an unknown id and the field keeps its old value; a repeated id overwrites the
            // earlier value.
            switch (ft.id) {
                case 1:
                    if (ft.type == 11) {
                        this.title = sp.readString();
                    } else {
                        // skipField gets the actual wire type so it can consume the value and
                        // leave the stream at the next field header.
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 2:
                    if (ft.type == 11) {
                        this.email = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 3:
                    if (ft.type == 11) {
                        this.phone = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 11:
                    if (ft.type == 11) {
                        this.street = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 12:
                    if (ft.type == 11) {
                        this.city = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 13:
                    if (ft.type == 15) {
                        // The header supplies the element count; each element is then read with
                        // readString whatever element type the header names.
                        ListHeader header = sp.readListBegin();
                        // A negative count is rejected before anything is allocated. A count of 0
                        // passes and yields an empty but non-null Vector, which hasTags then
                        // reports as present.
                        if (header.size < 0) {
                            throw new SerializationException(new IllegalArgumentException("Negative list size: " + header.size));
                        }
                        // A fresh Vector replaces any previous list, so if the tags field appears
                        // twice only the last occurrence's elements remain.
                        this.tags = new Vector();

                        for(int i = 0; i < header.size; ++i) {
                            String el = sp.readString();
                            this.tags.addElement(el);
                        }

                        sp.readListEnd();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 14:
                    if (ft.type == 11) {
                        this.region = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 15:
                    if (ft.type == 11) {
                        this.country = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 16:
                    if (ft.type == 11) {
                        this.postalCode = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 17:
                    if (ft.type == 11) {
                        this.fax = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 18:
                    if (ft.type == 11) {
                        this.website = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 19:
                    if (ft.type == 11) {
                        this.mobile = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 20:
                    if (ft.type == 11) {
                        this.notes = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 41:
                    if (ft.type == 11) {
                        this.nickname = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 42:
                    if (ft.type == 11) {
                        this.alias = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                default:
                    // Ids outside the table, such as 4 to 10 or 21 to 40, are consumed and
                    // ignored.
                    ProtocolUtil.skipField(sp, ft.type);
            }

            // Each handled or skipped field is closed before the next header is read.
            sp.readFieldEnd();
        }
    }

    @Override
    public void fromJson(JSONObject o) throws SerializationException {
        // Copies each key present in the JSON object into its field; absent keys leave the current
        // value untouched and unknown keys are ignored.
        this.clear();

        try {
            // has guards each lookup, so optString's default for a missing key never applies; a
            // present non-string value such as 42 is stored as its text "42".
            if (o.has(TITLE_FIELD.getName())) {
                this.title = o.optString(TITLE_FIELD.getName());
            }

            if (o.has(EMAIL_FIELD.getName())) {
                this.email = o.optString(EMAIL_FIELD.getName());
            }

            if (o.has(PHONE_FIELD.getName())) {
                this.phone = o.optString(PHONE_FIELD.getName());
            }

            if (o.has(STREET_FIELD.getName())) {
                this.street = o.optString(STREET_FIELD.getName());
            }

            if (o.has(CITY_FIELD.getName())) {
                this.city = o.optString(CITY_FIELD.getName());
            }

            JSONArray array;
            if (o.has(TAGS_FIELD.getName())) {
                // optJSONArray returns null when the value is not an array, and the length call
                // then throws; the catch turns that into SerializationException.
                array = o.optJSONArray(TAGS_FIELD.getName());
                // Pre-sized to the array length. optString(i) turns each element into text, so an
                // array [1, "a"] gives the tags "1" and "a".
                this.tags = new Vector(array.length());

                for(int i = 0; i < array.length(); ++i) {
                    String tag = array.optString(i);
                    this.tags.addElement(tag);
                }
            }

            if (o.has(REGION_FIELD.getName())) {
                this.region = o.optString(REGION_FIELD.getName());
            }

            if (o.has(COUNTRY_FIELD.getName())) {
                this.country = o.optString(COUNTRY_FIELD.getName());
            }

            if (o.has(POSTAL_CODE_FIELD.getName())) {
                this.postalCode = o.optString(POSTAL_CODE_FIELD.getName());
            }

            if (o.has(FAX_FIELD.getName())) {
                this.fax = o.optString(FAX_FIELD.getName());
            }

            if (o.has(WEBSITE_FIELD.getName())) {
                this.website = o.optString(WEBSITE_FIELD.getName());
            }

            if (o.has(MOBILE_FIELD.getName())) {
                this.mobile = o.optString(MOBILE_FIELD.getName());
            }

            if (o.has(NOTES_FIELD.getName())) {
                this.notes = o.optString(NOTES_FIELD.getName());
            }

            if (o.has(NICKNAME_FIELD.getName())) {
                this.nickname = o.optString(NICKNAME_FIELD.getName());
            }

            if (o.has(ALIAS_FIELD.getName())) {
                this.alias = o.optString(ALIAS_FIELD.getName());
            }

        } catch (Exception e) {
            // Every failure surfaces as SerializationException. Fields assigned before the failing
            // key stay assigned, so the object can be left partly updated.
            throw new SerializationException(e);
        }
    }

    /**
     * Compares fields in id order and stops at the first mismatch. For each field, two nulls are
     * equal, one null is unequal and two values go through equals; a null reference gives false.
     * Example: titles "A" and "A" pass, then emails null and "x" end the check with false.
     */
    public boolean isEqualTo(ContactRecord reference) {
        boolean equal = false;
        if (reference != null) {
            equal = (!this.hasTitle() && !reference.hasTitle()) || (this.hasTitle() && reference.hasTitle() && this.title.equals(reference.title));

            if (equal) {
                equal = (!this.hasEmail() && !reference.hasEmail()) || (this.hasEmail() && reference.hasEmail() && this.email.equals(reference.email));
            }

            if (equal) {
                equal = (!this.hasPhone() && !reference.hasPhone()) || (this.hasPhone() && reference.hasPhone() && this.phone.equals(reference.phone));
            }

            if (equal) {
                equal = (!this.hasStreet() && !reference.hasStreet()) || (this.hasStreet() && reference.hasStreet() && this.street.equals(reference.street));
            }

            if (equal) {
                equal = (!this.hasCity() && !reference.hasCity()) || (this.hasCity() && reference.hasCity() && this.city.equals(reference.city));
            }

            if (equal) {
                // Vector.equals needs the same size and equal elements in the same order, so tags
                // ["a","b"] and ["b","a"] make the records unequal.
                equal = (!this.hasTags() && !reference.hasTags()) || (this.hasTags() && reference.hasTags() && this.tags.equals(reference.tags));
            }

            if (equal) {
                equal = (!this.hasRegion() && !reference.hasRegion()) || (this.hasRegion() && reference.hasRegion() && this.region.equals(reference.region));
            }

            if (equal) {
                equal = (!this.hasCountry() && !reference.hasCountry()) || (this.hasCountry() && reference.hasCountry() && this.country.equals(reference.country));
            }

            if (equal) {
                equal = (!this.hasPostalCode() && !reference.hasPostalCode()) || (this.hasPostalCode() && reference.hasPostalCode() && this.postalCode.equals(reference.postalCode));
            }

            if (equal) {
                equal = (!this.hasFax() && !reference.hasFax()) || (this.hasFax() && reference.hasFax() && this.fax.equals(reference.fax));
            }

            if (equal) {
                equal = (!this.hasWebsite() && !reference.hasWebsite()) || (this.hasWebsite() && reference.hasWebsite() && this.website.equals(reference.website));
            }

            if (equal) {
                equal = (!this.hasMobile() && !reference.hasMobile()) || (this.hasMobile() && reference.hasMobile() && this.mobile.equals(reference.mobile));
            }

            if (equal) {
                equal = (!this.hasNotes() && !reference.hasNotes()) || (this.hasNotes() && reference.hasNotes() && this.notes.equals(reference.notes));
            }

            if (equal) {
                equal = (!this.hasNickname() && !reference.hasNickname()) || (this.hasNickname() && reference.hasNickname() && this.nickname.equals(reference.nickname));
            }

            if (equal) {
                equal = (!this.hasAlias() && !reference.hasAlias()) || (this.hasAlias() && reference.hasAlias() && this.alias.equals(reference.alias));
            }
        }

        return equal;
    }

    public boolean hasPostalCode() {
        return this.postalCode != null;
    }

    public void clear() {
    }

    @Override
    public void write(ProtocolStream sp) throws SerializationException {
        // Emits non-null fields in ascending id order, each framed by writeFieldBegin and
        // writeFieldEnd, then the stop marker and the struct end. Null fields produce nothing on
        // the stream.
        this.clear();
        sp.writeStructBegin(STRUCT_DESC);
        if (this.title != null) {
            sp.writeFieldBegin(TITLE_FIELD);
            sp.writeString(this.title);
            sp.writeFieldEnd();
        }

        if (this.email != null) {
            sp.writeFieldBegin(EMAIL_FIELD);
            sp.writeString(this.email);
            sp.writeFieldEnd();
        }

        if (this.phone != null) {
            sp.writeFieldBegin(PHONE_FIELD);
            sp.writeString(this.phone);
            sp.writeFieldEnd();
        }

        if (this.street != null) {
            sp.writeFieldBegin(STREET_FIELD);
            sp.writeString(this.street);
            sp.writeFieldEnd();
        }

        if (this.city != null) {
            sp.writeFieldBegin(CITY_FIELD);
            sp.writeString(this.city);
            sp.writeFieldEnd();
        }

        String tag;
        if (this.tags != null) {
            sp.writeFieldBegin(TAGS_FIELD);
            // The header declares element type 11 and the current size, and the loop must then
            // write exactly that many strings, so the Vector must not change size while this runs.
            sp.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
            Enumeration elements = this.tags.elements();

            while(elements.hasMoreElements()) {
                tag = (String)elements.nextElement();
                sp.writeString(tag);
            }

            sp.writeListEnd();
            sp.writeFieldEnd();
        }

        if (this.region != null) {
            sp.writeFieldBegin(REGION_FIELD);
            sp.writeString(this.region);
            sp.writeFieldEnd();
        }

        if (this.country != null) {
            sp.writeFieldBegin(COUNTRY_FIELD);
            sp.writeString(this.country);
            sp.writeFieldEnd();
        }

        if (this.postalCode != null) {
            sp.writeFieldBegin(POSTAL_CODE_FIELD);
            sp.writeString(this.postalCode);
            sp.writeFieldEnd();
        }

        if (this.fax != null) {
            sp.writeFieldBegin(FAX_FIELD);
            sp.writeString(this.fax);
            sp.writeFieldEnd();
        }

        if (this.website != null) {
            sp.writeFieldBegin(WEBSITE_FIELD);
            sp.writeString(this.website);
            sp.writeFieldEnd();
        }

        if (this.mobile != null) {
            sp.writeFieldBegin(MOBILE_FIELD);
            sp.writeString(this.mobile);
            sp.writeFieldEnd();
        }

        if (this.notes != null) {
            sp.writeFieldBegin(NOTES_FIELD);
            sp.writeString(this.notes);
            sp.writeFieldEnd();
        }

        if (this.nickname != null) {
            sp.writeFieldBegin(NICKNAME_FIELD);
            sp.writeString(this.nickname);
            sp.writeFieldEnd();
        }

        if (this.alias != null) {
            sp.writeFieldBegin(ALIAS_FIELD);
            sp.writeString(this.alias);
            sp.writeFieldEnd();
        }

        // The stop marker follows the last field and precedes writeStructEnd; read relies on it to
        // leave its loop.
        sp.writeFieldStop();
        sp.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject o) throws SerializationException {
        // Adds one key per non-null field to the given object, using the same FieldTag names that
        // fromJson reads, so a toJson then fromJson round trip restores the same non-null fields.
        // Existing keys with those names are overwritten; other keys in o are kept.
        this.clear();

        try {
            String value;
            if (this.title != null) {
                value = this.title;
                o.put(TITLE_FIELD.getName(), value);
            }

            if (this.email != null) {
                value = this.email;
                o.put(EMAIL_FIELD.getName(), value);
            }

            if (this.phone != null) {
                value = this.phone;
                o.put(PHONE_FIELD.getName(), value);
            }

            if (this.street != null) {
                value = this.street;
                o.put(STREET_FIELD.getName(), value);
            }

            if (this.city != null) {
                value = this.city;
                o.put(CITY_FIELD.getName(), value);
            }

            JSONArray array;
            if (this.tags != null) {
                // Tags become a JSONArray in Vector order; an empty Vector still produces an empty
                // array, so hasTags stays true after a round trip.
                array = new JSONArray();
                Enumeration elements = this.tags.elements();

                while(elements.hasMoreElements()) {
                    String tag = (String)elements.nextElement();
                    array.put(tag);
                }

                o.put(TAGS_FIELD.getName(), array);
            }

            if (this.region != null) {
                value = this.region;
                o.put(REGION_FIELD.getName(), value);
            }

            if (this.country != null) {
                value = this.country;
                o.put(COUNTRY_FIELD.getName(), value);
            }

            if (this.postalCode != null) {
                value = this.postalCode;
                o.put(POSTAL_CODE_FIELD.getName(), value);
            }

            if (this.fax != null) {
                value = this.fax;
                o.put(FAX_FIELD.getName(), value);
            }

            if (this.website != null) {
                value = this.website;
                o.put(WEBSITE_FIELD.getName(), value);
            }

            if (this.mobile != null) {
                value = this.mobile;
                o.put(MOBILE_FIELD.getName(), value);
            }

            if (this.notes != null) {
                value = this.notes;
                o.put(NOTES_FIELD.getName(), value);
            }

            if (this.nickname != null) {
                value = this.nickname;
                o.put(NICKNAME_FIELD.getName(), value);
            }

            if (this.alias != null) {
                value = this.alias;
                o.put(ALIAS_FIELD.getName(), value);
            }

        } catch (Exception e) {
            // A failure part way leaves the keys already put in o.
            throw new SerializationException(e);
        }
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasNotes() {
        return this.notes != null;
    }

    public boolean hasTags() {
        return this.tags != null;
    }
}
