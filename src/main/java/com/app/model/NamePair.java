/*
 * Holds two optional strings and converts them to and from a field-tagged binary ProtocolStream
 * and a JSONObject. read and readJson assign each string only when its field is present. write and
 * writeJson omit any string that is null. Equality compares both strings, with null matching only
 * null. The two FieldTag constants supply the name, wire type and id used in both directions.
 */
package com.app.model;

import org.json.JSONObject;

public class NamePair implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    /**
     * Both fields use type 11, which read() pairs with readString. Ids 1 and 2 match its case
     * labels, and getName() supplies the JSON key.
     */
    public static final FieldTag FIRST_FIELD = new FieldTag("62AD6A7B3BE33BA1F1AF3AC7D4E1ECC4", (byte) 11, (short) 1, CipherConfig.getInstance());
    public static final FieldTag SECOND_FIELD = new FieldTag("01957FD4F130E624FA42168145F3F9E1", (byte) 11, (short) 2, CipherConfig.getInstance());

    private String first;
    private String second;

    public NamePair() {
    }

    /**
     * Either argument may be null; a null value leaves that field absent for hasFirst/hasSecond,
     * write and writeJson.
     */
    public NamePair(String newFirst, String newSecond) {
        this();
        this.first = newFirst;
        this.second = newSecond;
    }

    public boolean hasSecond() {
        return this.second != null;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof NamePair)) {
            return false;
        }

        return isSameAs((NamePair) rhs);
    }

    public void validate() {
    }

    /**
     * Constant, so any two instances that isSameAs deems equal share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    @Override
    public void read(ProtocolStream protocolStream) throws SerializationException {
        FieldTag fieldTag;

        protocolStream.readStructBegin();
        while (true) {
            fieldTag = protocolStream.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldTag.type == 0) {
                break;
            }
            // Ids 1 and 2 are stored only when they arrive as type 11. Any other id or type is
            // skipped, so unexpected fields are consumed without breaking alignment with the
            // stream.
            switch (fieldTag.id) {
                case 1:
                    if (fieldTag.type == 11) {
                        this.first = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 2:
                    if (fieldTag.type == 11) {
                        this.second = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocolStream, fieldTag.type);
            }
            protocolStream.readFieldEnd();
        }
        protocolStream.readStructEnd();

        validate();
    }

    @Override
    public void readJson(JSONObject jsonobject) throws SerializationException {
        // Runs before any key is read, so it checks prior state only.
        validate();
        try {
            // A missing key keeps the current value. A present key sets the field to the non-null
            // text from optString; for example, a number 5 becomes "5".
            if (jsonobject.has(NamePair.FIRST_FIELD.getName())) {
                this.first = jsonobject.optString(NamePair.FIRST_FIELD.getName());
            }
            if (jsonobject.has(NamePair.SECOND_FIELD.getName())) {
                this.second = jsonobject.optString(NamePair.SECOND_FIELD.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Null matches only null: (null, "a") equals (null, "a") but not ("", "a").
     */
    public boolean isSameAs(NamePair rhs) {
        if (rhs == null) {
            return false;
        }

        boolean this_present_first = this.hasFirst();
        boolean rhs_present_first = rhs.hasFirst();
        if (this_present_first != rhs_present_first) {
            return false;
        }
        if (this_present_first && !first.equals(rhs.first)) {
            return false;
        }

        boolean this_present_second = this.hasSecond();
        boolean rhs_present_second = rhs.hasSecond();
        if (this_present_second != rhs_present_second) {
            return false;
        }
        if (this_present_second && !second.equals(rhs.second)) {
            return false;
        }

        return true;
    }

    @Override
    public void write(ProtocolStream protocolStream) throws SerializationException {
        this.validate();
        // Writes id 1 then id 2, skipping nulls; a pair with both strings null writes only the
        // struct wrapper and the stop marker.
        protocolStream.writeStructBegin(NamePair.STRUCT_DESC);
        if (this.first != null) {
            protocolStream.writeFieldBegin(NamePair.FIRST_FIELD);
            protocolStream.writeString(this.first);
            protocolStream.writeFieldEnd();
        }
        if (this.second != null) {
            protocolStream.writeFieldBegin(NamePair.SECOND_FIELD);
            protocolStream.writeString(this.second);
            protocolStream.writeFieldEnd();
        }
        protocolStream.writeFieldStop();
        protocolStream.writeStructEnd();
    }

    /**
     * Declares SerializationException and wraps JSON failures directly instead of going through a
     * sneakyThrow helper.
     */
    @Override
    public void writeJson(JSONObject jsonobject) throws SerializationException {
        validate();

        try {
            if (this.first != null) {
                String s = this.first;
                jsonobject.put(NamePair.FIRST_FIELD.getName(), s);
            }
            if (this.second != null) {
                String s = this.second;
                jsonobject.put(NamePair.SECOND_FIELD.getName(), s);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasFirst() {
        return this.first != null;
    }
}
