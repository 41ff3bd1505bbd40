package com.app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A nested record whose fields the app doesn't know: on a binary stream its fields are
 * skipped (it writes an empty struct); as JSON it keeps what it read and writes it back.
 */
public class OpaqueRecord implements JsonCodec {
    private JSONObject json = new JSONObject();

    @Override
    public void read(ProtocolStream p) throws SerializationException {
        ProtocolUtil.skip(p, 12);
    }

    @Override
    public void write(ProtocolStream p) throws SerializationException {
        p.writeStructBegin(new StructName(""));
        p.writeFieldStop();
        p.writeStructEnd();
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
        return other != null && json.toString().equals(other.json.toString());
    }
}
