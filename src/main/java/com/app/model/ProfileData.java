/*
 * Bundles a long ttl with one ClientConfig struct and three string-keyed Hashtables holding
 * UserProfile, BlockList and SyncConfig values. It moves the whole bundle to and from a
 * ProtocolStream or a JSONObject. Each nested value is encoded by delegating to its own readFrom,
 * writeTo, readJson or writeJson, so the maps are written as a key string followed by a nested
 * struct. The constructor fills every reference field, so a fresh object writes all five fields,
 * and readers swap in new maps only for fields found in the input. Equality is structural through
 * isSameAs.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class ProfileData implements JsonCodec {

    /**
     * Each tag's byte is the wire type code readFrom checks for that id (10 for the long, 12 for
     * the struct, 13 for the maps), and its getName() is the JSON key.
     */
    public static final FieldTag TTL_FIELD = new FieldTag("A27B3A29F3B96B2D8FB7C232DCFEA9F6", (byte)10, (short)1, SecureConfig.getInstance());
    public static final FieldTag PROFILE_FIELD = new FieldTag("E6AEB1863B5028AB25C65C064C9BD18F", (byte)12, (short)30, SecureConfig.getInstance());
    public static final FieldTag CONFIGS_FIELD = new FieldTag("691684661689A6187C3679EA12FBAF71", (byte)13, (short)40, SecureConfig.getInstance());
    public static final FieldTag OVERRIDES_FIELD = new FieldTag("31971E28F07294308028B9B01D02A41D", (byte)13, (short)42, SecureConfig.getInstance());
    public static final FieldTag EXPERIMENTS_FIELD = new FieldTag("24A7D29B3CB06AED6852DF8527A97A9B", (byte)13, (short)50, SecureConfig.getInstance());


    /**
     * Only ttl has a presence flag, slot 0, which is set when a value is read from either input
     * form.
     */
    private long ttl;

    private ClientConfig profile;
    /**
     * configs maps String keys to UserProfile values, overrides to BlockList and experiments to
     * SyncConfig; writeTo and writeJson cast values to those types.
     */
    private Hashtable configs;
    private Hashtable overrides;
    private Hashtable experiments;

    private static final StructName EMPTY_TEXT = new StructName("");

    private boolean[] presenceFlags = new boolean[1];

    /**
     * Starts with a ClientConfig and three empty maps rather than nulls, so every has* check is
     * true for a new object.
     */
    public ProfileData() {
        // six hours in milliseconds
        this.ttl = 21600000L;
        this.profile = new ClientConfig();
        this.configs = new Hashtable();
        this.overrides = new Hashtable();
        this.experiments = new Hashtable();
    }

    public Hashtable getExperiments() { return this.experiments; }

    public boolean hasConfigs() {
        return this.configs != null;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof ProfileData) ? this.isSameAs((ProfileData)o) : false;
    }

    public Hashtable getOverrides() { return this.overrides; }

    /**
     * A constant for every instance keeps hashing consistent with isSameAs.
     */
    @Override
    public int hashCode() { return 0; }

    public boolean hasOverrides() {
        return this.overrides != null;
    }

    public Hashtable getConfigs() { return this.configs; }

    public ClientConfig getProfile() { return this.profile; }

    /**
     * Reads field headers until the type-0 stop marker; an unknown id, or an id whose type code is
     * not the expected one, is skipped. Fields missing from the stream keep their current values,
     * which for a fresh object means the six-hour ttl and the empty maps.
     */
    @Override
    public void readFrom(ProtocolStream p) throws SerializationException {
        p.readStructBegin();

        while(true) {
            FieldTag f = p.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if(f.type == 0) {
                p.readStructEnd();
                this.reset();
                return;
            }

            switch(f.id) {
                case 1:
                    if(f.type == 10) {
                        this.ttl = p.readI64();
                        this.setTtlPresent(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 30:
                    if(f.type == 12) {
                        // A fresh ClientConfig replaces the current one and reads the nested
                        // struct from the same stream.
                        this.profile = new ClientConfig();
                        this.profile.readFrom(p);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 40:
                    if(f.type == 13) {
                        // The header count sets how many key/value pairs are read. Each pair is a
                        // string key followed by a UserProfile struct, and a repeated key keeps
                        // only the last value, because Hashtable.put replaces it.
                        MapHeader header = p.readMapBegin();
                        this.configs = new Hashtable();

                        for(int i = 0; i < header.size; ++i) {
                            String key = p.readString();
                            UserProfile config = new UserProfile();
                            config.readFrom(p);
                            this.configs.put(key, config);
                        }

                        p.readMapEnd();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 42:
                    if(f.type == 13) {
                        MapHeader header = p.readMapBegin();
                        // Same key-then-struct layout as the configs map, with BlockList values.
                        this.overrides = new Hashtable();

                        for(int i = 0; i < header.size; ++i) {
                            String key = p.readString();
                            BlockList override = new BlockList();
                            override.readFrom(p);
                            this.overrides.put(key, override);
                        }

                        p.readMapEnd();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 50:
                    if(f.type == 13) {
                        MapHeader header = p.readMapBegin();
                        // Same layout again, with SyncConfig values.
                        this.experiments = new Hashtable();

                        for(int i = 0; i < header.size; ++i) {
                            String key = p.readString();
                            SyncConfig experiment = new SyncConfig();
                            experiment.readFrom(p);
                            this.experiments.put(key, experiment);
                        }

                        p.readMapEnd();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            p.readFieldEnd();
        }
    }

    /**
     * Reads only present keys; each map key must hold a JSON object whose values are JSON objects.
     * If a map key holds anything else, optJSONObject returns null and the length call throws,
     * which is rethrown as SerializationException.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            if (json.has(TTL_FIELD.getName()))
            {
                this.ttl = json.optLong(TTL_FIELD.getName());
                this.setTtlPresent(true);
            }

            if (json.has(PROFILE_FIELD.getName()))
            {
                this.profile = new ClientConfig();
                this.profile.readJson(json.optJSONObject(PROFILE_FIELD.getName()));
            }

            if (json.has(CONFIGS_FIELD.getName()))
            {
                JSONObject configsJson = json.optJSONObject(CONFIGS_FIELD.getName());
                // Initial capacity is twice the entry count; for example, five keys give a
                // capacity of 10.
                this.configs = new Hashtable(configsJson.length() * 2);

                // Entry order follows the JSONObject key iterator, but since the values land in a
                // Hashtable, that order is not kept.
                for (Iterator keys = configsJson.keys(); keys.hasNext();)
                {
                    String key = (String)keys.next();
                    UserProfile config = new UserProfile();
                    config.readJson(configsJson.optJSONObject(key));
                    this.configs.put(key, config);
                }
            }

            if (json.has(OVERRIDES_FIELD.getName()))
            {
                JSONObject overridesJson = json.optJSONObject(OVERRIDES_FIELD.getName());
                this.overrides = new Hashtable(overridesJson.length() * 2);

                for (Iterator keys = overridesJson.keys(); keys.hasNext();)
                {
                    String key = (String)keys.next();
                    BlockList override = new BlockList();
                    override.readJson(overridesJson.optJSONObject(key));
                    this.overrides.put(key, override);
                }
            }

            if (json.has(EXPERIMENTS_FIELD.getName()))
            {
                JSONObject experimentsJson = json.optJSONObject(EXPERIMENTS_FIELD.getName());
                this.experiments = new Hashtable(experimentsJson.length() * 2);

                for (Iterator keys = experimentsJson.keys(); keys.hasNext();)
                {
                    String key = (String)keys.next();
                    SyncConfig experiment = new SyncConfig();
                    experiment.readJson(experimentsJson.optJSONObject(key));
                    this.experiments.put(key, experiment);
                }
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public void setTtlPresent(boolean v) { this.presenceFlags[0] = v; }

    /**
     * Compares ttl by value, then for the profile and each map treats both-null as a match and
     * one-null as a mismatch. Present profiles are compared with ClientConfig.equalsConfig.
     * Present maps use Hashtable.equals, which needs the same key set with values equal under
     * their own equals, regardless of insertion order.
     */
    public boolean isSameAs(ProfileData o) {
        if(o == null) {
            return false;
        } else if(this.ttl != o.ttl) {
            return false;
        } else {
            boolean v1 = this.hasProfile();
            boolean v2 = o.hasProfile();
            if((v1 || v2) && (!v1 || !v2 || !this.profile.equalsConfig(o.profile))) {
                return false;
            } else {
                v1 = this.hasConfigs();
                v2 = o.hasConfigs();
                if((v1 || v2) && (!v1 || !v2 || !this.configs.equals(o.configs))) {
                    return false;
                } else {
                    v1 = this.hasOverrides();
                    v2 = o.hasOverrides();
                    if((v1 || v2) && (!v1 || !v2 || !this.overrides.equals(o.overrides))) {
                        return false;
                    } else {
                        v1 = this.hasExperiments();
                        v2 = o.hasExperiments();
                        if((v1 || v2) && (!v1 || !v2 || !this.experiments.equals(o.experiments))) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * ttl is always written, the profile and each map only when non-null. Map headers declare type
     * 11 keys and type 12 values, matching the string-then-struct pairs readFrom reads.
     */
    @Override
    public void writeTo(ProtocolStream p) throws SerializationException {
        this.reset();
        p.writeStructBegin(EMPTY_TEXT);
        p.writeFieldBegin(TTL_FIELD);
        p.writeI64(this.ttl);
        p.writeFieldEnd();
        if(this.profile != null) {
            p.writeFieldBegin(PROFILE_FIELD);
            this.profile.writeTo(p);
            p.writeFieldEnd();
        }

        // Shared by all three loops; each loop body assigns it before the update clause uses it,
        // so a value is always written right after its key.
        String key;
        if(this.configs != null) {
            p.writeFieldBegin(CONFIGS_FIELD);
            p.writeMapBegin(new MapHeader((byte)11, (byte)12, this.configs.size()));

            // The body writes the key and the update clause writes the value looked up for it,
            // keeping each pair adjacent. Hashtable enumeration order is unspecified, so the order
            // of pairs in the stream is not guaranteed.
            for(Enumeration keys = this.configs.keys(); keys.hasMoreElements(); ((UserProfile)this.configs.get(key)).writeTo(p)) {
                key = (String)keys.nextElement();
                p.writeString(key);
            }

            p.writeMapEnd();
            p.writeFieldEnd();
        }

        if(this.overrides != null) {
            p.writeFieldBegin(OVERRIDES_FIELD);
            p.writeMapBegin(new MapHeader((byte)11, (byte)12, this.overrides.size()));

            for(Enumeration keys = this.overrides.keys(); keys.hasMoreElements(); ((BlockList)this.overrides.get(key)).writeTo(p)) {
                key = (String)keys.nextElement();
                p.writeString(key);
            }

            p.writeMapEnd();
            p.writeFieldEnd();
        }

        if(this.experiments != null) {
            p.writeFieldBegin(EXPERIMENTS_FIELD);
            p.writeMapBegin(new MapHeader((byte)11, (byte)12, this.experiments.size()));

            for(Enumeration keys = this.experiments.keys(); keys.hasMoreElements(); ((SyncConfig)this.experiments.get(key)).writeTo(p)) {
                key = (String)keys.nextElement();
                p.writeString(key);
            }

            p.writeMapEnd();
            p.writeFieldEnd();
        }

        p.writeStructEnd();
        p.flush();
    }

    /**
     * Always stores ttl as a boxed Long; the profile and each non-null map become nested JSON
     * objects, with one child object per map entry under the same string key.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.reset();

        try
        {
            Long ttl = Long.valueOf(this.ttl);
            json.put(TTL_FIELD.getName(), ttl);

            if (this.profile != null)
            {
                JSONObject profileJson = new JSONObject();
                this.profile.writeJson(profileJson);
                json.put(PROFILE_FIELD.getName(), profileJson);
            }

            // These locals are reused across the three map sections, and each section builds a
            // fresh mapJson before filling it.
            JSONObject mapJson;
            UserProfile config;
            String key;
            Enumeration keys;
            if (this.configs != null)
            {
                mapJson = new JSONObject();

                for (keys = this.configs.keys(); keys.hasMoreElements();)
                {
                    key = (String)keys.nextElement();
                    config = (UserProfile)this.configs.get(key);
                    JSONObject configJson = new JSONObject();
                    config.writeJson(configJson);
                    mapJson.put(key, configJson);
                }

                json.put(CONFIGS_FIELD.getName(), mapJson);
            }

            if (this.overrides != null)
            {
                mapJson = new JSONObject();

                for (keys = this.overrides.keys(); keys.hasMoreElements();)
                {
                    key = (String)keys.nextElement();
                    BlockList override = (BlockList)this.overrides.get(key);
                    JSONObject overrideJson = new JSONObject();
                    override.writeJson(overrideJson);
                    mapJson.put(key, overrideJson);
                }

                json.put(OVERRIDES_FIELD.getName(), mapJson);
            }

            if (this.experiments != null)
            {
                mapJson = new JSONObject();

                for (keys = this.experiments.keys(); keys.hasMoreElements();)
                {
                    key = (String)keys.nextElement();
                    SyncConfig experiment = (SyncConfig)this.experiments.get(key);
                    JSONObject experimentJson = new JSONObject();
                    experiment.writeJson(experimentJson);
                    mapJson.put(key, experimentJson);
                }

                json.put(EXPERIMENTS_FIELD.getName(), mapJson);
            }
        }
        catch (Exception e)
        {
            throw new SerializationException(e);
        }
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    public boolean hasExperiments() {
        return this.experiments != null;
    }

    /**
     * Has no body; every read and write method calls it, readFrom only after the stop marker and
     * the others first.
     */
    public void reset() {
    }
}
