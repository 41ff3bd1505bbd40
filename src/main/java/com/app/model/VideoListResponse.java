package com.app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Vector;

/**
 * The video API's answer to a list request: {"items": [VideoItem, ...]}.
 */
public class VideoListResponse implements JsonCodec {
    public static final FieldTag ITEMS_FIELD = new FieldTag("items", (byte) 15, (short) 1);

    private Vector<VideoItem> items;

    public Vector<VideoItem> getItems() {
        return items;
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        try {
            JSONArray array = json.optJSONArray(ITEMS_FIELD.getName());
            if (array != null) {
                items = new Vector<>();
                for (int i = 0; i < array.length(); i++) {
                    VideoItem item = new VideoItem();
                    item.readJson(array.getJSONObject(i));
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
    }
}
