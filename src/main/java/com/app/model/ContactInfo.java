/*
 * Holds eleven optional string fields for a contact record and converts them to and from a
 * field-tagged binary stream and a JSON object. Every field uses string type 11 with its own
 * numeric id; the ids run 1 to 4, then 10, 12, 13, 15, 17, 18 and 20, with gaps between. read and
 * write use these ids, while fromJson and toJson key each value by the matching FieldTag's name().
 * Null means absent throughout: the has methods test for null, and write, toJson and isSameAs
 * treat a null field as missing.
 */
package com.app.model;

import org.json.JSONObject;

/** A ContactInfo object. */
public class ContactInfo implements JsonCodec {

    // Field type codes: 0 stop, 11 string.
    private static final StructName EMPTY_NAME = new StructName("");
    /**
     * Each tag joins a field id with type 11. The read switch repeats these ids and the type as
     * literals, so changing a tag here means changing its case in read as well.
     */
    public static final FieldTag TITLE_KEY = new FieldTag("C12EE283A27FEA2BF605DC22EBDDF243", (byte) 11, (short)1, CipherConfig.getInstance());
    public static final FieldTag SUBTITLE_KEY = new FieldTag("E37BECF880C00EFC99326BFB0ED1E69D", (byte) 11, (short)2, CipherConfig.getInstance());
    public static final FieldTag LANGUAGE_KEY = new FieldTag("719C97A30040D0DD9BC6828B156FCC16", (byte) 11, (short)3, CipherConfig.getInstance());
    public static final FieldTag COUNTRY_KEY = new FieldTag("AAA177F48AB53366E47A28DC353A7077", (byte) 11, (short)4, CipherConfig.getInstance());
    public static final FieldTag EMAIL_KEY = new FieldTag("07EB7B466CDD23AEE85D730A33B557EF", (byte) 11, (short)10, CipherConfig.getInstance());
    public static final FieldTag STREET_KEY = new FieldTag("00A56A04FC2CE013752348A567A20E3D", (byte) 11, (short)12, CipherConfig.getInstance());
    public static final FieldTag PHONE_KEY = new FieldTag("B8A02CE50EF0DFA8C34CA8F909F05BB2", (byte) 11, (short)13, CipherConfig.getInstance());
    public static final FieldTag FAX_KEY = new FieldTag("A91DE473EFEAE65B8A1ADE227FC99041", (byte) 11, (short)15, CipherConfig.getInstance());
    public static final FieldTag WEBSITE_KEY = new FieldTag("931F579BD3A781E8346610366EFEB43A", (byte) 11, (short)17, CipherConfig.getInstance());
    public static final FieldTag NOTES_KEY = new FieldTag("E59573F2E80F8A1FB3B7706C2285D571", (byte) 11, (short)18, CipherConfig.getInstance());
    public static final FieldTag REFERENCE_KEY = new FieldTag("46D5FF174430583C6879F739AC4459D1", (byte) 11, (short)20, CipherConfig.getInstance());

    public ContactInfo() {
    }

    /**
     * Empty body. read, write, fromJson and toJson all call it, but it changes no state.
     */
    public void reset() {
    }

    public boolean hasReference() {
        return this.reference != null;
    }

