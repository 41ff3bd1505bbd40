package com.app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-info request {@link AdRequestBuilder} sends through {@link Transport}: the client id
 * and the device/profile details.
 */
public class Profile3 implements JsonCodec {
    public static final FieldTag NAME = new FieldTag("name", (byte) 11, (short) 1);
    public static final FieldTag DETAILS = new FieldTag("details", (byte) 12, (short) 2);

    private String name;
    private ProfileDetails details;

    public void setName(String name) {
        this.name = name;
    }

    public void setDetails(ProfileDetails details) {
        this.details = details;
    }

    @Override
    public void read(ProtocolStream p) throws SerializationException {
        p.readStructBegin();
        for (FieldTag field = p.readFieldBegin(); field.type != 0; field = p.readFieldBegin()) {
            if (field.id == NAME.id && field.type == NAME.type) {
                name = p.readString();
            } else if (field.id == DETAILS.id && field.type == DETAILS.type) {
                details = new ProfileDetails();
                details.read(p);
            } else {
                ProtocolUtil.skip(p, field.type);
            }
            p.readFieldEnd();
        }
        p.readStructEnd();
    }

    @Override
    public void write(ProtocolStream p) throws SerializationException {
        p.writeStructBegin(new StructName("Profile3"));
        if (name != null) {
            p.writeFieldBegin(NAME);
            p.writeString(name);
            p.writeFieldEnd();
        }
        if (details != null) {
            p.writeFieldBegin(DETAILS);
            details.write(p);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
        p.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        name = json.has(NAME.key()) ? json.optString(NAME.key()) : null;
        details = null;
        if (json.optJSONObject(DETAILS.key()) != null) {
            details = new ProfileDetails();
            details.readJson(json.optJSONObject(DETAILS.key()));
        }
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        try {
            if (name != null) {
                json.put(NAME.key(), name);
            }
            if (details != null) {
                JSONObject d = new JSONObject();
                details.writeJson(d);
                json.put(DETAILS.key(), d);
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
    }
}
