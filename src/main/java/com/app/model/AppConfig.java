package com.app.model;

import org.json.JSONObject;

public class AppConfig implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    public static final FieldTag LABEL_DESC = new FieldTag("8A8B1D084FB87F137B1AC0F9FF357ADC92193EB788CFAE6DBFD3CACF7D36F688", (byte) 11, (short) 1, CipherSchema.getInstance());

    public static final FieldTag COUNT_DESC = new FieldTag("F5A37B9CB244AB8027B095E9C1676D6CB2D9DF679B21401E736C13937A491B45", (byte) 8, (short) 2, CipherSchema.getInstance());

    public static final FieldTag SECTION_DESC = new FieldTag("3F7E33CB89480E75F6CADBE45CEBAF02", (byte) 12, (short) 3, CipherSchema.getInstance());

    private String label;
    private int count;
    private ConfigContainer section;

    // Tracks which primitive fields have been assigned
    private boolean[] setFlags = new boolean[1];

    public ConfigContainer getSection() {
        return this.section;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof AppConfig) {
            return this.isEqualTo((AppConfig) other);
        }
        return false;
    }

    public boolean hasSection() {
        return this.section != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void clearFields() {
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void read(ProtocolStream in) throws SerializationException {
        in.readStructBegin();

        while (true) {
            FieldTag field = in.readFieldBegin();
            if (field.type == 0) {
                in.readStructEnd();
                this.clearFields();
                return;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.label = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.count = in.readI32();
                        this.setCountSet(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12) {
                        this.section = new ConfigContainer();
                        this.section.read(in);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(in, field.type);
            }

            in.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();

        try {
            if (jsonObject.has(LABEL_DESC.getName())) {
                this.label = jsonObject.optString(LABEL_DESC.getName());
            }

            if (jsonObject.has(COUNT_DESC.getName())) {
                this.count = jsonObject.optInt(COUNT_DESC.getName());
                this.setCountSet(true);
            }

            if (jsonObject.has(SECTION_DESC.getName())) {
                this.section = new ConfigContainer();
                this.section.readJson(jsonObject.optJSONObject(SECTION_DESC.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setCountSet(boolean flag) {
        this.setFlags[0] = flag;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean isEqualTo(AppConfig other) {
        if (other == null) {
            return false;
        } else {
            boolean selfHasLabel = this.hasLabel();
            boolean otherHasLabel = other.hasLabel();
            if (!selfHasLabel && !otherHasLabel || selfHasLabel && otherHasLabel && this.label.equals(other.label)) {
                if (this.count == other.count) {
                    boolean selfHasSection = this.hasSection();
                    boolean otherHasSection = other.hasSection();
                    return (!selfHasSection && !otherHasSection || selfHasSection && otherHasSection && this.section.isEqualTo(other.section));
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void write(ProtocolStream out) throws SerializationException {
        this.clearFields();
        out.writeStructBegin(STRUCT_DESC);
        if (this.label != null) {
            out.writeFieldBegin(LABEL_DESC);
            out.writeString(this.label);
            out.writeFieldEnd();
        }

        out.writeFieldBegin(COUNT_DESC);
        out.writeI32(this.count);
        out.writeFieldEnd();
        if (this.section != null) {
            out.writeFieldBegin(SECTION_DESC);
            this.section.write(out);
            out.writeFieldEnd();
        }

        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();

        try {
            if (this.label != null) {
                jsonObject.put(LABEL_DESC.getName(), this.label);
            }

            jsonObject.put(COUNT_DESC.getName(), this.count);
            if (this.section != null) {
                JSONObject sectionJson = new JSONObject();
                this.section.writeJson(sectionJson);
                jsonObject.put(SECTION_DESC.getName(), sectionJson);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
