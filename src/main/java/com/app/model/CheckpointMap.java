/*
 * Holds a long timestamp, a long sequence and an optional table that maps strings to
 * LongCheckpoint values, and converts them to and from a tagged ProtocolStream and a JSONObject.
 * On reading, each table value is a fresh LongCheckpoint whose own read or readJson consumes that
 * entry. On writing, each value is passed back to its write or writeJson. The two longs are
 * emitted every time, while the table field appears only when entries is non-null; equality also
 * treats a null table as absent.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class CheckpointMap implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    /**
     * Ids 1 and 2 carry type 10, the type read with readLong. Id 3 carries type 13, the map form
     * opened with readMapBegin.
     */
    public static final FieldTag timestampField = new FieldTag("A1CB42A25D6CCA3DADA70B79EE439536", (byte)10, (short)1, CipherConfig.getInstance());
    public static final FieldTag sequenceField = new FieldTag("AE6293C02B0F13EBA0D76E44BAF156FA", (byte)10, (short)2, CipherConfig.getInstance());
    public static final FieldTag entriesField = new FieldTag("BE5D0E350978F807465A243F9998EFA8", (byte)13, (short)3, CipherConfig.getInstance());

    /**
     * There are only two slots, timestamp at 0 and sequence at 1. Whether a table is present is
     * told by null instead, as hasEntries shows.
     */
    private boolean[] setFlags = new boolean[2];

    private long timestamp;

    private long sequence;

    /**
     * A raw Hashtable from String to LongCheckpoint. write and writeJson cast each value to
     * LongCheckpoint, so a value of any other type fails there with ClassCastException.
     */
    private Hashtable entries;

    public CheckpointMap() {
    }

    /**
     * Stores the caller's table itself and not a copy, so later changes to that table show up in
     * this object and in whatever it writes. No flag is set for it.
     */
    public CheckpointMap(long timestamp, long sequence, Hashtable entries) {
        this();

        this.timestamp = timestamp;
        this.setTimestampFlag(true);

        this.sequence = sequence;
        this.setSequenceFlag(true);

        this.entries = entries;
    }

    public void reset() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        while (true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.timestamp = stream.readLong();
                        this.setTimestampFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.sequence = stream.readLong();
                        this.setSequenceFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 13) {
                        MapHeader entriesHeader = stream.readMapBegin();
                        // A capacity of twice the entry count stays above Hashtable's default 0.75
                        // load threshold. For example, 10 entries give capacity 20 and threshold
                        // 15, so filling the table needs no rehash. A size of 0 is also accepted.
                        this.entries = new Hashtable(entriesHeader.size * 2);

                        // Each pair is a string key followed by a nested LongCheckpoint struct,
                        // which matches the key and value types that write declares in its
                        // MapHeader.
                        for (int i = 0; i < entriesHeader.size; i++) {
                            String k = stream.readString();
                            LongCheckpoint v = new LongCheckpoint();
                            v.read(stream);
                            // If a key repeats in the input, only the last value read for it is
                            // kept.
                            this.entries.put(k, v);
                        }
                        stream.readMapEnd();
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(stream, field.type);
            }

            stream.readFieldEnd();
        }
        stream.readStructEnd();

        this.reset();
    }

    /**
     * Creates the table on first use, so an instance from the no-argument constructor can be
     * filled entry by entry. Hashtable.put rejects a null key or value with NullPointerException.
     */
    public void putEntry(String key, LongCheckpoint value) {
        if (this.entries == null) {
            this.entries = new Hashtable();
        }
        this.entries.put(key, value);
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try {
            if (json.has(CheckpointMap.timestampField.getName())) {
                this.timestamp = json.optLong(CheckpointMap.timestampField.getName());
                this.setTimestampFlag(true);
            }

            if (json.has(CheckpointMap.sequenceField.getName())) {
                this.sequence = json.optLong(CheckpointMap.sequenceField.getName());
                this.setSequenceFlag(true);
            }

            if (json.has(CheckpointMap.entriesField.getName())) {
                // optJSONObject gives null when the value is not a JSON object. The length call on
                // the next line then fails, and the catch rethrows that failure as
                // SerializationException.
                JSONObject entriesJson = json.optJSONObject(CheckpointMap.entriesField.getName());
                // A new table replaces any earlier one rather than being merged into it.
                this.entries = new Hashtable(entriesJson.length() * 2);
                Iterator keyItr = entriesJson.keys();

                while (keyItr.hasNext()) {
                    String k = (String)keyItr.next();
                    LongCheckpoint v = new LongCheckpoint();
                    // Each value has to be an object in LongCheckpoint's JSON form, and its key
                    // becomes the table key unchanged. A non-object value makes the nested
                    // readJson throw, and that exception is wrapped again by the catch below.
                    v.readJson(entriesJson.optJSONObject(k));
                    this.entries.put(k, v);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.reset();

        stream.writeStructBegin(STRUCT_NAME);

        stream.writeFieldBegin(CheckpointMap.timestampField);
        stream.writeLong(this.timestamp);
        stream.writeFieldEnd();

        stream.writeFieldBegin(CheckpointMap.sequenceField);
        stream.writeLong(this.sequence);
        stream.writeFieldEnd();

        if (this.entries != null) {
            stream.writeFieldBegin(CheckpointMap.entriesField);
            // Key type 11 pairs with writeString, and value type 12 pairs with the nested struct
            // that each LongCheckpoint writes. The size tells read how many pairs follow.
            stream.writeMapBegin(new MapHeader((byte)11, (byte)12, this.entries.size()));
            // Hashtable enumeration follows no set order, so entries can appear in any order in
            // the output and readers must not depend on it.
            Enumeration keyItr = this.entries.keys();

            while (keyItr.hasMoreElements()) {
                String k = (String)keyItr.nextElement();
                stream.writeString(k);
                LongCheckpoint v = (LongCheckpoint)this.entries.get(k);
                v.write(stream);
            }
            stream.writeMapEnd();
            stream.writeFieldEnd();
        }

        // Written whether or not the table was present; read's loop stops on this tag.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try {
            json.put(CheckpointMap.timestampField.getName(), this.timestamp);

            json.put(CheckpointMap.sequenceField.getName(), this.sequence);

            if (this.entries != null) {
                JSONObject entriesJson = new JSONObject();
                Enumeration keys = this.entries.keys();

                while (keys.hasMoreElements()) {
                    String k = (String)keys.nextElement();
                    LongCheckpoint v = (LongCheckpoint)this.entries.get(k);
                    JSONObject vJson = new JSONObject();
                    v.writeJson(vJson);
                    entriesJson.put(k, vJson);
                }
                // The table becomes one nested object keyed by the table keys, with each value an
                // object filled by LongCheckpoint.writeJson.
                json.put(CheckpointMap.entriesField.getName(), entriesJson);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof CheckpointMap ? this.equalsValues((CheckpointMap)o) : false;
    }

    @Override
    public int hashCode() {
        // A constant 0, which stays consistent with equals for every pair of instances.
        int hashCode = 0;

        return hashCode;
    }

    public boolean equalsValues(CheckpointMap other) {
        // The longs are compared first. After that, the tables match when both are null, or when
        // Hashtable.equals finds the same keys with values equal under LongCheckpoint.equals.
        if (other == null || this.timestamp != other.timestamp || this.sequence != other.sequence) {
            return false;
        }
        boolean thisHasEntries = this.hasEntries();
        boolean otherHasEntries = other.hasEntries();
        return !thisHasEntries && !otherHasEntries || thisHasEntries && otherHasEntries && this.entries.equals(other.entries);
    }

    public void setTimestampFlag(boolean value) {
        this.setFlags[0] = value;
    }

    public void setSequenceFlag(boolean value) {
        this.setFlags[1] = value;
    }

    public boolean hasEntries() {
        return this.entries != null;
    }
}
