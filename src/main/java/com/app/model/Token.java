/*
 * Wraps one optional string value and converts it to and from a ProtocolStream and a JSONObject;
 * Profile2 nests it as its address field and relies on these methods to frame and fill it. A null
 * value is absent: only the stop marker is written, and the JSON gets no key.
 */
package com.app.model;

import org.json.JSONObject;

public class Token implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");
    /**
     * Field id 1 with type code 11, the type that read pairs with readString; getName() is the
     * JSON key.
     */
    public static final FieldTag VALUE_FIELD = new FieldTag("C4EB632DE552851370D839DDBEEEEDBA", (byte) 11, (short) 1, SecureConfig.getInstance());
    private String value;

    public Token() {
    }

    public Token(String value) {
        this();
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof Token ? this.isEqualTo((Token) object) : false;
    }

    @Override
    public int hashCode() {
        // Every Token hashes alike, which is consistent with isEqualTo but gives no spread.
        return 0;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        while (true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0) {
                stream.readStructEnd();
                this.validate();
                return;
            }

            short fieldId = field.id;
            // Id 1 with string type is stored, and later duplicates overwrite earlier ones; other
            // ids or types go to ProtocolUtil.skipField. The loop ends at type 0 after
            // readStructEnd.
            if (fieldId == 0x01) {
                if (field.type == 11) {
                    this.value = stream.readString();
                } else {
                    ProtocolUtil.skipField(stream, field.type);
                }
            } else {
                ProtocolUtil.skipField(stream, field.type);
            }

            stream.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            // A null json argument fails at has() inside the try and comes out as
            // SerializationException rather than NullPointerException.
            if (json.has(VALUE_FIELD.getName())) {
                this.value = json.optString(VALUE_FIELD.getName());
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public boolean isEqualTo(Token other) {
        boolean result = false;
        if (other != null) {
            boolean thisHas = this.hasValue();
            boolean otherHas = other.hasValue();
            if (thisHas || otherHas) {
                // Both null counts as equal; one null or differing strings leave result false. For
                // example, Token("a") against Token(null) is false, while Token() against Token()
                // is true.
                if (thisHas && otherHas && this.value.equals(other.value)) {
                    result = true;
                }
            } else {
                result = true;
            }
        }

        return result;
    }

    public void validate() {
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.validate();
        stream.writeStructBegin(STRUCT_DESC);
        if (this.value != null) {
            stream.writeFieldBegin(VALUE_FIELD);
            stream.writeString(this.value);
            stream.writeFieldEnd();
        }

        // Always emitted, so even an empty Token ends with the stop marker that read's loop needs.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            if (this.value != null) {
                String text = this.value;
                json.put(VALUE_FIELD.getName(), text);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
