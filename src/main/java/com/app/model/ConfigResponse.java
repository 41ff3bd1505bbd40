/*
 * Holds six settings, five ints and one boolean, and converts them to and from a tagged field
 * stream and a JSONObject. VideoConfig.applyConfig later copies them into preferences. Each
 * FieldDescriptor pairs a name, a type code and a numeric id: read and write go by the ids and
 * type codes, while readJson and writeJson key the JSON by the descriptors' names. The __isset
 * flags record which fields a read supplied, at index id minus one.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * 配置响应实体类
 */
public class ConfigResponse implements JsonCodec {

    /**
     * Passed to writeStructBegin; its name is empty.
     */
    private static final StructName STRUCT_DESC = new StructName("");

    // 字段描述符
    public static final FieldDescriptor CACHE_SIZE_FIELD =
            new FieldDescriptor("583570116E0B466BA03A575DC7F30850", (byte) 8, (short) 1, ConfigCipher.getInstance());
    /**
     * Descriptor ids run 1 to 6 in declaration order, and read's switch dispatches on those same
     * ids.
     */
    public static final FieldDescriptor RETRY_COUNT_FIELD =
            new FieldDescriptor("8D72D88F7E235A3A62FEF7D442C371BF", (byte) 8, (short) 2, ConfigCipher.getInstance());
    public static final FieldDescriptor REFRESH_INTERVAL_FIELD =
            new FieldDescriptor("A4E260555A3636594709B3E4741ADD52", (byte) 8, (short) 3, ConfigCipher.getInstance());
    public static final FieldDescriptor PAGE_SIZE_FIELD =
            new FieldDescriptor("FFAA427BAD6EA46DF372C111715942BD", (byte) 8, (short) 4, ConfigCipher.getInstance());
    public static final FieldDescriptor PRELOAD_COUNT_FIELD =
            new FieldDescriptor("F75717846D1AF73336A612B4B67B6AF5", (byte) 8, (short) 5, ConfigCipher.getInstance());
    /**
     * Type code 2 is the one read back with readBool. The five int fields use type code 8, read
     * with readI32.
     */
    public static final FieldDescriptor AUTO_PLAY_FIELD =
            new FieldDescriptor("CB675251BCBFD30C7B9DA0CB4E890602", (byte) 2, (short) 6, ConfigCipher.getInstance());

    private int cacheSize;
    private int retryCount;
    private int refreshInterval;
    private int pageSize;
    private int preloadCount;
    private boolean autoPlay;

    // 用于标记字段是否已设置
    private boolean[] __isset = new boolean[6];

