/*
 * Holds two flags and three byte counts. It is read from and written to a ProtocolStream and JSON,
 * and Tracker serves it through RemoteConfig. Field ids 1 to 5 use wire type 2 for the booleans
 * and 10 for the longs. read dispatches on the id and skips fields with the wrong type or an
 * unknown id. There are no value setters, so an instance gets its data only through read or
 * fromJson. Output always includes all five fields.
 */
package com.app.model;

import org.json.JSONObject;

public class UsageStats2 implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    public static final FieldTag ACTIVE_FIELD = new FieldTag("8A3F2D9FC522314CA2236DF9F9502955", (byte) 2, (short) 1, SecureConfig2.getInstance());
    public static final FieldTag PAUSED_FIELD = new FieldTag("D1847F0940E9AC9B1897705D1DCBC85F", (byte) 2, (short) 2, SecureConfig2.getInstance());
    public static final FieldTag TOTAL_BYTES_FIELD = new FieldTag("278B86485B971415AD1C27051D493DFE97C1D3A36772077FD7E43FB6F591BE4B", (byte) 10, (short) 3, SecureConfig2.getInstance());
    public static final FieldTag UPLOAD_BYTES_FIELD = new FieldTag("39802A30AD519EC28D5DA79FC244F5D294BFD666AC7C5E970F38925C2AFCB0C9", (byte) 10, (short) 4, SecureConfig2.getInstance());
    public static final FieldTag DOWNLOAD_BYTES_FIELD = new FieldTag("71C6D242BB49E10B734917E2FE23F535", (byte) 10, (short) 5, SecureConfig2.getInstance());
    private boolean active;
    private long downloadBytes;
    private boolean paused;
    /**
     * Presence flags by index: 0 active, 1 paused, 2 total bytes, 3 upload bytes, 4 download
     * bytes. Only read and fromJson set them.
     */
    private boolean[] presence = new boolean[5];
    private long totalBytes;
    private long uploadBytes;

    public long getUploadBytes() {
        return this.uploadBytes;
    }

    public void setUploadBytesPresent(boolean value) {
        this.presence[3] = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof UsageStats2)) {
            return false;
        }
        return sameAs((UsageStats2) other);
    }

    /**
     * The body is empty, so a fromJson into a reused object keeps the values of any missing keys.
     */
    public void clear() {
    }

    public void setDownloadBytesPresent(boolean value) {
        this.presence[4] = value;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which is consistent with equals.
        return 0;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public void setTotalBytesPresent(boolean value) {
        this.presence[2] = value;
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            // The loop ends at a field header of type 0, the marker write emits with
            // writeFieldStop.
            FieldTag field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A wrong type is skipped. For example, id 1 arriving as type 10 leaves active
                    // at its previous value, false for a new object.
                    if (field.type != 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.active = iprot.readBool();
                    setActivePresent(true);
                    break;
                case (short) 2:
                    if (field.type != 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.paused = iprot.readBool();
                    setPausedPresent(true);
                    break;
                case (short) 3:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.totalBytes = iprot.readI64();
                    setTotalBytesPresent(true);
                    break;
                case (short) 4:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.uploadBytes = iprot.readI64();
                    setUploadBytesPresent(true);
                    break;
                case (short) 5:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.downloadBytes = iprot.readI64();
                    setDownloadBytesPresent(true);
                    break;
                // Unknown ids are skipped, so extra fields in the stream are tolerated.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        clear();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        clear();
        try {
            // Each value and its flag are set only when the key exists. Missing keys leave both
            // unchanged.
            if (json.has(ACTIVE_FIELD.getName())) {
                this.active = json.optBoolean(ACTIVE_FIELD.getName());
                setActivePresent(true);
            }
            if (json.has(PAUSED_FIELD.getName())) {
                this.paused = json.optBoolean(PAUSED_FIELD.getName());
                setPausedPresent(true);
            }
            if (json.has(TOTAL_BYTES_FIELD.getName())) {
                this.totalBytes = json.optLong(TOTAL_BYTES_FIELD.getName());
                setTotalBytesPresent(true);
            }
            if (json.has(UPLOAD_BYTES_FIELD.getName())) {
                this.uploadBytes = json.optLong(UPLOAD_BYTES_FIELD.getName());
                setUploadBytesPresent(true);
            }
            if (json.has(DOWNLOAD_BYTES_FIELD.getName())) {
                this.downloadBytes = json.optLong(DOWNLOAD_BYTES_FIELD.getName());
                setDownloadBytesPresent(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setActivePresent(boolean value) {
        this.presence[0] = value;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * All five values are compared directly, and the presence flags are ignored. Since every field
     * is primitive, the only null check is on other.
     */
    public boolean sameAs(UsageStats2 other) {
        return other != null && this.active == other.active && this.paused == other.paused && this.totalBytes == other.totalBytes && this.uploadBytes == other.uploadBytes && this.downloadBytes == other.downloadBytes;
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        clear();
        oprot.writeStructBegin(STRUCT_NAME);
        // All five fields are written unconditionally, so default values of false and 0 go out
        // when nothing was read in.
        oprot.writeFieldBegin(ACTIVE_FIELD);
        oprot.writeBool(this.active);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PAUSED_FIELD);
        oprot.writeBool(this.paused);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TOTAL_BYTES_FIELD);
        oprot.writeI64(this.totalBytes);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPLOAD_BYTES_FIELD);
        oprot.writeI64(this.uploadBytes);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DOWNLOAD_BYTES_FIELD);
        oprot.writeI64(this.downloadBytes);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        clear();
        try {
            // The JSON always carries all five keys, which matches what write produces.
            json.put(ACTIVE_FIELD.getName(), Boolean.valueOf(this.active));
            json.put(PAUSED_FIELD.getName(), Boolean.valueOf(this.paused));
            json.put(TOTAL_BYTES_FIELD.getName(), Long.valueOf(this.totalBytes));
            json.put(UPLOAD_BYTES_FIELD.getName(), Long.valueOf(this.uploadBytes));
            json.put(DOWNLOAD_BYTES_FIELD.getName(), Long.valueOf(this.downloadBytes));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setPausedPresent(boolean value) {
        this.presence[1] = value;
    }

    public boolean isPaused() {
        return this.paused;
    }
}
