package com.app.model;

import org.json.JSONObject;

public class ConfigContainer implements JsonCodec {

    private static final StructName STRUCT_DESC = new StructName("");

    public static final FieldTag OPTIONS_DESC = new FieldTag("DA88F14593D9C627FF8D69495B0662ED", (byte) 12, (short) 1, CipherSchema.getInstance());

    private ConfigOptions options;

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof ConfigContainer) {
            return this.isEqualTo((ConfigContainer) other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void clearFields() {
    }

    public ConfigOptions getOptions() {
        return this.options;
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
                    if (field.type == 12) {
                        this.options = new ConfigOptions();
                        this.options.read(in);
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
            if (jsonObject.has(OPTIONS_DESC.getName())) {
                this.options = new ConfigOptions();
                this.options.readJson(jsonObject.optJSONObject(OPTIONS_DESC.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean isEqualTo(ConfigContainer other) {
        if (other == null) {
            return false;
        } else {
            boolean selfHasOptions = this.hasOptions();
            boolean otherHasOptions = other.hasOptions();
            return (!selfHasOptions && !otherHasOptions || selfHasOptions && otherHasOptions && this.options.isEqualTo(other.options));
        }
    }

    @Override
    public void write(ProtocolStream out) throws SerializationException {
        this.clearFields();
        out.writeStructBegin(STRUCT_DESC);
        if (this.options != null) {
            out.writeFieldBegin(OPTIONS_DESC);
            this.options.write(out);
            out.writeFieldEnd();
        }

        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        this.clearFields();

        try {
            if (this.options != null) {
                JSONObject optionsJson = new JSONObject();
                this.options.writeJson(optionsJson);
                jsonObject.put(OPTIONS_DESC.getName(), optionsJson);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasOptions() {
        return this.options != null;
    }
}
