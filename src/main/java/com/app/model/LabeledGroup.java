/*
 * Holds an optional label string and two optional lists of strings, items and aliases, and
 * converts them to and from a field-tagged binary stream and a JSON object. In the stream, the
 * label is a string field (id 1) and each list is a list field (ids 2 and 3) whose header gives
 * the element type and count. In JSON the lists become arrays. The add methods create a list on
 * first use, and a null list means absent for write, toJson and isSameAs. GroupMap reads and
 * writes these objects as its map values.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/** A LabeledGroup object. */
public class LabeledGroup implements JsonCodec {

    // Field type codes: 0 stop, 11 string, 15 list.
    private static final StructName EMPTY_NAME = new StructName("");
    /**
     * String field with id 1; the two tags below are list fields (type 15) with ids 2 and 3, and
     * the read switch repeats these values as literals.
     */
    public static final FieldTag LABEL_KEY = new FieldTag("8E5864520C8A1B0BD95CFB49074185D9", (byte) 11, (short)1, CipherConfig.getInstance());
    public static final FieldTag ITEMS_KEY = new FieldTag("58B6CC1B352CAC020385ABCE69DFBB25", (byte) 15, (short)2, CipherConfig.getInstance());
    public static final FieldTag ALIASES_KEY = new FieldTag("0890C598D9C819B4BC68A9B0D0C93CFA", (byte) 15, (short)3, CipherConfig.getInstance());

    public LabeledGroup() {
    }

