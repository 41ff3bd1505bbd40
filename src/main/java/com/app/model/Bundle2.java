package com.app.model;

import org.json.JSONObject;

public class Bundle2 implements JsonCodec {
    public void validate() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Bundle2 ? isEqualTo((Bundle2) obj) : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasStatus() {
        return status != null;
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();

        while (true) {
            FieldTag schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0/*T_STOP*/) {
                break;
            }

            switch (schemeField.id) {
                case 1: // Details
                    if (schemeField.type == 12 /*T_STRUCT*/) {
                        this.details = new SyncToken();
                        this.details.read(iprot);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 2: // Summary
                    if (schemeField.type == 12 /*T_STRUCT*/) {
                        this.summary = new Summary();
                        this.summary.read(iprot);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 3: // Status
                    if (schemeField.type == 12 /*T_STRUCT*/) {
                        this.status = new Attachment();
                        this.status.read(iprot);
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                default:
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
            if (jsonObject.has(Bundle2.detailsDesc.getName())) {
                this.details = new SyncToken();
                JSONObject detailsJSONObject = jsonObject.optJSONObject(Bundle2.detailsDesc.getName());
                this.details.fromJson(detailsJSONObject);
            }

            if (jsonObject.has(Bundle2.summaryDesc.getName())) {
                this.summary = new Summary();
                JSONObject summaryJSONObject = jsonObject.optJSONObject(Bundle2.summaryDesc.getName());
                this.summary.fromJson(summaryJSONObject);
            }

            if (jsonObject.has(Bundle2.statusDesc.getName())) {
                this.status = new Attachment();
                JSONObject statusJSONObject = jsonObject.optJSONObject(Bundle2.statusDesc.getName());
                this.status.fromJson(statusJSONObject);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasDetails() {
        return this.details != null;
    }

    public boolean isEqualTo(Bundle2 otherStruct) {
        if (otherStruct == null) {
            return false;
        }

        // Check if this has a value for the field details
        boolean thisHasDetails = hasDetails();
        // Check if other object has a value for the field details
        boolean otherHasDetails = otherStruct.hasDetails();
        // this and other both do not have a value for the field details or have a value for the field details and ...
        if ((!thisHasDetails && !otherHasDetails) ||
                // this and other both have a field details and ...
                (thisHasDetails && otherHasDetails &&
                        // details have equal value
                        this.details.fieldsEqual(otherStruct.details))) {
            // Check if this has a value for the field summary
            boolean thisHasSummary = hasSummary();
            // Check if other object has a value for the field summary
            boolean otherHasSummary = otherStruct.hasSummary();
            // this and other both do not have a value for the field summary or have a value for the field summary and ...
            if ((!thisHasSummary && !otherHasSummary) ||
                    // this and other both have a field summary and ...
                    (thisHasSummary && otherHasSummary &&
                            // summaries have equal value
                            this.summary.isEqualTo(otherStruct.summary))) {
                // Check if this has a value for the field status
                boolean thisHasStatus = hasStatus();
                // Check if other object has a value for the field status
                boolean otherHasStatus = otherStruct.hasStatus();
                // this and other both do not have a value for the field status or have a value for the field status and ...
                if ((!thisHasStatus && !otherHasStatus) ||
                        // this and other both have a field status and ...
                        (thisHasStatus && otherHasStatus &&
                                // statuses have equal value
                                this.status.sameAs(otherStruct.status))) {
                    return true;
                }
            }
        }

        // otherwise
        return false;
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        validate();

        oprot.writeStructBegin(Bundle2.structDesc);
        if (this.details != null) {
            oprot.writeFieldBegin(Bundle2.detailsDesc);
            this.details.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.summary != null) {
            oprot.writeFieldBegin(Bundle2.summaryDesc);
            this.summary.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(Bundle2.statusDesc);
            this.status.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (this.details != null) {
                JSONObject detailsJSONObject = new JSONObject();
                this.details.toJson(detailsJSONObject);
                jsonObject.put(Bundle2.detailsDesc.getName(), detailsJSONObject);
            }

            if (this.summary != null) {
                JSONObject summaryJSONObject = new JSONObject();
                this.summary.toJson(summaryJSONObject);
                jsonObject.put(Bundle2.summaryDesc.getName(), summaryJSONObject);
            }

            if (this.status != null) {
                JSONObject statusJSONObject = new JSONObject();
                this.status.toJson(statusJSONObject);
                jsonObject.put(Bundle2.statusDesc.getName(), statusJSONObject);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    private Attachment status;
    private SyncToken details;
    private Summary summary;

    private static final StructName structDesc =
            new StructName("");

    public static final FieldTag detailsDesc =
            new FieldTag("3DA86438DED8BD6531ADEB4738D19ED4", (byte) 12, (short) 1, FieldMeta.defaults());

    public static final FieldTag summaryDesc =
            new FieldTag("D812867F97F5F7117F1E12C4674C736E", (byte) 12, (short) 2, FieldMeta.defaults());

    public static final FieldTag statusDesc =
            new FieldTag("2D20911018B093B52F8062055534BF0A", (byte) 12, (short) 3, FieldMeta.defaults());

}
