/*
 * Holds five optional strings and three int fields, and converts them to and from a ProtocolStream
 * and a JSONObject under one FieldTag table. Each tag gives the wire id, the type code and,
 * through getName(), the JSON key. Strings follow a null-means-absent rule: they are written only
 * when non-null and compared so that two absent values match. The ints have no absent state in
 * output: write and writeJson always emit count, size and limit (0 when never assigned), and
 * isEqualTo compares them by value. The flags array is set by read, readJson and the set*Set
 * methods, but write, writeJson and isEqualTo never consult it.
 */
package com.app.model;

import org.json.JSONObject;

public class ItemRecord implements JsonCodec {
    // Tracks which numeric fields have been assigned: count, size, limit.
    private boolean[] flags = new boolean[3];
    /**
     * Handed to writeStructBegin on each write and not used by read.
     */
    private static final StructName STRUCT_DESC = new StructName("");
    public static final FieldTag NAME_FIELD = new FieldTag("674577BA3E64D22EA58BC7FF81855FB2", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag LABEL_FIELD = new FieldTag("E58FC139EDC65E95F52E42710BA2EE89", (byte) 11, (short) 2, SecureConfig.getInstance());
    public static final FieldTag NOTE_FIELD = new FieldTag("39BC66F169EEFF5C8A7091D6617E9183", (byte) 11, (short) 3, SecureConfig.getInstance());
    /**
     * Type code 8 is the code read pairs with readI32; count, size and limit share it and differ
     * only in id, 4 to 6.
     */
    public static final FieldTag COUNT_FIELD = new FieldTag("BC62D8D7FFDED3DE1D5CC19A2F0769C1", (byte) 8, (short) 4, SecureConfig.getInstance());
    public static final FieldTag SIZE_FIELD = new FieldTag("4AF9F5CC90AA94070AE295E7C449CC40", (byte) 8, (short) 5, SecureConfig.getInstance());
    public static final FieldTag LIMIT_FIELD = new FieldTag("8C81EBA4B86160521655C9F6CFC12093", (byte) 8, (short) 6, SecureConfig.getInstance());
    public static final FieldTag TAG_FIELD = new FieldTag("AED01A188BD7EA50AC2FDC8332E301C5", (byte) 11, (short) 7, SecureConfig.getInstance());
    public static final FieldTag COMMENT_FIELD = new FieldTag("28A28E5FA0AB21ADB54AD95E0EBB1114", (byte) 11, (short) 8, SecureConfig.getInstance());
    private String name;
    private String label;
    private String note;
    private int count;
    private int size;
    private int limit;
    private String tag;
    private String comment;

    public ItemRecord() {
    }

    public int getCount() {
        return this.count;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof ItemRecord ? this.isEqualTo((ItemRecord)object) : false;
    }

    public String getNote() {
        return this.note;
    }

    @Override
    public int hashCode() {
        // Returning one constant for every instance stays consistent with isEqualTo whatever the
        // fields hold, so all records share one hash bucket.
        return 0;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLimitSet(boolean isSet) {
        // Index 2 is the limit slot; setCountSet uses 0 and setSizeSet uses 1. Passing false
        // clears the mark without touching the value.
        this.flags[2] = isSet;
    }

    public boolean hasComment() {
        return this.comment != null;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        // Each pass reads one field header; type 0, the marker write ends with, finishes the
        // record and runs validate, which has no checks. Known ids with the expected type are
        // stored, anything else is given to ProtocolUtil.skipField, and a repeated id overwrites
        // the earlier value.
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
                        this.label = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.note = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        // Each int is stored and then marked through its flag slot, so after a
                        // read the flags show which of the three ints arrived. An int field with
                        // the wrong type leaves both value and flag as they were.
                        this.count = stream.readI32();
                        this.setCountSet(true);
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.size = stream.readI32();
                        this.setSizeSet(true);
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.limit = stream.readI32();
                        this.setLimitSet(true);
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.tag = stream.readString();
                    } else {
                        ProtocolUtil.skipField(stream, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.comment = stream.readString();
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

            if (json.has(LABEL_FIELD.getName())) {
                this.label = json.optString(LABEL_FIELD.getName());
            }

            if (json.has(NOTE_FIELD.getName())) {
                this.note = json.optString(NOTE_FIELD.getName());
            }

            // optInt gives 0 when the value cannot be read as a number, and the flag is still set
            // because only has() decides it. So {count: "x"} leaves count 0 and marked.
            if (json.has(COUNT_FIELD.getName())) {
                this.count = json.optInt(COUNT_FIELD.getName());
                this.setCountSet(true);
            }

            if (json.has(SIZE_FIELD.getName())) {
                this.size = json.optInt(SIZE_FIELD.getName());
                this.setSizeSet(true);
            }

            if (json.has(LIMIT_FIELD.getName())) {
                this.limit = json.optInt(LIMIT_FIELD.getName());
                this.setLimitSet(true);
            }

            if (json.has(TAG_FIELD.getName())) {
                this.tag = json.optString(TAG_FIELD.getName());
            }

            if (json.has(COMMENT_FIELD.getName())) {
                this.comment = json.optString(COMMENT_FIELD.getName());
            }

        } catch (Exception e) {
            // An exception here leaves the fields assigned so far in place and surfaces as
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    public void setCountSet(boolean isSet) {
        // Slot 0 marks count.
        this.flags[0] = isSet;
    }

    public boolean isEqualTo(ItemRecord other) {
        boolean result = false;
        if (other != null) {
            boolean thisHasName = this.hasName();
            boolean otherHasName = other.hasName();
            // Strings are checked in field order. Both null counts as equal; one null or unequal
            // text returns false at once, skipping every later field.
            if (thisHasName || otherHasName) {
                if (!thisHasName || !otherHasName || !this.name.equals(other.name)) {
                    return result;
                }
            }

            boolean thisHasLabel = this.hasLabel();
            boolean otherHasLabel = other.hasLabel();
            if (thisHasLabel || otherHasLabel) {
                if (!thisHasLabel || !otherHasLabel || !this.label.equals(other.label)) {
                    return result;
                }
            }

            boolean thisHasNote = this.hasNote();
            boolean otherHasNote = other.hasNote();
            if (thisHasNote || otherHasNote) {
                if (!thisHasNote || !otherHasNote || !this.note.equals(other.note)) {
                    return result;
                }
            }

            // The three ints are compared as plain values with no flag check, so an unset count of
            // 0 equals a count read as 0. This single test covers all three and returns false on
            // any difference.
            if (this.count != other.count || this.size != other.size || this.limit != other.limit) {
                return result;
            }

            boolean thisHasTag = this.hasTag();
            boolean otherHasTag = other.hasTag();
            if (thisHasTag || otherHasTag) {
                if (!thisHasTag || !otherHasTag || !this.tag.equals(other.tag)) {
                    return result;
                }
            }

            boolean thisHasComment = this.hasComment();
            boolean otherHasComment = other.hasComment();
            if (thisHasComment || otherHasComment) {
                if (!thisHasComment || !otherHasComment || !this.comment.equals(other.comment)) {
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
        if (this.name != null) {
            stream.writeFieldBegin(NAME_FIELD);
            stream.writeString(this.name);
            stream.writeFieldEnd();
        }

        if (this.label != null) {
            stream.writeFieldBegin(LABEL_FIELD);
            stream.writeString(this.label);
            stream.writeFieldEnd();
        }

        if (this.note != null) {
            stream.writeFieldBegin(NOTE_FIELD);
            stream.writeString(this.note);
            stream.writeFieldEnd();
        }

        // Unlike the strings, the three ints have no null test and are always written. A record
        // that never assigned a count still sends 0 under id 4, and reading that back sets the
        // count flag.
        stream.writeFieldBegin(COUNT_FIELD);
        stream.writeI32(this.count);
        stream.writeFieldEnd();
        stream.writeFieldBegin(SIZE_FIELD);
        stream.writeI32(this.size);
        stream.writeFieldEnd();
        stream.writeFieldBegin(LIMIT_FIELD);
        stream.writeI32(this.limit);
        stream.writeFieldEnd();
        if (this.tag != null) {
            stream.writeFieldBegin(TAG_FIELD);
            stream.writeString(this.tag);
            stream.writeFieldEnd();
        }

        if (this.comment != null) {
            stream.writeFieldBegin(COMMENT_FIELD);
            stream.writeString(this.comment);
            stream.writeFieldEnd();
        }

        // Closes the field list so read's loop can stop; it must come after the last optional
        // field.
        stream.writeFieldStop();
        stream.writeStructEnd();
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

            if (this.label != null) {
                value = this.label;
                json.put(LABEL_FIELD.getName(), value);
            }

            if (this.note != null) {
                value = this.note;
                json.put(NOTE_FIELD.getName(), value);
            }

            // The ints go into the JSON unconditionally as well. A round trip through writeJson
            // and readJson therefore marks all three flags even when none was set before.
            int countValue = this.count;
            json.put(COUNT_FIELD.getName(), countValue);
            int number = this.size;
            json.put(SIZE_FIELD.getName(), number);
            number = this.limit;
            json.put(LIMIT_FIELD.getName(), number);
            if (this.tag != null) {
                value = this.tag;
                json.put(TAG_FIELD.getName(), value);
            }

            if (this.comment != null) {
                value = this.comment;
                json.put(COMMENT_FIELD.getName(), value);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setSizeSet(boolean isSet) {
        // Slot 1 marks size.
        this.flags[1] = isSet;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public int getSize() {
        return this.size;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    /**
     * Has no checks, so the calls to it in read, readJson, write and writeJson never reject a
     * record.
     */
    public void validate() {
    }
}
