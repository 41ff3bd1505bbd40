/*
 * Holds a labelled point with two integer values and a double weight, converting it to and from a
 * ProtocolStream struct and a JSON object. The label is optional and omitted when null, but the
 * three numbers are always written, defaulting to 0 and 0.0 on a fresh object. When read or
 * fromJson takes in a number, its slot in the presence array is set to true; the three set methods
 * can also set the flags either way.
 */
package com.app.model;

import org.json.JSONObject;

public class Waypoint implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");
    /**
     * Wire types: 11 for the label, 8 for the two integers read with readI32, and 4 for the weight
     * read with readDouble.
     */
    public static final FieldTag LABEL_FIELD = new FieldTag("207B12440FE33192495F764E5F973747", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag COUNT_FIELD = new FieldTag("C10B98A13A4BEF36F36A7709A3CF9FBE", (byte) 8, (short) 2, SecureConfig.getInstance());
    public static final FieldTag INDEX_FIELD = new FieldTag("5336E883A7F1FBDE785A260AE8049C2A", (byte) 8, (short) 3, SecureConfig.getInstance());
    public static final FieldTag WEIGHT_FIELD = new FieldTag("1E2AABD3C34AA71F34B542B5CEABA32F", (byte) 4, (short) 4, SecureConfig.getInstance());
    private int count;
    private String label;
    private int index;
    private double weight;
    // set flags for count, index and weight
    private boolean[] presence = new boolean[3];

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a Waypoint, null included, compares unequal.
        return obj != null && obj instanceof Waypoint ? this.isEqualTo((Waypoint)obj) : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void clear() {
    }

    public void setWeightSet(boolean isSet) {
        // Slot 2 belongs to weight; setCountSet uses slot 0 and setIndexSet slot 1, the only three
        // slots in the array.
        this.presence[2] = isSet;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void read(ProtocolStream sp) throws SerializationException {
        sp.readStructBegin();

        while(true) {
            FieldTag ft = sp.readFieldBegin();
            if (ft.type == 0) {
                sp.readStructEnd();
                this.clear();
                return;
            }

            switch (ft.id) {
                case 1:
                    if (ft.type == 11) {
                        this.label = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 2:
                    if (ft.type == 8) {
                        // The flag is raised only when the type matches, so a skipped field leaves
                        // both the value and its flag as they were.
                        this.count = sp.readI32();
                        this.setCountSet(true);
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 3:
                    if (ft.type == 8) {
                        this.index = sp.readI32();
                        this.setIndexSet(true);
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 4:
                    if (ft.type == 4) {
                        this.weight = sp.readDouble();
                        this.setWeightSet(true);
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                default:
                    ProtocolUtil.skipField(sp, ft.type);
            }

            sp.readFieldEnd();
        }
    }

    @Override
    public void fromJson(JSONObject o) throws SerializationException {
        this.clear();

        try {
            if (o.has(LABEL_FIELD.getName())) {
                this.label = o.optString(LABEL_FIELD.getName());
            }

            if (o.has(COUNT_FIELD.getName())) {
                // optInt gives 0 when the value cannot be read as a number, yet the flag is still
                // set because the key exists.
                this.count = o.optInt(COUNT_FIELD.getName());
                this.setCountSet(true);
            }

            if (o.has(INDEX_FIELD.getName())) {
                this.index = o.optInt(INDEX_FIELD.getName());
                this.setIndexSet(true);
            }

            if (o.has(WEIGHT_FIELD.getName())) {
                // optDouble gives NaN for a non-numeric value; such a weight later makes toJson
                // fail, since org.json rejects non-finite numbers.
                this.weight = o.optDouble(WEIGHT_FIELD.getName());
                this.setWeightSet(true);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setCountSet(boolean isSet) {
        this.presence[0] = isSet;
    }

    /**
     * Label is compared as in the other records, then the raw numbers. Presence flags are not
     * consulted, so an unset count of 0 equals a count of 0 that was read. weight uses ==, so NaN
     * never equals itself and 0.0 equals -0.0.
     */
    public boolean isEqualTo(Waypoint reference) {
        boolean equal = false;
        if (reference != null) {
            equal = (!this.hasLabel() && !reference.hasLabel()) || (this.hasLabel() && reference.hasLabel() && this.label.equals(reference.label));

            if (equal) {
                equal = this.count == reference.count;
            }

            if (equal) {
                equal = this.index == reference.index;
            }

            if (equal) {
                equal = this.weight == reference.weight;
            }
        }

        return equal;
    }

    @Override
    public void write(ProtocolStream sp) throws SerializationException {
        this.clear();
        sp.writeStructBegin(STRUCT_DESC);
        if (this.label != null) {
            sp.writeFieldBegin(LABEL_FIELD);
            sp.writeString(this.label);
            sp.writeFieldEnd();
        }

        // The three numbers are written unconditionally, so reading this struct back sets all
        // three presence flags; only the label can be left out.
        sp.writeFieldBegin(COUNT_FIELD);
        sp.writeI32(this.count);
        sp.writeFieldEnd();
        sp.writeFieldBegin(INDEX_FIELD);
        sp.writeI32(this.index);
        sp.writeFieldEnd();
        sp.writeFieldBegin(WEIGHT_FIELD);
        sp.writeDouble(this.weight);
        sp.writeFieldEnd();
        sp.writeFieldStop();
        sp.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject o) throws SerializationException {
        this.clear();

        try {
            if (this.label != null) {
                String label = this.label;
                o.put(LABEL_FIELD.getName(), label);
            }

            // Values are boxed before put. The Double goes through put's number check, which
            // throws for NaN or infinity; the catch wraps that as SerializationException.
            Integer number = this.count;
            o.put(COUNT_FIELD.getName(), number);
            number = this.index;
            o.put(INDEX_FIELD.getName(), number);
            Double weight = this.weight;
            o.put(WEIGHT_FIELD.getName(), weight);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setIndexSet(boolean isSet) {
        this.presence[1] = isSet;
    }

    public boolean hasLabel() {
        return this.label != null;
    }
}