    /**
     * Passing null clears the field, so write and toJson then leave it out.
     */
    public void setFax( String fax) {
        this.fax = fax;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    public void setEmail( String email) {
        this.email = email;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    /**
     * Delegates to isSameAs, which compares all eleven fields.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof ContactInfo && isSameAs((ContactInfo)other);
    }

    public void setStreet( String street) {
        this.street = street;
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    @Override
    public int hashCode() {
        // A constant hash still meets the equals contract, because any two equal objects get the
        // same value.
        return 0;
    }

    public void setPhone( String phone) {
        this.phone = phone;
    }

    public boolean hasStreet() {
        return this.street != null;
    }

    public void setCountry( String country) {
        this.country = country;
    }

    public boolean hasLanguage() {
        return this.language != null;
    }

    public void setReference( String reference) {
        this.reference = reference;
    }

    public boolean hasNotes() {
        return this.notes != null;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();
        // Headers are read until type 0, the stop marker. Each value must be consumed, by
        // readString or by skip, before readFieldEnd, or the next header would be read from the
        // wrong position.
        while(true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0)
                break;

            switch (field.id) {
            case 1:
                // An id whose type is not string is skipped and the field is left unchanged.
                // Example: id 1 arriving as a struct (type 12) leaves title as it was.
                if (field.type == 11) {
                    this.title = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 2:
                if (field.type == 11) {
                    this.subtitle = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 3:
                if (field.type == 11) {
                    this.language = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 4:
                if (field.type == 11) {
                    this.country = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 10:
                if (field.type == 11) {
                    this.email = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            // There is no case for id 11; like any other unlisted id it falls to default and is
            // skipped.
            case 12:
                if (field.type == 11) {
                    this.street = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 13:
                if (field.type == 11) {
                    this.phone = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 15:
                if (field.type == 11) {
                    this.fax = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 17:
                if (field.type == 11) {
                    this.website = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 18:
                if (field.type == 11) {
                    this.notes = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 20:
                if (field.type == 11) {
                    this.reference = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            // Unknown ids are skipped, so streams that carry extra fields still read without
            // error.
            default:
                ProtocolUtil.skip(stream, field.type);
            }
            stream.readFieldEnd();
        }
        stream.readStructEnd();
        reset();
    }

    public void setTitle( String title) {
        this.title = title;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // reset has an empty body, so a key missing from the JSON leaves that field at its earlier
        // value rather than null.
        reset();
        try {
            if (json.has(ContactInfo.TITLE_KEY.name())) {
                // has checks the key first, because optString would otherwise return an empty
                // string for a missing key and set the field where it should stay absent.
                this.title = json.optString(ContactInfo.TITLE_KEY.name());
            }
            if (json.has(ContactInfo.SUBTITLE_KEY.name())) {
                this.subtitle = json.optString(ContactInfo.SUBTITLE_KEY.name());
            }
            if (json.has(ContactInfo.LANGUAGE_KEY.name())) {
                this.language = json.optString(ContactInfo.LANGUAGE_KEY.name());
            }
            if (json.has(ContactInfo.COUNTRY_KEY.name())) {
                this.country = json.optString(ContactInfo.COUNTRY_KEY.name());
            }
            if (json.has(ContactInfo.EMAIL_KEY.name())) {
                this.email = json.optString(ContactInfo.EMAIL_KEY.name());
            }
            if (json.has(ContactInfo.STREET_KEY.name())) {
                this.street = json.optString(ContactInfo.STREET_KEY.name());
            }
            if (json.has(ContactInfo.PHONE_KEY.name())) {
                this.phone = json.optString(ContactInfo.PHONE_KEY.name());
            }
            if (json.has(ContactInfo.FAX_KEY.name())) {
                this.fax = json.optString(ContactInfo.FAX_KEY.name());
            }
            if (json.has(ContactInfo.WEBSITE_KEY.name())) {
                this.website = json.optString(ContactInfo.WEBSITE_KEY.name());
            }
            if (json.has(ContactInfo.NOTES_KEY.name())) {
                this.notes = json.optString(ContactInfo.NOTES_KEY.name());
            }
            if (json.has(ContactInfo.REFERENCE_KEY.name())) {
                this.reference = json.optString(ContactInfo.REFERENCE_KEY.name());
            }
        }
        catch (Exception e) {
            // Any exception thrown by the JSON calls is wrapped, so callers deal only with
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean isSameAs(ContactInfo other) {
        if (other != null) {

            boolean t, ot;
            t = hasTitle();
            ot = other.hasTitle();
            // Same pattern for each field: absent on both sides matches, present on both must be
            // equal, and present on one side only fails. Example: title "A" against null gives
            // t=true, ot=false, so the inner test fails and the method returns false.
            if ((t || ot) && !(t && ot && this.title.equals(other.title)))
                return false;

            t = hasSubtitle();
            ot = other.hasSubtitle();
            if ((t || ot) && !(t && ot && this.subtitle.equals(other.subtitle)))
                return false;

            t = hasLanguage();
            ot = other.hasLanguage();
            if ((t || ot) && !(t && ot && this.language.equals(other.language)))
                return false;

            t = hasCountry();
            ot = other.hasCountry();
            if ((t || ot) && !(t && ot && this.country.equals(other.country)))
                return false;

            t = hasEmail();
            ot = other.hasEmail();
            if ((t || ot) && !(t && ot && this.email.equals(other.email)))
                return false;

            t = hasStreet();
            ot = other.hasStreet();
            if ((t || ot) && !(t && ot && this.street.equals(other.street)))
                return false;

            t = hasPhone();
            ot = other.hasPhone();
            if ((t || ot) && !(t && ot && this.phone.equals(other.phone)))
                return false;

            t = hasFax();
            ot = other.hasFax();
            if ((t || ot) && !(t && ot && this.fax.equals(other.fax)))
                return false;

            t = hasWebsite();
            ot = other.hasWebsite();
            if ((t || ot) && !(t && ot && this.website.equals(other.website)))
                return false;

            t = hasNotes();
            ot = other.hasNotes();
            if ((t || ot) && !(t && ot && this.notes.equals(other.notes)))
                return false;

            t = hasReference();
            ot = other.hasReference();
            if ((t || ot) && !(t && ot && this.reference.equals(other.reference)))
                return false;

            // Reached only when all eleven fields passed their checks.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        reset();
        stream.writeStructBegin(EMPTY_NAME);
        // Fields are written in ascending id order, and only when non-null, so a default
        // ContactInfo writes just the struct begin, the stop marker and the struct end.
        if (title != null) {
            stream.writeFieldBegin(TITLE_KEY);
            stream.writeString(title);
            stream.writeFieldEnd();
        }
        if (subtitle != null) {
            stream.writeFieldBegin(SUBTITLE_KEY);
            stream.writeString(subtitle);
            stream.writeFieldEnd();
        }
        if (language != null) {
            stream.writeFieldBegin(LANGUAGE_KEY);
            stream.writeString(language);
            stream.writeFieldEnd();
        }
        if (country != null) {
            stream.writeFieldBegin(COUNTRY_KEY);
            stream.writeString(country);
            stream.writeFieldEnd();
        }
        if (email != null) {
            stream.writeFieldBegin(EMAIL_KEY);
            stream.writeString(email);
            stream.writeFieldEnd();
        }
        if (street != null) {
            stream.writeFieldBegin(STREET_KEY);
            stream.writeString(street);
            stream.writeFieldEnd();
        }
        if (phone != null) {
            stream.writeFieldBegin(PHONE_KEY);
            stream.writeString(phone);
            stream.writeFieldEnd();
        }
        if (fax != null) {
            stream.writeFieldBegin(FAX_KEY);
            stream.writeString(fax);
            stream.writeFieldEnd();
        }
        if (website != null) {
            stream.writeFieldBegin(WEBSITE_KEY);
            stream.writeString(website);
            stream.writeFieldEnd();
        }
        if (notes != null) {
            stream.writeFieldBegin(NOTES_KEY);
            stream.writeString(notes);
            stream.writeFieldEnd();
        }
        if (reference != null) {
            stream.writeFieldBegin(REFERENCE_KEY);
            stream.writeString(reference);
            stream.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read; if it were missing, read would carry on
        // into whatever bytes follow.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    public void setLanguage( String language) {
        this.language = language;
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        reset();
        try {
            // Only present fields become JSON keys, so fromJson on this output sets exactly the
            // same fields.
            if (hasTitle()) {
                String val = this.title;
                json.put(ContactInfo.TITLE_KEY.name(), val);
            }
            if (hasSubtitle()) {
                String val = this.subtitle;
                json.put(ContactInfo.SUBTITLE_KEY.name(), val);
            }
            if (hasLanguage()) {
                String val = this.language;
                json.put(ContactInfo.LANGUAGE_KEY.name(), val);
            }
            if (hasCountry()) {
                String val = this.country;
                json.put(ContactInfo.COUNTRY_KEY.name(), val);
            }
            if (hasEmail()) {
                String val = this.email;
                json.put(ContactInfo.EMAIL_KEY.name(), val);
            }
            if (hasStreet()) {
                String val = this.street;
                json.put(ContactInfo.STREET_KEY.name(), val);
            }
            if (hasPhone()) {
                String val = this.phone;
                json.put(ContactInfo.PHONE_KEY.name(), val);
            }
            if (hasFax()) {
                String val = this.fax;
                json.put(ContactInfo.FAX_KEY.name(), val);
            }
            if (hasWebsite()) {
                String val = this.website;
                json.put(ContactInfo.WEBSITE_KEY.name(), val);
            }
            if (hasNotes()) {
                String val = this.notes;
                json.put(ContactInfo.NOTES_KEY.name(), val);
            }
            if (hasReference()) {
                String val = this.reference;
                json.put(ContactInfo.REFERENCE_KEY.name(), val);
            }
        }
        catch (Exception e) {
            // Exceptions from put are rethrown as SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }


    public void setWebsite( String website) {
        this.website = website;
    }

    public boolean hasFax() {
        return this.fax != null;
    }

    public void setNotes( String notes) {
        this.notes = notes;
    }

    public boolean hasWebsite() {
        return this.website != null;
    }

    /**
     * Every field starts null, which the has methods and the serializers take to mean absent.
     */
    private String street;

    private String language;

    private String title;

    private String subtitle;

    private String website;

    private String notes;

    private String phone;

    private String country;

    private String fax;

    private String email;

    private String reference;
}
