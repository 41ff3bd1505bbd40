/*
 * Wraps an optional Vector of SpeedRecord as a single list field, with id 1 and wire type 15. It
 * converts to and from a ProtocolStream and JSON by handing each element to SpeedRecord's own
 * read, write, fromJson and toJson. A null vector means the field is absent: output skips it, and
 * sameAs treats it as different from an empty vector.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeedRecordList implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    public static final FieldTag RECORDS_FIELD = new FieldTag("79AD8C39E2CE8BCA441899287A4D29BF", (byte) 15, (short) 1, SecureConfig2.getInstance());
    /**
     * A raw Vector. write and toJson take each element as SpeedRecord, so an element of any other
     * type throws ClassCastException there.
     */
    private Vector records;

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof SpeedRecordList)) {
            return false;
        }
        return sameAs((SpeedRecordList) other);
    }

    @Override
    public int hashCode() {
        // Every list returns the same hash, which is consistent with equals.
        return 0;
    }

    public void clear() {
    }

    public Vector getRecords() {
        return this.records;
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldTag field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    if (field.type != 15) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The vector is sized from the header, and exactly header.size nested
                    // SpeedRecord structs are read in order. A size of 0 yields an empty, non-null
                    // vector, so hasRecords becomes true. If the field appears twice, the second
                    // list replaces the first.
                    ListHeader header = iprot.readListBegin();
                    this.records = new Vector(header.size);
                    for (int i = 0; i < header.size; i++) {
                        SpeedRecord record = new SpeedRecord();
                        record.read(iprot);
                        this.records.addElement(record);
                    }
                    iprot.readListEnd();
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        clear();
    }

    public void setRecords(Vector value) {
        this.records = value;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        clear();
        try {
            if (json.has(RECORDS_FIELD.getName())) {
                // If the key holds something other than an array, optJSONArray returns null. The
                // length call then throws, and the catch wraps the error in
                // SerializationException.
                JSONArray array = json.optJSONArray(RECORDS_FIELD.getName());
                this.records = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    SpeedRecord record = new SpeedRecord();
                    // A non-object element gives null here, so SpeedRecord.fromJson fails and that
                    // error is wrapped as well.
                    record.fromJson(array.optJSONObject(i));
                    this.records.addElement(record);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean sameAs(SpeedRecordList other) {
        if (other == null) {
            return false;
        }
        boolean localRecords = hasRecords();
        boolean remoteRecords = other.hasRecords();
        // Two null vectors count as equal, and one null against one non-null does not. Two
        // non-null vectors are compared with Vector.equals, element by element through
        // SpeedRecord.equals. For example, null against an empty vector returns false.
        if (localRecords || remoteRecords) {
            if (!(localRecords && remoteRecords && this.records.equals(other.records))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        clear();
        oprot.writeStructBegin(STRUCT_NAME);
        if (this.records != null) {
            oprot.writeFieldBegin(RECORDS_FIELD);
            SpeedRecord record;
            // The header carries element type 12 and the current size ahead of the elements. The
            // vector must not change while it is being written, or the count and the elements
            // would disagree.
            oprot.writeListBegin(new ListHeader((byte) 12, this.records.size()));
            for (Enumeration<SpeedRecord> e = this.records.elements(); e.hasMoreElements(); ) {
                record = e.nextElement();
                record.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        clear();
        try {
            if (this.records != null) {
                JSONArray array = new JSONArray();
                for (Enumeration<SpeedRecord> e = this.records.elements(); e.hasMoreElements(); ) {
                    SpeedRecord record = e.nextElement();
                    JSONObject recordJson = new JSONObject();
                    record.toJson(recordJson);
                    array.put(recordJson);
                }
                // The records key is added only when the vector is non-null. An empty vector
                // produces an empty array.
                json.put(RECORDS_FIELD.getName(), array);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasRecords() {
        return this.records != null;
    }
}
