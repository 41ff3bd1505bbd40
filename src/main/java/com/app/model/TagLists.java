/*
 * Holds two optional lists of strings and converts them to and from a field-tagged binary
 * ProtocolStream, as list fields, and a JSONObject, as JSON arrays. A list is absent while its
 * Vector is null. read and readJson create a new Vector for each list they find, and write and
 * writeJson emit only non-null lists, with elements in Vector order. equals and isSameAs compare
 * the lists element by element through Vector.equals, with a null list distinct from an empty one.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagLists implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    /**
     * Type 15 is the one read() pairs with readListBegin, and ids 1 and 2 match its case labels.
     */
    public static final FieldTag NAMES_FIELD = new FieldTag("F7F128BF14A29A231F11192FD3C6FA11", (byte) 15, (short) 1, CipherConfig.getInstance());
    public static final FieldTag TAGS_FIELD = new FieldTag("69599326AA8A0AF804E4462189E3A39D", (byte) 15, (short) 2, CipherConfig.getInstance());

    /**
     * Raw Vectors: every path shown adds only Strings, and write and writeJson cast each element
     * back to String.
     */
    private Vector names;
    private Vector tags;

    public TagLists() {
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof TagLists)) {
            return false;
        }

        return isSameAs((TagLists) rhs);
    }

    /**
     * Constant, so instances that isSameAs deems equal share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Empty, yet every read and write path calls it.
     */
    public void validate() {
    }

    @Override
    public void read(ProtocolStream protocolStream) throws SerializationException {
        FieldTag fieldTag;
        ListHeader listHeader;

        protocolStream.readStructBegin();
        while (true) {
            // Stops at the type 0 header; each list field is decoded only when it arrives as type
            // 15, and any other type or id is skipped.
            fieldTag = protocolStream.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldTag.type == 0) {
                break;
            }
            switch (fieldTag.id) {
                case 1:
                    if (fieldTag.type == 15) {
                        listHeader = protocolStream.readListBegin();
                        // Sized from the header, then filled with exactly that many strings. An
                        // existing list is replaced, not appended to, and a header of 0 gives an
                        // empty but present list.
                        this.names = new Vector(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            String element = protocolStream.readString();
                            this.names.addElement(element);
                        }
                        protocolStream.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocolStream, fieldTag.type);
                    }
                    break;
                case 2:
                    if (fieldTag.type == 15) {
                        listHeader = protocolStream.readListBegin();
                        // Same decoding as names: the tags list is replaced by a new Vector
                        // holding the header's count of strings.
                        this.tags = new Vector(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            String element = protocolStream.readString();
                            this.tags.addElement(element);
                        }
                        protocolStream.readListEnd();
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
        // Runs before any key is read, so it checks only prior state.
        validate();
        try {
            if (jsonobject.has(TagLists.NAMES_FIELD.getName())) {
                // optJSONArray gives null for a key that does not hold an array, and the
                // NullPointerException from length() is wrapped below. optString turns each
                // element into text, so [1, true] becomes "1" and "true".
                JSONArray jsonarray = jsonobject.optJSONArray(TagLists.NAMES_FIELD.getName());
                this.names = new Vector(jsonarray.length());
                for (int i = 0; i < jsonarray.length(); i++) {
                    String s = jsonarray.optString(i);
                    this.names.addElement(s);
                }
            }
            if (jsonobject.has(TagLists.TAGS_FIELD.getName())) {
                JSONArray jsonarray = jsonobject.optJSONArray(TagLists.TAGS_FIELD.getName());
                this.tags = new Vector(jsonarray.length());
                for (int i = 0; i < jsonarray.length(); i++) {
                    String s = jsonarray.optString(i);
                    this.tags.addElement(s);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasNames() {
        return this.names != null;
    }

    /**
     * Vector.equals compares size and each element in order, so [a, b] differs from [b, a], and a
     * null list differs from an empty one.
     */
    public boolean isSameAs(TagLists rhs) {
        if (rhs == null) {
            return false;
        }

        boolean this_present_names = this.hasNames();
        boolean rhs_present_names = rhs.hasNames();
        if (this_present_names != rhs_present_names) {
            return false;
        }
        if (this_present_names && !names.equals(rhs.names)) {
            return false;
        }

        boolean this_present_tags = this.hasTags();
        boolean rhs_present_tags = rhs.hasTags();
        if (this_present_tags != rhs_present_tags) {
            return false;
        }
        if (this_present_tags && !tags.equals(rhs.tags)) {
            return false;
        }

        return true;
    }

    @Override
    public void write(ProtocolStream protocolStream) throws SerializationException {
        this.validate();
        protocolStream.writeStructBegin(TagLists.STRUCT_DESC);
        if (this.names != null) {
            protocolStream.writeFieldBegin(TagLists.NAMES_FIELD);
            {
                // The header declares element type 11 and the current size, which read() uses to
                // know how many strings follow. A non-String element would fail the cast below
                // with ClassCastException.
                protocolStream.writeListBegin(new ListHeader((byte) 11, this.names.size()));
                Enumeration elements = this.names.elements();
                while (elements.hasMoreElements()) {
                    String element = (String) elements.nextElement();
                    protocolStream.writeString(element);
                }
                protocolStream.writeListEnd();
            }
            protocolStream.writeFieldEnd();
        }
        if (this.tags != null) {
            protocolStream.writeFieldBegin(TagLists.TAGS_FIELD);
            {
                // Same encoding as names, written after it, so the names field always precedes the
                // tags field on the wire.
                protocolStream.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
                Enumeration elements = this.tags.elements();
                while (elements.hasMoreElements()) {
                    String element = (String) elements.nextElement();
                    protocolStream.writeString(element);
                }
                protocolStream.writeListEnd();
            }
            protocolStream.writeFieldEnd();
        }
        // The stop marker ends the field list that read() loops over.
        protocolStream.writeFieldStop();
        protocolStream.writeStructEnd();
    }

    /**
     * Declares SerializationException and wraps JSON failures directly instead of going through a
     * sneakyThrow helper.
     */
    @Override
    public void writeJson(JSONObject jsonobject) throws SerializationException {
        validate();

        try {
            if (this.names != null) {
                JSONArray jsonarray = new JSONArray();
                Enumeration elements = this.names.elements();
                while (elements.hasMoreElements()) {
                    String element = (String) elements.nextElement();
                    jsonarray.put(element);
                }
                // The array keeps Vector order, so readJson rebuilds the list in the same order.
                jsonobject.put(TagLists.NAMES_FIELD.getName(), jsonarray);
            }
            if (this.tags != null) {
                JSONArray jsonarray = new JSONArray();
                Enumeration elements = this.tags.elements();
                while (elements.hasMoreElements()) {
                    String element = (String) elements.nextElement();
                    jsonarray.put(element);
                }
                // Stored under the tags field's name; a null tags list leaves the key out
                // entirely.
                jsonobject.put(TagLists.TAGS_FIELD.getName(), jsonarray);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasTags() {
        return this.tags != null;
    }
}
