/*
 * Holds an optional name, an optional email and an optional nested ItemRecord struct, and converts
 * them to and from a ProtocolStream field stream and a JSONObject keyed by each FieldTag name. All
 * three fields are handled alike: written only when non-null and read only when present, with
 * ItemRecord doing its own nested encoding. Equality is structural through isSameAs.
 */
package com.app.model;

import org.json.JSONObject;

public class UserCard implements JsonCodec {

    /**
     * Type code 11 is the one readFrom requires for ids 1 and 2, and type code 12 the one it
     * requires for id 3.
     */
    public static final FieldTag NAME_FIELD = new FieldTag("42D3CF5109EDFDCCAE1BB95F56BA2512", (byte)11, (short)1, SecureConfig.getInstance());
    public static final FieldTag EMAIL_FIELD = new FieldTag("E4051D6C7D79D9BF84A07539E87BBF10", (byte)11, (short)2, SecureConfig.getInstance());
    public static final FieldTag ADDRESS_FIELD = new FieldTag("B6C4601992FFFCCD5229518D842196ED", (byte)12, (short)3, SecureConfig.getInstance());

    /**
     * All three start null and there is no presence-flag array; a null reference alone marks a
     * field as absent.
     */
    private String name;
    private String email;
    private ItemRecord address;

    private static final StructName EMPTY_TEXT = new StructName("");

    public boolean hasAddress() {
        return this.address != null;
    }

    /**
     * Null and any non-UserCard are unequal; otherwise isSameAs decides.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof UserCard) ? this.isSameAs((UserCard)o) : false;
    }

    /**
     * Has no body; called first by readJson, writeTo and writeJson, and after the stop marker by
     * readFrom.
     */
    public void reset() {
    }

    /**
     * Returns the same value for every instance, consistent with isSameAs.
     */
    @Override
    public int hashCode() { return 0; }

    public ItemRecord getAddress() { return this.address; }

    /**
     * Reads until the type-0 stop marker. Ids 1 and 2 need string type 11 and id 3 needs struct
     * type 12; any mismatch or unknown id is skipped. A present address replaces the old
     * ItemRecord with a fresh one, while absent fields keep their current values.
     */
    @Override
    public void readFrom(ProtocolStream p) throws SerializationException {
        p.readStructBegin();

        while(true) {
            FieldTag f = p.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if(f.type == 0) {
                p.readStructEnd();
                this.reset();
                return;
            }

            switch(f.id) {
                case 1:
                    if(f.type == 11) {
                        this.name = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 2:
                    if(f.type == 11) {
                        this.email = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 3:
                    if(f.type == 12) {
                        this.address = new ItemRecord();
                        this.address.readFrom(p);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            p.readFieldEnd();
        }
    }

    /**
     * Reads only present keys, leaving the rest unchanged. An address value that is not a JSON
     * object reaches ItemRecord.readJson as null, and any exception is wrapped in
     * SerializationException.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (json.has(NAME_FIELD.getName()))
            {
                this.name = json.optString(NAME_FIELD.getName());
            }

            if (json.has(EMAIL_FIELD.getName()))
            {
                this.email = json.optString(EMAIL_FIELD.getName());
            }

            if (json.has(ADDRESS_FIELD.getName()))
            {
                this.address = new ItemRecord();
                this.address.readJson(json.optJSONObject(ADDRESS_FIELD.getName()));
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    /**
     * Each field passes if both sides are null, or both are present and equal; for example, a
     * non-null email against a null one fails. Strings use equals and the address uses
     * ItemRecord.isEqualTo.
     */
    public boolean isSameAs(UserCard o) {
        if(o == null) {
            return false;
        } else {
            boolean v1 = this.hasName();
            boolean v2 = o.hasName();
            if((v1 || v2) && (!v1 || !v2 || !this.name.equals(o.name))) {
                return false;
            } else {
                v1 = this.hasEmail();
                v2 = o.hasEmail();
                if((v1 || v2) && (!v1 || !v2 || !this.email.equals(o.email))) {
                    return false;
                } else {
                    v1 = this.hasAddress();
                    v2 = o.hasAddress();
                    if((v1 || v2) && (!v1 || !v2 || !this.address.isEqualTo(o.address))) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    /**
     * Emits only non-null fields, so a default UserCard writes an empty struct; the address is
     * written inline through ItemRecord.writeTo.
     */
    @Override
    public void writeTo(ProtocolStream p) throws SerializationException {
        this.reset();
        p.writeStructBegin(EMPTY_TEXT);
        if(this.name != null) {
            p.writeFieldBegin(NAME_FIELD);
            p.writeString(this.name);
            p.writeFieldEnd();
        }

        if(this.email != null) {
            p.writeFieldBegin(EMAIL_FIELD);
            p.writeString(this.email);
            p.writeFieldEnd();
        }

        if(this.address != null) {
            p.writeFieldBegin(ADDRESS_FIELD);
            this.address.writeTo(p);
            p.writeFieldEnd();
        }

        p.writeStructEnd();
        p.flush();
    }

    /**
     * Mirrors writeTo: null fields get no key, and the address becomes a nested JSON object.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (this.name != null)
            {
                String name = this.name;
                json.put(NAME_FIELD.getName(), name);
            }

            if (this.email != null)
            {
                String email = this.email;
                json.put(EMAIL_FIELD.getName(), email);
            }

            if (this.address != null)
            {
                JSONObject addressJson = new JSONObject();
                this.address.writeJson(addressJson);
                json.put(ADDRESS_FIELD.getName(), addressJson);
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }
}
