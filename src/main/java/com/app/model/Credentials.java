/*
 * Holds an optional user string and an optional password string, and converts them to and from a
 * field-tagged ProtocolStream and a JSONObject. A null member means absent: write and writeJson
 * emit only non-null members, read fills only the fields it finds, and isEqualTo treats two absent
 * values as equal. The two FieldTag constants give the type code and id that write emits and that
 * read matches against. Their getName() supplies the JSON keys, so both formats share one field
 * table. No call has to come before reading or writing.
 */
package com.app.model;

import org.json.JSONObject;

public class Credentials implements JsonCodec {
    /**
     * Passed to writeStructBegin on every write; read never consults it.
     */
    private static final StructName STRUCT_DESC = new StructName("");
    /**
     * Field id 1 with type code 11, the code that read pairs with readString; getName() on this
     * tag is the JSON key for user.
     */
    public static final FieldTag USER_FIELD = new FieldTag("9C4D0FDFB266267499F29A97D69BA048", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag PASSWORD_FIELD = new FieldTag("D64B9FC2F6EBC0608057144A591F6100", (byte) 11, (short) 2, SecureConfig.getInstance());
    private String user;
    private String password;

    public Credentials() {
    }

    public Credentials(String user, String password) {
        this();
        this.user = user;
        this.password = password;
    }

    @Override
    public boolean equals(Object object) {
        // Delegates to isEqualTo; a null or non-Credentials argument gives false without reaching
        // it.
        return object != null && object instanceof Credentials ? this.isEqualTo((Credentials)object) : false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals for any field values, so all
        // instances share one hash bucket.
        return 0;
    }

    public void validate() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        // Reads tagged fields until one of type 0 arrives, the marker that write emits through
        // writeFieldStop. A field with a known id but another type, or any other id, goes to
        // ProtocolUtil.skipField and leaves the members untouched. If id 1 appears twice, the
        // later string overwrites the earlier one.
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
                        this.user = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.password = stream.readString();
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

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            // has() is checked first, so a missing key leaves user as it was (null on a new
            // instance) rather than overwriting it.
            if (json.has(USER_FIELD.getName())) {
                this.user = json.optString(USER_FIELD.getName());
            }

            if (json.has(PASSWORD_FIELD.getName())) {
                this.password = json.optString(PASSWORD_FIELD.getName());
            }

        } catch (Exception e) {
            // Any failure during JSON access is rethrown wrapped in SerializationException, the
            // one checked type callers handle.
            throw new SerializationException(e);
        }
    }

    public boolean hasUser() {
        return this.user != null;
    }

    public boolean isEqualTo(Credentials other) {
        boolean result = false;
        if (other != null) {
            boolean thisHas = this.hasUser();
            boolean otherHas = other.hasUser();
            // A field only decides the result when at least one side has it. Both null passes; one
            // null or unequal strings return false at once, so password is never checked after a
            // user mismatch.
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.user.equals(other.user)) {
                    return result;
                }
            }

            thisHas = this.hasPassword();
            otherHas = other.hasPassword();
            if (thisHas || otherHas) {
                if (!thisHas || !otherHas || !this.password.equals(other.password)) {
                    return result;
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.validate();
        stream.writeStructBegin(STRUCT_DESC);
        if (this.user != null) {
            stream.writeFieldBegin(USER_FIELD);
            stream.writeString(this.user);
            stream.writeFieldEnd();
        }

        if (this.password != null) {
            stream.writeFieldBegin(PASSWORD_FIELD);
            stream.writeString(this.password);
            stream.writeFieldEnd();
        }

        // The stop marker closes the field list, and read's loop relies on it to end, so it must
        // follow the last field even when both members are null.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            String value;
            if (this.user != null) {
                value = this.user;
                json.put(USER_FIELD.getName(), value);
            }

            if (this.password != null) {
                value = this.password;
                json.put(PASSWORD_FIELD.getName(), value);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasPassword() {
        return this.password != null;
    }
}
