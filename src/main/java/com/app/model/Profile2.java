/*
 * Holds six optional strings, an optional nested Token and one boolean, and converts them to and
 * from a ProtocolStream and a JSONObject using one FieldTag per field for wire id, type code and
 * JSON key. The strings and the Token are present only when non-null: they are written when set
 * and compared so that two absent values match. The boolean is always written and always compared
 * by value. The single-slot flags array is set by read, readJson and setActive, but none of write,
 * writeJson or isEqualTo reads it. The nested Token is read and written by its own methods against
 * the same stream, or against a child JSONObject for JSON.
 */
package com.app.model;

import org.json.JSONObject;

public class Profile2 implements JsonCodec {
    // Tracks whether the boolean field has been assigned.
    private boolean[] flags = new boolean[1];
    private static final StructName STRUCT_DESC = new StructName("");
    public static final FieldTag NAME_FIELD = new FieldTag("2E79A315FE3B8B5DA9B5378768DFAEE1", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag ALIAS_FIELD = new FieldTag("9EEA6AE665701A5095A6AB5C6047ECB7", (byte) 11, (short) 2, SecureConfig.getInstance());
    public static final FieldTag TITLE_FIELD = new FieldTag("87C475CB3528E33CBEBD801347BBE4C5", (byte) 11, (short) 3, SecureConfig.getInstance());
    public static final FieldTag EMAIL_FIELD = new FieldTag("BC62D8D7FFDED3DE1D5CC19A2F0769C1", (byte) 11, (short) 4, SecureConfig.getInstance());
    public static final FieldTag PHONE_FIELD = new FieldTag("4AF9F5CC90AA94070AE295E7C449CC40", (byte) 11, (short) 5, SecureConfig.getInstance());
    public static final FieldTag CITY_FIELD = new FieldTag("7BBA22F32EDA11D071F105595D7D98FC", (byte) 11, (short) 6, SecureConfig.getInstance());
    /**
     * Type code 12 marks a nested struct, read as a Token; the matching read branch requires the
     * same code.
     */
    public static final FieldTag ADDRESS_FIELD = new FieldTag("A085A9C92682D407EB32AFF9A27146B3", (byte) 12, (short) 7, SecureConfig.getInstance());
    /**
     * Type code 2 is the code read pairs with readBool.
     */
    public static final FieldTag ACTIVE_FIELD = new FieldTag("C0EFAE16D8F42B8CBC806FED9DAECAF9", (byte) 2, (short) 8, SecureConfig.getInstance());
    private String name;
    private String alias;
    private String title;
    private String email;
    private String phone;
    private String city;
    private Token address;
    private boolean active;

    public Profile2() {
    }

    public boolean hasAddress() {
        return this.address != null;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof Profile2 ? this.isEqualTo((Profile2)object) : false;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with isEqualTo for all field values, and it puts every
        // instance in one bucket.
        return 0;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean hasCity() {
        return this.city != null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Stores the caller's Token itself, so later changes to that Token show in writes and
     * comparisons of this profile.
     */
    public void setAddress(Token address) {
        this.address = address;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        // Loops over field headers until type 0, the marker write ends with. A known id with the
        // expected type is stored, anything else goes to ProtocolUtil.skipField, and a repeated id
        // replaces the earlier value.
        while(true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0) {
                stream.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    if (field.type == 11) {
                        this.name = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.alias = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.title = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.email = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.phone = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.city = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 12) {
                        // Each id 7 struct builds a fresh Token that consumes its own fields and
                        // stop marker before readFieldEnd runs here, so a second address replaces
                        // the first.
                        this.address = new Token();
                        this.address.read(stream);
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 2) {
                        // The boolean is stored and its flag is marked; a wrongly typed field 8
                        // leaves both untouched.
                        this.active = stream.readBool();
                        this.setActiveSet(true);
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skipField(stream, field.type);
            }

            stream.readFieldEnd();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            if (json.has(NAME_FIELD.getName())) {
                this.name = json.optString(NAME_FIELD.getName());
            }

            if (json.has(ALIAS_FIELD.getName())) {
                this.alias = json.optString(ALIAS_FIELD.getName());
            }

            if (json.has(TITLE_FIELD.getName())) {
                this.title = json.optString(TITLE_FIELD.getName());
            }

            if (json.has(EMAIL_FIELD.getName())) {
                this.email = json.optString(EMAIL_FIELD.getName());
            }

            if (json.has(PHONE_FIELD.getName())) {
                this.phone = json.optString(PHONE_FIELD.getName());
            }

            if (json.has(CITY_FIELD.getName())) {
                this.city = json.optString(CITY_FIELD.getName());
            }

            if (json.has(ADDRESS_FIELD.getName())) {
                this.address = new Token();
                // optJSONObject gives null when the value is not a JSON object. Token.readJson
                // then fails at json.has inside its own try and throws SerializationException,
                // which the catch below wraps again.
                this.address.readJson(json.optJSONObject(ADDRESS_FIELD.getName()));
            }

            if (json.has(ACTIVE_FIELD.getName())) {
                // optBoolean gives false when the value is not readable as a boolean, yet the flag
                // is set because only has() decides it.
                this.active = json.optBoolean(ACTIVE_FIELD.getName());
                this.setActiveSet(true);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        // Marking the flag here keeps it in step with the value for callers that set active
        // directly; setActiveSet alone changes only the mark.
        this.setActiveSet(true);
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean isEqualTo(Profile2 other) {
        boolean result = false;
        if (other != null) {
            // Fields are compared in wire order, reusing one thisHas/otherHas pair for each. A
            // field decides the result only when a side has it: both null passes, while one null
            // or unequal values return false immediately.
            boolean thisHas = this.hasName();
            boolean otherHas = other.hasName();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.name.equals(other.name)) {
                    return result;
                }
            }

            thisHas = this.hasAlias();
            otherHas = other.hasAlias();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.alias.equals(other.alias)) {
                    return result;
                }
            }

            thisHas = this.hasTitle();
            otherHas = other.hasTitle();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.title.equals(other.title)) {
                    return result;
                }
            }

            thisHas = this.hasEmail();
            otherHas = other.hasEmail();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.email.equals(other.email)) {
                    return result;
                }
            }

