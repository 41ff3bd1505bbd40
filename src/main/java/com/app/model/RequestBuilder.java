package com.app.model;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * Builds the body of a config request: who asks (app, publisher) for which module and version.
 */
class RequestBuilder {
    static String build(Context context, String config, String publisher, String module, int version,
                        String variant, String message, Map<String, Object> extras) throws Exception {
        JSONObject request = new JSONObject();
        request.put("config", config);
        request.put("publisher", publisher);
        request.put("module", module);
        request.put("version", version);
        request.put("variant", variant);
        request.put("message", message);
        request.put("package", context.getPackageName());
        request.put("extras", new JSONObject(extras));
        return request.toString();
    }
}
