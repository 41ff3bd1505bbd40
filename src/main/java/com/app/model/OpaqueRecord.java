package com.app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A nested record whose fields the app doesn't know: it keeps what it read, from a binary
 * stream (the struct as it stood) or as JSON, and writes it back the same way.
 */
public class OpaqueRecord implements JsonCodec {
    private JSONObject json = new JSONObject();
    // the struct read from a binary stream; none read: an empty struct (its stop byte)
    private byte[] struct = {0};

    @Override
    public void read(ProtocolStream p) throws SerializationException {
        struct = p.readRaw(12);
    }

    @Override
    public void write(ProtocolStream p) throws SerializationException {
        p.writeRaw(struct);
    }

    @Override
    public void readJson(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    @Override
    public void writeJson(JSONObject out) throws SerializationException {
        try {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.put(key, json.get(key));
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
    }

    boolean isSame(OpaqueRecord other) {
        return other != null && json.toString().equals(other.json.toString()) && Arrays.equals(struct, other.struct);
    }
}
