package com.app.model;

import org.json.JSONObject;

/** The JSON of an app-install native ad as its network keeps it: store url, advertiser, title, images. */
public class SyncRecord implements JsonCodec {
    private String url;
    private String owner;
    private String title;
    private String timezone;
    private Profile4 bounds;
    private Profile4 cityCode;

    public String getUrl() {
        return url;
    }

    public String getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public String getTimezone() {
        return timezone;
    }

    public Profile4 getBounds() {
        return bounds;
    }

    public Profile4 getCityCode() {
        return cityCode;
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        url = json.optString("url", null);
        owner = json.optString("owner", null);
        title = json.optString("title", null);
        timezone = json.optString("timezone", null);
        bounds = Json.fromJson(json.optJSONObject("bounds"), Profile4.class);
        cityCode = Json.fromJson(json.optJSONObject("cityCode"), Profile4.class);
    }
}
