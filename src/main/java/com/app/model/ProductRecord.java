/*
 * Holds a flat record of 34 nullable string fields and 23 numeric fields, and moves it to and from
 * two formats. One format is an org.json JSONObject keyed by each FieldDescriptor's getName(). The
 * other is a field-by-field ProtocolStream, where each value is tagged with its descriptor's
 * numeric id and type byte. String fields count as present when non-null, and numeric fields carry
 * a presence marker in the flags array that setters and both readers switch on, though only the
 * revision marker is consulted when writing or comparing. Both writers emit every non-null string,
 * every numeric field except revision unconditionally, and revision only when its marker is set;
 * both readers fill only the fields they find and leave the rest as they were.
 */
package com.app.model;

import org.json.JSONObject;

public class ProductRecord implements JsonCodec {

    /**
     * Passed to writeStructBegin by every write call; it is static, so all instances share one
     * StructName instead of building one per write.
     */
    private static final StructName emptyStruct = new StructName("");
    /**
     * Each descriptor bundles the JSON key returned by getName(), a wire type byte and a field id.
     * The type bytes match what read() accepts: 11 for values read with readString, 8 for readI32,
     * 10 for readI64 and 4 for readDouble. write() hands the whole descriptor to writeFieldBegin,
     * while read() matches only on the id, so changing an id here without changing the matching
     * case in read() sends that field's incoming value to the default branch, where it is skipped.
     */
    public static final FieldDescriptor FIELD_RECORD_ID = new FieldDescriptor("7FBB3F8596BFAC3C1F91FCC8024A1ED3", (byte) 11, (short) 1, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_PARENT_ID = new FieldDescriptor("07EB7B466CDD23AEE85D730A33B557EF", (byte) 11, (short) 2, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_SLUG = new FieldDescriptor("B75A6859FB51B532E242D70A505AAA66", (byte) 11, (short) 3, CipherConfig.getInstance());
    /**
     * Rating is a type-8 value under id 4. Ids need not be contiguous, and read() lists its cases
     * by the same ids, not by position in this list.
     */
    public static final FieldDescriptor FIELD_RATING = new FieldDescriptor("BAB1C270E163DC5E8B789AAE391193DF", (byte) 8, (short) 4, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_DISPLAY_NAME = new FieldDescriptor("09BC7DA72BA5179C33E776B2D53FF1A2", (byte) 11, (short) 5, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_VERSION = new FieldDescriptor("9AC56AAFCA33F1EF96CF4134985E91D0", (byte) 8, (short) 6, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_EMAIL = new FieldDescriptor("F26EA3DCCB095139B69C641AAC6835ED", (byte) 11, (short) 7, CipherConfig.getInstance());
    /**
     * Type 10 marks the 64-bit time fields, written with writeI64 and read with readI64; the JSON
     * side uses optLong for them.
     */
    public static final FieldDescriptor FIELD_CREATED_TIME = new FieldDescriptor("DA626DA1D7B51BAEDA9C48AB5F6D116F", (byte) 10, (short) 8, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_UPDATED_TIME = new FieldDescriptor("3AD7C3D52B8EE149693BDFF927B9200E", (byte) 10, (short) 9, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_NOTE = new FieldDescriptor("75AA84C5B00F38DACC56C02ED505953A", (byte) 11, (short) 10, CipherConfig.getInstance());
    /**
     * Status takes id 12, and no descriptor uses id 11, so a stream field tagged 11 reaches
     * read()'s default branch and is skipped.
     */
    public static final FieldDescriptor FIELD_STATUS = new FieldDescriptor("B19E849F39C4C3DFD37B0158179A96D0", (byte) 8, (short) 12, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TOKEN = new FieldDescriptor("52B50DA20FB8448CE75563CD118A0E86C35C985DCE6B20400B24E3C4F726070F", (byte) 11, (short) 13, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_START_TIME = new FieldDescriptor("152CE3C8EAB6E2194CA6E60D7AAF7E74", (byte) 10, (short) 14, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_END_TIME = new FieldDescriptor("F3D1686E031EF2FCF8F12A77CAEC4E51", (byte) 10, (short) 15, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_LINE = new FieldDescriptor("C12EE283A27FEA2BF605DC22EBDDF243", (byte) 11, (short) 20, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_A = new FieldDescriptor("E37BECF880C00EFC99326BFB0ED1E69D", (byte) 11, (short) 21, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_B = new FieldDescriptor("A35E373CE71A8A6A0E164880E9CE159D", (byte) 11, (short) 22, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_C = new FieldDescriptor("233F6BF0EC859232689218B5B876ABF2", (byte) 11, (short) 23, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_D = new FieldDescriptor("719C97A30040D0DD9BC6828B156FCC16", (byte) 11, (short) 24, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TAG_E = new FieldDescriptor("9D0E55590092C25D4FEC7997439236F8", (byte) 11, (short) 25, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_PAGE_COUNT = new FieldDescriptor("21152E496A3C59C5B048E1B2E1E71200", (byte) 8, (short) 26, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_TITLE = new FieldDescriptor("31E2D304597308BE9BE17BA50C60EFAD", (byte) 11, (short) 27, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_AUTHOR = new FieldDescriptor("BDBAB88C3BA173787F51A1C17D524515", (byte) 11, (short) 28, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_PUBLISHER = new FieldDescriptor("39B69DA690BAF72BA3DAA14F20705469", (byte) 11, (short) 29, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_ISBN = new FieldDescriptor("4596443A7A2720AD58C95AFC16548CC7", (byte) 11, (short) 30, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_WIDTH = new FieldDescriptor("FF27AF816F582E9BB54662663422A130", (byte) 8, (short) 31, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_HEIGHT = new FieldDescriptor("777847E35ADD013782F71D637A4BC78F", (byte) 8, (short) 32, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_COVER_URL = new FieldDescriptor("E897E41E170BC39D2C1B0A6B87C2A3D0", (byte) 11, (short) 33, CipherConfig.getInstance());
    /**
     * The thumbnail field jumps to id 35, and no descriptor has id 34; only the ids listed in
     * read()'s cases are stored on input.
     */
    public static final FieldDescriptor FIELD_THUMB_URL = new FieldDescriptor("3EEC9998D37615C77EE0459CB29D25E2", (byte) 11, (short) 35, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_SOURCE_URL = new FieldDescriptor("903C6C0C31C87928AA90AE788445857E", (byte) 11, (short) 36, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_LANGUAGE = new FieldDescriptor("FB15CA6D3F0AD7A883C4440694918248", (byte) 11, (short) 37, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_FORMAT = new FieldDescriptor("02FD283FBBC6EE6C00060130CE77B24E", (byte) 11, (short) 38, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_CATEGORY = new FieldDescriptor("8E730CF2AC6DFD61162B11F5BBB12E9C", (byte) 11, (short) 39, CipherConfig.getInstance());
    /**
     * Declared out of id order (90, 91 and 92 come before 40), but both writers follow their own
     * fixed order, so where a constant sits in this list has no effect on output.
     */
    public static final FieldDescriptor FIELD_SUMMARY = new FieldDescriptor("156883135C27647F7DE20868802A0B1F", (byte) 11, (short) 90, CipherConfig.getInstance());
    /**
     * Revision is the one numeric field whose output both writers gate on flags[10] instead of
     * writing it unconditionally.
     */
    public static final FieldDescriptor FIELD_REVISION = new FieldDescriptor("61A609D1451C387D65DB664014699C19", (byte) 8, (short) 91, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_CREATED_AT = new FieldDescriptor("0B0C2659B6DD773ED5C7104D93646381", (byte) 11, (short) 92, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_SESSION_TOKEN = new FieldDescriptor("516FC256251BC50466A8121848B0C1E3", (byte) 11, (short) 40, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_USER_ID = new FieldDescriptor("4AB36423207B86CC82FD7182360FA85E", (byte) 11, (short) 41, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_DEVICE_ID = new FieldDescriptor("ED89CB084FACE255C06D0BB0B413D3D8", (byte) 11, (short) 42, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_REGION_CODE = new FieldDescriptor("F3801B4FDEF8387D1CC47B1BB3438DF4", (byte) 11, (short) 43, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_LOCALE = new FieldDescriptor("F4EFEDC3584125E97A205CEE1BDFB5E6", (byte) 11, (short) 44, CipherConfig.getInstance());
    /**
     * Type 4 is the double type: latitude and longitude are the only fields written with
     * writeDouble and read with readDouble.
     */
    public static final FieldDescriptor FIELD_LATITUDE = new FieldDescriptor("107B4DED82F6FEE296E5478390C4C7C2", (byte) 4, (short) 45, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_LONGITUDE = new FieldDescriptor("9C8CD5F2ABB328AFAA4B3C91E4B13622", (byte) 4, (short) 46, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_ACCESS_KEY = new FieldDescriptor("D6199322B714810EF635176F3E62F5E2", (byte) 11, (short) 47, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_SORT_ORDER = new FieldDescriptor("5AD4C7383B98A6648280FFCC56A05E66", (byte) 8, (short) 60, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_DESCRIPTION = new FieldDescriptor("E59573F2E80F8A1FB3B7706C2285D571", (byte) 11, (short) 61, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_LEVEL = new FieldDescriptor("F61B8A800BDDCADC3F078BB32C706283", (byte) 8, (short) 62, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_MODE = new FieldDescriptor("23237DB714A566E44B3BAA66BB9D150F", (byte) 8, (short) 63, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_PRIORITY = new FieldDescriptor("269687273B8DD4BEF65E87FC4BB9C28C", (byte) 8, (short) 64, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_WEIGHT = new FieldDescriptor("4AEC23095D5E1087137A614992382967", (byte) 8, (short) 65, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_COUNT = new FieldDescriptor("86ECFF84221EE04512E020E26FBC38E7", (byte) 8, (short) 66, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_LIMIT = new FieldDescriptor("011FB6D9148BA1C45188D808E78096FF", (byte) 8, (short) 67, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_OFFSET = new FieldDescriptor("F5412C157A71E408CFEA4508A44D151A", (byte) 8, (short) 68, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_SCORE = new FieldDescriptor("56529B384650FEB3017354BD32447D04", (byte) 8, (short) 80, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_REGION_NAME = new FieldDescriptor("550AA4285FB16F2B7E6535C6F14DDBC7", (byte) 11, (short) 81, CipherConfig.getInstance());
    public static final FieldDescriptor FIELD_ZONE_NAME = new FieldDescriptor("292742CD7ECCBFA615B8BF3DBFE91341", (byte) 11, (short) 82, CipherConfig.getInstance());
    /**
     * Quota has the highest id, 100, and is the last field written before the stop marker.
     */
    public static final FieldDescriptor FIELD_QUOTA = new FieldDescriptor("46D5FF174430583C6879F739AC4459D1", (byte) 8, (short) 100, CipherConfig.getInstance());
	  /**
	   * String fields use null to mean absent: hasX() tests for null, and both writers leave a
	   * null field out entirely.
	   */
	  private String recordId;
	     private String parentId;
	     private String slug;
	     /**
	      * Numeric fields have no null state; their presence is tracked separately in flags (index
	      * 0 for this one), set by setRating, fromJson and read().
	      */
	     private int rating;
	     private String displayName;
	     private int version;
	     private String email;
	     /**
	      * Stored as a long and carried as type 10 on the stream and with optLong and a boxed Long
	      * on the JSON side, so the full 64-bit range survives both formats.
	      */
	     private long createdTime;
	     private long updatedTime;
	     private String note;
	     private int status;
	     private String token;
	     private long startTime;
	     private long endTime;
	     private String tagLine;
	     private String tagA;
	     private String tagB;
	     private String tagC;
	     private String tagD;
	     private String tagE;
	     private int pageCount;
	     private String title;
	     private String author;
	     private String publisher;
	     private String isbn;
	     private int width;
	     private int height;
	     private String coverUrl;
	     private String thumbUrl;
	     private String sourceUrl;
	     private String language;
	     private String format;
	     private String category;
	     private String sessionToken;
	     private String userId;
	     private String deviceId;
	     private String regionCode;
	     private String locale;
	     /**
	      * Doubles are compared with == in sameAs, so a NaN here makes a record unequal even to a
	      * copy of itself.
	      */
	     private double latitude;
	     private double longitude;
	     private String accessKey;
	     private int sortOrder;
	     private String description;
	     private int level;
	     private int mode;
	     private int priority;
	     private int weight;
	     private int count;
	     private int limit;
	     private int offset;
	     private int score;
	     private String regionName;
	     private String zoneName;
	     private String summary;
	     /**
	      * The only numeric field whose output depends on its flag (index 10): write() and
	      * toJson() include it only when isFlag10Set() is true, and sameAs compares its value only
	      * in that case.
	      */
	     private int revision;
	     private String createdAt;
	     private int quota;
	     /**
	      * One presence marker per numeric field, 23 in all, indexed 0 to 22: 0 rating, 1 version,
	      * 2 createdTime, 3 updatedTime, 4 status, 5 startTime, 6 endTime, 7 pageCount, 8 width, 9
	      * height, 10 revision, 11 latitude, 12 longitude, 13 sortOrder, 14 level, 15 mode, 16
	      * priority, 17 weight, 18 count, 19 limit, 20 offset, 21 score, 22 quota. Nothing in this
	      * class clears a marker except an explicit setFlagN(false).
	      */
	     private boolean[] flags = new boolean[23];

    // Called around every (de)serialization; currently does nothing.
    public void reset()
    {
    }

    /**
     * Stores the reference as given; passing null makes hasRecordId() false and drops the field
     * from both toJson and write output.
     */
    public void setRecordId(String val)
    {
        this.recordId = val;
    }
    /**
     * Presence for strings is simply non-null; sameAs relies on this check so that it never calls
     * equals on a null field.
     */
    public boolean hasRecordId()
    {
        return recordId != null;
    }

    public void setParentId(String val)
    {
        this.parentId = val;
    }
    public boolean hasParentId()
    {
        return parentId != null;
    }

    public void setSlug(String val)
    {
        this.slug = val;
    }
    public boolean hasSlug()
    {
        return slug != null;
    }

    /**
     * Assigns the value and marks flags[0]. Setting 0 still marks the field present, which is how
     * a deliberate zero differs from the default.
     */
    public void setRating(int val)
    {
        this.rating = val;
        setFlag0(true);
    }
    /**
     * Changes only the marker, not rating itself. Because write() and toJson() emit rating
     * regardless of flags[0], clearing it does not remove rating from either output.
     */
    public void setFlag0(boolean flag)
    {
        flags[0] = flag;
    }

    public void setDisplayName(String val)
    {
        this.displayName = val;
    }
    public boolean hasDisplayName()
    {
        return displayName != null;
    }

    public void setVersion(int val)
    {
        this.version = val;
        setFlag1(true);
    }
    public void setFlag1(boolean flag)
    {
        flags[1] = flag;
    }

    public void setEmail(String val)
    {
        this.email = val;
    }
    public boolean hasEmail()
    {
        return email != null;
    }

    /**
     * The value goes out through writeI64 and, on the JSON side, as a boxed Long; its marker is
     * flags[2].
     */
    public void setCreatedTime(long val)
    {
        this.createdTime = val;
        setFlag2(true);
    }
    public void setFlag2(boolean flag)
    {
        flags[2] = flag;
    }

    public void setUpdatedTime(long val)
    {
        this.updatedTime = val;
        setFlag3(true);
    }
    public void setFlag3(boolean flag)
    {
        flags[3] = flag;
    }

    public void setNote(String val)
    {
        this.note = val;
    }
    public boolean hasNote()
    {
        return note != null;
    }

    /**
     * Status uses flags[4] although its field id is 12, so a flag index cannot be derived from a
     * field id.
     */
    public void setStatus(int val)
    {
        this.status = val;
        setFlag4(true);
    }
    public void setFlag4(boolean flag)
    {
        flags[4] = flag;
    }

    public void setToken(String val)
    {
        this.token = val;
    }
    public boolean hasToken()
    {
        return token != null;
    }

    /**
     * startTime and endTime are independent: nothing here checks their order, and each has its own
     * marker, 5 and 6.
     */
    public void setStartTime(long val)
    {
        this.startTime = val;
        setFlag5(true);
    }
    public void setFlag5(boolean flag)
    {
        flags[5] = flag;
    }

    public void setEndTime(long val)
    {
        this.endTime = val;
        setFlag6(true);
    }
    public void setFlag6(boolean flag)
    {
        flags[6] = flag;
    }

    public void setTagLine(String val)
    {
        this.tagLine = val;
    }
    public boolean hasTagLine()
    {
        return tagLine != null;
    }

    /**
     * Within this class, tagA, tagB and tagC are filled only by fromJson and read(). These checks
     * decide whether they are written and how sameAs treats them.
     */
    public boolean hasTagA()
    {
        return tagA != null;
    }

    public boolean hasTagB()
    {
        return tagB != null;
    }

    public boolean hasTagC()
    {
        return tagC != null;
    }

    public void setTagD(String val)
    {
        this.tagD = val;
    }
    public boolean hasTagD()
    {
        return tagD != null;
    }

    public void setTagE(String val)
    {
        this.tagE = val;
    }
    public boolean hasTagE()
    {
        return tagE != null;
    }

    /**
     * No range check: a negative page count is stored, written and compared like any other int.
     */
    public void setPageCount(int val)
    {
        this.pageCount = val;
        setFlag7(true);
    }
    public void setFlag7(boolean flag)
    {
        flags[7] = flag;
    }

    public void setTitle(String val)
    {
        this.title = val;
    }
    public boolean hasTitle()
    {
        return title != null;
    }

    public void setAuthor(String val)
    {
        this.author = val;
    }
    public boolean hasAuthor()
    {
        return author != null;
    }

    public void setPublisher(String val)
    {
        this.publisher = val;
    }
    public boolean hasPublisher()
    {
        return publisher != null;
    }

    public void setIsbn(String val)
    {
        this.isbn = val;
    }
    public boolean hasIsbn()
    {
        return isbn != null;
    }

    /**
     * Width and height get markers 8 and 9 and are compared together in a single sameAs step.
     */
    public void setWidth(int val)
    {
        this.width = val;
        setFlag8(true);
    }
    public void setFlag8(boolean flag)
    {
        flags[8] = flag;
    }

    public void setHeight(int val)
    {
        this.height = val;
        setFlag9(true);
    }
    public void setFlag9(boolean flag)
    {
        flags[9] = flag;
    }

    public void setCoverUrl(String val)
    {
        this.coverUrl = val;
    }
    public boolean hasCoverUrl()
    {
        return coverUrl != null;
    }

    public void setThumbUrl(String val)
    {
        this.thumbUrl = val;
    }
    public boolean hasThumbUrl()
    {
        return thumbUrl != null;
    }

    public void setSourceUrl(String val)
    {
        this.sourceUrl = val;
    }
    public boolean hasSourceUrl()
    {
        return sourceUrl != null;
    }

    public void setLanguage(String val)
    {
        this.language = val;
    }
    public boolean hasLanguage()
    {
        return language != null;
    }

    /**
     * Like the other string checks, this gates both writers and the format step in sameAs; the
     * field itself is filled only by fromJson and read() within this class.
     */
    public boolean hasFormat()
    {
        return format != null;
    }

    public void setCategory(String val)
    {
        this.category = val;
    }
    public boolean hasCategory()
    {
        return category != null;
    }

    public void setSessionToken(String val)
    {
        this.sessionToken = val;
    }
    public boolean hasSessionToken()
    {
        return sessionToken != null;
    }

    public void setUserId(String val)
    {
        this.userId = val;
    }
    public boolean hasUserId()
    {
        return userId != null;
    }

    public void setDeviceId(String val)
    {
        this.deviceId = val;
    }
    public boolean hasDeviceId()
    {
        return deviceId != null;
    }

    public void setRegionCode(String val)
    {
        this.regionCode = val;
    }
    public boolean hasRegionCode()
    {
        return regionCode != null;
    }

    public void setLocale(String val)
    {
        this.locale = val;
    }
    public boolean hasLocale()
    {
        return locale != null;
    }

    /**
     * Marks flags[11]. Index 10 belongs to revision, so the two double fields sit after it at 11
     * and 12.
     */
    public void setLatitude(double val)
    {
        this.latitude = val;
        setFlag11(true);
    }
    public void setFlag11(boolean flag)
    {
        flags[11] = flag;
    }

    public void setLongitude(double val)
    {
        this.longitude = val;
        setFlag12(true);
    }
    public void setFlag12(boolean flag)
    {
        flags[12] = flag;
    }

    public void setAccessKey(String val)
    {
        this.accessKey = val;
    }
    public boolean hasAccessKey()
    {
        return accessKey != null;
    }

    /**
     * Flags 13 to 21 cover sortOrder and the eight ints from level to score, whose ids are 60 to
     * 68 and 80.
     */
    public void setSortOrder(int val)
    {
        this.sortOrder = val;
        setFlag13(true);
    }
    public void setFlag13(boolean flag)
    {
        flags[13] = flag;
    }

    public void setDescription(String val)
    {
        this.description = val;
    }
    public boolean hasDescription()
    {
        return description != null;
    }

    public void setLevel(int val)
    {
        this.level = val;
        setFlag14(true);
    }
    public void setFlag14(boolean flag)
    {
        flags[14] = flag;
    }

    public void setMode(int val)
    {
        this.mode = val;
        setFlag15(true);
    }
    public void setFlag15(boolean flag)
    {
        flags[15] = flag;
    }

    public void setPriority(int val)
    {
        this.priority = val;
        setFlag16(true);
    }
    public void setFlag16(boolean flag)
    {
        flags[16] = flag;
    }

    public void setWeight(int val)
    {
        this.weight = val;
        setFlag17(true);
    }
    public void setFlag17(boolean flag)
    {
        flags[17] = flag;
    }

    public void setCount(int val)
    {
        this.count = val;
        setFlag18(true);
    }
    public void setFlag18(boolean flag)
    {
        flags[18] = flag;
    }

    public void setLimit(int val)
    {
        this.limit = val;
        setFlag19(true);
    }
    public void setFlag19(boolean flag)
    {
        flags[19] = flag;
    }

    public void setOffset(int val)
    {
        this.offset = val;
        setFlag20(true);
    }
    public void setFlag20(boolean flag)
    {
        flags[20] = flag;
    }

    public void setScore(int val)
    {
        this.score = val;
        setFlag21(true);
    }
    public void setFlag21(boolean flag)
    {
        flags[21] = flag;
    }

    public void setRegionName(String val)
    {
        this.regionName = val;
    }
    public boolean hasRegionName()
    {
        return regionName != null;
    }

    public void setZoneName(String val)
    {
        this.zoneName = val;
    }
    public boolean hasZoneName()
    {
        return zoneName != null;
    }

    /**
     * Summary has id 90 and is written after zoneName and before revision, whatever its place
     * among the declarations.
     */
    public void setSummary(String val)
    {
        this.summary = val;
    }
    public boolean hasSummary()
    {
        return summary != null;
    }

    /**
     * Unlike the other numeric setters, this one changes what gets serialized: after it runs,
     * write() and toJson() emit revision and sameAs compares it. For example, a record that never
     * had setRevision called omits id 91 entirely, while setRevision(0) makes it write an I32 0
     * under id 91.
     */
    public void setRevision(int val)
    {
        this.revision = val;
        setFlag10(true);
    }
    /**
     * The only reader of the flags array in this class; write(), toJson() and sameAs call it to
     * decide whether revision takes part.
     */
    public boolean isFlag10Set()
    {
        return flags[10];
    }
    /**
     * setFlag10(false) removes revision from both outputs and from the sameAs comparison without
     * touching the stored value; setFlag10(true) brings the old value back.
     */
    public void setFlag10(boolean flag)
    {
        flags[10] = flag;
    }

    /**
     * A string field separate from the long createdTime; the two are stored, written and compared
     * independently.
     */
    public void setCreatedAt(String val)
    {
        this.createdAt = val;
    }
    public boolean hasCreatedAt()
    {
        return createdAt != null;
    }

    /**
     * Marks flags[22], the last of the array's 23 slots; any index above 22 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public void setQuota(int val)
    {
        this.quota = val;
        setFlag22(true);
    }
    public void setFlag22(boolean flag)
    {
        flags[22] = flag;
    }



    /**
     * Walks every field as one nested test per step and sets cmp only when the innermost test
     * passes, so the first mismatch leaves it false. Strings match when both are null, or when
     * both are non-null and equal. Numeric fields are compared by value alone and ignore their
     * flags, except revision, which also needs matching flags[10] on both sides. The flags array
     * itself is never compared.
     */
    public boolean sameAs(ProductRecord val)
    {
        // A null argument is simply unequal rather than an error.
        if(val == null) {
            return false;
        }

        boolean cmp = false;
                    // Each string step computes presence on both sides first, so equals runs only
                    // on a non-null field: both null passes, and exactly one null fails.
                    boolean ntr = this.hasRecordId();
                    boolean val_ntr = val.hasRecordId();
                    if((!ntr && !val_ntr) || (ntr && val_ntr && recordId.equals(val.recordId) )) {
                        boolean ntr2 = this.hasParentId();
                        boolean val_ntr2 = val.hasParentId();
                        if((!ntr2 && !val_ntr2) || (ntr2 && val_ntr2 && parentId.equals(val.parentId) )) {
                            boolean ntr3 = this.hasSlug();
                            boolean val_ntr3 = val.hasSlug();
                            if((!ntr3 && !val_ntr3) || (ntr3 && val_ntr3 && slug.equals(val.slug) )) {
                                // Numeric fields skip any presence check: a record where
                                // setRating(0) was called and a fresh record with rating at its
                                // default 0 both pass this step.
                                if(rating == val.rating) {
                                    boolean ntr5 = this.hasDisplayName();
                                    boolean val_ntr5 = val.hasDisplayName();
                                    if((!ntr5 && !val_ntr5) || (ntr5 && val_ntr5 && displayName.equals(val.displayName) )) {
                                        if(version == val.version) {
                                            boolean ntr7 = this.hasEmail();
                                            boolean val_ntr7 = val.hasEmail();
                                            if((!ntr7 && !val_ntr7) || (ntr7 && val_ntr7 && email.equals(val.email) )) {
                                                // Several numeric pairs share one condition; &&
                                                // short-circuits, so updatedTime is not compared
                                                // once createdTime differs.
                                                if(createdTime == val.createdTime && updatedTime == val.updatedTime) {
                                                    boolean ntr9 = this.hasNote();
                                                    boolean val_ntr9 = val.hasNote();
                                                    if((!ntr9 && !val_ntr9) || (ntr9 && val_ntr9 && note.equals(val.note) )) {
                                                        if(status == val.status) {
                                                            boolean ntr10 = this.hasToken();
                                                            boolean val_ntr10 = val.hasToken();
                                                            if((!ntr10 && !val_ntr10) || (ntr10 && val_ntr10 && token.equals(val.token) )) {
                                                                if(startTime == val.startTime && endTime == val.endTime) {
                                                                    boolean ntr12 = this.hasTagLine();
                                                                    boolean val_ntr12 = val.hasTagLine();
                                                                    if((!ntr12 && !val_ntr12) || (ntr12 && val_ntr12 && tagLine.equals(val.tagLine) )) {
                                                                        boolean ntr13 = this.hasTagA();
                                                                        boolean val_ntr13 = val.hasTagA();
                                                                        if((!ntr13 && !val_ntr13) || (ntr13 && val_ntr13 && tagA.equals(val.tagA) )) {
                                                                            boolean ntr14 = this.hasTagB();
                                                                            boolean val_ntr14 = val.hasTagB();
                                                                            if((!ntr14 && !val_ntr14) || (ntr14 && val_ntr14 && tagB.equals(val.tagB) )) {
                                                                                boolean ntr15 = this.hasTagC();
                                                                                boolean val_ntr15 = val.hasTagC();
                                                                                if((!ntr15 && !val_ntr15) || (ntr15 && val_ntr15 && tagC.equals(val.tagC) )) {
                                                                                    boolean ntr16 = this.hasTagD();
                                                                                    boolean val_ntr16 = val.hasTagD();
                                                                                    if((!ntr16 && !val_ntr16) || (ntr16 && val_ntr16 && tagD.equals(val.tagD) )) {
                                                                                        boolean ntr17 = this.hasTagE();
                                                                                        boolean val_ntr17 = val.hasTagE();
                                                                                        if((!ntr17 && !val_ntr17) || (ntr17 && val_ntr17 && tagE.equals(val.tagE) )) {
                                                                                            if(pageCount == val.pageCount) {
                                                                                                boolean ntr19 = this.hasTitle();
                                                                                                boolean val_ntr19 = val.hasTitle();
                                                                                                if((!ntr19 && !val_ntr19) || (ntr19 && val_ntr19 && title.equals(val.title) )) {
                                                                                                    boolean ntr20 = this.hasAuthor();
                                                                                                    boolean val_ntr20 = val.hasAuthor();
                                                                                                    if((!ntr20 && !val_ntr20) || (ntr20 && val_ntr20 && author.equals(val.author) )) {
                                                                                                        boolean ntr21 = this.hasPublisher();
                                                                                                        boolean val_ntr21 = val.hasPublisher();
                                                                                                        if((!ntr21 && !val_ntr21) || (ntr21 && val_ntr21 && publisher.equals(val.publisher) )) {
                                                                                                            boolean ntr22 = this.hasIsbn();
                                                                                                            boolean val_ntr22 = val.hasIsbn();
                                                                                                            if((!ntr22 && !val_ntr22) || (ntr22 && val_ntr22 && isbn.equals(val.isbn) )) {
                                                                                                                if(width == val.width && height == val.height) {
                                                                                                                    boolean ntr24 = this.hasCoverUrl();
                                                                                                                    boolean val_ntr24 = val.hasCoverUrl();
                                                                                                                    if((!ntr24 && !val_ntr24) || (ntr24 && val_ntr24 && coverUrl.equals(val.coverUrl) )) {
                                                                                                                        boolean ntr25 = this.hasThumbUrl();
                                                                                                                        boolean val_ntr25 = val.hasThumbUrl();
                                                                                                                        if((!ntr25 && !val_ntr25) || (ntr25 && val_ntr25 && thumbUrl.equals(val.thumbUrl) )) {
                                                                                                                            boolean ntr26 = this.hasSourceUrl();
                                                                                                                            boolean val_ntr26 = val.hasSourceUrl();
                                                                                                                            if((!ntr26 && !val_ntr26) || (ntr26 && val_ntr26 && sourceUrl.equals(val.sourceUrl) )) {
                                                                                                                                boolean ntr27 = this.hasLanguage();
                                                                                                                                boolean val_ntr27 = val.hasLanguage();
                                                                                                                                if((!ntr27 && !val_ntr27) || (ntr27 && val_ntr27 && language.equals(val.language) )) {
                                                                                                                                    boolean ntr28 = this.hasFormat();
                                                                                                                                    boolean val_ntr28 = val.hasFormat();
                                                                                                                                    if((!ntr28 && !val_ntr28) || (ntr28 && val_ntr28 && format.equals(val.format) )) {
                                                                                                                                        boolean ntr29 = this.hasCategory();
                                                                                                                                        boolean val_ntr29 = val.hasCategory();
                                                                                                                                        if((!ntr29 && !val_ntr29) || (ntr29 && val_ntr29 && category.equals(val.category) )) {
                                                                                                                                            boolean ntr30 = this.hasSummary();
                                                                                                                                            boolean val_ntr30 = val.hasSummary();
                                                                                                                                            if((!ntr30 && !val_ntr30) || (ntr30 && val_ntr30 && summary.equals(val.summary) )) {
                                                                                                                                                // Revision is the exception among numeric fields. If
                                                                                                                                                // record a had setRevision(5) and record b got 5
                                                                                                                                                // through fromJson, both flags are set and the step
                                                                                                                                                // passes. If b's flag is clear, the step fails even
                                                                                                                                                // though both values are 5. If both flags are clear,
                                                                                                                                                // values of 5 and 9 still pass.
                                                                                                                                                boolean ntr31 = this.isFlag10Set();
                                                                                                                                                boolean val_ntr31 = val.isFlag10Set();
                                                                                                                                                if((!ntr31 && !val_ntr31) || (ntr31 && val_ntr31 && revision == val.revision )) {
                                                                                                                                                    boolean ntr32 = this.hasCreatedAt();
                                                                                                                                                    boolean val_ntr32 = val.hasCreatedAt();
                                                                                                                                                    if((!ntr32 && !val_ntr32) || (ntr32 && val_ntr32 && createdAt.equals(val.createdAt) )) {
                                                                                                                                                        boolean ntr33 = this.hasSessionToken();
                                                                                                                                                        boolean val_ntr33 = val.hasSessionToken();
                                                                                                                                                        if((!ntr33 && !val_ntr33) || (ntr33 && val_ntr33 && sessionToken.equals(val.sessionToken) )) {
                                                                                                                                                            boolean ntr34 = this.hasUserId();
                                                                                                                                                            boolean val_ntr34 = val.hasUserId();
                                                                                                                                                            if((!ntr34 && !val_ntr34) || (ntr34 && val_ntr34 && userId.equals(val.userId) )) {
                                                                                                                                                                boolean ntr35 = this.hasDeviceId();
                                                                                                                                                                boolean val_ntr35 = val.hasDeviceId();
                                                                                                                                                                if((!ntr35 && !val_ntr35) || (ntr35 && val_ntr35 && deviceId.equals(val.deviceId) )) {
                                                                                                                                                                    boolean ntr36 = this.hasRegionCode();
                                                                                                                                                                    boolean val_ntr36 = val.hasRegionCode();
                                                                                                                                                                    if((!ntr36 && !val_ntr36) || (ntr36 && val_ntr36 && regionCode.equals(val.regionCode) )) {
                                                                                                                                                                        boolean ntr37 = this.hasLocale();
                                                                                                                                                                        boolean val_ntr37 = val.hasLocale();
                                                                                                                                                                        if((!ntr37 && !val_ntr37) || (ntr37 && val_ntr37 && locale.equals(val.locale) )) {
                                                                                                                                                                            // Primitive double == means NaN never matches, even
                                                                                                                                                                            // against NaN, while 0.0 matches -0.0.
                                                                                                                                                                            if(latitude == val.latitude && longitude == val.longitude) {
                                                                                                                                                                                boolean ntr39 = this.hasAccessKey();
                                                                                                                                                                                boolean val_ntr39 = val.hasAccessKey();
                                                                                                                                                                                if((!ntr39 && !val_ntr39) || (ntr39 && val_ntr39 && accessKey.equals(val.accessKey) )) {
                                                                                                                                                                                    if(sortOrder == val.sortOrder) {
                                                                                                                                                                                        boolean ntr41 = this.hasDescription();
                                                                                                                                                                                        boolean val_ntr41 = val.hasDescription();
                                                                                                                                                                                        // Description's string test and eight int
                                                                                                                                                                                        // comparisons, level through score, share one
                                                                                                                                                                                        // condition; all of them must hold to go deeper.
                                                                                                                                                                                        if(((!ntr41 && !val_ntr41) || (ntr41 && val_ntr41 && description.equals(val.description) )) && level == val.level && mode == val.mode && priority == val.priority && weight == val.weight && count == val.count && limit == val.limit && offset == val.offset && score == val.score) {
                                                                                                                                                                                            boolean ntr43 = this.hasRegionName();
                                                                                                                                                                                            boolean val_ntr43 = val.hasRegionName();
                                                                                                                                                                                            if((!ntr43 && !val_ntr43) || (ntr43 && val_ntr43 && regionName.equals(val.regionName) )) {
                                                                                                                                                                                                boolean ntr44 = this.hasZoneName();
                                                                                                                                                                                                boolean val_ntr44 = val.hasZoneName();
                                                                                                                                                                                                // The last step ends with quota, and only here is
                                                                                                                                                                                                // cmp set, so every earlier step must have passed.
                                                                                                                                                                                                if(((!ntr44 && !val_ntr44) || (ntr44 && val_ntr44 && zoneName.equals(val.zoneName) )) && quota == val.quota) {
                                                                                                                                                                                                    cmp = true;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

        // False unless the innermost block ran.
        return cmp;
    }

    /**
     * Delegates to sameAs for any ProductRecord, including subclass instances, since the test is
     * instanceof rather than a class comparison; any other type, and null, gives false.
     */
    @Override
    public boolean equals(Object other)
    {
        if(other == null) {
            return false;
        }
        
        if(other instanceof ProductRecord) {
            return sameAs((ProductRecord) other);
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for every instance, so any two records equal under sameAs get the same hash code,
     * as the equals contract requires; hashed collections then place all records in one bucket.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Fills fields from jobj key by key. Whether a key is present, tested with has, decides
     * whether a field is touched, and numeric fields also get their flag set. Keys absent from
     * jobj leave the field and its flag as they were, so reading into a used record merges rather
     * than replaces. Any exception inside the try, including the NullPointerException from a null
     * jobj, comes out wrapped in SerializationException.
     */
    @Override
    public void fromJson(JSONObject jobj) throws SerializationException
    {
        // Runs before any key is read; since reset() clears nothing, earlier values survive for
        // every key jobj lacks.
        reset();
        try {
            // has() only tests for the key, so a key whose value is JSON null still enters this
            // branch.
            if(jobj.has(ProductRecord.FIELD_RECORD_ID.getName())) {
                this.recordId = jobj.optString(ProductRecord.FIELD_RECORD_ID.getName());
            }
            if(jobj.has(ProductRecord.FIELD_PARENT_ID.getName())) {
                this.parentId = jobj.optString(ProductRecord.FIELD_PARENT_ID.getName());
            }
            if(jobj.has(ProductRecord.FIELD_SLUG.getName())) {
                this.slug = jobj.optString(ProductRecord.FIELD_SLUG.getName());
            }
            // optInt returns 0 instead of throwing when the value can't be read as a number, and
            // the flag is set anyway, so such a key reads as a present 0.
            if(jobj.has(ProductRecord.FIELD_RATING.getName())) {
                this.rating = jobj.optInt(ProductRecord.FIELD_RATING.getName());
                setFlag0(true);
            }
            if(jobj.has(ProductRecord.FIELD_DISPLAY_NAME.getName())) {
                this.displayName = jobj.optString(ProductRecord.FIELD_DISPLAY_NAME.getName());
            }
            if(jobj.has(ProductRecord.FIELD_VERSION.getName())) {
                this.version = jobj.optInt(ProductRecord.FIELD_VERSION.getName());
                setFlag1(true);
            }
            if(jobj.has(ProductRecord.FIELD_EMAIL.getName())) {
                this.email = jobj.optString(ProductRecord.FIELD_EMAIL.getName());
            }
            // Read with optLong to keep the 64-bit range of the time fields.
            if(jobj.has(ProductRecord.FIELD_CREATED_TIME.getName())) {
                this.createdTime = jobj.optLong(ProductRecord.FIELD_CREATED_TIME.getName());
                setFlag2(true);
            }
            if(jobj.has(ProductRecord.FIELD_UPDATED_TIME.getName())) {
                this.updatedTime = jobj.optLong(ProductRecord.FIELD_UPDATED_TIME.getName());
                setFlag3(true);
            }
            if(jobj.has(ProductRecord.FIELD_NOTE.getName())) {
                this.note = jobj.optString(ProductRecord.FIELD_NOTE.getName());
            }
            if(jobj.has(ProductRecord.FIELD_STATUS.getName())) {
                this.status = jobj.optInt(ProductRecord.FIELD_STATUS.getName());
                setFlag4(true);
            }
            if(jobj.has(ProductRecord.FIELD_TOKEN.getName())) {
                this.token = jobj.optString(ProductRecord.FIELD_TOKEN.getName());
            }
            if(jobj.has(ProductRecord.FIELD_START_TIME.getName())) {
                this.startTime = jobj.optLong(ProductRecord.FIELD_START_TIME.getName());
                setFlag5(true);
            }
            if(jobj.has(ProductRecord.FIELD_END_TIME.getName())) {
                this.endTime = jobj.optLong(ProductRecord.FIELD_END_TIME.getName());
                setFlag6(true);
            }
            if(jobj.has(ProductRecord.FIELD_TAG_LINE.getName())) {
                this.tagLine = jobj.optString(ProductRecord.FIELD_TAG_LINE.getName());
            }
            if(jobj.has(ProductRecord.FIELD_TAG_A.getName())) {
                this.tagA = jobj.optString(ProductRecord.FIELD_TAG_A.getName());
            }
            if(jobj.has(ProductRecord.FIELD_TAG_B.getName())) {
                this.tagB = jobj.optString(ProductRecord.FIELD_TAG_B.getName());
            }
            if(jobj.has(ProductRecord.FIELD_TAG_C.getName())) {
                this.tagC = jobj.optString(ProductRecord.FIELD_TAG_C.getName());
            }
            if(jobj.has(ProductRecord.FIELD_TAG_D.getName())) {
                this.tagD = jobj.optString(ProductRecord.FIELD_TAG_D.getName());
            }
            if(jobj.has(ProductRecord.FIELD_TAG_E.getName())) {
                this.tagE = jobj.optString(ProductRecord.FIELD_TAG_E.getName());
            }
            if(jobj.has(ProductRecord.FIELD_PAGE_COUNT.getName())) {
                this.pageCount = jobj.optInt(ProductRecord.FIELD_PAGE_COUNT.getName());
                setFlag7(true);
            }
            if(jobj.has(ProductRecord.FIELD_TITLE.getName())) {
                this.title = jobj.optString(ProductRecord.FIELD_TITLE.getName());
            }
            if(jobj.has(ProductRecord.FIELD_AUTHOR.getName())) {
                this.author = jobj.optString(ProductRecord.FIELD_AUTHOR.getName());
            }
            if(jobj.has(ProductRecord.FIELD_PUBLISHER.getName())) {
                this.publisher = jobj.optString(ProductRecord.FIELD_PUBLISHER.getName());
            }
            if(jobj.has(ProductRecord.FIELD_ISBN.getName())) {
                this.isbn = jobj.optString(ProductRecord.FIELD_ISBN.getName());
            }
            if(jobj.has(ProductRecord.FIELD_WIDTH.getName())) {
                this.width = jobj.optInt(ProductRecord.FIELD_WIDTH.getName());
                setFlag8(true);
            }
            if(jobj.has(ProductRecord.FIELD_HEIGHT.getName())) {
                this.height = jobj.optInt(ProductRecord.FIELD_HEIGHT.getName());
                setFlag9(true);
            }
            if(jobj.has(ProductRecord.FIELD_COVER_URL.getName())) {
                this.coverUrl = jobj.optString(ProductRecord.FIELD_COVER_URL.getName());
            }
            if(jobj.has(ProductRecord.FIELD_THUMB_URL.getName())) {
                this.thumbUrl = jobj.optString(ProductRecord.FIELD_THUMB_URL.getName());
            }
            if(jobj.has(ProductRecord.FIELD_SOURCE_URL.getName())) {
                this.sourceUrl = jobj.optString(ProductRecord.FIELD_SOURCE_URL.getName());
            }
            if(jobj.has(ProductRecord.FIELD_LANGUAGE.getName())) {
                this.language = jobj.optString(ProductRecord.FIELD_LANGUAGE.getName());
            }
            if(jobj.has(ProductRecord.FIELD_FORMAT.getName())) {
                this.format = jobj.optString(ProductRecord.FIELD_FORMAT.getName());
            }
            if(jobj.has(ProductRecord.FIELD_CATEGORY.getName())) {
                this.category = jobj.optString(ProductRecord.FIELD_CATEGORY.getName());
            }
            if(jobj.has(ProductRecord.FIELD_SESSION_TOKEN.getName())) {
                this.sessionToken = jobj.optString(ProductRecord.FIELD_SESSION_TOKEN.getName());
            }
            if(jobj.has(ProductRecord.FIELD_USER_ID.getName())) {
                this.userId = jobj.optString(ProductRecord.FIELD_USER_ID.getName());
            }
            if(jobj.has(ProductRecord.FIELD_DEVICE_ID.getName())) {
                this.deviceId = jobj.optString(ProductRecord.FIELD_DEVICE_ID.getName());
            }
            if(jobj.has(ProductRecord.FIELD_REGION_CODE.getName())) {
                this.regionCode = jobj.optString(ProductRecord.FIELD_REGION_CODE.getName());
            }
            if(jobj.has(ProductRecord.FIELD_LOCALE.getName())) {
                this.locale = jobj.optString(ProductRecord.FIELD_LOCALE.getName());
            }
            // optDouble falls back to NaN for a value it can't read as a number; with flags[11]
            // still set, such a record then fails sameAs even against itself.
            if(jobj.has(ProductRecord.FIELD_LATITUDE.getName())) {
                this.latitude = jobj.optDouble(ProductRecord.FIELD_LATITUDE.getName());
                setFlag11(true);
            }
            if(jobj.has(ProductRecord.FIELD_LONGITUDE.getName())) {
                this.longitude = jobj.optDouble(ProductRecord.FIELD_LONGITUDE.getName());
                setFlag12(true);
            }
            if(jobj.has(ProductRecord.FIELD_ACCESS_KEY.getName())) {
                this.accessKey = jobj.optString(ProductRecord.FIELD_ACCESS_KEY.getName());
            }
            if(jobj.has(ProductRecord.FIELD_SORT_ORDER.getName())) {
                this.sortOrder = jobj.optInt(ProductRecord.FIELD_SORT_ORDER.getName());
                setFlag13(true);
            }
            if(jobj.has(ProductRecord.FIELD_DESCRIPTION.getName())) {
                this.description = jobj.optString(ProductRecord.FIELD_DESCRIPTION.getName());
            }
            if(jobj.has(ProductRecord.FIELD_LEVEL.getName())) {
                this.level = jobj.optInt(ProductRecord.FIELD_LEVEL.getName());
                setFlag14(true);
            }
            if(jobj.has(ProductRecord.FIELD_MODE.getName())) {
                this.mode = jobj.optInt(ProductRecord.FIELD_MODE.getName());
                setFlag15(true);
            }
            if(jobj.has(ProductRecord.FIELD_PRIORITY.getName())) {
                this.priority = jobj.optInt(ProductRecord.FIELD_PRIORITY.getName());
                setFlag16(true);
            }
            if(jobj.has(ProductRecord.FIELD_WEIGHT.getName())) {
                this.weight = jobj.optInt(ProductRecord.FIELD_WEIGHT.getName());
                setFlag17(true);
            }
            if(jobj.has(ProductRecord.FIELD_COUNT.getName())) {
                this.count = jobj.optInt(ProductRecord.FIELD_COUNT.getName());
                setFlag18(true);
            }
            if(jobj.has(ProductRecord.FIELD_LIMIT.getName())) {
                this.limit = jobj.optInt(ProductRecord.FIELD_LIMIT.getName());
                setFlag19(true);
            }
            if(jobj.has(ProductRecord.FIELD_OFFSET.getName())) {
                this.offset = jobj.optInt(ProductRecord.FIELD_OFFSET.getName());
                setFlag20(true);
            }
            if(jobj.has(ProductRecord.FIELD_SCORE.getName())) {
                this.score = jobj.optInt(ProductRecord.FIELD_SCORE.getName());
                setFlag21(true);
            }
            if(jobj.has(ProductRecord.FIELD_REGION_NAME.getName())) {
                this.regionName = jobj.optString(ProductRecord.FIELD_REGION_NAME.getName());
            }
            if(jobj.has(ProductRecord.FIELD_ZONE_NAME.getName())) {
                this.zoneName = jobj.optString(ProductRecord.FIELD_ZONE_NAME.getName());
            }
            if(jobj.has(ProductRecord.FIELD_SUMMARY.getName())) {
                this.summary = jobj.optString(ProductRecord.FIELD_SUMMARY.getName());
            }
            // Revision's key decides flags[10]. When the key is absent, the flag keeps its prior
            // state, so revision is written later only if it was already marked or this key was
            // seen.
            if(jobj.has(ProductRecord.FIELD_REVISION.getName())) {
                this.revision = jobj.optInt(ProductRecord.FIELD_REVISION.getName());
                setFlag10(true);
            }
            if(jobj.has(ProductRecord.FIELD_CREATED_AT.getName())) {
                this.createdAt = jobj.optString(ProductRecord.FIELD_CREATED_AT.getName());
            }
            // Like every numeric key, a present quota key always sets its flag, here flags[22],
            // whatever value it holds.
            if(jobj.has(ProductRecord.FIELD_QUOTA.getName())) {
                this.quota = jobj.optInt(ProductRecord.FIELD_QUOTA.getName());
                setFlag22(true);
            }
        } catch(Exception e) {
            // The original exception is kept as the cause; fields assigned before the failure stay
            // assigned.
            throw new SerializationException(e);
        }
    }

    /**
     * Adds this record's fields to the caller's jobj, replacing any keys with the same names and
     * leaving other keys alone. Strings go in only when non-null. The 22 numeric fields other than
     * revision are put every time, boxed so that the Object overload of put is used; revision goes
     * in only when flags[10] is set. A fresh record therefore adds exactly 22 keys, all holding
     * zero.
     */
    @Override
    public void toJson(JSONObject jobj) throws SerializationException
    {
        reset();
        try {
            // The null test keeps absent strings out; org.json's put with a null value removes the
            // key instead of storing it.
            if(this.recordId != null) {
                String recordId = this.recordId;
                jobj.put(ProductRecord.FIELD_RECORD_ID.getName(), recordId);
            }
            if(this.parentId != null) {
                String parentId = this.parentId;
                jobj.put(ProductRecord.FIELD_PARENT_ID.getName(), parentId);
            }
            if(this.slug != null) {
                String slug = this.slug;
                jobj.put(ProductRecord.FIELD_SLUG.getName(), slug);
            }
            {
                // Written whether or not flags[0] is set, so a default rating appears in the JSON
                // as 0.
                Integer rating = this.rating;
                jobj.put(ProductRecord.FIELD_RATING.getName(), rating);
            }
            if(this.displayName != null) {
                String displayName = this.displayName;
                jobj.put(ProductRecord.FIELD_DISPLAY_NAME.getName(), displayName);
            }
            {
                Integer version = this.version;
                jobj.put(ProductRecord.FIELD_VERSION.getName(), version);
            }
            if(this.email != null) {
                String email = this.email;
                jobj.put(ProductRecord.FIELD_EMAIL.getName(), email);
            }
            {
                Long createdTime = this.createdTime;
                jobj.put(ProductRecord.FIELD_CREATED_TIME.getName(), createdTime);
            }
            {
                Long updatedTime = this.updatedTime;
                jobj.put(ProductRecord.FIELD_UPDATED_TIME.getName(), updatedTime);
            }
            if(this.note != null) {
                String note = this.note;
                jobj.put(ProductRecord.FIELD_NOTE.getName(), note);
            }
            {
                Integer status = this.status;
                jobj.put(ProductRecord.FIELD_STATUS.getName(), status);
            }
            if(this.token != null) {
                String token = this.token;
                jobj.put(ProductRecord.FIELD_TOKEN.getName(), token);
            }
            {
                Long startTime = this.startTime;
                jobj.put(ProductRecord.FIELD_START_TIME.getName(), startTime);
            }
            {
                Long endTime = this.endTime;
                jobj.put(ProductRecord.FIELD_END_TIME.getName(), endTime);
            }
            if(this.tagLine != null) {
                String tagLine = this.tagLine;
                jobj.put(ProductRecord.FIELD_TAG_LINE.getName(), tagLine);
            }
            if(this.tagA != null) {
                String tagA = this.tagA;
                jobj.put(ProductRecord.FIELD_TAG_A.getName(), tagA);
            }
            if(this.tagB != null) {
                String tagB = this.tagB;
                jobj.put(ProductRecord.FIELD_TAG_B.getName(), tagB);
            }
            if(this.tagC != null) {
                String tagC = this.tagC;
                jobj.put(ProductRecord.FIELD_TAG_C.getName(), tagC);
            }
            if(this.tagD != null) {
                String tagD = this.tagD;
                jobj.put(ProductRecord.FIELD_TAG_D.getName(), tagD);
            }
            if(this.tagE != null) {
                String tagE = this.tagE;
                jobj.put(ProductRecord.FIELD_TAG_E.getName(), tagE);
            }
            {
                Integer pageCount = this.pageCount;
                jobj.put(ProductRecord.FIELD_PAGE_COUNT.getName(), pageCount);
            }
            if(this.title != null) {
                String title = this.title;
                jobj.put(ProductRecord.FIELD_TITLE.getName(), title);
            }
            if(this.author != null) {
                String author = this.author;
                jobj.put(ProductRecord.FIELD_AUTHOR.getName(), author);
            }
            if(this.publisher != null) {
                String publisher = this.publisher;
                jobj.put(ProductRecord.FIELD_PUBLISHER.getName(), publisher);
            }
            if(this.isbn != null) {
                String isbn = this.isbn;
                jobj.put(ProductRecord.FIELD_ISBN.getName(), isbn);
            }
            {
                Integer width = this.width;
                jobj.put(ProductRecord.FIELD_WIDTH.getName(), width);
            }
            {
                Integer height = this.height;
                jobj.put(ProductRecord.FIELD_HEIGHT.getName(), height);
            }
            if(this.coverUrl != null) {
                String coverUrl = this.coverUrl;
                jobj.put(ProductRecord.FIELD_COVER_URL.getName(), coverUrl);
            }
            if(this.thumbUrl != null) {
                String thumbUrl = this.thumbUrl;
                jobj.put(ProductRecord.FIELD_THUMB_URL.getName(), thumbUrl);
            }
            if(this.sourceUrl != null) {
                String sourceUrl = this.sourceUrl;
                jobj.put(ProductRecord.FIELD_SOURCE_URL.getName(), sourceUrl);
            }
            if(this.language != null) {
                String language = this.language;
                jobj.put(ProductRecord.FIELD_LANGUAGE.getName(), language);
            }
            if(this.format != null) {
                String format = this.format;
                jobj.put(ProductRecord.FIELD_FORMAT.getName(), format);
            }
            if(this.category != null) {
                String category = this.category;
                jobj.put(ProductRecord.FIELD_CATEGORY.getName(), category);
            }
            if(this.sessionToken != null) {
                String sessionToken = this.sessionToken;
                jobj.put(ProductRecord.FIELD_SESSION_TOKEN.getName(), sessionToken);
            }
            if(this.userId != null) {
                String userId = this.userId;
                jobj.put(ProductRecord.FIELD_USER_ID.getName(), userId);
            }
            if(this.deviceId != null) {
                String deviceId = this.deviceId;
                jobj.put(ProductRecord.FIELD_DEVICE_ID.getName(), deviceId);
            }
            if(this.regionCode != null) {
                String regionCode = this.regionCode;
                jobj.put(ProductRecord.FIELD_REGION_CODE.getName(), regionCode);
            }
            if(this.locale != null) {
                String locale = this.locale;
                jobj.put(ProductRecord.FIELD_LOCALE.getName(), locale);
            }
            {
                // org.json rejects non-finite doubles on put, so a NaN or infinite latitude
                // surfaces as a SerializationException, and the keys added so far stay in jobj.
                Double latitude = this.latitude;
                jobj.put(ProductRecord.FIELD_LATITUDE.getName(), latitude);
            }
            {
                Double longitude = this.longitude;
                jobj.put(ProductRecord.FIELD_LONGITUDE.getName(), longitude);
            }
            if(this.accessKey != null) {
                String accessKey = this.accessKey;
                jobj.put(ProductRecord.FIELD_ACCESS_KEY.getName(), accessKey);
            }
            {
                Integer sortOrder = this.sortOrder;
                jobj.put(ProductRecord.FIELD_SORT_ORDER.getName(), sortOrder);
            }
            if(this.description != null) {
                String description = this.description;
                jobj.put(ProductRecord.FIELD_DESCRIPTION.getName(), description);
            }
            {
                Integer level = this.level;
                jobj.put(ProductRecord.FIELD_LEVEL.getName(), level);
            }
            {
                Integer mode = this.mode;
                jobj.put(ProductRecord.FIELD_MODE.getName(), mode);
            }
            {
                Integer priority = this.priority;
                jobj.put(ProductRecord.FIELD_PRIORITY.getName(), priority);
            }
            {
                Integer weight = this.weight;
                jobj.put(ProductRecord.FIELD_WEIGHT.getName(), weight);
            }
            {
                Integer count = this.count;
                jobj.put(ProductRecord.FIELD_COUNT.getName(), count);
            }
            {
                Integer limit = this.limit;
                jobj.put(ProductRecord.FIELD_LIMIT.getName(), limit);
            }
            {
                Integer offset = this.offset;
                jobj.put(ProductRecord.FIELD_OFFSET.getName(), offset);
            }
            {
                Integer score = this.score;
                jobj.put(ProductRecord.FIELD_SCORE.getName(), score);
            }
            if(this.regionName != null) {
                String regionName = this.regionName;
                jobj.put(ProductRecord.FIELD_REGION_NAME.getName(), regionName);
            }
            if(this.zoneName != null) {
                String zoneName = this.zoneName;
                jobj.put(ProductRecord.FIELD_ZONE_NAME.getName(), zoneName);
            }
            if(this.summary != null) {
                String summary = this.summary;
                jobj.put(ProductRecord.FIELD_SUMMARY.getName(), summary);
            }
            // Revision is the only numeric field gated here; after fromJson on JSON without its
            // key and with no earlier marker, it stays out of the output.
            if(this.isFlag10Set()) {
                Integer revision = this.revision;
                jobj.put(ProductRecord.FIELD_REVISION.getName(), revision);
            }
            if(this.createdAt != null) {
                String createdAt = this.createdAt;
                jobj.put(ProductRecord.FIELD_CREATED_AT.getName(), createdAt);
            }
            {
                Integer quota = this.quota;
                jobj.put(ProductRecord.FIELD_QUOTA.getName(), quota);
            }
        } catch(Exception e) {
            // The cause is preserved; keys put before the failure remain in the caller's jobj.
            throw new SerializationException(e);
        }
    }

    /**
     * Emits the record as one struct: writeStructBegin, then for each field a writeFieldBegin with
     * its descriptor, the value and writeFieldEnd, and finally writeFieldStop and writeStructEnd.
     * Fields go out in ascending id order, from 1 to 100. Null strings are left out, revision
     * appears only when flags[10] is set, and every other numeric field is always written, so a
     * fresh record writes 22 numeric fields and no strings. Exceptions are not wrapped here.
     */
    @Override
    public void write(ProtocolStream out) throws SerializationException
    {
        reset();
        out.writeStructBegin(ProductRecord.emptyStruct);
        // Each optional field is written as a complete begin, value and end triple or not at all,
        // so the stream never holds a field header without its value.
        if(this.recordId != null) {
            out.writeFieldBegin(ProductRecord.FIELD_RECORD_ID);
            String recordId = this.recordId;
            out.writeString(recordId);
            out.writeFieldEnd();
        }
        if(this.parentId != null) {
            out.writeFieldBegin(ProductRecord.FIELD_PARENT_ID);
            String parentId = this.parentId;
            out.writeString(parentId);
            out.writeFieldEnd();
        }
        if(this.slug != null) {
            out.writeFieldBegin(ProductRecord.FIELD_SLUG);
            String slug = this.slug;
            out.writeString(slug);
            out.writeFieldEnd();
        }
        // Numeric fields bypass their flags: rating goes out as I32 even if setRating was never
        // called.
        out.writeFieldBegin(ProductRecord.FIELD_RATING);
        int rating = this.rating;
        out.writeI32(rating);
        out.writeFieldEnd();
        if(this.displayName != null) {
            out.writeFieldBegin(ProductRecord.FIELD_DISPLAY_NAME);
            String displayName = this.displayName;
            out.writeString(displayName);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_VERSION);
        int version = this.version;
        out.writeI32(version);
        out.writeFieldEnd();
        if(this.email != null) {
            out.writeFieldBegin(ProductRecord.FIELD_EMAIL);
            String email = this.email;
            out.writeString(email);
            out.writeFieldEnd();
        }
        // Time fields use writeI64, matching type 10 in their descriptors; read() checks for that
        // same type before calling readI64.
        out.writeFieldBegin(ProductRecord.FIELD_CREATED_TIME);
        long createdTime = this.createdTime;
        out.writeI64(createdTime);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_UPDATED_TIME);
        long updatedTime = this.updatedTime;
        out.writeI64(updatedTime);
        out.writeFieldEnd();
        if(this.note != null) {
            out.writeFieldBegin(ProductRecord.FIELD_NOTE);
            String note = this.note;
            out.writeString(note);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_STATUS);
        int status = this.status;
        out.writeI32(status);
        out.writeFieldEnd();
        if(this.token != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TOKEN);
            String token = this.token;
            out.writeString(token);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_START_TIME);
        long startTime = this.startTime;
        out.writeI64(startTime);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_END_TIME);
        long endTime = this.endTime;
        out.writeI64(endTime);
        out.writeFieldEnd();
        // Ids 20 to 25 are the tag line and the five tag strings, each written only when non-null.
        if(this.tagLine != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_LINE);
            String tagLine = this.tagLine;
            out.writeString(tagLine);
            out.writeFieldEnd();
        }
        if(this.tagA != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_A);
            String tagA = this.tagA;
            out.writeString(tagA);
            out.writeFieldEnd();
        }
        if(this.tagB != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_B);
            String tagB = this.tagB;
            out.writeString(tagB);
            out.writeFieldEnd();
        }
        if(this.tagC != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_C);
            String tagC = this.tagC;
            out.writeString(tagC);
            out.writeFieldEnd();
        }
        if(this.tagD != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_D);
            String tagD = this.tagD;
            out.writeString(tagD);
            out.writeFieldEnd();
        }
        if(this.tagE != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TAG_E);
            String tagE = this.tagE;
            out.writeString(tagE);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_PAGE_COUNT);
        int pageCount = this.pageCount;
        out.writeI32(pageCount);
        out.writeFieldEnd();
        if(this.title != null) {
            out.writeFieldBegin(ProductRecord.FIELD_TITLE);
            String title = this.title;
            out.writeString(title);
            out.writeFieldEnd();
        }
        if(this.author != null) {
            out.writeFieldBegin(ProductRecord.FIELD_AUTHOR);
            String author = this.author;
            out.writeString(author);
            out.writeFieldEnd();
        }
        if(this.publisher != null) {
            out.writeFieldBegin(ProductRecord.FIELD_PUBLISHER);
            String publisher = this.publisher;
            out.writeString(publisher);
            out.writeFieldEnd();
        }
        if(this.isbn != null) {
            out.writeFieldBegin(ProductRecord.FIELD_ISBN);
            String isbn = this.isbn;
            out.writeString(isbn);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_WIDTH);
        int width = this.width;
        out.writeI32(width);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_HEIGHT);
        int height = this.height;
        out.writeI32(height);
        out.writeFieldEnd();
        if(this.coverUrl != null) {
            out.writeFieldBegin(ProductRecord.FIELD_COVER_URL);
            String coverUrl = this.coverUrl;
            out.writeString(coverUrl);
            out.writeFieldEnd();
        }
        if(this.thumbUrl != null) {
            out.writeFieldBegin(ProductRecord.FIELD_THUMB_URL);
            String thumbUrl = this.thumbUrl;
            out.writeString(thumbUrl);
            out.writeFieldEnd();
        }
        if(this.sourceUrl != null) {
            out.writeFieldBegin(ProductRecord.FIELD_SOURCE_URL);
            String sourceUrl = this.sourceUrl;
            out.writeString(sourceUrl);
            out.writeFieldEnd();
        }
        if(this.language != null) {
            out.writeFieldBegin(ProductRecord.FIELD_LANGUAGE);
            String language = this.language;
            out.writeString(language);
            out.writeFieldEnd();
        }
        if(this.format != null) {
            out.writeFieldBegin(ProductRecord.FIELD_FORMAT);
            String format = this.format;
            out.writeString(format);
            out.writeFieldEnd();
        }
        if(this.category != null) {
            out.writeFieldBegin(ProductRecord.FIELD_CATEGORY);
            String category = this.category;
            out.writeString(category);
            out.writeFieldEnd();
        }
        if(this.sessionToken != null) {
            out.writeFieldBegin(ProductRecord.FIELD_SESSION_TOKEN);
            String sessionToken = this.sessionToken;
            out.writeString(sessionToken);
            out.writeFieldEnd();
        }
        if(this.userId != null) {
            out.writeFieldBegin(ProductRecord.FIELD_USER_ID);
            String userId = this.userId;
            out.writeString(userId);
            out.writeFieldEnd();
        }
        if(this.deviceId != null) {
            out.writeFieldBegin(ProductRecord.FIELD_DEVICE_ID);
            String deviceId = this.deviceId;
            out.writeString(deviceId);
            out.writeFieldEnd();
        }
        if(this.regionCode != null) {
            out.writeFieldBegin(ProductRecord.FIELD_REGION_CODE);
            String regionCode = this.regionCode;
            out.writeString(regionCode);
            out.writeFieldEnd();
        }
        if(this.locale != null) {
            out.writeFieldBegin(ProductRecord.FIELD_LOCALE);
            String locale = this.locale;
            out.writeString(locale);
            out.writeFieldEnd();
        }
        // writeDouble for the two type-4 fields; they are written even when flags[11] and
        // flags[12] are clear.
        out.writeFieldBegin(ProductRecord.FIELD_LATITUDE);
        double latitude = this.latitude;
        out.writeDouble(latitude);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_LONGITUDE);
        double longitude = this.longitude;
        out.writeDouble(longitude);
        out.writeFieldEnd();
        if(this.accessKey != null) {
            out.writeFieldBegin(ProductRecord.FIELD_ACCESS_KEY);
            String accessKey = this.accessKey;
            out.writeString(accessKey);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_SORT_ORDER);
        int sortOrder = this.sortOrder;
        out.writeI32(sortOrder);
        out.writeFieldEnd();
        if(this.description != null) {
            out.writeFieldBegin(ProductRecord.FIELD_DESCRIPTION);
            String description = this.description;
            out.writeString(description);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(ProductRecord.FIELD_LEVEL);
        int level = this.level;
        out.writeI32(level);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_MODE);
        int mode = this.mode;
        out.writeI32(mode);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_PRIORITY);
        int priority = this.priority;
        out.writeI32(priority);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_WEIGHT);
        int weight = this.weight;
        out.writeI32(weight);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_COUNT);
        int count = this.count;
        out.writeI32(count);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_LIMIT);
        int limit = this.limit;
        out.writeI32(limit);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_OFFSET);
        int offset = this.offset;
        out.writeI32(offset);
        out.writeFieldEnd();
        out.writeFieldBegin(ProductRecord.FIELD_SCORE);
        int score = this.score;
        out.writeI32(score);
        out.writeFieldEnd();
        if(this.regionName != null) {
            out.writeFieldBegin(ProductRecord.FIELD_REGION_NAME);
            String regionName = this.regionName;
            out.writeString(regionName);
            out.writeFieldEnd();
        }
        if(this.zoneName != null) {
            out.writeFieldBegin(ProductRecord.FIELD_ZONE_NAME);
            String zoneName = this.zoneName;
            out.writeString(zoneName);
            out.writeFieldEnd();
        }
        if(this.summary != null) {
            out.writeFieldBegin(ProductRecord.FIELD_SUMMARY);
            String summary = this.summary;
            out.writeString(summary);
            out.writeFieldEnd();
        }
        // After setRevision(3), this block writes id 91 as I32 3; after a following
        // setFlag10(false), id 91 is absent while revision still holds 3.
        if(this.isFlag10Set()) {
            out.writeFieldBegin(ProductRecord.FIELD_REVISION);
            int revision = this.revision;
            out.writeI32(revision);
            out.writeFieldEnd();
        }
        if(this.createdAt != null) {
            out.writeFieldBegin(ProductRecord.FIELD_CREATED_AT);
            String createdAt = this.createdAt;
            out.writeString(createdAt);
            out.writeFieldEnd();
        }
        // Always written, even with flags[22] clear, and always the last field before the stop
        // marker.
        out.writeFieldBegin(ProductRecord.FIELD_QUOTA);
        int quota = this.quota;
        out.writeI32(quota);
        out.writeFieldEnd();
        // The stop marker is what ends read()'s loop, because readFieldBegin on it yields type 0;
        // without it, read() would keep reading past the struct, since type 0 is its only exit.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    /**
     * Reads one struct by looping over field headers until one has type 0, dispatching on the
     * field id and storing a value only when its type byte matches the one that field expects. A
     * known id with the wrong type, and any id without a case, have their value handed to
     * ProtocolUtil.skip. Like fromJson, it assigns only the fields that arrive; fields and flags
     * missing from the stream keep their earlier values, and exceptions are not wrapped.
     */
    @Override
    public void read(ProtocolStream in) throws SerializationException
    {
        in.readStructBegin();
        // Type 0 is the only way out of the loop. There is no cap on the number of fields, and a
        // repeated id overwrites the value read earlier.
        while(true) {
            // Only the returned descriptor's type and id are used below; its name plays no part in
            // reading.
            FieldDescriptor field = in.readFieldBegin();
            // The type byte comes from the incoming header, not from this class's descriptors,
            // which is why each case re-checks it.
            byte type = field.type;
            if(type == 0) {
                break;
            }
            // Ids with no case here, such as 11 or 34, fall to default and are skipped.
            switch(field.id) {
                case 1:
                if(type == 11) {
                    String recordId = in.readString();
                    this.recordId = recordId;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 2:
                if(type == 11) {
                    String parentId = in.readString();
                    this.parentId = parentId;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 3:
                if(type == 11) {
                    String slug = in.readString();
                    this.slug = slug;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Id 4 arriving with type 8 is read as I32 into rating and marks flags[0]; id 4
                // arriving with type 11 is skipped, leaving both rating and flags[0] as they were.
                case 4:
                if(type == 8) {
                    int rating = in.readI32();
                    this.rating = rating;
                    setFlag0(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 5:
                if(type == 11) {
                    String displayName = in.readString();
                    this.displayName = displayName;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 6:
                if(type == 8) {
                    int version = in.readI32();
                    this.version = version;
                    setFlag1(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 7:
                if(type == 11) {
                    String email = in.readString();
                    this.email = email;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Time fields accept only type 10 and are read with readI64, mirroring writeI64 in
                // write().
                case 8:
                if(type == 10) {
                    long createdTime = in.readI64();
                    this.createdTime = createdTime;
                    setFlag2(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 9:
                if(type == 10) {
                    long updatedTime = in.readI64();
                    this.updatedTime = updatedTime;
                    setFlag3(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 10:
                if(type == 11) {
                    String note = in.readString();
                    this.note = note;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Case labels follow field ids, so status sits under 12 even though it uses
                // flags[4].
                case 12:
                if(type == 8) {
                    int status = in.readI32();
                    this.status = status;
                    setFlag4(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 13:
                if(type == 11) {
                    String token = in.readString();
                    this.token = token;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 14:
                if(type == 10) {
                    long startTime = in.readI64();
                    this.startTime = startTime;
                    setFlag5(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 15:
                if(type == 10) {
                    long endTime = in.readI64();
                    this.endTime = endTime;
                    setFlag6(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 20:
                if(type == 11) {
                    String tagLine = in.readString();
                    this.tagLine = tagLine;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 21:
                if(type == 11) {
                    String tagA = in.readString();
                    this.tagA = tagA;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 22:
                if(type == 11) {
                    String tagB = in.readString();
                    this.tagB = tagB;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 23:
                if(type == 11) {
                    String tagC = in.readString();
                    this.tagC = tagC;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 24:
                if(type == 11) {
                    String tagD = in.readString();
                    this.tagD = tagD;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 25:
                if(type == 11) {
                    String tagE = in.readString();
                    this.tagE = tagE;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 26:
                if(type == 8) {
                    int pageCount = in.readI32();
                    this.pageCount = pageCount;
                    setFlag7(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 27:
                if(type == 11) {
                    String title = in.readString();
                    this.title = title;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 28:
                if(type == 11) {
                    String author = in.readString();
                    this.author = author;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 29:
                if(type == 11) {
                    String publisher = in.readString();
                    this.publisher = publisher;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 30:
                if(type == 11) {
                    String isbn = in.readString();
                    this.isbn = isbn;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 31:
                if(type == 8) {
                    int width = in.readI32();
                    this.width = width;
                    setFlag8(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 32:
                if(type == 8) {
                    int height = in.readI32();
                    this.height = height;
                    setFlag9(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 33:
                if(type == 11) {
                    String coverUrl = in.readString();
                    this.coverUrl = coverUrl;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 35:
                if(type == 11) {
                    String thumbUrl = in.readString();
                    this.thumbUrl = thumbUrl;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 36:
                if(type == 11) {
                    String sourceUrl = in.readString();
                    this.sourceUrl = sourceUrl;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 37:
                if(type == 11) {
                    String language = in.readString();
                    this.language = language;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 38:
                if(type == 11) {
                    String format = in.readString();
                    this.format = format;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 39:
                if(type == 11) {
                    String category = in.readString();
                    this.category = category;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 40:
                if(type == 11) {
                    String sessionToken = in.readString();
                    this.sessionToken = sessionToken;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 41:
                if(type == 11) {
                    String userId = in.readString();
                    this.userId = userId;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 42:
                if(type == 11) {
                    String deviceId = in.readString();
                    this.deviceId = deviceId;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 43:
                if(type == 11) {
                    String regionCode = in.readString();
                    this.regionCode = regionCode;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 44:
                if(type == 11) {
                    String locale = in.readString();
                    this.locale = locale;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // The two doubles accept only type 4; an I32 or I64 under id 45 is skipped rather
                // than converted.
                case 45:
                if(type == 4) {
                    double latitude = in.readDouble();
                    this.latitude = latitude;
                    setFlag11(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 46:
                if(type == 4) {
                    double longitude = in.readDouble();
                    this.longitude = longitude;
                    setFlag12(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 47:
                if(type == 11) {
                    String accessKey = in.readString();
                    this.accessKey = accessKey;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 60:
                if(type == 8) {
                    int sortOrder = in.readI32();
                    this.sortOrder = sortOrder;
                    setFlag13(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 61:
                if(type == 11) {
                    String description = in.readString();
                    this.description = description;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 62:
                if(type == 8) {
                    int level = in.readI32();
                    this.level = level;
                    setFlag14(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 63:
                if(type == 8) {
                    int mode = in.readI32();
                    this.mode = mode;
                    setFlag15(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 64:
                if(type == 8) {
                    int priority = in.readI32();
                    this.priority = priority;
                    setFlag16(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 65:
                if(type == 8) {
                    int weight = in.readI32();
                    this.weight = weight;
                    setFlag17(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 66:
                if(type == 8) {
                    int count = in.readI32();
                    this.count = count;
                    setFlag18(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 67:
                if(type == 8) {
                    int limit = in.readI32();
                    this.limit = limit;
                    setFlag19(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 68:
                if(type == 8) {
                    int offset = in.readI32();
                    this.offset = offset;
                    setFlag20(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 80:
                if(type == 8) {
                    int score = in.readI32();
                    this.score = score;
                    setFlag21(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 81:
                if(type == 11) {
                    String regionName = in.readString();
                    this.regionName = regionName;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 82:
                if(type == 11) {
                    String zoneName = in.readString();
                    this.zoneName = zoneName;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 90:
                if(type == 11) {
                    String summary = in.readString();
                    this.summary = summary;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Reading revision is what sets flags[10], so a record read from a stream that
                // carried id 91 will write it back out; one read from a stream without it keeps
                // whatever flag it had.
                case 91:
                if(type == 8) {
                    int revision = in.readI32();
                    this.revision = revision;
                    setFlag10(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                case 92:
                if(type == 11) {
                    String createdAt = in.readString();
                    this.createdAt = createdAt;
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Quota's case sets flags[22]; like every other case, it stores nothing on a type
                // mismatch.
                case 100:
                if(type == 8) {
                    int quota = in.readI32();
                    this.quota = quota;
                    setFlag22(true);
                } else {
                    ProtocolUtil.skip(in, type);
                }
                break;
                // Unknown ids are skipped by type rather than rejected, so a stream carrying extra
                // fields still reads.
                default:
                ProtocolUtil.skip(in, type);
            }
            // Closes every field, whether it was stored, skipped for a wrong type or unknown.
            in.readFieldEnd();
        }
        // Reached only after a type-0 header ends the loop.
        in.readStructEnd();
        // Here reset() runs after reading, while the other three serialization methods call it
        // first.
        reset();
    }

    /**
     * Compares what Json.toJson produces for each record, using equals, rather than comparing
     * field by field, so the result depends on that helper's output; a null argument returns false
     * without calling it.
     */
    public boolean isSameAs(ProductRecord other) {
        return other != null && Json.toJson(this).equals(Json.toJson(other));
    }
}
