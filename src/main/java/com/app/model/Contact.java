package com.app.model;

import org.json.JSONObject;

public class Contact implements JsonCodec {
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Contact ? isEqualTo((Contact) obj) : false;
    }

    @Override
    public int hashCode() {
        return 0;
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
                case 1: // Name
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 2: // Email
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.email = iprot.readString();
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
            if (jsonObject.has(Contact.nameDesc.getName())) {
                this.name = jsonObject.optString(Contact.nameDesc.getName());
            }

            if (jsonObject.has(Contact.emailDesc.getName())) {
                this.email = jsonObject.optString(Contact.emailDesc.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }


    public boolean hasName() {
        return this.name != null;
    }

    public boolean isEqualTo(Contact otherStruct) {
        if (otherStruct == null) {
            return false;
        }

        // Check if this has a value for the field name
        boolean thisHasName = hasName();
        // Check if other object has a value for the field name
        boolean otherHasName = otherStruct.hasName();
        // this and other both do not have a value for the field name or have a value for the field name and ...
        if ((!thisHasName && !otherHasName) ||
                // this and other both have a field name and ...
                (thisHasName && otherHasName &&
                        // names have equal value
                        this.name.equals(otherStruct.name))) {
            // Check if this has a value for the field email
            boolean thisHasEmail = hasEmail();
            // Check if other object has a value for the field email
            boolean otherHasEmail = otherStruct.hasEmail();
            // this and other both do not have a value for the field email or have a value for the field email and ...
            return (!thisHasEmail && !otherHasEmail) ||
                    // this and other both have a field email and ...
                    (thisHasEmail && otherHasEmail &&
                            // emails have equal value
                            this.email.equals(otherStruct.email));
        }

        // otherwise
        return false;
    }

    public void validate() {
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        validate();

        oprot.writeStructBegin(Contact.structDesc);
        if (this.name != null) {
            oprot.writeFieldBegin(Contact.nameDesc);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(Contact.emailDesc);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (this.name != null) {
                String nameText = this.name;
                jsonObject.put(Contact.nameDesc.getName(), nameText);
            }

            if (this.email != null) {
                String emailText = this.email;
                jsonObject.put(Contact.emailDesc.getName(), emailText);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    private String name;
    private String email;

    private static final StructName structDesc =
            new StructName("");

    public static final FieldTag nameDesc =
            new FieldTag("8336CA70CF32355952376093198BC47A", (byte) 11, (short) 1, FieldMeta.defaults());

    public static final FieldTag emailDesc =
            new FieldTag("207B12440FE33192495F764E5F973747", (byte) 11, (short) 2, FieldMeta.defaults());

    public boolean hasEmail() {
        return this.email != null;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }
}
