/*
 * One record with a name, start and end times, and upload and download speeds. It can be read from
 * and written to a ProtocolStream and converted to and from JSON. The FieldTag constants hold
 * field ids 1 to 5 and their wire types: 11 for the string and 10 for the longs. read dispatches
 * on the id and checks the type, while fromJson and toJson use each tag's getName as the key. A
 * presence array records which long fields were set, but equality compares only the values. Output
 * omits a null name but always includes all four longs.
 */
package com.app.model;

import org.json.JSONObject;

public class SpeedRecord implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    public static final FieldTag NAME_FIELD = new FieldTag("8684A717B7B0EA5CE789609C69A393BC", (byte) 11, (short) 1, SecureConfig2.getInstance());
    public static final FieldTag START_TIME_FIELD = new FieldTag("1F080A460E9456273F63A515167B730C", (byte) 10, (short) 2, SecureConfig2.getInstance());
    public static final FieldTag END_TIME_FIELD = new FieldTag("67B86FBF1B75E11F636A834EF32EAAD9", (byte) 10, (short) 3, SecureConfig2.getInstance());
    public static final FieldTag UPLOAD_SPEED_FIELD = new FieldTag("0118043A5BEAC159583AE9347A0B25D0", (byte) 10, (short) 4, SecureConfig2.getInstance());
    public static final FieldTag DOWNLOAD_SPEED_FIELD = new FieldTag("0DE584CD1459E3EA39FA29728E3C00FA", (byte) 10, (short) 5, SecureConfig2.getInstance());
    private long downloadSpeed;
    private long endTime;
    private String name;
    /**
     * Presence flags by index: 0 start time, 1 end time, 2 upload speed, 3 download speed. Name
     * has no flag, and hasName uses a null check instead.
     */
    private boolean[] presence = new boolean[4];
    private long startTime;
    private long uploadSpeed;

    public long getUploadSpeed() {
        return this.uploadSpeed;
    }

    public void setDownloadSpeedPresent(boolean value) {
        this.presence[3] = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof SpeedRecord)) {
            return false;
        }
        return sameAs((SpeedRecord) other);
    }

    public long getDownloadSpeed() {
        return this.downloadSpeed;
    }

    @Override
    public int hashCode() {
        // Every record returns the same hash, which can never disagree with equals, whatever
        // sameAs compares.
        return 0;
    }

    /**
     * The body is empty, so the calls in read, write, fromJson and toJson change nothing. A
     * fromJson into a reused object keeps any value whose key is missing.
     */
    public void clear() {
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setDownloadSpeed(long value) {
        this.downloadSpeed = value;
        // Each long setter also sets its presence flag. setName sets none, because name presence
        // is judged by null.
        setDownloadSpeedPresent(true);
    }

    public void setUploadSpeedPresent(boolean value) {
        this.presence[2] = value;
    }

    public String getName() {
        return this.name;
    }

    public void setEndTime(long value) {
        this.endTime = value;
        setEndTimePresent(true);
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            // Field headers are read until one has type 0, the stop marker that write emits
            // through writeFieldStop.
            FieldTag field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A known id with the wrong wire type is skipped, and the field keeps its
                    // previous value. For example, id 2 arriving as type 11 leaves startTime as it
                    // was and its flag unset.
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.name = iprot.readString();
                    break;
                case (short) 2:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.startTime = iprot.readI64();
                    setStartTimePresent(true);
                    break;
                case (short) 3:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.endTime = iprot.readI64();
                    setEndTimePresent(true);
                    break;
                case (short) 4:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.uploadSpeed = iprot.readI64();
                    setUploadSpeedPresent(true);
                    break;
                case (short) 5:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.downloadSpeed = iprot.readI64();
                    setDownloadSpeedPresent(true);
                    break;
                // Unknown ids are skipped, so a stream carrying extra fields still parses.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd runs after every field, including skipped ones, to keep the stream
            // aligned.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        clear();
    }

    public void setName(String value) {
        this.name = value;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        clear();
        try {
            // A value is assigned, and its presence flag set, only when its key exists. Missing
            // keys leave the current values in place.
            if (json.has(NAME_FIELD.getName())) {
                this.name = json.optString(NAME_FIELD.getName());
            }
            if (json.has(START_TIME_FIELD.getName())) {
                this.startTime = json.optLong(START_TIME_FIELD.getName());
                setStartTimePresent(true);
            }
            if (json.has(END_TIME_FIELD.getName())) {
                this.endTime = json.optLong(END_TIME_FIELD.getName());
                setEndTimePresent(true);
            }
            if (json.has(UPLOAD_SPEED_FIELD.getName())) {
                this.uploadSpeed = json.optLong(UPLOAD_SPEED_FIELD.getName());
                setUploadSpeedPresent(true);
            }
            if (json.has(DOWNLOAD_SPEED_FIELD.getName())) {
                this.downloadSpeed = json.optLong(DOWNLOAD_SPEED_FIELD.getName());
                setDownloadSpeedPresent(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setStartTimePresent(boolean value) {
        this.presence[0] = value;
    }

    /**
     * Names match when both are null, or both are non-null and equal. The four longs are compared
     * by value, and the presence flags are ignored. A record whose startTime was never read
     * therefore equals one with startTime explicitly set to 0.
     */
    public boolean sameAs(SpeedRecord other) {
        boolean result = false;
        if (other != null) {
            boolean localName = hasName();
            boolean remoteName = other.hasName();
            if ((!localName && !remoteName || localName && remoteName && this.name.equals(other.name))
                    && this.startTime == other.startTime && this.endTime == other.endTime
                    && this.uploadSpeed == other.uploadSpeed && this.downloadSpeed == other.downloadSpeed) {
                result = true;
            }
        }
        return result;
    }

    public void setUploadSpeed(long value) {
        this.uploadSpeed = value;
        setUploadSpeedPresent(true);
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        clear();
        oprot.writeStructBegin(STRUCT_NAME);
        // The name field is written only when name is non-null. The four longs are written even if
        // they were never set, so reading the output back sets all four presence flags.
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(START_TIME_FIELD);
        oprot.writeI64(this.startTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(END_TIME_FIELD);
        oprot.writeI64(this.endTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPLOAD_SPEED_FIELD);
        oprot.writeI64(this.uploadSpeed);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DOWNLOAD_SPEED_FIELD);
        oprot.writeI64(this.downloadSpeed);
        oprot.writeFieldEnd();
        // The stop marker ends the field loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        clear();
        try {
            // As in write, the JSON omits the name key when name is null but always carries the
            // four long keys.
            if (this.name != null) {
                json.put(NAME_FIELD.getName(), this.name);
            }
            json.put(START_TIME_FIELD.getName(), Long.valueOf(this.startTime));
            json.put(END_TIME_FIELD.getName(), Long.valueOf(this.endTime));
            json.put(UPLOAD_SPEED_FIELD.getName(), Long.valueOf(this.uploadSpeed));
            json.put(DOWNLOAD_SPEED_FIELD.getName(), Long.valueOf(this.downloadSpeed));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setEndTimePresent(boolean value) {
        this.presence[1] = value;
    }

    public boolean hasName() {
        return this.name != null;
    }
}
