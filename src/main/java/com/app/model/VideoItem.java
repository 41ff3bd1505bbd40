/*
 * Describes one video entry, made of five optional strings and three numbers, and converts it to
 * and from a tagged field stream and a JSONObject, as ConfigResponse does. A string marks its
 * presence by being non-null and is written only when present, while id, publish time and view
 * count are always written. The __isset flags cover only those three numbers. Equality compares
 * all eight values: each pair of strings must be both absent, or both present and equal.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * 视频条目实体类
 */
public class VideoItem implements JsonCodec {

    /**
     * Passed to writeStructBegin; its name is empty.
     */
    private static final StructName STRUCT_DESC = new StructName("");

    // 字段描述符
    public static final FieldDescriptor VIDEO_ID_FIELD =
            new FieldDescriptor("4B0B14876291D010FB7C5E92B0561E4C", (byte) 11, (short) 1, ConfigCipher.getInstance());
    /**
     * Descriptor ids run 1 to 8 in declaration order, matching the cases in read's switch.
     */
    public static final FieldDescriptor COVER_URL_FIELD =
            new FieldDescriptor("B5942002DDB059E0B59BA72BAFC424B4", (byte) 11, (short) 2, ConfigCipher.getInstance());
    /**
     * Type code 11 is read with readString, 8 with readI32 and 10 with readI64. Here id uses 8,
     * while publish time and view count, ids 4 and 8, use 10.
     */
    public static final FieldDescriptor ID_FIELD =
            new FieldDescriptor("D2DA95F47C5B73588277D26FA73743EC", (byte) 8, (short) 3, ConfigCipher.getInstance());
    public static final FieldDescriptor PUBLISH_TIME_FIELD =
            new FieldDescriptor("A9426954B4BD4247ADD05860A9C16F35", (byte) 10, (short) 4, ConfigCipher.getInstance());
    public static final FieldDescriptor THUMBNAIL_URL_FIELD =
            new FieldDescriptor("69604C640CDC32B134A7533654400056", (byte) 11, (short) 5, ConfigCipher.getInstance());
    public static final FieldDescriptor TITLE_FIELD =
            new FieldDescriptor("965D82197151AF64DDD95B210433BB2E", (byte) 11, (short) 6, ConfigCipher.getInstance());
    public static final FieldDescriptor PLAY_ID_FIELD =
            new FieldDescriptor("61DC7FE742345ABD270B4966C00B37C1", (byte) 11, (short) 7, ConfigCipher.getInstance());
    public static final FieldDescriptor VIEW_COUNT_FIELD =
            new FieldDescriptor("7801D5091CF2BEFDBAF17C4F182C070A", (byte) 10, (short) 8, ConfigCipher.getInstance());

    /**
     * A null string means the field is absent: write, writeJson, the has methods and isSameAs all
     * treat null that way.
     */
    private String videoId;
    private String coverUrl;
    /**
     * Numeric fields have no absent state. 0 is both their default and a valid value, and __isset
     * records whether a read supplied one.
     */
    private int id;
    private long publishTime;
    private String thumbnailUrl;
    private String title;
    private String playId;
    private long viewCount;

    // 用于标记字段是否已设置
    private boolean[] __isset = new boolean[3];

