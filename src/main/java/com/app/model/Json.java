package com.app.model;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * JSON text and bytes of records ({@link JsonCodec}), kept in intents and preferences;
 * and int flag tests. A record that can't be read gives null.
 */
public class Json {

    public static String toJson(JsonCodec record) {
        JSONObject json = new JSONObject();
        try {
            record.writeJson(json);
        } catch (SerializationException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return json == null ? null : fromJson(new JSONObject(json), cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        try {
            T record = cls.getDeclaredConstructor().newInstance();
            ((JsonCodec) record).readJson(json);
            return record;
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encode(JsonCodec record) {
        return toJson(record).getBytes(StandardCharsets.UTF_8);
    }

    public static <T> T decode(byte[] bytes, Class<T> cls) {
        return bytes == null ? null : fromJson(new String(bytes, StandardCharsets.UTF_8), cls);
    }

    public static void saveToPrefs(SharedPreferences prefs, String key, JsonCodec record) {
        prefs.edit().putString(key, toJson(record)).apply();
    }

    public static <T> T loadFromPrefs(SharedPreferences prefs, String key, Class<T> cls) {
        return fromJson(prefs.getString(key, null), cls);
    }

    // whether the bits of the level are set in value
    public static boolean hasLevel(int value, EnumValue level) {
        return (value & level.getValue()) == level.getValue();
    }

    public static boolean toFlag(int value) {
        return value != 0;
    }
}