    public void reset() {
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            // Each header carries a field id and a type code. A header of type 0 ends the struct
            // and leaves the loop.
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // The value is read only when the type code matches the one this field is
                    // written with. Otherwise it is skipped, so the stream stays aligned for the
                    // next header and the old value is kept.
                    if (field.type == 8) {
                        this.cacheSize = iprot.readI32();
                        setCacheSizeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.retryCount = iprot.readI32();
                        setRetryCountSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.refreshInterval = iprot.readI32();
                        setRefreshIntervalSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.pageSize = iprot.readI32();
                        setPageSizeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.preloadCount = iprot.readI32();
                        setPreloadCountSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 2) {
                        this.autoPlay = iprot.readBool();
                        setAutoPlaySet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped, so a stream that carries extra fields still reads.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // readFieldEnd must follow every field, skipped or not, before the next header is
            // read.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        // All six fields are written every time in id order, whatever the __isset flags hold. A
        // default 0 or false therefore goes out as a real value.
        oprot.writeFieldBegin(CACHE_SIZE_FIELD);
        oprot.writeI32(this.cacheSize);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RETRY_COUNT_FIELD);
        oprot.writeI32(this.retryCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(REFRESH_INTERVAL_FIELD);
        oprot.writeI32(this.refreshInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PAGE_SIZE_FIELD);
        oprot.writeI32(this.pageSize);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PRELOAD_COUNT_FIELD);
        oprot.writeI32(this.preloadCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(AUTO_PLAY_FIELD);
        oprot.writeBool(this.autoPlay);
        oprot.writeFieldEnd();
        // The stop marker ends the field list; read's loop only ends when it meets a header of
        // type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            // An absent key leaves the current value and its flag untouched, so reading into a
            // used object merges rather than replaces.
            if (jsonObj.has(CACHE_SIZE_FIELD.getName())) {
                // optInt converts numeric strings, so "15" gives 15, and yields 0 for a value it
                // cannot convert, such as "abc". The flag is set in both cases.
                this.cacheSize = jsonObj.optInt(CACHE_SIZE_FIELD.getName());
                setCacheSizeSet(true);
            }
            if (jsonObj.has(RETRY_COUNT_FIELD.getName())) {
                this.retryCount = jsonObj.optInt(RETRY_COUNT_FIELD.getName());
                setRetryCountSet(true);
            }
            if (jsonObj.has(REFRESH_INTERVAL_FIELD.getName())) {
                this.refreshInterval = jsonObj.optInt(REFRESH_INTERVAL_FIELD.getName());
                setRefreshIntervalSet(true);
            }
            if (jsonObj.has(PAGE_SIZE_FIELD.getName())) {
                this.pageSize = jsonObj.optInt(PAGE_SIZE_FIELD.getName());
                setPageSizeSet(true);
            }
            if (jsonObj.has(PRELOAD_COUNT_FIELD.getName())) {
                this.preloadCount = jsonObj.optInt(PRELOAD_COUNT_FIELD.getName());
                setPreloadCountSet(true);
            }
            if (jsonObj.has(AUTO_PLAY_FIELD.getName())) {
                // optBoolean accepts true or the string "true" in any letter case; any other value
                // gives false.
                this.autoPlay = jsonObj.optBoolean(AUTO_PLAY_FIELD.getName());
                setAutoPlaySet(true);
            }
        } catch (Exception e) {
            // Anything thrown while reading keys is wrapped, so callers handle a single exception
            // type.
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            // Every field is written, defaults included, and a put failure is wrapped below as a
            // SerializationException.
            jsonObj.put(CACHE_SIZE_FIELD.getName(), this.cacheSize);
            jsonObj.put(RETRY_COUNT_FIELD.getName(), this.retryCount);
            jsonObj.put(REFRESH_INTERVAL_FIELD.getName(), this.refreshInterval);
            jsonObj.put(PAGE_SIZE_FIELD.getName(), this.pageSize);
            jsonObj.put(PRELOAD_COUNT_FIELD.getName(), this.preloadCount);
            jsonObj.put(AUTO_PLAY_FIELD.getName(), this.autoPlay);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // null and objects of other classes are never equal; objects of this class compare field
        // by field in isSameAs.
        if (other == null) {
            return false;
        }
        if (other instanceof ConfigResponse) {
            return isSameAs((ConfigResponse) other);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash gives equal objects equal hashes, as equals requires.
        return 0;
    }

    public boolean isSameAs(ConfigResponse other) {
        boolean isSame = true;
        if (other == null) {
            return false;
        }
        // Only the six values are compared; the __isset flags are not part of equality, so a
        // never-set 0 matches a read 0.
        isSame &= this.cacheSize == other.cacheSize;
        isSame &= this.retryCount == other.retryCount;
        isSame &= this.refreshInterval == other.refreshInterval;
        isSame &= this.pageSize == other.pageSize;
        isSame &= this.preloadCount == other.preloadCount;
        isSame &= this.autoPlay == other.autoPlay;
        return isSame;
    }

    // ============================================
    // Getter and Setter Methods
    // ============================================

    /**
     * 缓存大小
     */
    public int getCacheSize() {
        return this.cacheSize;
    }

    public void setCacheSizeSet(boolean val) {
        // Flag index 0 belongs to field id 1, and the other setters follow id minus one, up to
        // index 5 for auto-play.
        this.__isset[0] = val;
    }

    /**
     * 重试次数
     */
    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCountSet(boolean val) {
        this.__isset[1] = val;
    }

    /**
     * 刷新间隔
     */
    public int getRefreshInterval() {
        return this.refreshInterval;
    }

    public void setRefreshIntervalSet(boolean val) {
        this.__isset[2] = val;
    }

    /**
     * 分页pageSize
     */
    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSizeSet(boolean val) {
        this.__isset[3] = val;
    }

    /**
     * 预加载视频数量
     */
    public int getPreloadCount() {
        return this.preloadCount;
    }

    public void setPreloadCountSet(boolean val) {
        this.__isset[4] = val;
    }

    /**
     * 是否自动播放
     */
    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public void setAutoPlaySet(boolean val) {
        this.__isset[5] = val;
    }
}
