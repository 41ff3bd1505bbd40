/*
 * Holds a contact record of twenty-four string fields and converts it to and from two forms: a
 * tagged field stream through ProtocolStream (read and write) and a JSONObject (readFromJson and
 * writeToJson). The public *Key descriptors drive both forms: their ids select the case in read
 * and tag each field in write, and their names are the JSON keys. A field counts as present when
 * it is non-null. write and writeToJson emit only present fields, and read and readFromJson
 * overwrite only fields that arrive, so anything absent keeps its current value. sameAs compares
 * all twenty-four fields under that same presence rule and backs equals.
 */
package com.app.model;

import org.json.JSONObject;

public class ContactInfo2 implements JsonCodec {
    /**
     * Passed to writeStructBegin in write; read never consults it, because read matches incoming
     * fields by id alone.
     */
    private static final StructName structDesc = new StructName("");
    /**
     * Each public *Key descriptor pairs a JSON key (its name) with a field id and type code 11.
     * write passes it to writeFieldBegin, and read's switch uses the same ids (1 here), so the
     * descriptor list and the switch cases must change together.
     */
    public static final FieldDescriptor idKey = new FieldDescriptor("D05A49D672F818D4C019893FB54A97B6", (byte) 11, (short) 1, FieldMeta.defaults());
    /**
     * read matches this field by id 2 alone, while readFromJson and writeToJson use only the
     * descriptor's name. Changing the name therefore alters the JSON key without affecting how
     * read finds the field.
     */
    public static final FieldDescriptor nameKey = new FieldDescriptor("493EF696B818D5015F8DFB5ADFEE530E", (byte) 11, (short) 2, FieldMeta.defaults());
    /**
     * Ids are not contiguous: 1, 2, 10, 20, then 43 onward with gaps at 46, 51 to 62, 66 and 75 to
     * 89. An incoming id that falls in any gap reaches read's default case and is skipped.
     */
    public static final FieldDescriptor kindKey = new FieldDescriptor("304CEB7BD5155047B4C0FE5137F1E9F9", (byte) 11, (short) 10, FieldMeta.defaults());
    public static final FieldDescriptor titleKey = new FieldDescriptor("07EB7B466CDD23AEE85D730A33B557EF", (byte) 11, (short) 20, FieldMeta.defaults());
    public static final FieldDescriptor summaryKey = new FieldDescriptor("46D0CB43ACA18163D69448A262B7C587", (byte) 11, (short) 43, FieldMeta.defaults());
    /**
     * Each private *Type descriptor carries type code 0 and the id of its matching key, but is
     * never written or matched. Only its name is used, as the starting value of the matching
     * instance field.
     */
    private static final FieldDescriptor summaryType = new FieldDescriptor("FAF89AC0EB5FC87C4AA5CDB189238F1A", (byte) 0, (short) 43, FieldMeta.defaults());
    public static final FieldDescriptor emailKey = new FieldDescriptor("FB187821E6F9C5A10350939E9ECA7C7C", (byte) 11, (short) 44, FieldMeta.defaults());
    private static final FieldDescriptor emailType = new FieldDescriptor("10E0A6C933D18AD46DB0E9484B8679F7", (byte) 0, (short) 44, FieldMeta.defaults());
    public static final FieldDescriptor phoneKey = new FieldDescriptor("6A83E0FB0E0E19874C2FB91AA010166B", (byte) 11, (short) 45, FieldMeta.defaults());
    private static final FieldDescriptor phoneType = new FieldDescriptor("5FCB03938B6790ED3EAC6ED511CC76D1", (byte) 0, (short) 45, FieldMeta.defaults());
    public static final FieldDescriptor addressKey = new FieldDescriptor("4CFC8BFF7B5D7B4F42C9390DBDDB73CB", (byte) 11, (short) 47, FieldMeta.defaults());
    private static final FieldDescriptor addressType = new FieldDescriptor("EA2585EE0F059F63AA9EBAC4F56E800C", (byte) 0, (short) 47, FieldMeta.defaults());
    public static final FieldDescriptor cityKey = new FieldDescriptor("7D822CA01D8D705F574DE17015512A08", (byte) 11, (short) 48, FieldMeta.defaults());
    private static final FieldDescriptor cityType = new FieldDescriptor("922E9184CFC76994B4F6A8C8132666B859F594EC6D2068C89AA939F67EE91519", (byte) 0, (short) 48, FieldMeta.defaults());
    public static final FieldDescriptor regionKey = new FieldDescriptor("0976456972221383813109D4BC531964", (byte) 11, (short) 49, FieldMeta.defaults());
    private static final FieldDescriptor regionType = new FieldDescriptor("6893AB068ABB43EF22DA37F4DB4AB064", (byte) 0, (short) 49, FieldMeta.defaults());
    public static final FieldDescriptor postalCodeKey = new FieldDescriptor("449D12AF246854B55A4042DBE5EEEAEF", (byte) 11, (short) 50, FieldMeta.defaults());
    private static final FieldDescriptor postalCodeType = new FieldDescriptor("81B5CD2F1C4884B7A47C6182631C06CC", (byte) 0, (short) 50, FieldMeta.defaults());
    public static final FieldDescriptor countryKey = new FieldDescriptor("60A3127ED483F446619053DEDF25B985", (byte) 11, (short) 63, FieldMeta.defaults());
    /**
     * countryType, websiteType, faxType, mobileType, notesType, sourceType and tagType share one
     * name string, so those seven fields start out equal to one another.
     */
    private static final FieldDescriptor countryType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 63, FieldMeta.defaults());
    public static final FieldDescriptor websiteKey = new FieldDescriptor("A20AA7C60A54A2F966392772F0935ADA", (byte) 11, (short) 64, FieldMeta.defaults());
    private static final FieldDescriptor websiteType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 64, FieldMeta.defaults());
    public static final FieldDescriptor faxKey = new FieldDescriptor("2C18C1166B5BE49E972A1B5123C936D1", (byte) 11, (short) 65, FieldMeta.defaults());
    private static final FieldDescriptor faxType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 65, FieldMeta.defaults());
    public static final FieldDescriptor mobileKey = new FieldDescriptor("7FAD833591339CE6DADCFFE6085B5D8A", (byte) 11, (short) 67, FieldMeta.defaults());
    private static final FieldDescriptor mobileType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 67, FieldMeta.defaults());
    public static final FieldDescriptor notesKey = new FieldDescriptor("1806B7C376E63EB6DCCFC4A4FECA741D", (byte) 11, (short) 68, FieldMeta.defaults());
    private static final FieldDescriptor notesType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 68, FieldMeta.defaults());
    public static final FieldDescriptor statusKey = new FieldDescriptor("4B1ABD7320A1E20893DD2B1D8679D2F7", (byte) 11, (short) 69, FieldMeta.defaults());
    /**
     * statusType, ownerType, categoryType and commentType share a second name string, so those
     * four fields also start out equal to one another.
     */
    private static final FieldDescriptor statusType = new FieldDescriptor("D60F6B7CF57FF4AB68982DB8D7A3C53D17380EE61A06BF4A2DDD1EFE8373226AC9E2A889633BAC68F834E71BD870BF24", (byte) 0, (short) 69, FieldMeta.defaults());
    public static final FieldDescriptor sourceKey = new FieldDescriptor("AAE56EB3FB72EC56D93D4930297CD030", (byte) 11, (short) 70, FieldMeta.defaults());
    private static final FieldDescriptor sourceType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 70, FieldMeta.defaults());
    public static final FieldDescriptor ownerKey = new FieldDescriptor("C4483274A90B350D3CA089A71FF6FE90", (byte) 11, (short) 71, FieldMeta.defaults());
    private static final FieldDescriptor ownerType = new FieldDescriptor("D60F6B7CF57FF4AB68982DB8D7A3C53D17380EE61A06BF4A2DDD1EFE8373226AC9E2A889633BAC68F834E71BD870BF24", (byte) 0, (short) 71, FieldMeta.defaults());
    public static final FieldDescriptor tagKey = new FieldDescriptor("97E971D86B9B74A512C99502C615B679", (byte) 11, (short) 72, FieldMeta.defaults());
    private static final FieldDescriptor tagType = new FieldDescriptor("D3609DC626DAEFABE53B6513B4C0CCFCBFD755F21C8BC45F369ADC5C2EA193781A721A89498B976A9829D3DA2FB293DB", (byte) 0, (short) 72, FieldMeta.defaults());
    public static final FieldDescriptor categoryKey = new FieldDescriptor("1ECACB5013EA16E7C51606739CDD7EF9", (byte) 11, (short) 73, FieldMeta.defaults());
    private static final FieldDescriptor categoryType = new FieldDescriptor("D60F6B7CF57FF4AB68982DB8D7A3C53D17380EE61A06BF4A2DDD1EFE8373226AC9E2A889633BAC68F834E71BD870BF24", (byte) 0, (short) 73, FieldMeta.defaults());
    public static final FieldDescriptor commentKey = new FieldDescriptor("DE394A55D86437221E0D3B791DDA0082", (byte) 11, (short) 74, FieldMeta.defaults());
    private static final FieldDescriptor commentType = new FieldDescriptor("D60F6B7CF57FF4AB68982DB8D7A3C53D17380EE61A06BF4A2DDD1EFE8373226AC9E2A889633BAC68F834E71BD870BF24", (byte) 0, (short) 74, FieldMeta.defaults());
    /**
     * reference and version use ids 90 and 91, after a gap. They still come last in the stream
     * because write emits fields in ascending id order.
     */
    public static final FieldDescriptor referenceKey = new FieldDescriptor("B41B6E6C656CBA9D50409454AB22DE91", (byte) 11, (short) 90, FieldMeta.defaults());
    private static final FieldDescriptor referenceType = new FieldDescriptor("42620BE7B2C3631B87E58C994B20D4D141F9293A9F12B62572DF38BE18BC3B8F9E910E8E8331D90C6F736673C50ADAA20225AF8F9419BED9D7183ED5F7D84ABCA802A0AD379DAE95A266C81FC8BCE559", (byte) 0, (short) 90, FieldMeta.defaults());
    public static final FieldDescriptor versionKey = new FieldDescriptor("8525127668BC5BC25C662D28D6366F82C9F946F11C9A45B92291D5822EB55D7A", (byte) 11, (short) 91, FieldMeta.defaults());
    private static final FieldDescriptor versionType = new FieldDescriptor("DD6A052D8486B3979F9FA82D4246888B", (byte) 0, (short) 91, FieldMeta.defaults());
    /**
     * id, name, kind and title start null, so they are absent until set or read. They are also the
     * only fields with setters.
     */
    private String id = null;
    private String name = null;
    private String kind = null;
    private String title = null;
    /**
     * From summary on, each field starts as the name of its private *Type descriptor rather than
     * null. A fresh object therefore reports hasSummary and the like as true unless that name is
     * null, and write and writeToJson emit these starting values. Two freshly built objects also
     * match on all of these fields in sameAs.
     */
    private String summary = ContactInfo2.summaryType.getName();
    private String email = ContactInfo2.emailType.getName();
    private String phone = ContactInfo2.phoneType.getName();
    private String address = ContactInfo2.addressType.getName();
    private String city = ContactInfo2.cityType.getName();
    private String region = ContactInfo2.regionType.getName();
    private String postalCode = ContactInfo2.postalCodeType.getName();
    private String country = ContactInfo2.countryType.getName();
    private String website = ContactInfo2.websiteType.getName();
    private String fax = ContactInfo2.faxType.getName();
    private String mobile = ContactInfo2.mobileType.getName();
    private String notes = ContactInfo2.notesType.getName();
    private String status = ContactInfo2.statusType.getName();
    private String source = ContactInfo2.sourceType.getName();
    private String owner = ContactInfo2.ownerType.getName();
    private String tag = ContactInfo2.tagType.getName();
    private String category = ContactInfo2.categoryType.getName();
    private String comment = ContactInfo2.commentType.getName();
    private String reference = ContactInfo2.referenceType.getName();
    private String version = ContactInfo2.versionType.getName();

    public String getNotes() {
        return notes;
    }

    /**
     * Presence means non-null only. An empty string counts as present and is emitted by both write
     * and writeToJson.
     */
    public boolean hasNotes() {
        return this.notes != null;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public String getSource() {
        return source;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public String getOwner() {
        return owner;
    }

    public boolean hasOwner() {
        return this.owner != null;
    }

    public String getTag() {
        return tag;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public String getCategory() {
        return category;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public String getComment() {
        return comment;
    }

    public boolean hasComment() {
        return this.comment != null;
    }

    public String getReference() {
        return reference;
    }

    public boolean hasReference() {
        return this.reference != null;
    }

    public String getVersion() {
        return version;
    }

    public boolean hasVersion() {
        return this.version != null;
    }

    /**
     * Empty, so any mix of null and non-null fields is accepted. write and writeToJson call it
     * before emitting anything, read calls it after the struct end, and readFromJson calls it
     * before copying any key. A check added here would run at those four points, with the object
     * in those states.
     */
    public void validate() {
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    public boolean hasAddress() {
        return this.address != null;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the reference as given. Passing null makes title absent, so write, writeToJson and
     * sameAs then treat it as missing.
     */
    public void setTitle(String newValue) {
        this.title = newValue;
    }

    public boolean hasName() {
        return this.name != null;
    }

    /**
     * Until read or readFromJson supplies a value, this returns the starting name that countryType
     * shares with six other fields.
     */
    public String getCountry() {
        return country;
    }

    public String getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        // Gives false for null and for any object that is not a ContactInfo2. Otherwise the answer
        // is sameAs applied to all twenty-four fields.
        return other != null && other instanceof ContactInfo2 ? this.sameAs((ContactInfo2) other) : false;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    public boolean hasWebsite() {
        return this.website != null;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, because any two objects that sameAs
        // finds equal always share the same value.
        return 0;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public boolean hasKind() {
        return this.kind != null;
    }

    public String getName() {
        return name;
    }

    public void setKind(String newValue) {
        this.kind = newValue;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public String getId() {
        return id;
    }

    @Override
    public void read(ProtocolStream p) throws SerializationException {
        // readStructBegin must come before the first readFieldBegin, mirroring the
        // writeStructBegin call that opens write's output.
        p.readStructBegin();
        while (true) {
            FieldDescriptor field = p.readFieldBegin();

            // Type 0 marks the end of the fields and matches the writeFieldStop that write emits
            // after its last field. The loop breaks before readFieldEnd, so this stop header never
            // reaches readFieldEnd.
            if (field.type == 0) {
                break;
            }

            // Example: a header with id 44 and type 11, followed by a string, sets email. A header
            // with id 44 and another type, or with id 99 and any type, is skipped, and the loop
            // moves on to the next header.
            switch (field.id) {
                case 1:
                    // The type check covers a sender that used id 1 for a non-string value.
                    // Reading that value as a string would misalign every later field, so it is
                    // skipped instead and id keeps its prior value.
                    if (field.type == 11) {
                        this.id = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 2:
                    if (field.type == 11) {
                        this.name = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 10:
                    if (field.type == 11) {
                        this.kind = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 20:
                    if (field.type == 11) {
                        this.title = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 43:
                    if (field.type == 11) {
                        this.summary = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 44:
                    if (field.type == 11) {
                        this.email = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 45:
                    if (field.type == 11) {
                        this.phone = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 47:
                    if (field.type == 11) {
                        this.address = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 48:
                    if (field.type == 11) {
                        this.city = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 49:
                    if (field.type == 11) {
                        this.region = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 50:
                    if (field.type == 11) {
                        this.postalCode = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 63:
                    if (field.type == 11) {
                        this.country = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 64:
                    if (field.type == 11) {
                        this.website = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 65:
                    if (field.type == 11) {
                        this.fax = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 67:
                    if (field.type == 11) {
                        this.mobile = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 68:
                    if (field.type == 11) {
                        this.notes = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 69:
                    if (field.type == 11) {
                        this.status = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 70:
                    if (field.type == 11) {
                        this.source = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 71:
                    if (field.type == 11) {
                        this.owner = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 72:
                    if (field.type == 11) {
                        this.tag = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 73:
                    if (field.type == 11) {
                        this.category = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 74:
                    if (field.type == 11) {
                        this.comment = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 90:
                    if (field.type == 11) {
                        this.reference = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                case 91:
                    if (field.type == 11) {
                        this.version = p.readString();
                    } else {
                        ProtocolUtil.skip(p, field.type);
                    }

                    break;
                // Ids outside the twenty-four known ones, such as 3 or 46, are skipped whatever
                // their type. This lets a stream carry fields this class does not know without
                // breaking the read.
                default:
                    ProtocolUtil.skip(p, field.type);

                    break;
            }

            // Runs after every handled or skipped field, pairing with the readFieldBegin at the
            // top of the loop.
            p.readFieldEnd();
        }

        p.readStructEnd();
        // validate runs only after the whole struct is consumed, so it sees the merged state of
        // the old values and the newly read ones.
        this.validate();
    }

    /**
     * Setting id to null removes it from write and writeToJson output, and makes sameAs require
     * other.id to be null as well.
     */
    public void setId(String newValue) {
        this.id = newValue;
    }

    @Override
    public void readFromJson(final JSONObject jsonObject) throws SerializationException {
        this.validate();
        try {
            // has checks for the key first, so optString's default for a missing key is never
            // used. A present non-string value, such as a number, is stored as its text form.
            if (jsonObject.has(ContactInfo2.idKey.getName())) {
                this.id = jsonObject.optString(ContactInfo2.idKey.getName());
            }
            if (jsonObject.has(ContactInfo2.nameKey.getName())) {
                this.name = jsonObject.optString(ContactInfo2.nameKey.getName());
            }
            if (jsonObject.has(ContactInfo2.kindKey.getName())) {
                this.kind = jsonObject.optString(ContactInfo2.kindKey.getName());
            }
            if (jsonObject.has(ContactInfo2.titleKey.getName())) {
                this.title = jsonObject.optString(ContactInfo2.titleKey.getName());
            }
            if (jsonObject.has(ContactInfo2.summaryKey.getName())) {
                this.summary = jsonObject.optString(ContactInfo2.summaryKey.getName());
            }
            if (jsonObject.has(ContactInfo2.emailKey.getName())) {
                this.email = jsonObject.optString(ContactInfo2.emailKey.getName());
            }
            if (jsonObject.has(ContactInfo2.phoneKey.getName())) {
                this.phone = jsonObject.optString(ContactInfo2.phoneKey.getName());
            }
            if (jsonObject.has(ContactInfo2.addressKey.getName())) {
                this.address = jsonObject.optString(ContactInfo2.addressKey.getName());
            }
            if (jsonObject.has(ContactInfo2.cityKey.getName())) {
                this.city = jsonObject.optString(ContactInfo2.cityKey.getName());
            }
            if (jsonObject.has(ContactInfo2.regionKey.getName())) {
                this.region = jsonObject.optString(ContactInfo2.regionKey.getName());
            }
            if (jsonObject.has(ContactInfo2.postalCodeKey.getName())) {
                this.postalCode = jsonObject.optString(ContactInfo2.postalCodeKey.getName());
            }
            if (jsonObject.has(ContactInfo2.countryKey.getName())) {
                this.country = jsonObject.optString(ContactInfo2.countryKey.getName());
            }
            if (jsonObject.has(ContactInfo2.websiteKey.getName())) {
                this.website = jsonObject.optString(ContactInfo2.websiteKey.getName());
            }
            if (jsonObject.has(ContactInfo2.faxKey.getName())) {
                this.fax = jsonObject.optString(ContactInfo2.faxKey.getName());
            }
            if (jsonObject.has(ContactInfo2.mobileKey.getName())) {
                this.mobile = jsonObject.optString(ContactInfo2.mobileKey.getName());
            }
            if (jsonObject.has(ContactInfo2.notesKey.getName())) {
                this.notes = jsonObject.optString(ContactInfo2.notesKey.getName());
            }
            if (jsonObject.has(ContactInfo2.statusKey.getName())) {
                this.status = jsonObject.optString(ContactInfo2.statusKey.getName());
            }
            if (jsonObject.has(ContactInfo2.sourceKey.getName())) {
                this.source = jsonObject.optString(ContactInfo2.sourceKey.getName());
            }
            if (jsonObject.has(ContactInfo2.ownerKey.getName())) {
                this.owner = jsonObject.optString(ContactInfo2.ownerKey.getName());
            }
            if (jsonObject.has(ContactInfo2.tagKey.getName())) {
                this.tag = jsonObject.optString(ContactInfo2.tagKey.getName());
            }
            if (jsonObject.has(ContactInfo2.categoryKey.getName())) {
                this.category = jsonObject.optString(ContactInfo2.categoryKey.getName());
            }
            if (jsonObject.has(ContactInfo2.commentKey.getName())) {
                this.comment = jsonObject.optString(ContactInfo2.commentKey.getName());
            }
            if (jsonObject.has(ContactInfo2.referenceKey.getName())) {
                this.reference = jsonObject.optString(ContactInfo2.referenceKey.getName());
            }
            if (jsonObject.has(ContactInfo2.versionKey.getName())) {
                this.version = jsonObject.optString(ContactInfo2.versionKey.getName());
            }
        } catch (Exception e) {
            // Any exception during the copy is wrapped in SerializationException, including a
            // NullPointerException from a null jsonObject. Fields copied before the failure keep
            // their new values, so the object can be left partly updated.
            throw new SerializationException(e);
        }

    }

    /**
     * Compares field by field under one rule: both null is a match, both non-null must be equal by
     * String.equals, and null against non-null is a mismatch. result starts true once other is
     * non-null and is only ever cleared, so all twenty-four checks run even after a mismatch. A
     * null other gives false.
     */
    public boolean sameAs(ContactInfo2 other) {
        boolean result = false;

        if (other != null) {
            result = true;

            // Example: this.id is null and other.id is "a". thisIdHasValue is false and
            // otherIdHasValue is true, so the outer test passes, the inner test fails, and result
            // becomes false. With both null, neither branch runs and result stays as it was.
            boolean thisIdHasValue = this.hasId();
            boolean otherIdHasValue = other.hasId();

            if (thisIdHasValue || otherIdHasValue) {
                if (thisIdHasValue && otherIdHasValue) {
                    // this.id is known to be non-null here, so equals cannot throw; the comparison
                    // is case-sensitive.
                    if (!this.id.equals(other.id)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisNameHasValue = this.hasName();
            boolean otherNameHasValue = other.hasName();

            if (thisNameHasValue || otherNameHasValue) {
                if (thisNameHasValue && otherNameHasValue) {
                    if (!this.name.equals(other.name)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisKindHasValue = this.hasKind();
            boolean otherKindHasValue = other.hasKind();

            if (thisKindHasValue || otherKindHasValue) {
                if (thisKindHasValue && otherKindHasValue) {
                    if (!this.kind.equals(other.kind)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisTitleHasValue = this.hasTitle();
            boolean otherTitleHasValue = other.hasTitle();

            if (thisTitleHasValue || otherTitleHasValue) {
                if (thisTitleHasValue && otherTitleHasValue) {
                    if (!this.title.equals(other.title)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            // summary and the fields after it start from descriptor names, so fresh objects match
            // here just as they match on the four fields that start null.
            boolean thisSummaryHasValue = this.hasSummary();
            boolean otherSummaryHasValue = other.hasSummary();

            if (thisSummaryHasValue || otherSummaryHasValue) {
                if (thisSummaryHasValue && otherSummaryHasValue) {
                    if (!this.summary.equals(other.summary)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisEmailHasValue = this.hasEmail();
            boolean otherEmailHasValue = other.hasEmail();

            if (thisEmailHasValue || otherEmailHasValue) {
                if (thisEmailHasValue && otherEmailHasValue) {
                    if (!this.email.equals(other.email)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisPhoneHasValue = this.hasPhone();
            boolean otherPhoneHasValue = other.hasPhone();

            if (thisPhoneHasValue || otherPhoneHasValue) {
                if (thisPhoneHasValue && otherPhoneHasValue) {
                    if (!this.phone.equals(other.phone)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisAddressHasValue = this.hasAddress();
            boolean otherAddressHasValue = other.hasAddress();

            if (thisAddressHasValue || otherAddressHasValue) {
                if (thisAddressHasValue && otherAddressHasValue) {
                    if (!this.address.equals(other.address)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisCityHasValue = this.hasCity();
            boolean otherCityHasValue = other.hasCity();

            if (thisCityHasValue || otherCityHasValue) {
                if (thisCityHasValue && otherCityHasValue) {
                    if (!this.city.equals(other.city)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisRegionHasValue = this.hasRegion();
            boolean otherRegionHasValue = other.hasRegion();

            if (thisRegionHasValue || otherRegionHasValue) {
                if (thisRegionHasValue && otherRegionHasValue) {
                    if (!this.region.equals(other.region)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisPostalCodeHasValue = this.hasPostalCode();
            boolean otherPostalCodeHasValue = other.hasPostalCode();

            if (thisPostalCodeHasValue || otherPostalCodeHasValue) {
                if (thisPostalCodeHasValue && otherPostalCodeHasValue) {
                    if (!this.postalCode.equals(other.postalCode)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisCountryHasValue = this.hasCountry();
            boolean otherCountryHasValue = other.hasCountry();

            if (thisCountryHasValue || otherCountryHasValue) {
                if (thisCountryHasValue && otherCountryHasValue) {
                    if (!this.country.equals(other.country)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisWebsiteHasValue = this.hasWebsite();
            boolean otherWebsiteHasValue = other.hasWebsite();

            if (thisWebsiteHasValue || otherWebsiteHasValue) {
                if (thisWebsiteHasValue && otherWebsiteHasValue) {
                    if (!this.website.equals(other.website)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisFaxHasValue = this.hasFax();
            boolean otherFaxHasValue = other.hasFax();

            if (thisFaxHasValue || otherFaxHasValue) {
                if (thisFaxHasValue && otherFaxHasValue) {
                    if (!this.fax.equals(other.fax)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisMobileHasValue = this.hasMobile();
            boolean otherMobileHasValue = other.hasMobile();

            if (thisMobileHasValue || otherMobileHasValue) {
                if (thisMobileHasValue && otherMobileHasValue) {
                    if (!this.mobile.equals(other.mobile)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisNotesHasValue = this.hasNotes();
            boolean otherNotesHasValue = other.hasNotes();

            if (thisNotesHasValue || otherNotesHasValue) {
                if (thisNotesHasValue && otherNotesHasValue) {
                    if (!this.notes.equals(other.notes)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisStatusHasValue = this.hasStatus();
            boolean otherStatusHasValue = other.hasStatus();

            if (thisStatusHasValue || otherStatusHasValue) {
                if (thisStatusHasValue && otherStatusHasValue) {
                    if (!this.status.equals(other.status)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisSourceHasValue = this.hasSource();
            boolean otherSourceHasValue = other.hasSource();

            if (thisSourceHasValue || otherSourceHasValue) {
                if (thisSourceHasValue && otherSourceHasValue) {
                    if (!this.source.equals(other.source)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisOwnerHasValue = this.hasOwner();
            boolean otherOwnerHasValue = other.hasOwner();

            if (thisOwnerHasValue || otherOwnerHasValue) {
                if (thisOwnerHasValue && otherOwnerHasValue) {
                    if (!this.owner.equals(other.owner)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisTagHasValue = this.hasTag();
            boolean otherTagHasValue = other.hasTag();

            if (thisTagHasValue || otherTagHasValue) {
                if (thisTagHasValue && otherTagHasValue) {
                    if (!this.tag.equals(other.tag)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisCategoryHasValue = this.hasCategory();
            boolean otherCategoryHasValue = other.hasCategory();

            if (thisCategoryHasValue || otherCategoryHasValue) {
                if (thisCategoryHasValue && otherCategoryHasValue) {
                    if (!this.category.equals(other.category)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisCommentHasValue = this.hasComment();
            boolean otherCommentHasValue = other.hasComment();

            if (thisCommentHasValue || otherCommentHasValue) {
                if (thisCommentHasValue && otherCommentHasValue) {
                    if (!this.comment.equals(other.comment)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            boolean thisReferenceHasValue = this.hasReference();
            boolean otherReferenceHasValue = other.hasReference();

            if (thisReferenceHasValue || otherReferenceHasValue) {
                if (thisReferenceHasValue && otherReferenceHasValue) {
                    if (!this.reference.equals(other.reference)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            // version is the last check. The method then returns whatever result holds, so the
            // order of the checks does not change the answer.
            boolean thisVersionHasValue = this.hasVersion();
            boolean otherVersionHasValue = other.hasVersion();

            if (thisVersionHasValue || otherVersionHasValue) {
                if (thisVersionHasValue && otherVersionHasValue) {
                    if (!this.version.equals(other.version)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    public String getAddress() {
        return address;
    }

    public boolean hasFax() {
        return this.fax != null;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean hasPostalCode() {
        return this.postalCode != null;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public void write(ProtocolStream p) throws SerializationException {
        // validate runs before anything is written, so a check that threw here would leave the
        // stream untouched.
        this.validate();
        p.writeStructBegin(ContactInfo2.structDesc);

        if (this.id != null) {
            // idKey is the same static descriptor the other blocks reach through the class prefix;
            // it supplies id 1 and type 11 for the header.
            p.writeFieldBegin(idKey);
            p.writeString(id);
            p.writeFieldEnd();
        }

        if (name != null) {
            p.writeFieldBegin(ContactInfo2.nameKey);
            p.writeString(name);
            p.writeFieldEnd();
        }

        if (kind != null) {
            p.writeFieldBegin(ContactInfo2.kindKey);
            p.writeString(kind);
            p.writeFieldEnd();
        }

        if (title != null) {
            p.writeFieldBegin(ContactInfo2.titleKey);
            p.writeString(title);
            p.writeFieldEnd();
        }

        if (summary != null) {
            p.writeFieldBegin(ContactInfo2.summaryKey);
            p.writeString(summary);
            p.writeFieldEnd();
        }

        if (email != null) {
            p.writeFieldBegin(ContactInfo2.emailKey);
            p.writeString(email);
            p.writeFieldEnd();
        }

        if (phone != null) {
            p.writeFieldBegin(ContactInfo2.phoneKey);
            p.writeString(phone);
            p.writeFieldEnd();
        }

        if (address != null) {
            p.writeFieldBegin(ContactInfo2.addressKey);
            p.writeString(address);
            p.writeFieldEnd();
        }

        if (city != null) {
            p.writeFieldBegin(ContactInfo2.cityKey);
            p.writeString(city);
            p.writeFieldEnd();
        }

        if (region != null) {
            p.writeFieldBegin(ContactInfo2.regionKey);
            p.writeString(region);
            p.writeFieldEnd();
        }

        if (postalCode != null) {
            p.writeFieldBegin(ContactInfo2.postalCodeKey);
            p.writeString(postalCode);
            p.writeFieldEnd();
        }

        if (country != null) {
            p.writeFieldBegin(ContactInfo2.countryKey);
            p.writeString(country);
            p.writeFieldEnd();
        }

        if (website != null) {
            p.writeFieldBegin(ContactInfo2.websiteKey);
            p.writeString(website);
            p.writeFieldEnd();
        }

        if (fax != null) {
            p.writeFieldBegin(ContactInfo2.faxKey);
            p.writeString(fax);
            p.writeFieldEnd();
        }

        if (mobile != null) {
            p.writeFieldBegin(ContactInfo2.mobileKey);
            p.writeString(mobile);
            p.writeFieldEnd();
        }

        if (notes != null) {
            p.writeFieldBegin(ContactInfo2.notesKey);
            p.writeString(notes);
            p.writeFieldEnd();
        }

        if (status != null) {
            p.writeFieldBegin(ContactInfo2.statusKey);
            p.writeString(status);
            p.writeFieldEnd();
        }

        if (source != null) {
            p.writeFieldBegin(ContactInfo2.sourceKey);
            p.writeString(source);
            p.writeFieldEnd();
        }

        if (owner != null) {
            p.writeFieldBegin(ContactInfo2.ownerKey);
            p.writeString(owner);
            p.writeFieldEnd();
        }

        if (tag != null) {
            p.writeFieldBegin(ContactInfo2.tagKey);
            p.writeString(tag);
            p.writeFieldEnd();
        }

        if (category != null) {
            p.writeFieldBegin(ContactInfo2.categoryKey);
            p.writeString(category);
            p.writeFieldEnd();
        }

        if (comment != null) {
            p.writeFieldBegin(ContactInfo2.commentKey);
            p.writeString(comment);
            p.writeFieldEnd();
        }

        if (reference != null) {
            p.writeFieldBegin(ContactInfo2.referenceKey);
            p.writeString(reference);
            p.writeFieldEnd();
        }

        // version, id 91, is the final field and comes right before the stop marker.
        if (version != null) {
            p.writeFieldBegin(ContactInfo2.versionKey);
            p.writeString(version);
            p.writeFieldEnd();
        }

        // writeFieldStop is what read's type-0 test detects. Without it, a reader would keep
        // reading headers past the end of this struct.
        p.writeFieldStop();
        p.writeStructEnd();
    }

    /**
     * Accepts null, after which name is absent everywhere presence is checked. No setter exists
     * for summary or the fields after it, so those change only through read or readFromJson.
     */
    public void setName(String newValue) {
        this.name = newValue;
    }

    @Override
    public void writeToJson(final JSONObject jsonObject) throws SerializationException {
        this.validate();

        try {
            if (id != null) {
                String newName = id;

                jsonObject.put(ContactInfo2.idKey.getName(), newName);
            }
            // Entries are added in the same order as write, but JSONObject makes no promise about
            // key order in its output.
            if (name != null) {
                String newName = name;

                jsonObject.put(ContactInfo2.nameKey.getName(), newName);
            }

            if (kind != null) {
                String newName = kind;

                jsonObject.put(ContactInfo2.kindKey.getName(), newName);
            }

            if (title != null) {
                String newName = title;

                jsonObject.put(ContactInfo2.titleKey.getName(), newName);
            }

            if (summary != null) {
                String newName = summary;

                jsonObject.put(ContactInfo2.summaryKey.getName(), newName);
            }

            if (email != null) {
                String newName = email;

                jsonObject.put(ContactInfo2.emailKey.getName(), newName);
            }

            if (phone != null) {
                String newName = phone;

                jsonObject.put(ContactInfo2.phoneKey.getName(), newName);
            }

            if (address != null) {
                String newName = address;

                jsonObject.put(ContactInfo2.addressKey.getName(), newName);
            }

            if (city != null) {
                String newName = city;

                jsonObject.put(ContactInfo2.cityKey.getName(), newName);
            }

            if (region != null) {
                String newName = region;

                jsonObject.put(ContactInfo2.regionKey.getName(), newName);
            }

            if (postalCode != null) {
                String newName = postalCode;

                jsonObject.put(ContactInfo2.postalCodeKey.getName(), newName);
            }

            if (country != null) {
                String newName = country;

                jsonObject.put(ContactInfo2.countryKey.getName(), newName);
            }

            if (website != null) {
                String newName = website;

                jsonObject.put(ContactInfo2.websiteKey.getName(), newName);
            }

            if (fax != null) {
                String newName = fax;

                jsonObject.put(ContactInfo2.faxKey.getName(), newName);
            }

            if (mobile != null) {
                String newName = mobile;

                jsonObject.put(ContactInfo2.mobileKey.getName(), newName);
            }

            if (notes != null) {
                String newName = notes;

                jsonObject.put(ContactInfo2.notesKey.getName(), newName);
            }

            if (status != null) {
                String newName = status;

                jsonObject.put(ContactInfo2.statusKey.getName(), newName);
            }

            if (source != null) {
                String newName = source;

                jsonObject.put(ContactInfo2.sourceKey.getName(), newName);
            }

            if (owner != null) {
                String newName = owner;

                jsonObject.put(ContactInfo2.ownerKey.getName(), newName);
            }

            if (tag != null) {
                String newName = tag;

                jsonObject.put(ContactInfo2.tagKey.getName(), newName);
            }

            if (category != null) {
                String newName = category;

                jsonObject.put(ContactInfo2.categoryKey.getName(), newName);
            }

            if (comment != null) {
                String newName = comment;

                jsonObject.put(ContactInfo2.commentKey.getName(), newName);
            }

            if (reference != null) {
                String newName = reference;

                jsonObject.put(ContactInfo2.referenceKey.getName(), newName);
            }

            if (version != null) {
                String newName = version;

                jsonObject.put(ContactInfo2.versionKey.getName(), newName);
            }
        } catch (Exception e) {
            // Failures from put, or from a null jsonObject, are wrapped in SerializationException.
            // Entries added before the failure stay in jsonObject.
            throw new SerializationException(e);
        }

    }

    /**
     * sameAs uses this together with the other has methods to decide whether a field takes part in
     * the comparison.
     */
    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasCity() {
        return this.city != null;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    public String getSummary() {
        return summary;
    }

    public boolean hasMobile() {
        return this.mobile != null;
    }
}
