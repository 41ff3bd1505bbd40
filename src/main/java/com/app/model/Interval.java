/*
 * Holds a record with two optional strings and two 64-bit millisecond values, and moves it through
 * a field-tagged binary ProtocolStream and through a JSONObject. read and readJson fill fields
 * from input, and write and writeJson emit them. The four static FieldTag constants supply the tag
 * name, wire type and field id that both directions use. A string is present only when it is
 * non-null and is written only then, while both long values are always written and default to 0.
 * equals delegates to isSameAs, which compares the same four fields.
 */
package com.app.model;

import org.json.JSONObject;

public class Interval implements JsonCodec {

    /**
     * Descriptor that write hands to writeStructBegin; it is built with an empty name.
     */
    private static final StructName STRUCT_DESC = new StructName("");

    /**
     * Each FieldTag carries a name string, a wire type and a field id. write passes the tag to
     * writeFieldBegin, and the JSON methods use getName() as the key. Type 11 is the one read()
     * pairs with readString and 10 the one it pairs with readI64; ids 1 to 4 are read()'s case
     * labels.
     */
    public static final FieldTag CODE_FIELD = new FieldTag("123DAD670835D47E69D1B1F2F37B1FDC", (byte) 11, (short) 1, CipherConfig.getInstance());
    public static final FieldTag NOTE_FIELD = new FieldTag("3AE45A30A100D818FC51C4F1DCC80B48", (byte) 11, (short) 2, CipherConfig.getInstance());
    public static final FieldTag START_FIELD = new FieldTag("26C1C8A846F1DBA89AA5C674C70BFAEF", (byte) 10, (short) 3, CipherConfig.getInstance());
    public static final FieldTag END_FIELD = new FieldTag("AE6293C02B0F13EBA0D76E44BAF156FA", (byte) 10, (short) 4, CipherConfig.getInstance());

    private String note;
    private String code;
    /**
     * Primitive longs start at 0, so an instance never given a start or end still writes 0 for
     * them.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Index 0 is set by markStartSet and index 1 by markEndSet; write and writeJson emit start and
     * end whatever these flags hold.
     */
    private boolean[] presence = new boolean[2];

