/*
 * Carries one event made of name, value and type strings plus a long timestamp, and encodes it to
 * and from a ProtocolStream and JSON. The three strings are optional and are left out when null.
 * The timestamp is a primitive with no null form, so it is written on every encode, zero included.
 * A one-slot presence flag is set whenever a timestamp is supplied by the constructor, by readFrom
 * or by fromJson. Equality requires all four fields to match.
 */
package com.app.model;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class Event implements JsonCodec {
    private static final StructName DESCRIPTOR = new StructName("");
    /**
     * The three string fields use type code 11 with ids 1 to 3, while TIMESTAMP_FIELD uses code 10
     * with id 10; readFrom accepts each id only together with its matching code.
     */
    public static final FieldTag NAME_FIELD = new FieldTag("8E5A03A575F2C1E699358771D9A54DB4", (byte) 11, (short) 1, CipherConfig.getInstance());
    public static final FieldTag VALUE_FIELD = new FieldTag("00D671B168D61421B1BDBEE547CC3C70", (byte) 11, (short) 2, CipherConfig.getInstance());
    public static final FieldTag TYPE_FIELD = new FieldTag("3E79B7732905D45F7AA72F34BC7DFC60", (byte) 11, (short) 3, CipherConfig.getInstance());
    public static final FieldTag TIMESTAMP_FIELD = new FieldTag("3DEC4DB817BEABCEAAEC7DAFF53415B9", (byte) 10, (short) 10, CipherConfig.getInstance());
    /**
     * A single flag for the timestamp, which setPresent writes into slot 0.
     */
    private boolean[] presence = new boolean[1];
    private String name;
    private String value;
    private String type;
    /**
     * Defaults to 0 and has no absent state, which is why only the string fields have has-methods.
     */
    private long timestamp;

    public Event() {
    }

    public Event(String eventName, String value, String type, long timestamp) {
        this();
        this.name = eventName;
        this.value = value;
        this.type = type;
        this.timestamp = timestamp;
        // The full constructor always marks the timestamp as present, even when it is 0.
        this.setPresent(true);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof Event) && this.sameAs((Event) obj);
    }

    public void reset() {
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasType() {
        return type != null;
    }

    @Override
    public void readFrom(ProtocolStream istream) throws SerializationException {
        istream.readStructBegin();
        while (true) {
            FieldTag idl_fieldTag = istream.readFieldBegin();
            // Type code 0 marks the end of the fields and is the only exit from the loop.
            if (idl_fieldTag.type == 0) {
                break;
            } else {
                switch (idl_fieldTag.id) {
                    case 1:
                        if (idl_fieldTag.type == 11) {
                            name = istream.readString();
                        } else {
                            ProtocolUtil.skip(istream, idl_fieldTag.type);
                        }
                        break;
                    case 2:
                        if (idl_fieldTag.type == 11) {
                            value = istream.readString();
                        } else {
                            ProtocolUtil.skip(istream, idl_fieldTag.type);
                        }
                        break;
                    case 3:
                        if (idl_fieldTag.type == 11) {
                            type = istream.readString();
                        } else {
                            ProtocolUtil.skip(istream, idl_fieldTag.type);
                        }
                        break;

                    case 10:
                        if (idl_fieldTag.type == 10) {
                            // The timestamp is read as a 64-bit integer, and the presence flag is
                            // set only when the type code matches.
                            timestamp = istream.readI64();
                            this.setPresent(true);
                        } else {
                            ProtocolUtil.skip(istream, idl_fieldTag.type);
                        }
                        break;
                    default:
                        // Ids other than 1, 2, 3 and 10 are skipped according to their type code.
                        ProtocolUtil.skip(istream, idl_fieldTag.type);
                }
                istream.readFieldEnd();
            }
        }

        istream.readStructEnd();
        reset();
    }

    @Override
    public void fromJson(JSONObject jsonEvent) throws SerializationException {
        // reset does nothing here, so any key missing from jsonEvent leaves the field's earlier
        // value in place.
        reset();
        try {
            // has() is checked first, so an absent key leaves the field untouched instead of
            // taking optString's fallback value.
            if (jsonEvent.has(NAME_FIELD.getName())) {
                this.name = jsonEvent.optString(NAME_FIELD.getName());
            }
            if (jsonEvent.has(VALUE_FIELD.getName())) {
                this.value = jsonEvent.optString(VALUE_FIELD.getName());
            }
            if (jsonEvent.has(TYPE_FIELD.getName())) {
                this.type = jsonEvent.optString(TYPE_FIELD.getName());
            }
            if (jsonEvent.has(TIMESTAMP_FIELD.getName())) {
                // optLong returns 0 when the value cannot be read as a number, and the presence
                // flag is still set in that case.
                this.timestamp = jsonEvent.optLong(TIMESTAMP_FIELD.getName());
                this.setPresent(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setPresent(boolean present) {
        this.presence[0] = present;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean sameAs(Event event) {
        boolean result = false;
        if (event != null) {
            boolean mine;
            boolean yours;

            mine = this.hasName();
            yours = event.hasName();
            // Each string must be null on both sides or equal on both sides. The timestamp is
            // compared last with ==, so events at 1000 and 1001 that match in every string are
            // still not the same.
            if ((mine == false && yours == false) || (mine && yours && name.equals(event.name))) {

                mine = this.hasValue();
                yours = event.hasValue();
                if ((mine == false && yours == false) || (mine && yours && this.value.equals(event.value))) {

                    mine = this.hasType();
                    yours = event.hasType();
                    if ((mine == false && yours == false) || (mine && yours && this.type.equals(event.type))) {

                        if (timestamp == event.timestamp)
                            result = true;
                    }

                }

            }

        }

        return result;
    }

    @Override
    public void writeTo(ProtocolStream ostream) throws SerializationException {
        // Nothing is reset before writing, because reset is empty.
        reset();
        ostream.writeStructBegin(DESCRIPTOR);
        if (this.name != null) {
            ostream.writeFieldBegin(NAME_FIELD);
            ostream.writeString(this.name);
            ostream.writeFieldEnd();
        }
        if (this.value != null) {
            ostream.writeFieldBegin(VALUE_FIELD);
            ostream.writeString(this.value);
            ostream.writeFieldEnd();
        }
        if(this.type != null) {
            ostream.writeFieldBegin(TYPE_FIELD);
            ostream.writeString(this.type);
            ostream.writeFieldEnd();
        }
        // The timestamp is written unconditionally, so after a round trip through readFrom the
        // presence flag is always set.
        ostream.writeFieldBegin(TIMESTAMP_FIELD);
        ostream.writeI64(this.timestamp);
        ostream.writeFieldEnd();

        ostream.writeFieldStop();
        ostream.writeStructEnd();
    }

    @Override
    @SneakyThrows
    public void toJson(JSONObject json) {
        this.reset();
        try {
            if (this.name != null) {
                String _temp = this.name;
                json.put(NAME_FIELD.getName(), _temp);
            }

            if (this.value != null) {
                String _temp = this.value;
                json.put(VALUE_FIELD.getName(), _temp);
            }

            if(type != null) {
                String _temp = this.type;
                json.put(TYPE_FIELD.getName(), _temp);
            }

            // The timestamp is boxed to Long before put, and its key is always present in the
            // output, even when the value is 0.
            Long _temp = timestamp;
            json.put(TIMESTAMP_FIELD.getName(), _temp);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasValue() {
        return value != null;
    }

}
