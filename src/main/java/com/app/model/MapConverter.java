package com.app.model;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Fills a plain object's fields from a JSON object by field name.
 */
class MapConverter {
    <T> T fromJson(String json, Class<T> cls) throws Exception {
        JSONObject object = new JSONObject(json);
        T value = cls.getDeclaredConstructor().newInstance();
        for (Field field : cls.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                continue;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            String name = field.getName();
            if (type == int.class) {
                field.setInt(value, object.getInt(name));
            } else if (type == long.class) {
                field.setLong(value, object.getLong(name));
            } else if (type == boolean.class) {
                field.setBoolean(value, object.getBoolean(name));
            } else if (type == double.class) {
                field.setDouble(value, object.getDouble(name));
            } else if (type == String.class) {
                field.set(value, object.getString(name));
            }
        }
        return value;
    }
}