            thisHas = this.hasPhone();
            otherHas = other.hasPhone();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.phone.equals(other.phone)) {
                    return result;
                }
            }

            thisHas = this.hasCity();
            otherHas = other.hasCity();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.city.equals(other.city)) {
                    return result;
                }
            }

            thisHas = this.hasAddress();
            otherHas = other.hasAddress();
            if (thisHas || otherHas) {
                // The address comparison goes through Token.isEqualTo, reached only when both
                // sides hold a Token.
                if (!thisHas || !otherHas || !this.address.isEqualTo(other.address)) {
                    return result;
                }
            }

            // active has no absent state here, so an unset false equals an explicitly set false.
            if (this.active != other.active) {
                return result;
            }

            result = true;
        }

        return result;
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.validate();
        stream.writeStructBegin(STRUCT_DESC);
        if (this.name != null) {
            stream.writeFieldBegin(NAME_FIELD);
            stream.writeString(this.name);
            stream.writeFieldEnd();
        }

        if (this.alias != null) {
            stream.writeFieldBegin(ALIAS_FIELD);
            stream.writeString(this.alias);
            stream.writeFieldEnd();
        }

        if (this.title != null) {
            stream.writeFieldBegin(TITLE_FIELD);
            stream.writeString(this.title);
            stream.writeFieldEnd();
        }

        if (this.email != null) {
            stream.writeFieldBegin(EMAIL_FIELD);
            stream.writeString(this.email);
            stream.writeFieldEnd();
        }

        if (this.phone != null) {
            stream.writeFieldBegin(PHONE_FIELD);
            stream.writeString(this.phone);
            stream.writeFieldEnd();
        }

        if (this.city != null) {
            stream.writeFieldBegin(CITY_FIELD);
            stream.writeString(this.city);
            stream.writeFieldEnd();
        }

        if (this.address != null) {
            stream.writeFieldBegin(ADDRESS_FIELD);
            this.address.write(stream);
            stream.writeFieldEnd();
        }

        // active is written with no presence test, so a profile that never set it still sends
        // false under id 8, and reading that back marks the flag.
        stream.writeFieldBegin(ACTIVE_FIELD);
        stream.writeBool(this.active);
        stream.writeFieldEnd();
        // The stop marker must come last so that read's loop can end.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            String value;
            if (this.name != null) {
                value = this.name;
                json.put(NAME_FIELD.getName(), value);
            }

            if (this.alias != null) {
                value = this.alias;
                json.put(ALIAS_FIELD.getName(), value);
            }

            if (this.title != null) {
                value = this.title;
                json.put(TITLE_FIELD.getName(), value);
            }

            if (this.email != null) {
                value = this.email;
                json.put(EMAIL_FIELD.getName(), value);
            }

            if (this.phone != null) {
                value = this.phone;
                json.put(PHONE_FIELD.getName(), value);
            }

            if (this.city != null) {
                value = this.city;
                json.put(CITY_FIELD.getName(), value);
            }

            if (this.address != null) {
                // The Token fills a fresh child object that is stored under the address key,
                // keeping its keys apart from the profile's own.
                JSONObject addressJson = new JSONObject();
                this.address.writeJson(addressJson);
                json.put(ADDRESS_FIELD.getName(), addressJson);
            }

            // The boolean is put unconditionally, matching write.
            boolean activeValue = this.active;
            json.put(ACTIVE_FIELD.getName(), activeValue);
        } catch (Exception e) {
            // Any exception, including a SerializationException from the Token, is rethrown
            // wrapped in a new SerializationException.
            throw new SerializationException(e);
        }
    }

    public void setActiveSet(boolean isSet) {
        // Only slot 0 exists; it marks active independently of the value, so passing false clears
        // the mark but not active.
        this.flags[0] = isSet;
    }

    public boolean hasAlias() {
        return this.alias != null;
    }

    /**
     * Has no checks, so every call to it from the read, write and JSON methods succeeds.
     */
    public void validate() {
    }
}
