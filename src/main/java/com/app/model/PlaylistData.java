/*
 * Holds two optional strings, a long timestamp and an optional Vector of ContentInfo entries. It
 * converts them to and from two forms: a tagged field stream through ProtocolStream, and a
 * JSONObject. The FieldTag constants supply field ids, wire type codes and JSON key names, and
 * readFrom matches the same ids and codes as literals. Each item is encoded by handing the stream
 * or a child JSONObject to ContentInfo, so items nest inside this struct. Equality is structural
 * through isSameAs, which treats a null string or list as absent.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaylistData implements JsonCodec {

    /**
     * Each tag pairs a name string and the shared SecureConfig instance with a wire type code and
     * a field id; writeTo passes the tags to the stream, and getName() supplies the JSON key.
     */
    public static final FieldTag NAME_FIELD = new FieldTag("9068F7EDC571794888DBADBE54814D8E", (byte)11, (short)1, SecureConfig.getInstance());
    public static final FieldTag LABEL_FIELD = new FieldTag("309C69E9294B75D2067DFE1504B0A9FD", (byte)11, (short)2, SecureConfig.getInstance());
    public static final FieldTag TIMESTAMP_FIELD = new FieldTag("079C545ABB324D90890A30397451B1E2", (byte)10, (short)3, SecureConfig.getInstance());
    public static final FieldTag ITEMS_FIELD = new FieldTag("8A4DCBFA5AF2BFBAC8D0BF1F5EEB2F1D", (byte)15, (short)10, SecureConfig.getInstance());


    private String name;
    private String label;
    private long timestamp;
    /**
     * Raw Vector whose elements must all be ContentInfo, since writeTo and writeJson cast each
     * one.
     */
    private Vector items;

    public Vector getItems() { return this.items; }

    public boolean hasLabel() {
        return this.label != null;
    }

    /**
     * Null and any non-PlaylistData are unequal; otherwise the field-by-field comparison is
     * delegated to isSameAs.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof PlaylistData) ? this.isSameAs((PlaylistData)o) : false;
    }

    public long getTimestamp() { return this.timestamp; }

    private static final StructName EMPTY_TEXT = new StructName("");

    /**
     * Slot 0 is set by setPresent once a timestamp is read from either input form.
     */
    private boolean[] presenceFlags = new boolean[1];

    /**
     * Every instance returns the same value, so objects that isSameAs treats as equal also hash
     * alike.
     */
    @Override
    public int hashCode() { return 0; }

    /**
     * Reports 0 both for an absent list and for an empty one.
     */
    public int getItemCount() { return this.items == null?0:this.items.size(); }

    public String getLabel() { return this.label; }

    public String getName() { return this.name; }

    /**
     * Reads field headers until a type-0 stop marker and dispatches on field id. A known id whose
     * type code differs from the expected one is skipped like an unknown id, so mismatched input
     * is ignored rather than failing. Fields not present in the stream keep the values the object
     * already held.
     */
    @Override
    public void readFrom(ProtocolStream p) throws SerializationException {
        p.readStructBegin();

        while(true) {
            FieldTag f = p.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if(f.type == 0) {
                p.readStructEnd();
                this.reset();
                return;
            }

            switch(f.id) {
                case 1:
                    if(f.type == 11) {
                        this.name = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 2:
                    if(f.type == 11) {
                        this.label = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 3:
                    if(f.type == 10) {
                        this.timestamp = p.readI64();
                        this.setPresent(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 10:
                    if(f.type == 15) {
                        // Replaces any earlier list; the header size fixes how many ContentInfo
                        // structs are read, and each one reads its own bytes from the stream
                        // before the next begins.
                        ListHeader header = p.readListBegin();
                        this.items = new Vector();

                        for(int i = 0; i < header.size; ++i) {
                            ContentInfo item = new ContentInfo();
                            item.readFrom(p);
                            this.items.addElement(item);
                        }

                        p.readListEnd();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            // Called for every field read, including skipped ones, so begin and end calls stay
            // paired.
            p.readFieldEnd();
        }
    }

    /**
     * Reads only keys that are present, so absent keys leave their fields as they were; a present
     * timestamp also sets the presence flag. Any exception from org.json or from a nested
     * ContentInfo read is wrapped in SerializationException.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (json.has(NAME_FIELD.getName()))
            {
                this.name = json.optString(NAME_FIELD.getName());
            }

            if (json.has(LABEL_FIELD.getName()))
            {
                this.label = json.optString(LABEL_FIELD.getName());
            }

            if (json.has(TIMESTAMP_FIELD.getName()))
            {
                this.timestamp = json.optLong(TIMESTAMP_FIELD.getName());
                this.setPresent(true);
            }

            if (json.has(ITEMS_FIELD.getName()))
            {
                // If the items key holds something other than an array, optJSONArray returns null
                // and the length call throws, which the catch below wraps.
                JSONArray array = json.optJSONArray(ITEMS_FIELD.getName());
                // Sized to the array length; element i of the JSON array becomes element i of the
                // Vector, so order is kept.
                this.items = new Vector(array.length());

                for (int i = 0; i < array.length(); ++i) {
                    ContentInfo item = new ContentInfo();
                    item.readJson(array.optJSONObject(i));
                    this.items.addElement(item);
                }
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    /**
     * Name, label and items are written only when non-null, while the timestamp is always written,
     * so a default object emits a timestamp of 0.
     */
    @Override
    public void writeTo(ProtocolStream p) throws SerializationException {
        this.reset();
        p.writeStructBegin(EMPTY_TEXT);
        if(this.name != null) {
            p.writeFieldBegin(NAME_FIELD);
            p.writeString(this.name);
            p.writeFieldEnd();
        }

        if(this.label != null) {
            p.writeFieldBegin(LABEL_FIELD);
            p.writeString(this.label);
            p.writeFieldEnd();
        }

        p.writeFieldBegin(TIMESTAMP_FIELD);
        p.writeI64(this.timestamp);
        p.writeFieldEnd();
        if(this.items != null) {
            p.writeFieldBegin(ITEMS_FIELD);
            // Element type 12 marks the entries as structs, and the count must match the number of
            // ContentInfo writes that follow for readFrom to read the list back correctly.
            p.writeListBegin(new ListHeader((byte)12, this.items.size()));

            // All work happens in the update clause, which casts and writes each element in Vector
            // order; a non-ContentInfo element throws ClassCastException partway through the list.
            for(Enumeration elements = this.items.elements(); elements.hasMoreElements(); ((ContentInfo)elements.nextElement()).writeTo(p)) {
                ;
            }

            p.writeListEnd();
            p.writeFieldEnd();
        }

        p.writeStructEnd();
        p.flush();
    }

    /**
     * Mirrors writeTo: a null name, label or item list is left out of the JSON, while the
     * timestamp is always stored as a boxed Long.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (this.name != null)
            {
                String name = this.name;
                json.put(NAME_FIELD.getName(), name);
            }

            if (this.label != null)
            {
                String label = this.label;
                json.put(LABEL_FIELD.getName(), label);
            }

            Long timestamp = Long.valueOf(this.timestamp);
            json.put(TIMESTAMP_FIELD.getName(), timestamp);

            if (this.items != null)
            {
                JSONArray array = new JSONArray();

                Enumeration elements;
                for (elements = this.items.elements(); elements.hasMoreElements();)
                {
                    ContentInfo item = (ContentInfo)elements.nextElement();
                    JSONObject itemJson = new JSONObject();
                    item.writeJson(itemJson);
                    array.put(itemJson);
                }

                json.put(ITEMS_FIELD.getName(), array);
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    /**
     * Has no body; readJson, writeTo and writeJson call it first and readFrom calls it after the
     * stop marker, so logic added here runs on each of those paths.
     */
    public void reset() {
    }

    public void setPresent(boolean v) { this.presenceFlags[0] = v; }

    /**
     * For each nullable field, both absent counts as a match, one absent as a mismatch, and both
     * present defers to equals; for example, a null name against "a" fails at the first check. The
     * timestamp is compared by value, and items through Vector.equals, which compares elements in
     * order.
     */
    public boolean isSameAs(PlaylistData o) {
        if(o == null) {
            return false;
        } else {
            boolean v1 = this.hasName();
            boolean v2 = o.hasName();
            if((v1 || v2) && (!v1 || !v2 || !this.name.equals(o.name))) {
                return false;
            } else {
                v1 = this.hasLabel();
                v2 = o.hasLabel();
                if((v1 || v2) && (!v1 || !v2 || !this.label.equals(o.label))) {
                    return false;
                } else if(this.timestamp != o.timestamp) {
                    return false;
                } else {
                    v1 = this.hasItems();
                    v2 = o.hasItems();
                    if((v1 || v2) && (!v1 || !v2 || !this.items.equals(o.items))) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }
}
