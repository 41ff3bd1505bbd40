package com.app.model;

import org.json.JSONObject;

/**
 * The app's parameters in the remote config (ProfileData.profile): who the publisher is and
 * where tracking and consent go. AdManager fills the ids missing here from AdManagerConfig.
 * It is the AppConfig that AdUtils2 hands the adapters: the network settings sit beside these fields.
 */
public class ClientConfig extends AppConfig {
    private static final StructName STRUCT_NAME = new StructName("");
    public static final FieldTag[] FIELDS = {
            new FieldTag("publisherId", (byte) 11, (short) 1),
            new FieldTag("appId", (byte) 11, (short) 2),
            new FieldTag("channel", (byte) 11, (short) 3),
            new FieldTag("trackingKey", (byte) 11, (short) 4),
            new FieldTag("trackingSecret", (byte) 11, (short) 5),
            new FieldTag("trackingHost", (byte) 11, (short) 6),
            new FieldTag("consentPublisherIds", (byte) 11, (short) 7),
    };
    private final String[] values = new String[FIELDS.length];

    public ClientConfig() {
    }

    public ClientConfig(ClientConfig other) {
        if (other != null) {
            try {
                JSONObject json = new JSONObject();
                other.writeJson(json);
                readJson(json);
            } catch (SerializationException e) {
                System.arraycopy(other.values, 0, values, 0, values.length);
            }
        }
    }

    @Override
    public AppConfig copy() {
        return new ClientConfig(this);
    }

    public String getPublisherId() { return values[0]; }
    public void setPublisherId(String v) { values[0] = v; }
    public String getAppId() { return values[1]; }
    public void setAppId(String v) { values[1] = v; }
    public String getChannel() { return values[2]; }
    public void setChannel(String v) { values[2] = v; }
    public String getTrackingKey() { return values[3]; }
    public String getTrackingSecret() { return values[4]; }
    public String getTrackingHost() { return values[5]; }
    public String getConsentPublisherIds() { return values[6] != null ? values[6] : ""; }

    public boolean equalsConfig(ClientConfig other) {
        return other != null && java.util.Arrays.equals(values, other.values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientConfig && equalsConfig((ClientConfig) o);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    @Override
    public void readFrom(ProtocolStream p) throws SerializationException {
        p.readStructBegin();
        while (true) {
            FieldTag f = p.readFieldBegin();
            if (f.type == 0) {
                p.readStructEnd();
                return;
            }
            if (f.type == 11 && f.id >= 1 && f.id <= values.length) {
                values[f.id - 1] = p.readString();
            } else {
                ProtocolUtil.skip(p, f.type);
            }
            p.readFieldEnd();
        }
    }

    @Override
    public void writeTo(ProtocolStream p) throws SerializationException {
        p.writeStructBegin(STRUCT_NAME);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                p.writeFieldBegin(FIELDS[i]);
                p.writeString(values[i]);
                p.writeFieldEnd();
            }
        }
        p.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        super.readJson(json);
        for (int i = 0; i < values.length; i++) {
            values[i] = json.has(FIELDS[i].getName()) ? json.optString(FIELDS[i].getName()) : null;
        }
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        super.writeJson(json);
        try {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    json.put(FIELDS[i].getName(), values[i]);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
