/*
 * Describes a route with four text fields and two nested Waypoint values, and converts it to and
 * from a ProtocolStream struct and a JSON object. Each nested waypoint is handled by delegating to
 * Waypoint's own read, write, fromJson, toJson and isEqualTo, so a waypoint travels as a complete
 * struct or JSON object inside the route's field. A null field means absent: it is left out on
 * output, untouched on input and equal only to another null.
 */
package com.app.model;

import org.json.JSONObject;

public class Route implements JsonCodec {
    private static final StructName STRUCT_DESC = new StructName("");
    public static final FieldTag NAME_FIELD = new FieldTag("8C07D3FF71AF618899B5B2612074642D", (byte) 11, (short) 1, SecureConfig.getInstance());
    public static final FieldTag DESCRIPTION_FIELD = new FieldTag("D10481502BDF060514571B5C85D8BF15", (byte) 11, (short) 2, SecureConfig.getInstance());
    /**
     * Type 12 marks a nested struct; read decodes it by building a Waypoint, and both waypoint
     * tags use it.
     */
    public static final FieldTag ORIGIN_FIELD = new FieldTag("A6F921D3789C339742E04E2599D20135", (byte) 12, (short) 3, SecureConfig.getInstance());
    public static final FieldTag DESTINATION_FIELD = new FieldTag("1EB53BCB876A00EBE50FE65AF41D5CE1", (byte) 12, (short) 4, SecureConfig.getInstance());
    public static final FieldTag REMARKS_FIELD = new FieldTag("1792717498C0EBFBC2271A3C58DC06C0", (byte) 11, (short) 5, SecureConfig.getInstance());
    public static final FieldTag STATUS_FIELD = new FieldTag("956D262D462FC35D444B536EA5AF7796", (byte) 11, (short) 6, SecureConfig.getInstance());
    private Waypoint destination;
    private Waypoint origin;
    private String status;
    private String name;
    private String remarks;
    private String description;

    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * Returns the held Waypoint itself, so changes made through it alter this route.
     */
    public Waypoint getDestination() {
        return this.destination;
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a Route, null included, compares unequal; otherwise isEqualTo
        // decides.
        return obj != null && obj instanceof Route ? this.isEqualTo((Route)obj) : false;
    }

    public boolean hasDestination() {
        return this.destination != null;
    }

    @Override
    public int hashCode() {
        // Constant value; equal routes always hash alike, as equals requires.
        return 0;
    }

    public boolean hasRemarks() {
        return this.remarks != null;
    }

    public boolean hasOrigin() {
        return this.origin != null;
    }

