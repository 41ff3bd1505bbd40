/*
 * Holds a long timestamp, two long times and an int total, and is the value type stored in
 * CheckpointMap's table. It converts to and from a tagged ProtocolStream and a JSONObject keyed by
 * each FieldTag's getName(). When nested inside CheckpointMap, read consumes one struct from the
 * shared stream, from its begin to its stop tag, after which the outer map loop reads the next
 * key. Reading marks each field it finds in setFlags, while writing always emits all four fields.
 */
package com.app.model;

import org.json.JSONObject;

public class LongCheckpoint implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    /**
     * Ids 1 to 3 carry type 10, read with readLong, and id 4 carries type 8, read with readInt.
     * The first two tags use the same name strings as CheckpointMap's timestamp and sequence tags.
     */
    public static final FieldTag timestampField = new FieldTag("A1CB42A25D6CCA3DADA70B79EE439536", (byte)10, (short)1, CipherConfig.getInstance());
    public static final FieldTag startTimeField = new FieldTag("AE6293C02B0F13EBA0D76E44BAF156FA", (byte)10, (short)2, CipherConfig.getInstance());
    public static final FieldTag endTimeField = new FieldTag("FB823625233F08973A03650176531FC3", (byte)10, (short)3, CipherConfig.getInstance());
    public static final FieldTag totalField = new FieldTag("0F03F9064175355EC3290879ED321AE4", (byte)8, (short)4, CipherConfig.getInstance());

    /**
     * Slots follow id order: timestamp at 0, startTime at 1, endTime at 2, total at 3.
     */
    private boolean[] setFlags = new boolean[4];

    private long timestamp;

    private long startTime;

    private long endTime;

    private int total;

    public LongCheckpoint() {
    }

    public LongCheckpoint(long timestamp, long startTime, long endTime, int total) {
        this();

        this.timestamp = timestamp;
        this.setTimestampFlag(true);

        this.startTime = startTime;
        this.setStartTimeFlag(true);

        this.endTime = endTime;
        this.setEndTimeFlag(true);

        this.total = total;
        this.setTotalFlag(true);
    }

    /**
     * reset has an empty body, so a reused instance keeps any value whose field or key is missing
     * from the next input.
     */
    public void reset() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        while (true) {
            FieldTag field = stream.readFieldBegin();
            // Type 0 is the stop tag that write emits last, and it ends this struct's loop.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.timestamp = stream.readLong();
                        this.setTimestampFlag(true);
                    } else {
                        // A known id with the wrong type has its payload skipped, leaving the
                        // earlier value and flag as they were.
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
                    // Unknown ids are skipped with their payload, so extra fields in the input do
                    // not break parsing.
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
            // Each key is read only if present, so an absent key keeps the field and its flag
            // unchanged. optLong and optInt yield 0 for values they cannot convert.
            if (json.has(LongCheckpoint.timestampField.getName())) {
                this.timestamp = json.optLong(LongCheckpoint.timestampField.getName());
                this.setTimestampFlag(true);
            }

            if (json.has(LongCheckpoint.startTimeField.getName())) {
                this.startTime = json.optLong(LongCheckpoint.startTimeField.getName());
                this.setStartTimeFlag(true);
            }

            if (json.has(LongCheckpoint.endTimeField.getName())) {
                this.endTime = json.optLong(LongCheckpoint.endTimeField.getName());
                this.setEndTimeFlag(true);
            }

            if (json.has(LongCheckpoint.totalField.getName())) {
                this.total = json.optInt(LongCheckpoint.totalField.getName());
                this.setTotalFlag(true);
            }
        } catch (Exception e) {
            // A null json argument fails at the first has call and ends up here.
            // CheckpointMap.readJson can pass null when an entry is not a JSON object.
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.reset();

        stream.writeStructBegin(STRUCT_NAME);

        // All four fields are written on every call, so a field never supplied goes out as 0.
        stream.writeFieldBegin(LongCheckpoint.timestampField);
        stream.writeLong(this.timestamp);
        stream.writeFieldEnd();

        stream.writeFieldBegin(LongCheckpoint.startTimeField);
        stream.writeLong(this.startTime);
        stream.writeFieldEnd();

        stream.writeFieldBegin(LongCheckpoint.endTimeField);
        stream.writeLong(this.endTime);
        stream.writeFieldEnd();

        stream.writeFieldBegin(LongCheckpoint.totalField);
        stream.writeInt(this.total);
        stream.writeFieldEnd();

        // Without this stop tag, read's loop, whether here or nested under CheckpointMap, would
        // not know where this struct ends.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try {
            // put overwrites any value already held under the same key in the caller's object.
            json.put(LongCheckpoint.timestampField.getName(), this.timestamp);

            json.put(LongCheckpoint.startTimeField.getName(), this.startTime);

            json.put(LongCheckpoint.endTimeField.getName(), this.endTime);

            json.put(LongCheckpoint.totalField.getName(), this.total);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // CheckpointMap compares its tables through Hashtable.equals, which relies on this method
        // for the values.
        return o != null && o instanceof LongCheckpoint ? this.equalsValues((LongCheckpoint)o) : false;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps the hash consistent with equals, because equal instances always share
        // it.
        int hashCode = 0;

        return hashCode;
    }

    public boolean equalsValues(LongCheckpoint other) {
        // Flags are not compared. A new instance read without total therefore equals one
        // constructed with total 0.
        return other != null && this.timestamp == other.timestamp && this.startTime == other.startTime && this.endTime == other.endTime && this.total == other.total;
    }

    public void setTimestampFlag(boolean value) {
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
