package com.app.model;

import org.json.JSONObject;

public class ConfigOptions implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");

    public static final FieldTag ENABLED_DESC = new FieldTag("C55CCA9153A393F28D87FD6EDBE5DC4D", (byte) 2, (short) 1, CipherSchema.getInstance());

    public static final FieldTag VERIFIED_DESC = new FieldTag("C3BE801DED5D11CB03B9AF4A472EA9A5", (byte) 2, (short) 2, CipherSchema.getInstance());

    public static final FieldTag RETRIES_DESC = new FieldTag("75E06988F21759A9CD3A85578940E5B6E6A89CD32DB26B95004CA6AC0DBA59B5", (byte) 8, (short) 3, CipherSchema.getInstance());

    public static final FieldTag LIMIT_DESC = new FieldTag("7D94807B32624D7380BAB4350BC39B5105AAE76101EBB17350A159901D7F5A50", (byte) 8, (short) 4, CipherSchema.getInstance());

    public static final FieldTag TIMEOUT_DESC = new FieldTag("EFA527F7E2417BBAA9FC5BA30126D03C", (byte) 8, (short) 5, CipherSchema.getInstance());

    public static final FieldTag BATCH_SIZE_DESC = new FieldTag("796462EADEBDF96D8EF5C7B6F10369C3", (byte) 8, (short) 6, CipherSchema.getInstance());

    public static final FieldTag INTERVAL_DESC = new FieldTag("ACDAA1EE984E9F493A4F88CE5ACD6DD3", (byte) 8, (short) 7, CipherSchema.getInstance());

    public static final FieldTag ACTIVE_DESC = new FieldTag("A3314DA38AE82F8F6B2E340CC2019C57", (byte) 2, (short) 8, CipherSchema.getInstance());

    public static final FieldTag PAUSED_DESC = new FieldTag("968BDB094F52234B55A694494307A37DDE15D0D5A8CB913DC679DFA8A1CCDB4B", (byte) 2, (short) 9, CipherSchema.getInstance());

    public static final FieldTag FLAGGED_DESC = new FieldTag("FB0242615A0F77A4FBC410D18E22D670", (byte) 2, (short) 10, CipherSchema.getInstance());

    private boolean enabled;
    private boolean verified;
    private int limit;
    private int retries;
    private int timeout;
    private int batchSize;
    private int interval;
    private boolean active;
    private boolean paused;
    private boolean flagged;

    // Tracks which primitive fields have been assigned, indexed by field id - 1
    private boolean[] setFlags = new boolean[10];

    public int getInterval() {
        return this.interval;
    }

    public void setIntervalSet(boolean flag) {
        this.setFlags[6] = flag;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimitSet(boolean flag) {
        this.setFlags[3] = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof ConfigOptions) {
            return this.isEqualTo((ConfigOptions) other);
        }
        return false;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeoutSet(boolean flag) {
        this.setFlags[4] = flag;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public void setBatchSizeSet(boolean flag) {
        this.setFlags[5] = flag;
    }

    public int getRetries() {
        return this.retries;
    }

    public void setRetriesSet(boolean flag) {
        this.setFlags[2] = flag;
    }

    public void clearFields() {
    }

    public void setFlaggedSet(boolean flag) {
        this.setFlags[9] = flag;
    }

    @Override
    public void read(ProtocolStream in) throws SerializationException {
        in.readStructBegin();

        while (true) {
            FieldTag field = in.readFieldBegin();
            if (field.type == 0) {
                in.readStructEnd();
                this.clearFields();
                return;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 2) {
                        this.enabled = in.readBool();
                        this.setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 2) {
                        this.verified = in.readBool();
                        this.setVerifiedSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.retries = in.readI32();
                        this.setRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.limit = in.readI32();
                        this.setLimitSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.timeout = in.readI32();
                        this.setTimeoutSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.batchSize = in.readI32();
                        this.setBatchSizeSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        this.interval = in.readI32();
                        this.setIntervalSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 2) {
                        this.active = in.readBool();
                        this.setActiveSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 2) {
                        this.paused = in.readBool();
                        this.setPausedSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 2) {
                        this.flagged = in.readBool();
                        this.setFlaggedSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(in, field.type);
            }

            in.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();

        try {
            if (jsonObject.has(ENABLED_DESC.getName())) {
                this.enabled = jsonObject.optBoolean(ENABLED_DESC.getName());
                this.setEnabledSet(true);
            }

            if (jsonObject.has(VERIFIED_DESC.getName())) {
                this.verified = jsonObject.optBoolean(VERIFIED_DESC.getName());
                this.setVerifiedSet(true);
            }

            if (jsonObject.has(RETRIES_DESC.getName())) {
                this.retries = jsonObject.optInt(RETRIES_DESC.getName());
                this.setRetriesSet(true);
            }

            if (jsonObject.has(LIMIT_DESC.getName())) {
                this.limit = jsonObject.optInt(LIMIT_DESC.getName());
                this.setLimitSet(true);
            }

            if (jsonObject.has(TIMEOUT_DESC.getName())) {
                this.timeout = jsonObject.optInt(TIMEOUT_DESC.getName());
                this.setTimeoutSet(true);
            }

            if (jsonObject.has(BATCH_SIZE_DESC.getName())) {
                this.batchSize = jsonObject.optInt(BATCH_SIZE_DESC.getName());
                this.setBatchSizeSet(true);
            }

            if (jsonObject.has(INTERVAL_DESC.getName())) {
                this.interval = jsonObject.optInt(INTERVAL_DESC.getName());
                this.setIntervalSet(true);
            }

            if (jsonObject.has(ACTIVE_DESC.getName())) {
                this.active = jsonObject.optBoolean(ACTIVE_DESC.getName());
                this.setActiveSet(true);
            }

            if (jsonObject.has(PAUSED_DESC.getName())) {
                this.paused = jsonObject.optBoolean(PAUSED_DESC.getName());
                this.setPausedSet(true);
            }

            if (jsonObject.has(FLAGGED_DESC.getName())) {
                this.flagged = jsonObject.optBoolean(FLAGGED_DESC.getName());
                this.setFlaggedSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setEnabledSet(boolean flag) {
        this.setFlags[0] = flag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setVerifiedSet(boolean flag) {
        this.setFlags[1] = flag;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setActiveSet(boolean flag) {
        this.setFlags[7] = flag;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void setPausedSet(boolean flag) {
        this.setFlags[8] = flag;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean isEqualTo(ConfigOptions other) {
        if (other == null) {
            return false;
        } else {
            return this.enabled == other.enabled && this.verified == other.verified && this.retries == other.retries && this.limit == other.limit && this.timeout == other.timeout && this.batchSize == other.batchSize && this.interval == other.interval && this.active == other.active && this.paused == other.paused && this.flagged == other.flagged;
        }
    }

    @Override
    public void write(ProtocolStream out) throws SerializationException {
        this.clearFields();
        out.writeStructBegin(STRUCT_DESC);
        out.writeFieldBegin(ENABLED_DESC);
        out.writeBool(this.enabled);
        out.writeFieldEnd();
        out.writeFieldBegin(VERIFIED_DESC);
        out.writeBool(this.verified);
        out.writeFieldEnd();
        out.writeFieldBegin(RETRIES_DESC);
        out.writeI32(this.retries);
        out.writeFieldEnd();
        out.writeFieldBegin(LIMIT_DESC);
        out.writeI32(this.limit);
        out.writeFieldEnd();
        out.writeFieldBegin(TIMEOUT_DESC);
        out.writeI32(this.timeout);
        out.writeFieldEnd();
        out.writeFieldBegin(BATCH_SIZE_DESC);
        out.writeI32(this.batchSize);
        out.writeFieldEnd();
        out.writeFieldBegin(INTERVAL_DESC);
        out.writeI32(this.interval);
        out.writeFieldEnd();
        out.writeFieldBegin(ACTIVE_DESC);
        out.writeBool(this.active);
        out.writeFieldEnd();
        out.writeFieldBegin(PAUSED_DESC);
        out.writeBool(this.paused);
        out.writeFieldEnd();
        out.writeFieldBegin(FLAGGED_DESC);
        out.writeBool(this.flagged);
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();
        try {
            jsonObject.put(ENABLED_DESC.getName(), this.enabled);
            jsonObject.put(VERIFIED_DESC.getName(), this.verified);
            jsonObject.put(RETRIES_DESC.getName(), this.retries);
            jsonObject.put(LIMIT_DESC.getName(), this.limit);
            jsonObject.put(TIMEOUT_DESC.getName(), this.timeout);
            jsonObject.put(BATCH_SIZE_DESC.getName(), this.batchSize);
            jsonObject.put(INTERVAL_DESC.getName(), this.interval);
            jsonObject.put(ACTIVE_DESC.getName(), this.active);
            jsonObject.put(PAUSED_DESC.getName(), this.paused);
            jsonObject.put(FLAGGED_DESC.getName(), this.flagged);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
