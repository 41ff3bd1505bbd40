package com.app.model;

import org.json.JSONObject;

/**
 * A record that reads and writes itself through a binary {@link ProtocolStream} and as JSON.
 * Records name these operations in several ways; each record declares one name of each
 * operation and the others reach it, so a container may call any of them on a nested record.
 */
public interface JsonCodec {

    default void read(ProtocolStream p) throws SerializationException {
        readFrom(p);
    }

    default void readFrom(ProtocolStream p) throws SerializationException {
        deserialize(p);
    }

    default void deserialize(ProtocolStream p) throws SerializationException {
        read(p);
    }

    default void write(ProtocolStream p) throws SerializationException {
        writeTo(p);
    }

    default void writeTo(ProtocolStream p) throws SerializationException {
        serialize(p);
    }

    default void serialize(ProtocolStream p) throws SerializationException {
        write(p);
    }

    default void readJson(JSONObject json) throws SerializationException {
        fromJson(json);
    }

    default void fromJson(JSONObject json) throws SerializationException {
        readFromJson(json);
    }

    default void readFromJson(JSONObject json) throws SerializationException {
        deserialize(json);
    }

    default void deserialize(JSONObject json) throws SerializationException {
        read(json);
    }

    default void read(JSONObject json) throws SerializationException {
        readFrom(json);
    }

    default void readFrom(JSONObject json) throws SerializationException {
        readJson(json);
    }

    default void writeJson(JSONObject json) throws SerializationException {
        toJson(json);
    }

    default void toJson(JSONObject json) throws SerializationException {
        writeToJson(json);
    }

    default void writeToJson(JSONObject json) throws SerializationException {
        serialize(json);
    }

    default void serialize(JSONObject json) throws SerializationException {
        write(json);
    }

    default void write(JSONObject json) throws SerializationException {
        writeTo(json);
    }

    default void writeTo(JSONObject json) throws SerializationException {
        writeJson(json);
    }
}
