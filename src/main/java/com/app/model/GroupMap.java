/*
 * Holds an optional Hashtable that maps string keys to LabeledGroup values, and converts it to and
 * from a field-tagged binary stream and a JSON object. In the stream, the table is one map field
 * (type 13, id 1) of string keys and struct values, and each value writes itself through
 * LabeledGroup. In JSON it becomes a nested object keyed by the same strings. Equality compares
 * the tables, which in turn compare their LabeledGroup values with isSameAs.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/** A GroupMap object. */
public class GroupMap implements JsonCodec {

    // Field type codes: 0 stop, 11 string, 12 struct, 13 map.
    private static final StructName EMPTY_NAME = new StructName("");
    /**
     * Map field (type 13) with id 1. The map's key and value types (11 and 12) come from the
     * MapHeader built in write, not from this tag.
     */
    public static final FieldTag ENTRIES_KEY = new FieldTag("4990CA46A70D6083F0ECF6CA7B70551C", (byte) 13, (short)1, CipherConfig.getInstance());

    public GroupMap() {
    }

    public void reset() {
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof GroupMap && isSameAs((GroupMap) other);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasEntries() {
        return this.entries != null;
    }

    public int size() {
        // Returns 0 both when no table exists and when the table is empty, so size alone cannot
        // tell those apart; hasEntries can.
        return (this.entries == null) ? 0 : entries.size();
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();
        while(true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0)
                break;

            switch (field.id) {
            case 1:
                if (field.type == 13) {
                    // The header gives the entry count, and the loop reads exactly that many key
                    // and value pairs. The capacity is twice the count; for example, 5 entries
                    // give an initial capacity of 10.
                    MapHeader map7 = stream.readMapBegin();
                    this.entries = new Hashtable(map7.size * 2);
                    for (int i7 = 0; i7 < map7.size; i7++) {
                        String key1 = null;
                        key1 = stream.readString();
                        LabeledGroup val1 = new LabeledGroup();
                        val1.read(stream);
                        // Hashtable rejects null keys and values, and later pairs replace earlier
                        // ones that share a key.
                        this.entries.put(key1, val1);
                    }
                    stream.readMapEnd();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            default:
                ProtocolUtil.skip(stream, field.type);
            }
            stream.readFieldEnd();
        }
        stream.readStructEnd();
        reset();
    }

    /**
     * Creates the table on first use, so hasEntries turns true after the first put.
     */
    public void putEntry( String key, LabeledGroup value) {
        if( this.entries == null ) {
            this.entries = new Hashtable();
        }
        this.entries.put(key, value);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        reset();
        try {
            if (json.has(GroupMap.ENTRIES_KEY.name())) {
                JSONObject jobj = json.optJSONObject(GroupMap.ENTRIES_KEY.name());
                // If the value is not a JSON object, optJSONObject returns null, length() throws,
                // and the catch wraps the error as SerializationException.
                int len = jobj.length();
                this.entries = new Hashtable(len * 2);
                Iterator<String> it = jobj.keys();
                while( it.hasNext() ) {
                    String key = it.next();
                    LabeledGroup val = new LabeledGroup();
                    val.fromJson(jobj.optJSONObject(key));
                    this.entries.put(key, val);
                }
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean isSameAs(GroupMap other) {
        if (other != null) {

            boolean t, ot;
            t = hasEntries();
            ot = other.hasEntries();
            // Hashtable.equals compares the key sets and then the values, and the values are
            // compared through LabeledGroup.equals, which is isSameAs.
            if ((t || ot) && !(t && ot && this.entries.equals(other.entries)))
                return false;

            return true;
        } else {
            return false;
        }
    }

    public Hashtable getEntries() {
        return this.entries;
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        reset();
        stream.writeStructBegin(EMPTY_NAME);
        if ( entries != null ) {
            stream.writeFieldBegin(ENTRIES_KEY);
            // Tells the reader that keys are strings (11) and values are structs (12), and gives
            // the count that drives read's loop.
            MapHeader map7 = new MapHeader((byte) 11, (byte) 12, entries.size());
            stream.writeMapBegin(map7);
            // Hashtable enumeration order is not specified, so the entry order in the stream may
            // differ from insertion order.
            for ( Enumeration e7 = entries.keys(); e7.hasMoreElements(); ) {
                String key = (String)e7.nextElement();
                stream.writeString( key );
                LabeledGroup value = (LabeledGroup)entries.get( key );
                value.write(stream);
            }
            stream.writeMapEnd();
            stream.writeFieldEnd();
        }
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        reset();
        try {
            if (hasEntries()) {
                JSONObject val = new JSONObject();
                // Each value becomes a nested JSON object under its own key; a table with no
                // entries still writes an empty object.
                for (Enumeration<String> el7 = entries.keys(); el7.hasMoreElements();) {
                    String key = el7.nextElement();
                    LabeledGroup mapVal = (LabeledGroup)entries.get(key);
                    JSONObject jval = new JSONObject();
                    mapVal.toJson(jval);
                    val.put(key, jval);
                }
                json.put(GroupMap.ENTRIES_KEY.name(), val);
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }


    /**
     * A raw Hashtable that holds String keys and LabeledGroup values; read, write and toJson cast
     * to those types.
     */
    private Hashtable entries;
}
