package com.app.model;

import org.json.JSONObject;

/** An event of the ad code reported through an ad request: id, name and the device locale. */
public class EventRecord implements JsonCodec {
    private String id;
    private String name;
    private String locale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        id = json.optString("id", null);
        name = json.optString("name", null);
        locale = json.optString("locale", null);
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        try {
            json.put("id", id).put("name", name).put("locale", locale);
        } catch (org.json.JSONException e) {
            throw new SerializationException(e);
        }
    }
}
