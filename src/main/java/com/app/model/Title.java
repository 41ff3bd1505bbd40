/*
 * Holds one optional text value and moves it between a tagged binary field stream through
 * ProtocolStream and a JSONObject keyed by valueDesc's name. A null text means absent: write and
 * toJson leave the field out. read and fromJson leave text untouched when the field or key is
 * missing, so a fresh instance stays null. Equality treats two absent texts as equal and otherwise
 * compares their contents.
 */
package com.app.model;

import org.json.JSONObject;

public class Title implements JsonCodec {
    @Override
    public boolean equals(Object obj) {
        // The instanceof test already rejects null, so only a Title reaches isEqualTo.
        return obj != null && obj instanceof Title ? isEqualTo((Title) obj) : false;
    }

    @Override
    public int hashCode() {
        // The same value for every instance keeps it consistent with equals.
        return 0;
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();

        while (true) {
            // Headers are read until one has type 0, which ends the struct.
            FieldTag schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0/*T_STOP*/) {
                break;
            }

            switch (schemeField.id) {
                case 1: // Value
                    // Only a field 1 of wire type 11 fills text; field 1 of any other type is
                    // skipped and text keeps its prior value.
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.text = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped by type so the next header lines up.
                    ProtocolUtil.skipField(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();

        validate();
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (jsonObject.has(Title.valueDesc.getName())) {
                // The has check keeps text unchanged for a missing key; optString turns a
                // non-string value into its text.
                this.text = jsonObject.optString(Title.valueDesc.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasText() {
        return this.text != null;
    }

    /**
     * Example: two instances both null are equal, while null against an empty string is not, since
     * only one has text.
     */
    public boolean isEqualTo(Title otherStruct) {
        if (otherStruct == null) {
            return false;
        }

        // Check if this has a value for the field text
        boolean thisHasText = hasText();
        // Check if other object has a value for the field text
        boolean otherHasText = otherStruct.hasText();
        // this and other both do not have a value for the field text or have a value for the field text and ...
        return ((!thisHasText && !otherHasText) ||
                // this and other both have a field text and ...
                (thisHasText && otherHasText &&
                        // texts have equal value
                        this.text.equals(otherStruct.text)));
    }

    public void validate() {
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        validate();

        oprot.writeStructBegin(Title.structDesc);
        // A null text writes no field, so a reader of this struct finds only the stop marker.
        if (this.text != null) {
            oprot.writeFieldBegin(Title.valueDesc);
            oprot.writeString(this.text);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (this.text != null) {
                String textText = this.text;
                jsonObject.put(Title.valueDesc.getName(), textText);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    private String text;

    private static final StructName structDesc =
            new StructName("");

    /**
     * Type byte 11 and id 1 match the check in read; the name serves as the JSON key.
     */
    public static final FieldTag valueDesc =
            new FieldTag("657045B1925D6CBF8D409128621250BD", (byte) 11, (short) 1, FieldMeta.defaults());

}