    @Override
    public void read(ProtocolStream sp) throws SerializationException {
        // Reads field headers until one of type 0; known ids with the expected type are decoded,
        // all others are skipped, and absent fields keep their previous values.
        sp.readStructBegin();

        while (true) {
            FieldTag ft = sp.readFieldBegin();
            if (ft.type == 0) {
                sp.readStructEnd();
                this.clear();
                return;
            }

            switch (ft.id) {
                case 1:
                    if (ft.type == 11) {
                        this.name = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 2:
                    if (ft.type == 11) {
                        this.description = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 3:
                    if (ft.type == 12) {
                        // A new Waypoint replaces the old one and consumes its own struct begin,
                        // fields, stop marker and end before this loop continues; a repeated
                        // origin field keeps only the last.
                        this.origin = new Waypoint();
                        this.origin.read(sp);
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 4:
                    if (ft.type == 12) {
                        this.destination = new Waypoint();
                        this.destination.read(sp);
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 5:
                    if (ft.type == 11) {
                        this.remarks = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                case 6:
                    if (ft.type == 11) {
                        this.status = sp.readString();
                    } else {
                        ProtocolUtil.skipField(sp, ft.type);
                    }
                    break;
                default:
                    // Ids above 6 are consumed and ignored.
                    ProtocolUtil.skipField(sp, ft.type);
            }

            sp.readFieldEnd();
        }
    }

    @Override
    public void fromJson(JSONObject o) throws SerializationException {
        // Reads strings as ContactRecord does and the waypoints from nested JSON objects; keys
        // that are absent leave the fields as they were.
        this.clear();

        try {
            if (o.has(NAME_FIELD.getName())) {
                this.name = o.optString(NAME_FIELD.getName());
            }

            if (o.has(DESCRIPTION_FIELD.getName())) {
                this.description = o.optString(DESCRIPTION_FIELD.getName());
            }

            if (o.has(ORIGIN_FIELD.getName())) {
                // The Waypoint is assigned before it is filled. If the value is not a JSON object,
                // optJSONObject gives null, the Waypoint's fromJson fails, and the caller gets a
                // SerializationException while this route already holds the new, unfilled
                // waypoint.
                this.origin = new Waypoint();
                this.origin.fromJson(o.optJSONObject(ORIGIN_FIELD.getName()));
            }

            if (o.has(DESTINATION_FIELD.getName())) {
                this.destination = new Waypoint();
                this.destination.fromJson(o.optJSONObject(DESTINATION_FIELD.getName()));
            }

            if (o.has(REMARKS_FIELD.getName())) {
                this.remarks = o.optString(REMARKS_FIELD.getName());
            }

            if (o.has(STATUS_FIELD.getName())) {
                this.status = o.optString(STATUS_FIELD.getName());
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    /**
     * Checks name, description, origin, destination, remarks and status in that order, stopping at
     * the first mismatch; a null reference gives false. Waypoints compare through
     * Waypoint.isEqualTo, so the presence flags play no part.
     */
    public boolean isEqualTo(Route reference) {
        boolean equal = false;
        if (reference != null) {
            equal = (!this.hasName() && !reference.hasName()) || (this.hasName() && reference.hasName() && this.name.equals(reference.name));

            if (equal) {
                equal = (!this.hasDescription() && !reference.hasDescription()) || (this.hasDescription() && reference.hasDescription() && this.description.equals(reference.description));
            }

            if (equal) {
                equal = (!this.hasOrigin() && !reference.hasOrigin()) || (this.hasOrigin() && reference.hasOrigin() && this.origin.isEqualTo(reference.origin));
            }

            if (equal) {
                equal = (!this.hasDestination() && !reference.hasDestination()) || (this.hasDestination() && reference.hasDestination() && this.destination.isEqualTo(reference.destination));
            }

            if (equal) {
                equal = (!this.hasRemarks() && !reference.hasRemarks()) || (this.hasRemarks() && reference.hasRemarks() && this.remarks.equals(reference.remarks));
            }

            if (equal) {
                equal = (!this.hasStatus() && !reference.hasStatus()) || (this.hasStatus() && reference.hasStatus() && this.status.equals(reference.status));
            }
        }

        return equal;
    }

    @Override
    public void write(ProtocolStream sp) throws SerializationException {
        // Each waypoint is written between its field's begin and end as a full inner struct with
        // its own stop marker; the route's stop marker follows the last outer field.
        this.clear();
        sp.writeStructBegin(STRUCT_DESC);
        if (this.name != null) {
            sp.writeFieldBegin(NAME_FIELD);
            sp.writeString(this.name);
            sp.writeFieldEnd();
        }

        if (this.description != null) {
            sp.writeFieldBegin(DESCRIPTION_FIELD);
            sp.writeString(this.description);
            sp.writeFieldEnd();
        }

        if (this.origin != null) {
            sp.writeFieldBegin(ORIGIN_FIELD);
            this.origin.write(sp);
            sp.writeFieldEnd();
        }

        if (this.destination != null) {
            sp.writeFieldBegin(DESTINATION_FIELD);
            this.destination.write(sp);
            sp.writeFieldEnd();
        }

        if (this.remarks != null) {
            sp.writeFieldBegin(REMARKS_FIELD);
            sp.writeString(this.remarks);
            sp.writeFieldEnd();
        }

        if (this.status != null) {
            sp.writeFieldBegin(STATUS_FIELD);
            sp.writeString(this.status);
            sp.writeFieldEnd();
        }

        sp.writeFieldStop();
        sp.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject o) throws SerializationException {
        // Each waypoint gets a fresh JSONObject filled by its own toJson and stored under the
        // field's key, the shape fromJson expects to read back.
        this.clear();

        try {
            if (this.name != null) {
                String value = this.name;
                o.put(NAME_FIELD.getName(), value);
            }

            if (this.description != null) {
                String value = this.description;
                o.put(DESCRIPTION_FIELD.getName(), value);
            }

            JSONObject nested;
            if (this.origin != null) {
                nested = new JSONObject();
                this.origin.toJson(nested);
                o.put(ORIGIN_FIELD.getName(), nested);
            }

            if (this.destination != null) {
                nested = new JSONObject();
                this.destination.toJson(nested);
                o.put(DESTINATION_FIELD.getName(), nested);
            }

            if (this.remarks != null) {
                String value = this.remarks;
                o.put(REMARKS_FIELD.getName(), value);
            }

            if (this.status != null) {
                String value = this.status;
                o.put(STATUS_FIELD.getName(), value);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void clear() {
    }

    public boolean hasDescription() {
        return this.description != null;
    }
}
