/*
 * Holds a rectangle's four int edges and moves them between a tagged binary field stream through
 * ProtocolStream and a JSONObject keyed by each field descriptor's name. read and fromJson set
 * only the edges they find and mark each one in the presence array. write and toJson always emit
 * all four edges with their current values, so any edge never set goes out as 0. Equality compares
 * the four values and ignores presence; validate runs at the start of write, toJson and fromJson
 * and at the end of read.
 */
package com.app.model;

import org.json.JSONObject;

public class Bounds implements JsonCodec {
    @Override
    public boolean equals(Object obj) {
        // The instanceof test already rejects null, so any Bounds goes to isEqualTo and anything
        // else yields false.
        return obj != null && obj instanceof Bounds ? isEqualTo((Bounds) obj) : false;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whatever the edges hold.
        return 0;
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();

        while (true) {
            // Each iteration reads one field header; a header of type 0 marks the end of the
            // struct and ends the loop.
            FieldTag schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0/*T_STOP*/) {
                break;
            }

            switch (schemeField.id) {
                case 1: // Left
                    // Field 1 is taken only when its wire type is 8, the same type byte leftDesc
                    // carries; for any other type the value is skipped and left and its flag keep
                    // their prior state.
                    if (schemeField.type == 8 /*T_I32*/) {
                        this.left = iprot.readI32();
                        this.setLeftSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 2: // Top
                    if (schemeField.type == 8 /*T_I32*/) {
                        this.top = iprot.readI32();
                        this.setTopSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 3: // Right
                    if (schemeField.type == 8 /*T_I32*/) {
                        this.right = iprot.readI32();
                        this.setRightSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 4: // Bottom
                    if (schemeField.type == 8 /*T_I32*/) {
                        this.bottom = iprot.readI32();
                        this.setBottomSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped by their type, so the stream is left at the
                    // next field header.
                    ProtocolUtil.skipField(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();

        validate();
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            // A missing key leaves the edge and its presence flag unchanged; org.json's optInt
            // yields 0 for a value it cannot convert, and that 0 is still marked present.
            if (jsonObject.has(Bounds.leftDesc.getName())) {
                this.left = jsonObject.optInt(Bounds.leftDesc.getName());
                this.setLeftSet(true);
            }

            if (jsonObject.has(Bounds.topDesc.getName())) {
                this.top = jsonObject.optInt(Bounds.topDesc.getName());
                this.setTopSet(true);
            }

            if (jsonObject.has(Bounds.rightDesc.getName())) {
                this.right = jsonObject.optInt(Bounds.rightDesc.getName());
                this.setRightSet(true);
            }

            if (jsonObject.has(Bounds.bottomDesc.getName())) {
                this.bottom = jsonObject.optInt(Bounds.bottomDesc.getName());
                this.setBottomSet(true);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * The four setters own slots 0 to 3 of presence, in left, top, right, bottom order.
     */
    public void setLeftSet(boolean set) {
        presence[0] = set;
    }

    public void setTopSet(boolean set) {
        presence[1] = set;
    }

    public void setRightSet(boolean set) {
        presence[2] = set;
    }

    public void setBottomSet(boolean set) {
        presence[3] = set;
    }

    /**
     * Compares only the four ints, so a Bounds from the no-argument constructor equals new
     * Bounds(0, 0, 0, 0) even though its presence flags are all false.
     */
    public boolean isEqualTo(Bounds other) {
        return (other != null) &&
                (left == other.left) &&
                (top == other.top) &&
                (right == other.right) &&
                (bottom == other.bottom);
    }

    /**
     * Holds no checks, so the calls from read, write, toJson and fromJson never throw here.
     */
    public void validate() {
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        validate();

        oprot.writeStructBegin(Bounds.structDesc);
        //left
        oprot.writeFieldBegin(Bounds.leftDesc);
        // Every edge is written whatever its presence flag says, so an edge never set goes out as
        // 0 and is marked present when read back.
        oprot.writeI32(this.left);
        oprot.writeFieldEnd();
        //top
        oprot.writeFieldBegin(Bounds.topDesc);
        oprot.writeI32(this.top);
        oprot.writeFieldEnd();
        //right
        oprot.writeFieldBegin(Bounds.rightDesc);
        oprot.writeI32(this.right);
        oprot.writeFieldEnd();
        //bottom
        oprot.writeFieldBegin(Bounds.bottomDesc);
        oprot.writeI32(this.bottom);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            // Each int is boxed before put, and all four keys are always written.
            Integer leftInteger = this.left;
            jsonObject.put(Bounds.leftDesc.getName(), leftInteger);

            Integer topInteger = this.top;
            jsonObject.put(Bounds.topDesc.getName(), topInteger);

            Integer rightInteger = this.right;
            jsonObject.put(Bounds.rightDesc.getName(), rightInteger);

            Integer bottomInteger = this.bottom;
            jsonObject.put(Bounds.bottomDesc.getName(), bottomInteger);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * One flag per edge, set by read, fromJson and the four-argument constructor.
     */
    private boolean[] presence = new boolean[4];

    public Bounds() {
    }

    /**
     * Assigns each edge and marks all four present.
     */
    public Bounds(int left, int top, int right, int bottom) {
        this();
        this.left = left;
        this.setLeftSet(true);
        this.top = top;
        this.setTopSet(true);
        this.right = right;
        this.setRightSet(true);
        this.bottom = bottom;
        this.setBottomSet(true);
    }

    private int left;
    private int top;
    private int right;
    private int bottom;

    private static final StructName structDesc =
            new StructName("");

    /**
     * Each descriptor's name is the JSON key, and its type byte 8 and ids 1 to 4 match the checks
     * in read.
     */
    public static final FieldTag leftDesc =
            new FieldTag("2CF521620390061C09679A08AFFE741C", (byte)8, (short) 1, FieldMeta.defaults());

    public static final FieldTag topDesc =
            new FieldTag("4F2B00E3A51BA0486723E34E45E2EE1D", (byte)8, (short) 2, FieldMeta.defaults());

    public static final FieldTag rightDesc =
            new FieldTag("BB1B69687C6FEE608A898256EBA5D28F", (byte)8, (short) 3, FieldMeta.defaults());

    public static final FieldTag bottomDesc =
            new FieldTag("89DD1939A738C9B53D20A385F81317E2", (byte)8, (short) 4, FieldMeta.defaults());

}
