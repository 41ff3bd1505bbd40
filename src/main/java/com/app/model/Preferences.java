/*
 * Holds two booleans and a long interval, and converts them to and from a ProtocolStream field
 * stream and a JSONObject keyed by each FieldTag name. Reads set a per-field presence flag when a
 * value arrives, while both write paths always emit all three values. Equality compares only the
 * values, not the presence flags.
 */
package com.app.model;

import org.json.JSONObject;

public class Preferences implements JsonCodec {

    public static final FieldTag ENABLED_FIELD = new FieldTag("BB32EDAB6CAAF678991870AEAE7FBE83", (byte)2, (short)1, SecureConfig.getInstance());
    public static final FieldTag INTERVAL_FIELD = new FieldTag("83FB29530DF73B8142E267F511953B0B97CD135764A2E2CCEC36468494ECBED0", (byte)10, (short)2, SecureConfig.getInstance());
    public static final FieldTag NOTIFY_FIELD = new FieldTag("D18AFFC45E25B31C7B347CD0E1C9EC33", (byte)2, (short)3, SecureConfig.getInstance());

    private boolean enabled = false;
    private long interval;
    private boolean notify;

    private static final StructName EMPTY_TEXT = new StructName("");

    /**
     * Presence slots are 0 for enabled, 1 for interval and 2 for notify; they are set by the
     * matching setters and by both read paths.
     */
    private boolean[] presenceFlags = new boolean[3];

    /**
     * Defaults are enabled false, interval -1 and notify false, with no presence flags set.
     */
    public Preferences() {
        this.interval = -1L;
        this.notify = false;
    }

    /**
     * Copies values and presence flags from o, which must not be null; both arrays hold three
     * entries, so the copy fills every slot.
     */
    public Preferences(Preferences o) {
        System.arraycopy(o.presenceFlags, 0, this.presenceFlags, 0, o.presenceFlags.length);
        this.enabled = o.enabled;
        this.interval = o.interval;
        this.notify = o.notify;
    }

    public void reset() {
    }

    public void setNotifyPresent(boolean v) { this.presenceFlags[2] = v; }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof Preferences) ? this.isSameAs((Preferences)o) : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Stores the value and marks slot 2 present in one call.
     */
    public void setNotify(boolean b) {
        this.notify = b;
        this.setNotifyPresent(true);
    }

    public boolean isNotify() { return this.notify; }

    /**
     * Loops over field headers until the type-0 stop marker. A value is stored and flagged only
     * when both id and type code match (ids 1 and 3 as type 2 booleans, id 2 as a type 10 long);
     * anything else is skipped. Absent fields keep their current values, such as the -1 interval
     * default.
     */
    @Override
    public void readFrom(ProtocolStream p) throws SerializationException {
        p.readStructBegin();

        while(true) {
            FieldTag f = p.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if(f.type == 0) {
                p.readStructEnd();
                this.reset();
                return;
            }

            switch(f.id) {
                case 1:
                    if(f.type == 2) {
                        this.enabled = p.readBool();
                        this.setEnabledPresent(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 2:
                    if(f.type == 10) {
                        this.interval = p.readI64();
                        this.setIntervalPresent(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 3:
                    if(f.type == 2) {
                        this.notify = p.readBool();
                        this.setNotifyPresent(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            p.readFieldEnd();
        }
    }

    /**
     * Only present keys are read. optBoolean and optLong fall back to false and 0 when a value
     * cannot be converted, so an interval given as "abc" becomes 0 yet is still flagged present.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (json.has(ENABLED_FIELD.getName()))
            {
                this.enabled = json.optBoolean(ENABLED_FIELD.getName());
                this.setEnabledPresent(true);
            }

            if (json.has(INTERVAL_FIELD.getName()))
            {
                this.interval = json.optLong(INTERVAL_FIELD.getName());
                this.setIntervalPresent(true);
            }

            if (json.has(NOTIFY_FIELD.getName()))
            {
                this.notify = json.optBoolean(NOTIFY_FIELD.getName());
                this.setNotifyPresent(true);
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public void setEnabledPresent(boolean v) { this.presenceFlags[0] = v; }

    public boolean isEnabled() { return this.enabled; }

    /**
     * Returns false for null; otherwise all three values must match. Presence flags play no part,
     * so a default object equals one read with enabled false, interval -1 and notify false.
     */
    public boolean isSameAs(Preferences o) {
        return o != null && this.enabled == o.enabled && this.interval == o.interval && this.notify == o.notify;
    }

    public long getInterval() { return this.interval; }

    /**
     * Writes all three fields unconditionally, so the stream always carries the interval even
     * while it is still -1.
     */
    @Override
    public void writeTo(ProtocolStream p) throws SerializationException {
        this.reset();
        p.writeStructBegin(EMPTY_TEXT);
        p.writeFieldBegin(ENABLED_FIELD);
        p.writeBool(this.enabled);
        p.writeFieldEnd();
        p.writeFieldBegin(INTERVAL_FIELD);
        p.writeI64(this.interval);
        p.writeFieldEnd();
        p.writeFieldBegin(NOTIFY_FIELD);
        p.writeBool(this.notify);
        p.writeFieldEnd();
        p.writeStructEnd();
        p.flush();
    }

    /**
     * Always stores all three keys with boxed values; the presence flags do not decide what is
     * written.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            Boolean enabled = Boolean.valueOf(this.enabled);
            json.put(ENABLED_FIELD.getName(), enabled);
            Long interval = Long.valueOf(this.interval);
            json.put(INTERVAL_FIELD.getName(), interval);
            Boolean notify = Boolean.valueOf(this.notify);
            json.put(NOTIFY_FIELD.getName(), notify);
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public void setIntervalPresent(boolean v) { this.presenceFlags[1] = v; }
}
