package com.app.model;

import org.json.JSONObject;

public class Profile4 implements JsonCodec {
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Profile4 ? isEqualTo((Profile4) obj) : false;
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
                case 1: // Nickname
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.nickname = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 2: // Avatar
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.avatarUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, schemeField.type);
                    }
                    break;
                case 3: // Locale
                    if (schemeField.type == 11 /*T_STRING*/) {
                        this.locale = iprot.readString();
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
            if (jsonObject.has(Profile4.nicknameDesc.getName())) {
                this.nickname = jsonObject.optString(Profile4.nicknameDesc.getName());
            }

            if (jsonObject.has(Profile4.avatarUrlDesc.getName())) {
                this.avatarUrl = jsonObject.optString(Profile4.avatarUrlDesc.getName());
            }

            if (jsonObject.has(Profile4.localeDesc.getName())) {
                this.locale = jsonObject.optString(Profile4.localeDesc.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }


    public boolean hasNickname() {
        return this.nickname != null;
    }


    public boolean isEqualTo(Profile4 otherStruct) {
        if (otherStruct == null) {
            return false;
        }

        // Check if this has a value for the field nickname
        boolean thisHasNickname = hasNickname();
        // Check if other object has a value for the field nickname
        boolean otherHasNickname = otherStruct.hasNickname();
        // this and other both do not have a value for the field nickname or have a value for the field nickname and ...
        if ((!thisHasNickname && !otherHasNickname) ||
                // this and other both have a field nickname and ...
                (thisHasNickname && otherHasNickname &&
                        // nicknames have equal value
                        this.nickname.equals(otherStruct.nickname))) {
            // Check if this has a value for the field avatarUrl
            boolean thisHasAvatarUrl = hasAvatarUrl();
            // Check if other object has a value for the field avatarUrl
            boolean otherHasAvatarUrl = otherStruct.hasAvatarUrl();
            // this and other both do not have a value for the field avatarUrl or have a value for the field avatarUrl and ...
            if ((!thisHasAvatarUrl && !otherHasAvatarUrl) ||
                    // this and other both have a field avatarUrl and ...
                    (thisHasAvatarUrl && otherHasAvatarUrl &&
                            // avatars have equal value
                            this.avatarUrl.equals(otherStruct.avatarUrl))) {
                // Check if this has a value for the field locale
                boolean thisHasLocale = hasLocale();
                // Check if other object has a value for the field locale
                boolean otherHasLocale = otherStruct.hasLocale();
                // this and other both do not have a value for the field locale or have a value for the field locale and ...
                return (!thisHasLocale && !otherHasLocale) ||
                        // this and other both have a field locale and ...
                        (thisHasLocale && otherHasLocale &&
                                // locales have equal value
                                this.locale.equals(otherStruct.locale));
            }
        }

        // otherwise
        return false;
    }

    public void validate() {
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        validate();

        oprot.writeStructBegin(Profile4.structDesc);
        if (this.nickname != null) {
            oprot.writeFieldBegin(Profile4.nicknameDesc);
            oprot.writeString(this.nickname);
            oprot.writeFieldEnd();
        }
        if (this.avatarUrl != null) {
            oprot.writeFieldBegin(Profile4.avatarUrlDesc);
            oprot.writeString(this.avatarUrl);
            oprot.writeFieldEnd();
        }
        if (this.locale != null) {
            oprot.writeFieldBegin(Profile4.localeDesc);
            oprot.writeString(this.locale);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (this.nickname != null) {
                String nicknameText = this.nickname;
                jsonObject.put(Profile4.nicknameDesc.getName(), nicknameText);
            }

            if (this.avatarUrl != null) {
                String avatarText = this.avatarUrl;
                jsonObject.put(Profile4.avatarUrlDesc.getName(), avatarText);
            }

            if (this.locale != null) {
                String localeText = this.locale;
                jsonObject.put(Profile4.localeDesc.getName(), localeText);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    private String nickname;
    private String avatarUrl;
    private String locale;

    private static final StructName structDesc =
            new StructName("");

    public static final FieldTag nicknameDesc =
            new FieldTag("207B12440FE33192495F764E5F973747", (byte)11, (short) 1, FieldMeta.defaults());

    public static final FieldTag avatarUrlDesc =
            new FieldTag("C10B98A13A4BEF36F36A7709A3CF9FBE", (byte)11, (short) 2, FieldMeta.defaults());

    public static final FieldTag localeDesc =
            new FieldTag("5336E883A7F1FBDE785A260AE8049C2A", (byte)11, (short) 3, FieldMeta.defaults());

    public boolean hasAvatarUrl() {
        return this.avatarUrl != null;
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    public String getNickname() {
        return nickname;
    }

}
