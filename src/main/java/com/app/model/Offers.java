/*
 * Maps string keys to Checkpoint values and carries an optional CheckpointMap of settings, with
 * encoding to and from a ProtocolStream and JSON. putOffer creates the Hashtable on first use, so
 * an instance that never got an entry reports hasOffers false and size 0. On the stream the table
 * is written as a counted map header followed by alternating key strings and Checkpoint encodings;
 * in JSON it becomes an object keyed by the same strings. Entries are visited in Hashtable's
 * enumeration order, which Hashtable does not tie to insertion order.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class Offers implements JsonCodec {
    private static final StructName DESCRIPTOR = new StructName("");
    /**
     * Type code 13 is the code readFrom requires before it reads a map, while SETTINGS_FIELD uses
     * 12 for a nested CheckpointMap.
     */
    public static final FieldTag OFFERS_FIELD = new FieldTag("6A8AF8DFAE9A5A25B45B47771F22213E",
            (byte) 13, (short) 1, CipherConfig.getInstance());
    public static final FieldTag SETTINGS_FIELD = new FieldTag("BE5D0E350978F807465A243F9998EFA8",
            (byte) 12, (short) 2, CipherConfig.getInstance());
    /**
     * Raw Hashtable with String keys and Checkpoint values, as the casts in writeTo and toJson
     * assume.
     */
    private Hashtable offers;
    private CheckpointMap settings;

    public CheckpointMap getSettings() {
        return settings;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof Offers) && this.sameAs((Offers) obj);
    }

    public boolean hasSettings() {
        return settings != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void reset() {

    }

    public boolean hasOffers() {
        return offers != null;
    }

    public int size() {
        // Reports 0 when the table was never created, so callers need no null check.
        return offers == null ? 0 : offers.size();
    }

    public void setSettings(CheckpointMap value) {
        settings = value;
    }

    @Override
    public void readFrom(ProtocolStream istream) throws SerializationException {
        String offerskey;
        Checkpoint offersvalue;
        istream.readStructBegin();

        while (true) {
            FieldTag idl_fieldTag = istream.readFieldBegin();
            // Type code 0 ends the struct and is the only exit from the loop.
            if (idl_fieldTag.type == 0) {
                break;
            }
            switch (idl_fieldTag.id) {
                case 1:
                    if (idl_fieldTag.type == 13) {
                        MapHeader _map = istream.readMapBegin();
                        // A fresh table replaces any earlier one. A key that repeats inside one
                        // map overwrites its earlier value, so a header count of 3 with key "a"
                        // twice leaves 2 entries.
                        offers = new Hashtable();
                        for (int _i = 0; _i < _map.size; ++_i) {
                            // Each entry is a key string read first, then that key's Checkpoint,
                            // the same order writeTo uses.
                            offerskey = istream.readString();
                            offersvalue = new Checkpoint();
                            offersvalue.readFrom(istream);
                            offers.put(offerskey, offersvalue);
                        }
                        istream.readMapEnd();
                        break;
                    }
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                case 2:
                    if (idl_fieldTag.type == 12) {
                        settings = new CheckpointMap();
                        settings.readFrom(istream);
                        break;
                    }
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                default:
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
            }

            istream.readFieldEnd();
        }

        istream.readStructEnd();
        this.reset();
    }

    public void putOffer(String placement, Checkpoint offer) {
        // The table is created on the first put, and putting an existing placement replaces its
        // earlier offer.
        if(offers == null) offers = new Hashtable();
        offers.put(placement, offer);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        this.reset();
        try {
            if (json.has(OFFERS_FIELD.getName())) {
                JSONObject j2 = json.optJSONObject(OFFERS_FIELD.getName());
                // Sets the capacity to twice the key count: 5 keys give 10 slots, and with
                // Hashtable's default 0.75 load factor the threshold is 7, so filling the table
                // causes no rehash.
                this.offers = new Hashtable(j2.length() * 2);
                for(Iterator<String> keys = j2.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Checkpoint value = new Checkpoint();
                    value.fromJson(j2.optJSONObject(key));
                    offers.put(key, value);
                }
            }
            if (json.has(SETTINGS_FIELD.getName())) {
                this.settings = new CheckpointMap();
                this.settings.fromJson(json.optJSONObject(SETTINGS_FIELD.getName()));
            }
        } catch (Exception e) {
            // Any failure while parsing nested values reaches the caller as a
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean sameAs(Offers offers) {
        boolean result = false;
        if (offers != null) {
            boolean mine;
            boolean yours;

            mine = this.hasOffers();
            yours = offers.hasOffers();
            // Hashtable.equals matches the key sets and compares each key's values with equals,
            // while settings are compared with CheckpointMap.equalsValues. The parameter shadows
            // the field, so this.offers and offers.offers refer to the two tables.
            if ((mine == false && yours == false) || (mine && yours && this.offers.equals(offers.offers))) {
                mine = this.hasSettings();
                yours = offers.hasSettings();
                if ((mine == false && yours == false) || (mine && yours && this.settings.equalsValues(offers.settings))) {
                    result = true;
                }
            }
        }

        return result;
    }

    public Hashtable getOffers() {
        return this.offers;
    }

    @Override
    public void writeTo(ProtocolStream ostream) throws SerializationException {
        this.reset();
        ostream.writeStructBegin(DESCRIPTOR);

        if (offers != null) {
            Enumeration offerskey;
            ostream.writeFieldBegin(OFFERS_FIELD);
            // The header gives key code 11, value code 12 and the entry count, and readFrom reads
            // exactly that many pairs.
            ostream.writeMapBegin(new MapHeader((byte) 11, (byte) 12, offers.size()));
            for (offerskey = offers.keys(); offerskey.hasMoreElements(); ) {
                // Each key is written just before its Checkpoint, so the reader can rebuild the
                // pairs in order.
                String _temp = (String) offerskey.nextElement();
                ostream.writeString(_temp);
                ((Checkpoint) offers.get(_temp)).writeTo(ostream);
            }
            ostream.writeMapEnd();
            ostream.writeFieldEnd();
        }
        if (settings != null) {
            ostream.writeFieldBegin(SETTINGS_FIELD);
            settings.writeTo(ostream);
            ostream.writeFieldEnd();
        }

        // The stop marker ends readFrom's loop on the other side.
        ostream.writeFieldStop();
        ostream.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        this.reset();
        try {
            if (offers != null) {
                JSONObject j2 = new JSONObject();
                Enumeration offerskey;
                for (offerskey = offers.keys(); offerskey.hasMoreElements(); ) {
                    String _temp = (String) offerskey.nextElement();
                    Checkpoint checkpoint = (Checkpoint) offers.get(_temp);
                    JSONObject j3 = new JSONObject();
                    checkpoint.toJson(j3);
                    // Each Checkpoint is written into its own JSONObject and stored under its key.
                    j2.put(_temp, j3);
                }
                json.put(OFFERS_FIELD.getName(), j2);
            }
            if(settings != null) {
                JSONObject js = new JSONObject();
                // Settings encode themselves into a new object, which is stored under the
                // SETTINGS_FIELD name.
                settings.toJson(js);
                json.put(SETTINGS_FIELD.getName(), js);
            }
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }
}
