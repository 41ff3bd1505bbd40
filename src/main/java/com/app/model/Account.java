/*
 * Holds an optional profile record and an optional group map, and moves them to and from a
 * field-tagged binary stream and a JSON object. The read and write methods handle each field in
 * turn and hand the nested values to ProductRecord and GroupMap, which read and write their own
 * parts of the same stream. JSON conversion follows the same shape, keyed by each FieldTag's
 * name(). Two Accounts count as equal when each field is absent in both, or present in both and
 * the same by isSameAs.
 */
package com.app.model;

import org.json.JSONObject;

/** An Account object. */
public class Account implements JsonCodec {

    // Field type codes: 0 stop, 12 struct.
    private static final StructName EMPTY_NAME = new StructName("");
    /**
     * Struct field (type 12) with id 1. write uses it as the field header, and name() supplies the
     * JSON key. The read switch checks id 1 and type 12 as literals, so a change here must be made
     * there too.
     */
    public static final FieldTag PROFILE_KEY = new FieldTag("6640EBA2625C9313625B705532CABCFA", (byte) 12, (short)1, CipherConfig.getInstance());
    public static final FieldTag GROUPS_KEY = new FieldTag("4990CA46A70D6083F0ECF6CA7B70551C", (byte) 12, (short)10, CipherConfig.getInstance());

    public Account() {
    }

    /**
     * Keeps the passed references as they are, so later changes to those objects show through this
     * Account.
     */
    public Account(ProductRecord profile,  GroupMap groups) {
        this();
        this.profile = profile;
        this.groups = groups;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof Account && isSameAs((Account)other);
    }

    @Override
    public int hashCode() {
        // A constant hash still meets the equals contract, because any two equal Accounts get the
        // same value.
        return 0;
    }

    public void reset() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();
        // Runs until a header of type 0 arrives, which is the stop marker that writeFieldStop
        // emits.
        while(true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0)
                break;

            switch (field.id) {
            case 1:
                // If id 1 arrives with a type other than struct, its value is skipped rather than
                // parsed, so the next header is still read from the right position.
                if (field.type == 12) {
                    this.profile = new ProductRecord();
                    this.profile.read(stream);
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 10:
                if (field.type == 12) {
                    this.groups = new GroupMap();
                    this.groups.read(stream);
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            // Field ids not listed here are skipped, so input with extra fields still reads.
            default:
                ProtocolUtil.skip(stream, field.type);
            }
            stream.readFieldEnd();
        }
        stream.readStructEnd();
        reset();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // reset has an empty body, so a field missing from the JSON keeps whatever value it held
        // before.
        reset();
        try {
            if (json.has(Account.PROFILE_KEY.name())) {
                this.profile = new ProductRecord();
                this.profile.fromJson(json.optJSONObject(Account.PROFILE_KEY.name()));
            }
            if (json.has(Account.GROUPS_KEY.name())) {
                this.groups = new GroupMap();
                // If the groups value is not a JSON object, optJSONObject returns null,
                // GroupMap.fromJson then fails on json.has, and the catch rethrows that as
                // SerializationException.
                this.groups.fromJson(json.optJSONObject(Account.GROUPS_KEY.name()));
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    public boolean isSameAs(Account other) {
        if (other != null) {

            boolean t, ot;
            t = hasProfile();
            ot = other.hasProfile();
            // A field passes only if it is absent on both sides, or present on both and equal.
            // Example: this profile null, other's set gives t=false, ot=true, so the first test
            // holds, the inner test fails, and the result is false.
            if ((t || ot) && !(t && ot && this.profile.isSameAs(other.profile)))
                return false;

            t = hasGroups();
            ot = other.hasGroups();
            if ((t || ot) && !(t && ot && this.groups.isSameAs(other.groups)))
                return false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        reset();
        stream.writeStructBegin(EMPTY_NAME);
        // Null fields are left out of the stream, and read leaves missing fields null, so a round
        // trip keeps them absent.
        if (profile != null) {
            stream.writeFieldBegin(PROFILE_KEY);
            this.profile.write(stream);
            stream.writeFieldEnd();
        }
        if ( groups != null ) {
            stream.writeFieldBegin(GROUPS_KEY);
            this.groups.write(stream);
            stream.writeFieldEnd();
        }
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        reset();
        try {
            if (hasProfile()) {
                JSONObject val = new JSONObject();
                this.profile.toJson(val);
                json.put(Account.PROFILE_KEY.name(), val);
            }
            if (hasGroups()) {
                JSONObject val = new JSONObject();
                this.groups.toJson(val);
                json.put(Account.GROUPS_KEY.name(), val);
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasGroups() {
        return this.groups != null;
    }


    private ProductRecord profile;

    private GroupMap groups;
}
