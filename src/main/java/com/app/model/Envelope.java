/*
 * Pairs an optional name string with an optional nested UserCard body, and converts both to and
 * from a ProtocolStream and a JSONObject. The body is handled by passing the same stream, or a
 * fresh child JSONObject, to UserCard's own read, write, readJson and writeJson, so the envelope
 * only frames field 2 and the card fills it. Null members are absent: they are not written, and
 * two absent values compare as equal. getBody returns the held UserCard itself, so changes made
 * through it show in later writes.
 */
package com.app.model;

import org.json.JSONObject;

public class Envelope implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");
    public static final FieldTag NAME_FIELD = new FieldTag("ACE8CEE78DFBB0A132E712D6F8BB468E", (byte) 11, (short) 1, SecureConfig.getInstance());
    /**
     * Type code 12 marks a nested struct; read matches the same code before building a UserCard,
     * and getName() gives the JSON key under which the card's own object sits.
     */
    public static final FieldTag BODY_FIELD = new FieldTag("348825CFC21DE74C09C793FEB1C3635C", (byte) 12, (short) 2, SecureConfig.getInstance());
    private String name;
    private UserCard body;

    public Envelope() {
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof Envelope ? this.isEqualTo((Envelope)object) : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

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
                    // A fresh UserCard is created for each id 2 struct, so a repeated body field
                    // replaces the earlier card instead of merging into it. The card consumes its
                    // own fields up to its stop marker before readFieldEnd runs here.
                    if (field.type == 12) {
                        this.body = new UserCard();
                        this.body.read(stream);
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
            if (json.has(NAME_FIELD.getName())) {
                this.name = json.optString(NAME_FIELD.getName());
            }

            if (json.has(BODY_FIELD.getName())) {
                this.body = new UserCard();
                // optJSONObject yields the nested object for the card to read; whatever
                // UserCard.readJson throws is caught below and wrapped again in
                // SerializationException.
                this.body.readJson(json.optJSONObject(BODY_FIELD.getName()));
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean isEqualTo(Envelope other) {
        boolean result = false;
        if (other != null) {
            boolean thisHasName = this.hasName();
            boolean otherHasName = other.hasName();
            if (thisHasName || otherHasName) {
                // The name decides the result only when a side has it: both null passes, while one
                // null or unequal text returns false before the body is looked at.
                if (!thisHasName || !otherHasName || !this.name.equals(other.name)) {
                    return result;
                }
            }

            boolean thisHasBody = this.hasBody();
            boolean otherHasBody = other.hasBody();
            if (thisHasBody || otherHasBody) {
                // Body equality is delegated to UserCard.isSameAs, reached only when both bodies
                // are non-null.
                if (!thisHasBody || !otherHasBody || !this.body.isSameAs(other.body)) {
                    return result;
                }
            }

            result = true;
        }

        return result;
    }

    public UserCard getBody() {
        return this.body;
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

        if (this.body != null) {
            stream.writeFieldBegin(BODY_FIELD);
            // The card writes its own struct begin, fields and end between this field's begin and
            // end, mirroring what read expects at id 2.
            this.body.write(stream);
            stream.writeFieldEnd();
        }

        // The stop marker must come after the last optional field so that read's loop can end.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            if (this.name != null) {
                String value = this.name;
                json.put(NAME_FIELD.getName(), value);
            }

            if (this.body != null) {
                // A new child object is filled by the card and then stored under the body key, so
                // the card's keys never mix with the envelope's name key.
                JSONObject bodyJson = new JSONObject();
                this.body.writeJson(bodyJson);
                json.put(BODY_FIELD.getName(), bodyJson);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void validate() {
    }
}