    public Interval() {
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof Interval)) {
            return false;
        }

        return isSameAs((Interval) rhs);
    }

    /**
     * A constant hash gives instances that isSameAs deems equal the same hash whatever their
     * fields hold, and places every instance in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Empty, yet every read and write path calls it: readJson calls it before fields are filled,
     * and read calls it after they are filled.
     */
    public void validate() {
    }

    @Override
    public void read(ProtocolStream protocolStream) throws SerializationException {
        FieldTag fieldTag;

        protocolStream.readStructBegin();
        // Reads field headers until the stop marker and dispatches on field id. A known id with a
        // mismatched type, and any unknown id, is consumed by ProtocolUtil.skip so the stream
        // stays aligned for the next header.
        while (true) {
            fieldTag = protocolStream.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldTag.type == 0) {
                break;
            }
            switch (fieldTag.id) {
                case 1:
                    if (fieldTag.type == 11) {
                        // Only a matching type is stored. For example, id 1 arriving as type 10 is
                        // skipped, and code keeps its previous value.
                        this.code = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 2:
                    if (fieldTag.type == 11) {
                        this.note = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 3:
                    if (fieldTag.type == 10) {
                        this.startMillis = protocolStream.readI64();
                        // Decoding start raises presence[0]; a repeated id 3 later in the stream
                        // overwrites the value.
                        markStartSet(true);
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 4:
                    if (fieldTag.type == 10) {
                        this.endMillis = protocolStream.readI64();
                        markEndSet(true);
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocolStream, fieldTag.type);
            }
            // Runs after every handled or skipped field, pairing each readFieldBegin with an end.
            protocolStream.readFieldEnd();
        }
        protocolStream.readStructEnd();

        // Runs after readStructEnd, so any check sees the fully decoded record.
        validate();
    }

    @Override
    public void readJson(JSONObject jsonobject) throws SerializationException {
        // Called before any key is copied, so it sees the instance's prior state and not the JSON
        // input.
        validate();
        try {
            // Keys absent from the JSON leave fields unchanged, so readJson merges into existing
            // values rather than resetting them; optString turns a non-string value into text.
            if (jsonobject.has(Interval.CODE_FIELD.getName())) {
                this.code = jsonobject.optString(Interval.CODE_FIELD.getName());
            }
            if (jsonobject.has(Interval.NOTE_FIELD.getName())) {
                this.note = jsonobject.optString(Interval.NOTE_FIELD.getName());
            }
            if (jsonobject.has(Interval.START_FIELD.getName())) {
                // optLong yields 0 when the value cannot be read as a number, and the presence
                // flag is still raised in that case.
                this.startMillis = jsonobject.optLong(Interval.START_FIELD.getName());
                markStartSet(true);
            }
            if (jsonobject.has(Interval.END_FIELD.getName())) {
                this.endMillis = jsonobject.optLong(Interval.END_FIELD.getName());
                markEndSet(true);
            }
        } catch (Exception e) {
            // Runtime errors from the JSON calls are wrapped in the checked SerializationException
            // that readJson declares.
            throw new SerializationException(e);
        }
    }

    public void markStartSet(boolean value) {
        presence[0] = value;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    /**
     * Returns false at the first difference. Strings must be both null or both equal, and the
     * longs must match exactly. Presence flags are not compared, so an instance whose start was
     * never set (0) equals one that read a start of 0.
     */
    public boolean isSameAs(Interval rhs) {
        if (rhs == null) {
            return false;
        }

        boolean this_present_code = this.hasCode();
        boolean rhs_present_code = rhs.hasCode();
        if (this_present_code != rhs_present_code) {
            return false;
        }
        if (this_present_code && !code.equals(rhs.code)) {
            return false;
        }

        boolean this_present_note = this.hasNote();
        boolean rhs_present_note = rhs.hasNote();
        if (this_present_note != rhs_present_note) {
            return false;
        }
        if (this_present_note && !note.equals(rhs.note)) {
            return false;
        }

        if (this.startMillis != rhs.startMillis) {
            return false;
        }

        if (this.endMillis != rhs.endMillis) {
            return false;
        }

        return true;
    }

    @Override
    public void write(ProtocolStream protocolStream) throws SerializationException {
        // Fields go out in id order 1 to 4. Null strings are omitted, while start and end are
        // always written; for example, a fresh instance writes only fields 3 and 4, both as 0.
        this.validate();
        protocolStream.writeStructBegin(Interval.STRUCT_DESC);
        if (this.code != null) {
            protocolStream.writeFieldBegin(Interval.CODE_FIELD);
            protocolStream.writeString(this.code);
            protocolStream.writeFieldEnd();
        }
        if (this.note != null) {
            protocolStream.writeFieldBegin(Interval.NOTE_FIELD);
            protocolStream.writeString(this.note);
            protocolStream.writeFieldEnd();
        }
        protocolStream.writeFieldBegin(Interval.START_FIELD);
        protocolStream.writeI64(this.startMillis);
        protocolStream.writeFieldEnd();
        protocolStream.writeFieldBegin(Interval.END_FIELD);
        protocolStream.writeI64(this.endMillis);
        protocolStream.writeFieldEnd();
        // The stop marker ends the field list before the struct is closed.
        protocolStream.writeFieldStop();
        protocolStream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonobject) {
        // Follows the same rules as write: a null string gets no key, while start and end always
        // get one.
        this.validate();
        try {
            if (this.code != null) {
                String s = this.code;
                jsonobject.put(Interval.CODE_FIELD.getName(), s);
            }
            if (this.note != null) {
                String s = this.note;
                jsonobject.put(Interval.NOTE_FIELD.getName(), s);
            }
            long l = this.startMillis;
            jsonobject.put(Interval.START_FIELD.getName(), l);
            long l1 = this.endMillis;
            jsonobject.put(Interval.END_FIELD.getName(), l1);
        } catch (Exception e) {
            // writeJson declares no checked exception, so the wrapped failure goes through
            // sneakyThrow; the throw keyword satisfies flow analysis, since sneakyThrow never
            // returns normally.
            throw sneakyThrow(new SerializationException(e));
        }
    }

    public void markEndSet(boolean value) {
        presence[1] = value;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the exception passes through unchanged while T is
        // inferred as unchecked at the call site.
        throw (T) thrown;
    }
}
