/*
 * Holds a maximum age in milliseconds, up to six optional TagLists sections and three boolean
 * switches, and converts them to and from a tagged ProtocolStream and a JSONObject. Each section
 * is a nested struct that TagLists reads and writes itself, and a null section is left out of both
 * output forms. The age and the switches are written on every call. Reading fills only what the
 * input carries, so the defaults set at construction survive when a field is absent. Equality
 * walks the same fields and needs each section absent on both sides or matched by
 * TagLists.isSameAs.
 */
package com.app.model;

import org.json.JSONObject;

public class PageConfig implements JsonCodec {
    private static final StructName STRUCT_NAME = new StructName("");
    /**
     * Ids are spaced out: 1 is the age with type 10 (readLong), 10 to 15 are the sections with
     * type 12 (nested struct), and 30, 31 and 40 are the switches with type 2 (readBool). The
     * switch in read uses these same numbers, so a new field needs a matching tag, case and write
     * step.
     */
    public static final FieldTag maxAgeField = new FieldTag("BC9DBEDA4A5A82BC9435845E403D6F34", (byte)10, (short)1, CipherConfig.getInstance());
    public static final FieldTag headerField = new FieldTag("F96A04E9D63A244C2C9AD96D78D03738", (byte)12, (short)10, CipherConfig.getInstance());
    public static final FieldTag bodyField = new FieldTag("561387408325770C1E295DEE3FD78B4C59326EE403B7962FFD470867A90CAD80", (byte)12, (short)11, CipherConfig.getInstance());
    public static final FieldTag footerField = new FieldTag("0A50E3CC404D502A8334BA22B13BF348", (byte)12, (short)12, CipherConfig.getInstance());
    public static final FieldTag sidebarField = new FieldTag("2445EBEF09A5B37F14606E693C129D3F", (byte)12, (short)13, CipherConfig.getInstance());
    public static final FieldTag menuField = new FieldTag("4F8733371773FC312375A469C4D8E72C", (byte)12, (short)14, CipherConfig.getInstance());
    public static final FieldTag adsField = new FieldTag("6D69E2A84C6AE08C2AAFAA5A919619AA", (byte)12, (short)15, CipherConfig.getInstance());
    public static final FieldTag enabledField = new FieldTag("09F4A317EEB129F59F635CD971FE5DE7", (byte)2, (short)30, CipherConfig.getInstance());
    public static final FieldTag visibleField = new FieldTag("C03827A05D7BAC1F435CB229EFB55AE10637B6DEAAF5D0CD363F7F97BA099388", (byte)2, (short)31, CipherConfig.getInstance());
    public static final FieldTag pinnedField = new FieldTag("246D29F5BAE0FD8D800B006E37801210", (byte)2, (short)40, CipherConfig.getInstance());

    /**
     * Four slots: age at 0, enabled at 1, visible at 2, pinned at 3. The sections have no slot;
     * their presence is tracked by null instead.
     */
    private boolean[] setFlags = new boolean[4];

    /**
     * The default is 24 × 60 × 60 × 1000 = 86400000 ms, one day. A new instance keeps it when
     * neither input form carries id 1 or its key.
     */
    private long maxAgeMillis = 86400000L;

    private TagLists header;

    private TagLists body;

    private TagLists footer;

    private TagLists sidebar;

    private TagLists menu;

    private TagLists ads;
    /**
     * All three switches start false and stay false when the input omits them.
     */
    private boolean enabled = false;
    private boolean visible = false;
    private boolean pinned = false;

    /**
     * clear has an empty body, so it resets nothing before or after reading. A reused instance
     * keeps earlier values, including non-null sections, that the new input does not mention.
     */
    public void clear() {
    }