    public void reset() {
    }

    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // A header of type 0 ends the struct. Every other header is handled by its id below
            // and is always followed by readFieldEnd.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A string field that arrives with any other type code is skipped and keeps
                    // its previous value, which is null on a fresh object.
                    if (field.type == 11) {
                        // String fields get no __isset flag, because being non-null already
                        // records that they are present.
                        this.videoId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.coverUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    // Only the three numeric fields record presence in __isset: id at index 0,
                    // publish time at 1 and view count at 2.
                    if (field.type == 8) {
                        this.id = iprot.readI32();
                        setIdSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    // The same type rule applies to the long fields: code 10 is read with readI64,
                    // and any other code is skipped.
                    if (field.type == 10) {
                        this.publishTime = iprot.readI64();
                        setPublishTimeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.thumbnailUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.playId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 10) {
                        this.viewCount = iprot.readI64();
                        setViewCountSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped, so a stream that carries extra fields still reads.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field, skipped or not, before the next header is read.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null string is left out rather than written empty, so a reader that decodes this
        // stream keeps its own null.
        if (this.videoId != null) {
            oprot.writeFieldBegin(VIDEO_ID_FIELD);
            oprot.writeString(this.videoId);
            oprot.writeFieldEnd();
        }
        if (this.coverUrl != null) {
            oprot.writeFieldBegin(COVER_URL_FIELD);
            oprot.writeString(this.coverUrl);
            oprot.writeFieldEnd();
        }
        // id and publish time are written even when they are 0 or were never set.
        oprot.writeFieldBegin(ID_FIELD);
        oprot.writeI32(this.id);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PUBLISH_TIME_FIELD);
        oprot.writeI64(this.publishTime);
        oprot.writeFieldEnd();
        if (this.thumbnailUrl != null) {
            oprot.writeFieldBegin(THUMBNAIL_URL_FIELD);
            oprot.writeString(this.thumbnailUrl);
            oprot.writeFieldEnd();
        }
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.playId != null) {
            oprot.writeFieldBegin(PLAY_ID_FIELD);
            oprot.writeString(this.playId);
            oprot.writeFieldEnd();
        }
        // View count is likewise always written, with 0 going out as a real value.
        oprot.writeFieldBegin(VIEW_COUNT_FIELD);
        oprot.writeI64(this.viewCount);
        oprot.writeFieldEnd();
        // The stop marker ends the field list; read's loop only exits on a header of type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            // A missing key leaves the field as it was, while a present key overwrites it.
            if (jsonObj.has(VIDEO_ID_FIELD.getName())) {
                // optString turns a non-string value into text, so the number 42 becomes "42".
                this.videoId = jsonObj.optString(VIDEO_ID_FIELD.getName());
            }
            if (jsonObj.has(COVER_URL_FIELD.getName())) {
                this.coverUrl = jsonObj.optString(COVER_URL_FIELD.getName());
            }
            if (jsonObj.has(ID_FIELD.getName())) {
                // optInt converts numeric strings, so "9" gives 9, and gives 0 when it cannot
                // convert. The flag is set in both cases.
                this.id = jsonObj.optInt(ID_FIELD.getName());
                setIdSet(true);
            }
            if (jsonObj.has(PUBLISH_TIME_FIELD.getName())) {
                // optLong works the same way for the long fields, returning 0 for a value it
                // cannot convert, with the flag still set.
                this.publishTime = jsonObj.optLong(PUBLISH_TIME_FIELD.getName());
                setPublishTimeSet(true);
            }
            if (jsonObj.has(THUMBNAIL_URL_FIELD.getName())) {
                this.thumbnailUrl = jsonObj.optString(THUMBNAIL_URL_FIELD.getName());
            }
            if (jsonObj.has(TITLE_FIELD.getName())) {
                this.title = jsonObj.optString(TITLE_FIELD.getName());
            }
            if (jsonObj.has(PLAY_ID_FIELD.getName())) {
                this.playId = jsonObj.optString(PLAY_ID_FIELD.getName());
            }
            if (jsonObj.has(VIEW_COUNT_FIELD.getName())) {
                this.viewCount = jsonObj.optLong(VIEW_COUNT_FIELD.getName());
                setViewCountSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            // An absent string produces no key, matching write leaving it out, while the numbers
            // always get a key.
            if (this.videoId != null) {
                jsonObj.put(VIDEO_ID_FIELD.getName(), this.videoId);
            }
            if (this.coverUrl != null) {
                jsonObj.put(COVER_URL_FIELD.getName(), this.coverUrl);
            }
            jsonObj.put(ID_FIELD.getName(), this.id);
            jsonObj.put(PUBLISH_TIME_FIELD.getName(), this.publishTime);
            if (this.thumbnailUrl != null) {
                jsonObj.put(THUMBNAIL_URL_FIELD.getName(), this.thumbnailUrl);
            }
            if (this.title != null) {
                jsonObj.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.playId != null) {
                jsonObj.put(PLAY_ID_FIELD.getName(), this.playId);
            }
            jsonObj.put(VIEW_COUNT_FIELD.getName(), this.viewCount);
        } catch (Exception e) {
            // Wraps any failure from put, so callers see only SerializationException.
            throw new SerializationException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // null and objects of other classes are never equal; objects of this class are compared in
        // isSameAs.
        if (other == null) {
            return false;
        }
        if (other instanceof VideoItem) {
            return isSameAs((VideoItem) other);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant 0 gives every instance the same hash, which keeps equal objects' hashes
        // equal.
        int hashCode = 0;
        return hashCode;
    }

    public boolean isSameAs(VideoItem other) {
        boolean isSame = true;
        if (other == null) {
            return false;
        }
        // The first check for each string needs presence to match. So "a" against null, or null
        // against "a", makes isSame false: with "a" against null, the second clause becomes !(true
        // && true), which is false.
        isSame &= (!(this.videoId == null && other.hasVideoId())) && (!(this.videoId != null && !other.hasVideoId()));
        // The second check calls equals only when both strings are non-null. In every other case
        // the left side is true and || stops before equals, so null never reaches it. With "a"
        // against "a", the left side is false and "a".equals("a") gives true.
        isSame &= (!(this.videoId != null && other.hasVideoId())) || (this.videoId.equals(other.videoId));
        isSame &= (!(this.coverUrl == null && other.hasCoverUrl())) && (!(this.coverUrl != null && !other.hasCoverUrl()));
        isSame &= (!(this.coverUrl != null && other.hasCoverUrl())) || (this.coverUrl.equals(other.coverUrl));
        // Numbers compare directly, and __isset is not consulted, so a never-set 0 equals a 0 that
        // was read.
        isSame &= this.id == other.id;
        isSame &= this.publishTime == other.publishTime;
        isSame &= (!(this.thumbnailUrl == null && other.hasThumbnailUrl())) && (!(this.thumbnailUrl != null && !other.hasThumbnailUrl()));
        isSame &= (!(this.thumbnailUrl != null && other.hasThumbnailUrl())) || (this.thumbnailUrl.equals(other.thumbnailUrl));
        isSame &= (!(this.title == null && other.hasTitle())) && (!(this.title != null && !other.hasTitle()));
        isSame &= (!(this.title != null && other.hasTitle())) || (this.title.equals(other.title));
        isSame &= (!(this.playId == null && other.hasPlayId())) && (!(this.playId != null && !other.hasPlayId()));
        isSame &= (!(this.playId != null && other.hasPlayId())) || (this.playId.equals(other.playId));
        isSame &= this.viewCount == other.viewCount;
        // &= does not stop early, so every check runs, and the result is false if any one of them
        // failed.
        return isSame;
    }

    // ============================================
    // Getter and Setter Methods
    // ============================================

    /**
     * 视频ID
     */
    public boolean hasVideoId() {
        return this.videoId != null;
    }

    /**
     * 封面地址
     */
    public boolean hasCoverUrl() {
        return this.coverUrl != null;
    }

    /**
     * 编号
     */
    public int getId() {
        return this.id;
    }

    public void setIdSet(boolean val) {
        // The three flag slots are fixed: index 0 for id, 1 for publish time and 2 for view count.
        this.__isset[0] = val;
    }

    /**
     * 发布时间
     */
    public long getPublishTime() {
        return this.publishTime;
    }

    public void setPublishTimeSet(boolean val) {
        this.__isset[1] = val;
    }

    /**
     * 缩略图地址
     */
    public boolean hasThumbnailUrl() {
        return this.thumbnailUrl != null;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * 标题
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * 播放器ID
     */
    public boolean hasPlayId() {
        return this.playId != null;
    }

    public String getPlayId() {
        return this.playId;
    }

    /**
     * 播放量
     */
    public void setViewCountSet(boolean val) {
        this.__isset[2] = val;
    }
}
