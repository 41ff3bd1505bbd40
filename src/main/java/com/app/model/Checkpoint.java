/*
 * Holds an int count, two long times and an int total, and converts them to and from two forms: a
 * tagged binary stream through ProtocolStream, and a JSONObject keyed by each FieldTag's
 * getName(). read and readJson fill only the fields the input carries and mark each one in
 * setFlags. write and writeJson emit all four fields whatever those marks say. Binary reading
 * loops over tagged fields until a stop tag, so write has to end with writeFieldStop for the two
 * to round-trip.
 */
package com.app.model;

import org.json.JSONObject;

public class Checkpoint implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    /**
     * Each tag pairs a name with a wire type and a field id. Type 8 is the type read with readInt
     * and type 10 the type read with readLong. Ids 1 to 4 are the numbers the switch in read
     * dispatches on.
     */
    public static final FieldTag countField = new FieldTag("6AC60F835D5FFADFC6453A2868A52BA5", (byte)8, (short)1, CipherConfig.getInstance());
    public static final FieldTag startTimeField = new FieldTag("C610384E0775E1B2AA9FC5C2FE78777A", (byte)10, (short)2, CipherConfig.getInstance());
    public static final FieldTag endTimeField = new FieldTag("02B975F84F3CA6915E312DBF3E995A16", (byte)10, (short)3, CipherConfig.getInstance());
    public static final FieldTag totalField = new FieldTag("06F38F929C0BC79BB053AC2AA4D377FA", (byte)8, (short)4, CipherConfig.getInstance());

    /**
     * One slot per field in id order: count at 0, startTime at 1, endTime at 2, total at 3. The
     * flag setters below fill these slots whenever a value arrives.
     */
    private boolean[] setFlags = new boolean[4];

    private int count;

    private long startTime;

    private long endTime;

    private int total;

    public Checkpoint() {
    }

    public Checkpoint(int count, long startTime, long endTime, int total) {
        this();

        this.count = count;
        this.setCountFlag(true);

        this.startTime = startTime;
        this.setStartTimeFlag(true);

        this.endTime = endTime;
        this.setEndTimeFlag(true);

        this.total = total;
        this.setTotalFlag(true);
    }

    /**
     * reset has an empty body, so reading into a reused instance keeps any old value whose field
     * or key the new input lacks.
     */
    public void reset() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        while (true) {
            // A tag of type 0 is the stop marker that write emits last; it ends the loop before
            // any field payload is read.
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.count = stream.readInt();
                        this.setCountFlag(true);
                    } else {
                        // If a known id arrives with an unexpected type, its payload is skipped
                        // rather than read, and the old value and flag stay as they were.
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.startTime = stream.readLong();
                        this.setStartTimeFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.endTime = stream.readLong();
                        this.setEndTimeFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.total = stream.readInt();
                        this.setTotalFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped together with their payload, so input carrying extra
                    // fields still parses.
                    ProtocolUtil.skip(stream, field.type);
            }

            stream.readFieldEnd();
        }
        stream.readStructEnd();

        this.reset();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try {
            // The has guard means a missing key leaves both the field and its flag unchanged. For
            // a value it cannot convert, such as "abc", optInt yields 0 instead of throwing.
            if (json.has(Checkpoint.countField.getName())) {
                this.count = json.optInt(Checkpoint.countField.getName());
                this.setCountFlag(true);
            }

            if (json.has(Checkpoint.startTimeField.getName())) {
                this.startTime = json.optLong(Checkpoint.startTimeField.getName());
                this.setStartTimeFlag(true);
            }

            if (json.has(Checkpoint.endTimeField.getName())) {
                this.endTime = json.optLong(Checkpoint.endTimeField.getName());
                this.setEndTimeFlag(true);
            }

            if (json.has(Checkpoint.totalField.getName())) {
                this.total = json.optInt(Checkpoint.totalField.getName());
                this.setTotalFlag(true);
            }
        } catch (Exception e) {
            // Any failure, including a null json argument, is rethrown wrapped in
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.reset();

        stream.writeStructBegin(STRUCT_NAME);

        // All four fields are written on every call, whether or not their flags are set, so a
        // field never supplied goes out as 0.
        stream.writeFieldBegin(Checkpoint.countField);
        stream.writeInt(this.count);
        stream.writeFieldEnd();

        stream.writeFieldBegin(Checkpoint.startTimeField);
        stream.writeLong(this.startTime);
        stream.writeFieldEnd();

        stream.writeFieldBegin(Checkpoint.endTimeField);
        stream.writeLong(this.endTime);
        stream.writeFieldEnd();

        stream.writeFieldBegin(Checkpoint.totalField);
        stream.writeInt(this.total);
        stream.writeFieldEnd();

        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try {
            // put replaces any value already stored under the same key in the caller's object.
            json.put(Checkpoint.countField.getName(), this.count);

            json.put(Checkpoint.startTimeField.getName(), this.startTime);

            json.put(Checkpoint.endTimeField.getName(), this.endTime);

            json.put(Checkpoint.totalField.getName(), this.total);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // An argument of any other type compares unequal; a Checkpoint has to match on all four
        // values.
        return o != null && o instanceof Checkpoint ? this.equalsValues((Checkpoint)o) : false;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps the hash consistent with equals, because equal instances always share
        // it.
        int hashCode = 0;

        return hashCode;
    }

    public boolean equalsValues(Checkpoint other) {
        // Flags are not compared. A new instance read from input without the total therefore
        // equals one built with total 0.
        return other != null && this.count == other.count && this.startTime == other.startTime && this.endTime == other.endTime && this.total == other.total;
    }

    public void setCountFlag(boolean value) {
        this.setFlags[0] = value;
    }

    public void setStartTimeFlag(boolean value) {
        this.setFlags[1] = value;
    }

    public void setEndTimeFlag(boolean value) {
        this.setFlags[2] = value;
    }

    public void setTotalFlag(boolean value) {
        this.setFlags[3] = value;
    }
}