    @Override
    public void read(ProtocolStream stream) throws SerializationException {
        stream.readStructBegin();

        while (true) {
            FieldTag field = stream.readFieldBegin();
            // Type 0 is the stop tag written last by write, and it ends the loop.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        // A value read here replaces the one-day default.
                        this.maxAgeMillis = stream.readLong();
                        this.setMaxAgeFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 12) {
                        // A fresh TagLists is created for each occurrence, so a repeated id
                        // replaces the earlier section instead of merging into it.
                        this.header = new TagLists();
                        this.header.read(stream);
                    } else {
                        // A known id with the wrong type has its payload skipped, and the section
                        // keeps whatever it held before.
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 12) {
                        this.body = new TagLists();
                        this.body.read(stream);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 12) {
                        this.footer = new TagLists();
                        this.footer.read(stream);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 12) {
                        this.sidebar = new TagLists();
                        this.sidebar.read(stream);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 12) {
                        this.menu = new TagLists();
                        this.menu.read(stream);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 12) {
                        this.ads = new TagLists();
                        this.ads.read(stream);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 30:
                    if (field.type == 2) {
                        // The flag is marked even when the value read is false, so it records
                        // arrival, not truth.
                        this.enabled = stream.readBool();
                        this.setEnabledFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 2) {
                        this.visible = stream.readBool();
                        this.setVisibleFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                case 40:
                    if (field.type == 2) {
                        this.pinned = stream.readBool();
                        this.setPinnedFlag(true);
                    } else {
                        ProtocolUtil.skip(stream, field.type);
                    }
                    break;
                default:
                    // Unknown ids, including gaps such as 2 to 9, are skipped with their payload.
                    ProtocolUtil.skip(stream, field.type);
            }

            stream.readFieldEnd();
        }

        stream.readStructEnd();

        // Runs after reading and before every JSON read and every write; with an empty body it
        // changes no field either way.
        this.clear();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.clear();

        try {
            if (json.has(PageConfig.maxAgeField.getName())) {
                // Only present keys are applied; optLong gives 0 for a value it cannot convert,
                // which would then replace the one-day default.
                this.maxAgeMillis = json.optLong(PageConfig.maxAgeField.getName());
                this.setMaxAgeFlag(true);
            }

            if (json.has(PageConfig.headerField.getName())) {
                this.header = new TagLists();
                // The value has to be a JSON object. Otherwise optJSONObject passes null to
                // TagLists.readJson, and any exception from that call is rethrown as
                // SerializationException by the catch below.
                this.header.readJson(json.optJSONObject(PageConfig.headerField.getName()));
            }

            if (json.has(PageConfig.bodyField.getName())) {
                this.body = new TagLists();
                this.body.readJson(json.optJSONObject(PageConfig.bodyField.getName()));
            }

            if (json.has(PageConfig.footerField.getName())) {
                this.footer = new TagLists();
                this.footer.readJson(json.optJSONObject(PageConfig.footerField.getName()));
            }

            if (json.has(PageConfig.sidebarField.getName())) {
                this.sidebar = new TagLists();
                this.sidebar.readJson(json.optJSONObject(PageConfig.sidebarField.getName()));
            }

            if (json.has(PageConfig.menuField.getName())) {
                this.menu = new TagLists();
                this.menu.readJson(json.optJSONObject(PageConfig.menuField.getName()));
            }

            if (json.has(PageConfig.adsField.getName())) {
                this.ads = new TagLists();
                this.ads.readJson(json.optJSONObject(PageConfig.adsField.getName()));
            }

            if (json.has(PageConfig.enabledField.getName())) {
                // optBoolean also accepts the strings "true" and "false" in any case; any other
                // value yields false.
                this.enabled = json.optBoolean(PageConfig.enabledField.getName());
                setEnabledFlag(true);
            }

            if (json.has(PageConfig.visibleField.getName())) {
                this.visible = json.optBoolean(PageConfig.visibleField.getName());
                setVisibleFlag(true);
            }

            if (json.has(PageConfig.pinnedField.getName())) {
                this.pinned = json.optBoolean(PageConfig.pinnedField.getName());
                setPinnedFlag(true);
            }
        } catch (Exception e) {
            // Any failure inside the block, including a null json argument, is rethrown wrapped in
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(ProtocolStream stream) throws SerializationException {
        this.clear();

        stream.writeStructBegin(STRUCT_NAME);

        // The age is written on every call, even while it still holds the default.
        stream.writeFieldBegin(PageConfig.maxAgeField);
        stream.writeLong(this.maxAgeMillis);
        stream.writeFieldEnd();
        // Each section is written only when present, as a field wrapping TagLists's own nested
        // struct. A reader that meets no such field leaves that section null.
        if (this.header != null) {
            stream.writeFieldBegin(PageConfig.headerField);
            this.header.write(stream);
            stream.writeFieldEnd();
        }
        if (this.body != null) {
            stream.writeFieldBegin(PageConfig.bodyField);
            this.body.write(stream);
            stream.writeFieldEnd();
        }
        if (this.footer != null) {
            stream.writeFieldBegin(PageConfig.footerField);
            this.footer.write(stream);
            stream.writeFieldEnd();
        }
        if (this.sidebar != null) {
            stream.writeFieldBegin(PageConfig.sidebarField);
            this.sidebar.write(stream);
            stream.writeFieldEnd();
        }
        if (this.menu != null) {
            stream.writeFieldBegin(PageConfig.menuField);
            this.menu.write(stream);
            stream.writeFieldEnd();
        }
        if (this.ads != null) {
            stream.writeFieldBegin(PageConfig.adsField);
            this.ads.write(stream);
            stream.writeFieldEnd();
        }
        // The switches are written unconditionally, so every output carries ids 30, 31 and 40 even
        // when they are false.
        stream.writeFieldBegin(PageConfig.enabledField);
        stream.writeBool(this.enabled);
        stream.writeFieldEnd();
        stream.writeFieldBegin(PageConfig.visibleField);
        stream.writeBool(this.visible);
        stream.writeFieldEnd();
        stream.writeFieldBegin(PageConfig.pinnedField);
        stream.writeBool(this.pinned);
        stream.writeFieldEnd();
        // The stop tag that read's loop needs in order to end this struct.
        stream.writeFieldStop();
        stream.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.clear();

        try {
            // put replaces any value already held under the same key in the caller's object.
            json.put(PageConfig.maxAgeField.getName(), this.maxAgeMillis);

            if (this.header != null) {
                // Each present section becomes its own nested object, which TagLists.writeJson
                // fills, stored under the section's key.
                JSONObject headerObj = new JSONObject();
                this.header.writeJson(headerObj);
                json.put(PageConfig.headerField.getName(), headerObj);
            }

            if (this.body != null) {
                JSONObject bodyObj = new JSONObject();
                this.body.writeJson(bodyObj);
                json.put(PageConfig.bodyField.getName(), bodyObj);
            }

            if (this.footer != null) {
                JSONObject footerObj = new JSONObject();
                this.footer.writeJson(footerObj);
                json.put(PageConfig.footerField.getName(), footerObj);
            }

            if (this.sidebar != null) {
                JSONObject sidebarObj = new JSONObject();
                this.sidebar.writeJson(sidebarObj);
                json.put(PageConfig.sidebarField.getName(), sidebarObj);
            }

            if (this.menu != null) {
                JSONObject menuObj = new JSONObject();
                this.menu.writeJson(menuObj);
                json.put(PageConfig.menuField.getName(), menuObj);
            }

            if (this.ads != null) {
                JSONObject adsObj = new JSONObject();
                this.ads.writeJson(adsObj);
                json.put(PageConfig.adsField.getName(), adsObj);
            }

            // The three switches always get a key, even when false.
            json.put(PageConfig.enabledField.getName(), this.enabled);

            json.put(PageConfig.visibleField.getName(), this.visible);

            json.put(PageConfig.pinnedField.getName(), this.pinned);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // An argument of any other type compares unequal; a PageConfig goes through the full
        // comparison in equalsConfig.
        return o != null && o instanceof PageConfig ? this.equalsConfig((PageConfig)o) : false;
    }

    @Override
    public int hashCode() {
        // A constant 0 stays consistent with equals, because any two equal instances share it.
        int hashCode = 0;

        return hashCode;
    }

    public boolean equalsConfig(PageConfig other) {
        // An instance read from input without the age still holds 86400000, so it equals one whose
        // input carried exactly that value.
        if (other == null || this.maxAgeMillis != other.maxAgeMillis) {
            return false;
        }
        // each optional part must be absent on both sides or present and equal on both
        boolean thisHasHeader = this.hasHeader();
        boolean otherHasHeader = other.hasHeader();
        if (!(!thisHasHeader && !otherHasHeader || thisHasHeader && otherHasHeader && this.header.isSameAs(other.header))) {
            return false;
        }
        boolean thisHasBody = this.hasBody();
        boolean otherHasBody = other.hasBody();
        // Sections are checked in id order, header through ads, and the first mismatch returns
        // false without looking at the rest.
        if (!(!thisHasBody && !otherHasBody || thisHasBody && otherHasBody && this.body.isSameAs(other.body))) {
            return false;
        }
        boolean thisHasFooter = this.hasFooter();
        boolean otherHasFooter = other.hasFooter();
        if (!(!thisHasFooter && !otherHasFooter || thisHasFooter && otherHasFooter && this.footer.isSameAs(other.footer))) {
            return false;
        }
        boolean thisHasSidebar = this.hasSidebar();
        boolean otherHasSidebar = other.hasSidebar();
        if (!(!thisHasSidebar && !otherHasSidebar || thisHasSidebar && otherHasSidebar && this.sidebar.isSameAs(other.sidebar))) {
            return false;
        }
        boolean thisHasMenu = this.hasMenu();
        boolean otherHasMenu = other.hasMenu();
        if (!(!thisHasMenu && !otherHasMenu || thisHasMenu && otherHasMenu && this.menu.isSameAs(other.menu))) {
            return false;
        }
        boolean thisHasAds = this.hasAds();
        boolean otherHasAds = other.hasAds();
        if (!(!thisHasAds && !otherHasAds || thisHasAds && otherHasAds && this.ads.isSameAs(other.ads))) {
            return false;
        }
        // Switches compare by value only and setFlags is never consulted, so an omitted switch
        // equals an explicit false.
        return this.enabled == other.enabled
        && this.visible == other.visible
        && this.pinned == other.pinned;
    }

    public void setMaxAgeFlag(boolean value) {
        this.setFlags[0] = value;
    }

    /**
     * A section is present only after read or readJson met its field or key, or after an earlier
     * read on a reused instance.
     */
    public boolean hasHeader() {
        return this.header != null;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    public boolean hasFooter() {
        return this.footer != null;
    }

    public boolean hasSidebar() {
        return this.sidebar != null;
    }

    public boolean hasMenu() {
        return this.menu != null;
    }

    public boolean hasAds() {
        return this.ads != null;
    }

    /**
     * Returns false unless some input set the switch to true.
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * read and readJson call this as soon as the enabled value arrives, whatever that value is.
     */
    public void setEnabledFlag(boolean value) {
        this.setFlags[1] = value;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public void setVisibleFlag(boolean value) {
        this.setFlags[2] = value;
    }

    public boolean getPinned() {
        return this.pinned;
    }

    public void setPinnedFlag(boolean value) {
        // The last slot; the array's length of 4 has to grow if another flagged field is added.
        this.setFlags[3] = value;
    }
}
