package com.app.model;

import org.json.JSONObject;

public class AppConfig implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    public static final FieldTag LABEL_DESC = new FieldTag("8A8B1D084FB87F137B1AC0F9FF357ADC92193EB788CFAE6DBFD3CACF7D36F688", (byte) 11, (short) 1, CipherSchema.getInstance());

    public static final FieldTag COUNT_DESC = new FieldTag("F5A37B9CB244AB8027B095E9C1676D6CB2D9DF679B21401E736C13937A491B45", (byte) 8, (short) 2, CipherSchema.getInstance());

    public static final FieldTag SECTION_DESC = new FieldTag("3F7E33CB89480E75F6CADBE45CEBAF02", (byte) 12, (short) 3, CipherSchema.getInstance());

    private String label;
    private int count;
    private ConfigContainer section;

    // Tracks which primitive fields have been assigned
    private boolean[] setFlags = new boolean[1];

    public ConfigContainer getSection() {
        return this.section;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof AppConfig) {
            return this.isEqualTo((AppConfig) other);
        }
        return false;
    }

    public boolean hasSection() {
        return this.section != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void clearFields() {
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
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
                    if (field.type == 11) {
                        this.label = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.count = in.readI32();
                        this.setCountSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12) {
                        this.section = new ConfigContainer();
                        this.section.read(in);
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
            if (jsonObject.has(LABEL_DESC.getName())) {
                this.label = jsonObject.optString(LABEL_DESC.getName());
            }

            if (jsonObject.has(COUNT_DESC.getName())) {
                this.count = jsonObject.optInt(COUNT_DESC.getName());
                this.setCountSet(true);
            }

            if (jsonObject.has(SECTION_DESC.getName())) {
                this.section = new ConfigContainer();
                this.section.readJson(jsonObject.optJSONObject(SECTION_DESC.getName()));
            }
            readSettings(jsonObject);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setCountSet(boolean flag) {
        this.setFlags[0] = flag;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean isEqualTo(AppConfig other) {
        if (other == null) {
            return false;
        } else {
            boolean selfHasLabel = this.hasLabel();
            boolean otherHasLabel = other.hasLabel();
            if (!selfHasLabel && !otherHasLabel || selfHasLabel && otherHasLabel && this.label.equals(other.label)) {
                if (this.count == other.count) {
                    boolean selfHasSection = this.hasSection();
                    boolean otherHasSection = other.hasSection();
                    return (!selfHasSection && !otherHasSection || selfHasSection && otherHasSection && this.section.isEqualTo(other.section));
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void write(ProtocolStream out) throws SerializationException {
        this.clearFields();
        out.writeStructBegin(STRUCT_DESC);
        if (this.label != null) {
            out.writeFieldBegin(LABEL_DESC);
            out.writeString(this.label);
            out.writeFieldEnd();
        }

        out.writeFieldBegin(COUNT_DESC);
        out.writeI32(this.count);
        out.writeFieldEnd();
        if (this.section != null) {
            out.writeFieldBegin(SECTION_DESC);
            this.section.write(out);
            out.writeFieldEnd();
        }

        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();

        try {
            if (this.label != null) {
                jsonObject.put(LABEL_DESC.getName(), this.label);
            }

            jsonObject.put(COUNT_DESC.getName(), this.count);
            if (this.section != null) {
                JSONObject sectionJson = new JSONObject();
                this.section.writeJson(sectionJson);
                jsonObject.put(SECTION_DESC.getName(), sectionJson);
            }
            for (java.util.Map.Entry<String, String> e : settings.entrySet()) jsonObject.put(e.getKey(), e.getValue());
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    // The network settings that the adapters read (plain JSON keys beside the fields above).
    private final java.util.Map<String, String> settings = new java.util.TreeMap<String, String>();

    private void readSettings(JSONObject jsonObject) {
        java.util.Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals(LABEL_DESC.getName()) && !key.equals(COUNT_DESC.getName()) && !key.equals(SECTION_DESC.getName())) {
                settings.put(key, jsonObject.optString(key));
            }
        }
    }

    public AppConfig set(String key, Object value) {
        if (value == null) settings.remove(key); else settings.put(key, String.valueOf(value));
        return this;
    }

    public AppConfig copy() {
        AppConfig out = new AppConfig();
        out.label = label;
        out.count = count;
        out.section = section;
        out.setFlags = setFlags.clone();
        out.settings.putAll(settings);
        return out;
    }

    private String text(String key) {
        return settings.get(key);
    }

    private boolean flag(String key) {
        return Boolean.parseBoolean(settings.get(key));
    }

    private long number(String key) {
        try {
            return Long.parseLong(settings.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getProxy() { return text("proxy"); }
    public String getAdUnitPrefix() { return text("adUnitPrefix"); }
    public boolean isWifiOnly() { return flag("wifiOnly"); }
    public boolean isBackgroundSync() { return flag("backgroundSync"); }
    public boolean blocksRestricted() { return flag("blocksRestricted"); }
    public boolean requiresSource() { return flag("requiresSource"); }
    public boolean requiresInstallSource() { return flag("requiresInstallSource"); }
    public boolean isEnabled() { return flag("enabled"); }
    public boolean isVerified() { return flag("verified"); }
    public boolean isCacheEnabled() { return flag("cacheEnabled"); }
    public int getMaxRetries() { return (int) number("maxRetries"); }
    public long getExpiryMs() { return number("expiryMs"); }
    public long getIdleTimeoutMs() { return number("idleTimeoutMs"); }
    public String getTag() { return text("tag"); }
    public String getFcmToken() { return text("fcmToken"); }
    public String getLogLevel() { return text("logLevel"); }
    public String getLogPath() { return text("logPath"); }
    public String getLanguage() { return text("language"); }
    public String getScope() { return text("scope"); }
    public String getAmazonAppKey() { return text("amazonAppKey"); }
    public String getInMobiAccountId() { return text("inmobiAccountId"); }
    public String getStartAppId() { return text("startAppId"); }
    public String getCarrier() { return text("carrier"); }
    public String getNetworkType() { return text("networkType"); }
    public String getSdkConfigUrl() { return text("sdkConfigUrl"); }
    public String getEvalApiUrl() { return text("evalApiUrl"); }
    public String getProbeApiUrl() { return text("probeApiUrl"); }
    public String getPublisherId() { return text("publisherId"); }
    public String getApiKey() { return text("apiKey"); }
    public String getServerUrl() { return text("serverUrl"); }
    public long getIntervalMs() { return number("intervalMs"); }
    public long getTimeoutMs() { return number("timeoutMs"); }
    public long getMaxAgeMs() { return number("maxAgeMs"); }
    public long getSyncIntervalMs() { return number("syncIntervalMs"); }
    public long getCacheTtlMs() { return number("cacheTtlMs"); }
    public long getRetryDelayMs() { return number("retryDelayMs"); }
    public long getConnectTimeoutMs() { return number("connectTimeoutMs"); }
    public long getReadTimeoutMs() { return number("readTimeoutMs"); }
    public long getPollDelayMs() { return number("pollDelayMs"); }
    public long getJitterMs() { return number("jitterMs"); }
    public long getBackoffMs() { return number("backoffMs"); }
    public String getRegion() { return text("region"); }
    public String getZone() { return text("zone"); }
    public String getChannel() { return text("channel"); }
    public String getSessionId() { return text("sessionId"); }
    public String getClientId() { return text("clientId"); }
    public String getClientSecret() { return text("clientSecret"); }
    public String getQuery() { return text("query"); }
    public String getPath() { return text("path"); }
    public String getHost() { return text("host"); }
    public String getFragment() { return text("fragment"); }
    public String getBucket() { return text("bucket"); }

    public java.util.List<String> getTags() {
        java.util.List<String> tags = new java.util.ArrayList<String>();
        String value = text("tags");
        if (value != null) {
            for (String tag : value.split(",")) {
                if (!tag.trim().isEmpty()) tags.add(tag.trim());
            }
        }
        return tags;
    }

    public int getTagCount() {
        return getTags().size();
    }
}
