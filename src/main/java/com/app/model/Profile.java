/*
 * Holds a record of six optional strings, a 32-bit count and a 64-bit timestamp, and converts it
 * to and from a field-tagged binary ProtocolStream and a JSONObject. Setters assign fields
 * directly. setCount and setTimestamp also raise presence flags, which read and readJson raise too
 * when they decode those fields. write and writeJson emit each non-null string in id order 1 to 6,
 * then always emit count and timestamp. equals and isSameAs compare all eight fields, matching
 * null strings only with null and numbers exactly.
 */
package com.app.model;

import org.json.JSONObject;

public class Profile implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    /**
     * Ids 1 to 8 follow read()'s case labels. Types 11, 8 and 10 are the ones read() pairs with
     * readString, readI32 and readI64, and getName() supplies each JSON key.
     */
    public static final FieldTag TITLE_FIELD = new FieldTag("91306EE768E7A5717647B45CF7FF189C", (byte) 11, (short) 1, CipherConfig.getInstance());
    public static final FieldTag SUBTITLE_FIELD = new FieldTag("1F4213C4CBE37E9E7762A4CAF0771F0B", (byte) 11, (short) 2, CipherConfig.getInstance());
    public static final FieldTag REGION_FIELD = new FieldTag("6ED17C386EC94F0746710579C1B82400", (byte) 11, (short) 3, CipherConfig.getInstance());
    /**
     * Shares its name string with NamePair.SECOND_FIELD but carries id 4.
     */
    public static final FieldTag URL_FIELD = new FieldTag("01957FD4F130E624FA42168145F3F9E1", (byte) 11, (short) 4, CipherConfig.getInstance());
    public static final FieldTag LABEL_FIELD = new FieldTag("CD75C612C26707F199667CBC7600A0BE", (byte) 11, (short) 5, CipherConfig.getInstance());
    public static final FieldTag SUMMARY_FIELD = new FieldTag("10C2D88984B690B95D33020E833B19C6", (byte) 11, (short) 6, CipherConfig.getInstance());
    public static final FieldTag COUNT_FIELD = new FieldTag("C3A0F8E08C5534302D4EA79E9E84D46D3161F86451F5D69D95851917CC65C17E", (byte) 8, (short) 7, CipherConfig.getInstance());
    public static final FieldTag TIMESTAMP_FIELD = new FieldTag("3DEC4DB817BEABCEAAEC7DAFF53415B9", (byte) 10, (short) 8, CipherConfig.getInstance());
    
    private String subtitle;
    private String label;
    private String summary;
    private long timestamp;
    private String title;
    private String url;
    /**
     * Starts at 0, so a Profile never given a count still writes 0 for it.
     */
    private int count;
    private String region;
    /**
     * Index 0 tracks count and index 1 tracks timestamp, set through markCountSet and
     * markTimestampSet; write and writeJson emit both numbers whatever these flags hold.
     */
    private boolean[] presence = new boolean[2];

    public Profile() {
    }

    public void validate() {
    }

    /**
     * null is allowed and makes hasUrl false, which drops url from write and writeJson and from
     * the presence check in isSameAs.
     */
    public void setUrl(String newURL) {
        this.url = newURL;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Delegates to isSameAs after a type check, so any non-Profile argument, including null, gives
     * false.
     */
    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof Profile)) {
            return false;
        }

        return isSameAs((Profile) rhs);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    /**
     * Constant, so Profiles that isSameAs deems equal always share a hash, and every Profile falls
     * into the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    /**
     * Also raises the count flag, the same step read and readJson take when they decode field 7.
     */
    public void setCount(int count) {
        this.count = count;
        markCountSet(true);
    }

    /**
     * Also raises the timestamp flag, as read and readJson do for field 8.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        markTimestampSet(true);
    }

    /**
     * Reads until the stop marker. Each case stores a value only when its wire type matches and
     * otherwise skips it, as it does for any unknown id, so the reader stays aligned with the
     * stream. A repeated id overwrites the earlier value.
     */
    @Override
    public void read(ProtocolStream protocolStream) throws SerializationException {
        FieldTag fieldTag;

        protocolStream.readStructBegin();
        while (true) {
            fieldTag = protocolStream.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldTag.type == 0) {
                break;
            }
            switch (fieldTag.id) {
                case 1:
                    if (fieldTag.type == 11) {
                        this.title = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 2:
                    if (fieldTag.type == 11) {
                        this.subtitle = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 3:
                    if (fieldTag.type == 11) {
                        this.region = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 4:
                    if (fieldTag.type == 11) {
                        this.url = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 5:
                    if (fieldTag.type == 11) {
                        this.label = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 6:
                    if (fieldTag.type == 11) {
                        this.summary = protocolStream.readString();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 7:
                    if (fieldTag.type == 8) {
                        // count is decoded as a 32-bit value (type 8), the width write uses with
                        // writeI32.
                        this.count = protocolStream.readI32();
                        markCountSet(true);
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 8:
                    if (fieldTag.type == 10) {
                        // timestamp is decoded as a 64-bit value (type 10), the width write uses
                        // with writeI64.
                        this.timestamp = protocolStream.readI64();
                        markTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocolStream, fieldTag.type);
            }
            protocolStream.readFieldEnd();
        }
        protocolStream.readStructEnd();

        // Runs after the struct is fully consumed, so checks see every decoded field.
        validate();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void readJson(JSONObject jsonobject) throws SerializationException {
        // Runs before any key is read, so it checks only the Profile's prior state.
        validate();
        try {
            // Keys not in the JSON leave current values untouched, so readJson on a populated
            // Profile merges the input into it; optString turns non-string values into text.
            if (jsonobject.has(Profile.TITLE_FIELD.getName())) {
                this.title = jsonobject.optString(Profile.TITLE_FIELD.getName());
            }
            if (jsonobject.has(Profile.SUBTITLE_FIELD.getName())) {
                this.subtitle = jsonobject.optString(Profile.SUBTITLE_FIELD.getName());
            }
            if (jsonobject.has(Profile.REGION_FIELD.getName())) {
                this.region = jsonobject.optString(Profile.REGION_FIELD.getName());
            }
            if (jsonobject.has(Profile.URL_FIELD.getName())) {
                this.url = jsonobject.optString(Profile.URL_FIELD.getName());
            }
            if (jsonobject.has(Profile.LABEL_FIELD.getName())) {
                this.label = jsonobject.optString(Profile.LABEL_FIELD.getName());
            }
            if (jsonobject.has(Profile.SUMMARY_FIELD.getName())) {
                this.summary = jsonobject.optString(Profile.SUMMARY_FIELD.getName());
            }
            if (jsonobject.has(Profile.COUNT_FIELD.getName())) {
                // optInt yields 0 for a value it cannot read as a number, and the count flag is
                // still raised.
                this.count = jsonobject.optInt(Profile.COUNT_FIELD.getName());
                markCountSet(true);
            }
            if (jsonobject.has(Profile.TIMESTAMP_FIELD.getName())) {
                // optLong likewise yields 0 for an unreadable value, and the timestamp flag is
                // still raised.
                this.timestamp = jsonobject.optLong(Profile.TIMESTAMP_FIELD.getName());
                markTimestampSet(true);
            }
        } catch (Exception e) {
            // Runtime errors from the JSON calls surface as the checked SerializationException.
            throw new SerializationException(e);
        }
    }

    public void markCountSet(boolean value) {
        presence[0] = value;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Checks title, subtitle, region, url, label and summary, then count and timestamp, and stops
     * at the first mismatch. Presence flags are not compared, so a Profile whose count was never
     * set equals one that read a count of 0.
     */
    public boolean isSameAs(Profile rhs) {
        if (rhs == null) {
            return false;
        }

        boolean this_present_title = this.hasTitle();
        boolean rhs_present_title = rhs.hasTitle();
        if (this_present_title != rhs_present_title) {
            return false;
        }
        if (this_present_title && !title.equals(rhs.title)) {
            return false;
        }

        boolean this_present_subtitle = this.hasSubtitle();
        boolean rhs_present_subtitle = rhs.hasSubtitle();
        if (this_present_subtitle != rhs_present_subtitle) {
            return false;
        }
        if (this_present_subtitle && !subtitle.equals(rhs.subtitle)) {
            return false;
        }

        boolean this_present_region = this.hasRegion();
        boolean rhs_present_region = rhs.hasRegion();
        if (this_present_region != rhs_present_region) {
            return false;
        }
        if (this_present_region && !region.equals(rhs.region)) {
            return false;
        }

        boolean this_present_url = this.hasUrl();
        boolean rhs_present_url = rhs.hasUrl();
        if (this_present_url != rhs_present_url) {
            return false;
        }
        if (this_present_url && !url.equals(rhs.url)) {
            return false;
        }

        boolean this_present_label = this.hasLabel();
        boolean rhs_present_label = rhs.hasLabel();
        if (this_present_label != rhs_present_label) {
            return false;
        }
        if (this_present_label && !label.equals(rhs.label)) {
            return false;
        }

        boolean this_present_summary = this.hasSummary();
        boolean rhs_present_summary = rhs.hasSummary();
        if (this_present_summary != rhs_present_summary) {
            return false;
        }
        if (this_present_summary && !summary.equals(rhs.summary)) {
            return false;
        }

        if (this.count != rhs.count) {
            return false;
        }

        if (this.timestamp != rhs.timestamp) {
            return false;
        }

        return true;
    }

    @Override
    public void write(ProtocolStream protocolStream) throws SerializationException {
        // Writes in id order 1 to 8. For example, a Profile with only a title writes fields 1, 7
        // and 8, the last two as 0.
        this.validate();
        protocolStream.writeStructBegin(Profile.STRUCT_DESC);
        if (this.title != null) {
            protocolStream.writeFieldBegin(Profile.TITLE_FIELD);
            protocolStream.writeString(this.title);
            protocolStream.writeFieldEnd();
        }
        if (this.subtitle != null) {
            protocolStream.writeFieldBegin(Profile.SUBTITLE_FIELD);
            protocolStream.writeString(this.subtitle);
            protocolStream.writeFieldEnd();
        }
        if (this.region != null) {
            protocolStream.writeFieldBegin(Profile.REGION_FIELD);
            protocolStream.writeString(this.region);
            protocolStream.writeFieldEnd();
        }
        if (this.url != null) {
            protocolStream.writeFieldBegin(Profile.URL_FIELD);
            protocolStream.writeString(this.url);
            protocolStream.writeFieldEnd();
        }
        if (this.label != null) {
            protocolStream.writeFieldBegin(Profile.LABEL_FIELD);
            protocolStream.writeString(this.label);
            protocolStream.writeFieldEnd();
        }
        if (this.summary != null) {
            protocolStream.writeFieldBegin(Profile.SUMMARY_FIELD);
            protocolStream.writeString(this.summary);
            protocolStream.writeFieldEnd();
        }
        // count and timestamp are written unconditionally, so a decoder always receives both
        // fields.
        protocolStream.writeFieldBegin(Profile.COUNT_FIELD);
        protocolStream.writeI32(this.count);
        protocolStream.writeFieldEnd();
        protocolStream.writeFieldBegin(Profile.TIMESTAMP_FIELD);
        protocolStream.writeI64(this.timestamp);
        protocolStream.writeFieldEnd();
        // The stop marker closes the field list that read() loops over.
        protocolStream.writeFieldStop();
        protocolStream.writeStructEnd();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void writeJson(JSONObject jsonobject) {
        // Declares no checked exception, so a JSON failure is wrapped and passed through
        // sneakyThrow unchecked.
        this.validate();
        try {
            if (this.title != null) {
                String s = this.title;
                jsonobject.put(Profile.TITLE_FIELD.getName(), s);
            }
            if (this.subtitle != null) {
                String s = this.subtitle;
                jsonobject.put(Profile.SUBTITLE_FIELD.getName(), s);
            }
            if (this.region != null) {
                String s = this.region;
                jsonobject.put(Profile.REGION_FIELD.getName(), s);
            }
            if (this.url != null) {
                String s = this.url;
                jsonobject.put(Profile.URL_FIELD.getName(), s);
            }
            if (this.label != null) {
                String s = this.label;
                jsonobject.put(Profile.LABEL_FIELD.getName(), s);
            }
            if (this.summary != null) {
                String s = this.summary;
                jsonobject.put(Profile.SUMMARY_FIELD.getName(), s);
            }
            // Always adds the count and timestamp keys, as write does.
            int i = this.count;
            jsonobject.put(Profile.COUNT_FIELD.getName(), i);
            long l = this.timestamp;
            jsonobject.put(Profile.TIMESTAMP_FIELD.getName(), l);
        } catch (Exception e) {
            throw sneakyThrow(new SerializationException(e));
        }
    }

    public void markTimestampSet(boolean value) {
        presence[1] = value;
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the SerializationException propagates unchanged while
        // callers see an unchecked type.
        throw (T) thrown;
    }
}
