package com.app.model;

import org.json.JSONObject;

/** The JSON of a content native ad as its network keeps it: headline, body, links and images. */
public class ConfigBundle implements JsonCodec {
    private Section session;
    private Section stats;
    private Profile4 fallback;
    private Section contact;
    private Profile4 settings;

    public Section getSession() {
        return session;
    }

    public Section getStats() {
        return stats;
    }

    public Profile4 getFallback() {
        return fallback;
    }

    public Section getContact() {
        return contact;
    }

    public Profile4 getSettings() {
        return settings;
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        session = Json.fromJson(json.optJSONObject("session"), Section.class);
        stats = Json.fromJson(json.optJSONObject("stats"), Section.class);
        fallback = Json.fromJson(json.optJSONObject("fallback"), Profile4.class);
        contact = Json.fromJson(json.optJSONObject("contact"), Section.class);
        settings = Json.fromJson(json.optJSONObject("settings"), Profile4.class);
    }
}