    public void reset() {
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof LabeledGroup && isSameAs((LabeledGroup)other);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Creates the aliases list on first use, so hasAliases turns true after the first add.
     * Duplicates are kept, and elements stay in the order they were added.
     */
    public void addAlias( String element) {
        if( this.aliases == null ) {
            this.aliases = new Vector<String>();
        }
        this.aliases.addElement(element);
    }

    public boolean hasAliases() {
        return this.aliases != null;
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();
        while(true) {
            FieldTag field = stream.readFieldBegin();
            if (field.type == 0)
                break;

            // Ids outside 1 to 3, and known ids arriving with an unexpected type, are skipped so
            // the stream stays aligned.
            switch (field.id) {
            case 1:
                if (field.type == 11) {
                    this.label = stream.readString();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 2:
                if (field.type == 15) {
                    // The header count fixes both the starting capacity and the number of strings
                    // read. A count of 0 gives an empty list, not null, so hasItems is still true.
                    ListHeader list3 = stream.readListBegin();
                    this.items = new Vector<String>(list3.size);
                    for (int i3 = 0; i3 < list3.size; i3++) {
                        String elem3 = null;
                        elem3 = stream.readString();
                        this.items.addElement(elem3);
                    }
                    // readListEnd must follow the last element, before readFieldEnd, to match the
                    // order in which write emits them.
                    stream.readListEnd();
                } else {
                    ProtocolUtil.skip(stream, field.type);
                }
                break;
            case 3:
                if (field.type == 15) {
                    // The same steps as for items, kept in their own list. Reading one id does not
                    // touch the other list.
                    ListHeader list1 = stream.readListBegin();
                    this.aliases = new Vector<String>(list1.size);
                    for (int i1 = 0; i1 < list1.size; i1++) {
                        String elem1 = null;
                        elem1 = stream.readString();
                        this.aliases.addElement(elem1);
                    }
                    stream.readListEnd();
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

    public void setLabel( String label) {
        this.label = label;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // reset has an empty body, so keys missing from the JSON leave the fields at their earlier
        // values.
        reset();
        try {
            if (json.has(LabeledGroup.LABEL_KEY.name())) {
                this.label = json.optString(LabeledGroup.LABEL_KEY.name());
            }
            if (json.has(LabeledGroup.ITEMS_KEY.name())) {
                // If the value is not a JSON array, optJSONArray returns null, length() throws,
                // and the catch wraps the error as SerializationException.
                JSONArray jarr = json.optJSONArray(LabeledGroup.ITEMS_KEY.name());
                int len = jarr.length();
                this.items = new Vector<String>(len);
                for (int i = 0; i < len; i++) {
                    // optString converts each element to its string form, so numbers in the array
                    // are stored as text.
                    String val = jarr.optString(i);
                    this.items.addElement(val);
                }
            }
            if (json.has(LabeledGroup.ALIASES_KEY.name())) {
                JSONArray jarr = json.optJSONArray(LabeledGroup.ALIASES_KEY.name());
                int len = jarr.length();
                this.aliases = new Vector<String>(len);
                for (int i = 0; i < len; i++) {
                    String val = jarr.optString(i);
                    this.aliases.addElement(val);
                }
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean isSameAs(LabeledGroup other) {
        if (other != null) {

            boolean t, ot;
            t = hasLabel();
            ot = other.hasLabel();
            // Each field must be absent on both sides, or present on both and equal. Vector.equals
            // compares element by element in order, so ["a","b"] does not match ["b","a"].
            if ((t || ot) && !(t && ot && this.label.equals(other.label)))
                return false;

            t = hasItems();
            ot = other.hasItems();
            if ((t || ot) && !(t && ot && this.items.equals(other.items)))
                return false;

            t = hasAliases();
            ot = other.hasAliases();
            if ((t || ot) && !(t && ot && this.aliases.equals(other.aliases)))
                return false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        reset();
        stream.writeStructBegin(EMPTY_NAME);
        if (label != null) {
            stream.writeFieldBegin(LABEL_KEY);
            stream.writeString(label);
            stream.writeFieldEnd();
        }
        if ( items != null ) {
            stream.writeFieldBegin(ITEMS_KEY);
            // The list header records string elements (type 11) and the current size, which tells
            // read how many strings follow.
            ListHeader list4 = new ListHeader((byte) 11, items.size());
            stream.writeListBegin(list4);
            // Elements are written in list order, so a round trip keeps their order and any
            // duplicates.
            for (Enumeration e4 = items.elements(); e4.hasMoreElements();) {
                String elem4 = (String)e4.nextElement();
                stream.writeString(elem4);
            }
            stream.writeListEnd();
            stream.writeFieldEnd();
        }
        if ( aliases != null ) {
            stream.writeFieldBegin(ALIASES_KEY);
            ListHeader list2 = new ListHeader((byte) 11, aliases.size());
            stream.writeListBegin(list2);
            for (Enumeration e2 = aliases.elements(); e2.hasMoreElements();) {
                String elem2 = (String)e2.nextElement();
                stream.writeString(elem2);
            }
            stream.writeListEnd();
            stream.writeFieldEnd();
        }
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    /**
     * Creates the items list on first use and appends to the end.
     */
    public void addItem( String element) {
        if( this.items == null ) {
            this.items = new Vector<String>();
        }
        this.items.addElement(element);
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        reset();
        try {
            if (hasLabel()) {
                String val = this.label;
                json.put(LabeledGroup.LABEL_KEY.name(), val);
            }
            if (hasItems()) {
                // The array keeps list order; an empty list becomes an empty array, so fromJson
                // gives back an empty list rather than null.
                JSONArray jarr = new JSONArray();
                for (Enumeration<String> el2 = items.elements(); el2.hasMoreElements();) {
                    jarr.put(el2.nextElement());
                }
                json.put(LabeledGroup.ITEMS_KEY.name(), jarr);
            }
            if (hasAliases()) {
                JSONArray jarr = new JSONArray();
                for (Enumeration<String> el3 = aliases.elements(); el3.hasMoreElements();) {
                    jarr.put(el3.nextElement());
                }
                json.put(LabeledGroup.ALIASES_KEY.name(), jarr);
            }
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }

    }

    public boolean hasItems() {
        return this.items != null;
    }



    private String label;

    /**
     * Raw Vectors that hold only Strings, because every path that adds to them adds a String;
     * write casts each element back to String.
     */
    private Vector aliases;

    private Vector items;
}
