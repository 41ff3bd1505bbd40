/*
 * Wraps an optional Hashtable of string keys to string values. It converts that table to and from
 * a field-tagged binary ProtocolStream, as a single map field, and a JSONObject, as a single
 * nested object. The map stays null until read, readJson, putEntry or the copy constructor creates
 * it; hasEntries reports this, and write and writeJson omit the field while it is null. Equality
 * compares maps with Hashtable.equals, so a null map differs from an empty one.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class StringMap implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    /**
     * Type 13 is the one read() pairs with readMapBegin, and id 1 matches its only case label.
     */
    public static final FieldTag ENTRIES_FIELD = new FieldTag("7546F1F934CFB9B8A630A8731CAB06F4", (byte) 13, (short) 1, CipherConfig.getInstance());

    /**
     * Null means absent. An empty Hashtable counts as present and is written as an empty map.
     */
    private Hashtable<String, String> entries;

    public StringMap() {
    }

    /**
     * Builds a new Hashtable holding the same keys and value references, so later putEntry calls
     * on either instance do not affect the other. A source with no map leaves this one null, and
     * rhs must be non-null.
     */
    public StringMap(StringMap rhs) {

        if (rhs.hasEntries()) {
            Hashtable<String, String> copy = new Hashtable<String, String>();
            Enumeration keys = rhs.getEntries().keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                String value = rhs.getEntries().get(key);
                copy.put(key, value);
            }
            this.entries = copy;
        }
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof StringMap)) {
            return false;
        }

        return isSameAs((StringMap) rhs);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void validate() {
    }

    /**
     * Returns the live table, so changes made through it show up in write, writeJson and equality.
     */
    public Hashtable<String, String> getEntries() {
        return entries;
    }

    @Override
    public void read(ProtocolStream protocolStream) throws SerializationException {
        FieldTag fieldTag;
        MapHeader mapHeader;

        protocolStream.readStructBegin();
        while (true) {
            fieldTag = protocolStream.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldTag.type == 0) {
                break;
            }
            switch (fieldTag.id) {
                case 1:
                    if (fieldTag.type == 13) {
                        mapHeader = protocolStream.readMapBegin();
                        // Replaces any existing map instead of merging. Initial capacity is twice
                        // the announced size, so a header of 3 entries gives 6. A key repeated in
                        // the stream keeps its last value.
                        this.entries = new Hashtable(mapHeader.size * 2);
                        for (int i = 0; i < mapHeader.size; i++) {
                            String key = protocolStream.readString();
                            String value = protocolStream.readString();
                            this.entries.put(key, value);
                        }
                        protocolStream.readMapEnd();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocolStream, fieldTag.type);
            }
            protocolStream.readFieldEnd();
        }
        protocolStream.readStructEnd();

        validate();
    }

    @Override
    public void readJson(JSONObject jsonobject) throws SerializationException {
        validate();
        try {
            if (jsonobject.has(StringMap.ENTRIES_FIELD.getName())) {
                JSONObject jsonobject1 = jsonobject.optJSONObject(StringMap.ENTRIES_FIELD.getName());
                // optJSONObject gives null when the key holds a non-object value; the
                // NullPointerException from length() is then wrapped as SerializationException
                // below.
                this.entries = new Hashtable(jsonobject1.length() * 2);
                for (Iterator iterator = jsonobject1.keys(); iterator.hasNext();) {
                    String s = (String) iterator.next();
                    // optString turns each value into text, so {"a": 1} stores "1" under "a".
                    String value = jsonobject1.optString(s);
                    this.entries.put(s, value);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Creates the map on first use, so a fresh StringMap becomes present after one call;
     * Hashtable.put throws NullPointerException for a null key or value.
     */
    public void putEntry(String _key, String _val) {
        if (this.entries == null) {
            this.entries = new Hashtable();
        }
        this.entries.put(_key, _val);
    }

    /**
     * Entry order plays no part: {a=1, b=2} equals {b=2, a=1}, while a null map and an empty one
     * differ.
     */
    public boolean isSameAs(StringMap rhs) {
        if (rhs == null) {
            return false;
        }

        boolean this_present_entries = this.hasEntries();
        boolean rhs_present_entries = rhs.hasEntries();
        if (this_present_entries != rhs_present_entries) {
            return false;
        }
        if (this_present_entries && !entries.equals(rhs.entries)) {
            return false;
        }

        return true;
    }

    @Override
    public void write(ProtocolStream protocolStream) throws SerializationException {
        this.validate();
        protocolStream.writeStructBegin(StringMap.STRUCT_DESC);
        if (this.entries != null) {
            protocolStream.writeFieldBegin(StringMap.ENTRIES_FIELD);
            {
                // The header carries key and value type 11 and the entry count, which read() uses
                // to know how many string pairs follow. Pairs go out in the order Hashtable.keys
                // yields them.
                protocolStream.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.entries.size()));
                Enumeration keys = this.entries.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    String value = this.entries.get(key);
                    protocolStream.writeString(key);
                    protocolStream.writeString(value);
                }
                protocolStream.writeMapEnd();
            }
            protocolStream.writeFieldEnd();
        }
        protocolStream.writeFieldStop();
        protocolStream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonobject) {
        this.validate();
        try {
            if (this.entries != null) {
                JSONObject jsonobject1 = new JSONObject();
                for (Enumeration enumeration = this.entries.keys(); enumeration.hasMoreElements();) {
                    String s = (String) enumeration.nextElement();
                    String s1 = this.entries.get(s);
                    jsonobject1.put(s, s1);
                }
                // Each entry becomes one key of a nested object stored under the field's name, the
                // shape readJson expects.
                jsonobject.put(StringMap.ENTRIES_FIELD.getName(), jsonobject1);
            }
        } catch (Exception e) {
            throw sneakyThrow(new SerializationException(e));
        }
    }

    public boolean hasEntries() {
        return this.entries != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception pass through without a throws clause on
        // writeJson.
        throw (T) thrown;
    }
}
