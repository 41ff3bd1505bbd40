/*
 * Holds one record of 59 tagged fields and converts it to and from two encodings: a field-tagged
 * binary stream (ProtocolStream) and a JSON object. The conversion runs through the JsonCodec
 * methods readFrom, writeTo, fromJson and toJson. Each FieldTag constant gives a wire id and type
 * code, and its key() supplies the JSON member name; all four codec methods walk the same fields.
 * The items list holds nested Profile records, which go through Profile's own codec methods.
 * String and list fields count as present when non-null, while primitives carry a flag in
 * presenceBits, but only the score flag changes what is written or compared. The decoders assign
 * only the fields found in the input, so decoding into a reused instance does not by itself clear
 * fields that the input omits.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is optional on input: neither decoder demands any id or key, so a struct holding
 * only the stop marker, or an empty JSON object, decodes without error.
 */
public class BookRecord implements JsonCodec {

    /**
     * Shared by every writeTo call as the struct name argument; readFrom never consults a name and
     * matches fields by id alone.
     */
    private static final StructName EMPTY_NAME = new StructName("");

    /**
     * Each tag supplies a wire type code and a field id, and key() gives its JSON member name.
     * readFrom switches on the id and then demands this same type code, so changing either one
     * here without changing the matching case in readFrom makes the reader skip the field.
     * Timestamp, id 1, is the lowest id and goes out first.
     */
    public static final FieldTag TIMESTAMP = new FieldTag("CD8BA5176A7F3ABA01660CA752E66DA4", (byte) 10, (short) 1, FieldMeta.defaults());
    public static final FieldTag TITLE = new FieldTag("7FBB3F8596BFAC3C1F91FCC8024A1ED3", (byte) 11, (short) 101, FieldMeta.defaults());
    public static final FieldTag AUTHOR = new FieldTag("07EB7B466CDD23AEE85D730A33B557EF", (byte) 11, (short) 102, FieldMeta.defaults());
    public static final FieldTag PUBLISHER = new FieldTag("B75A6859FB51B532E242D70A505AAA66", (byte) 11, (short) 103, FieldMeta.defaults());
    /**
     * Type 8 marks a 32-bit int on the wire; pages and the other int tags are written by writeTo
     * whether or not the value was ever set.
     */
    public static final FieldTag PAGES = new FieldTag("BAB1C270E163DC5E8B789AAE391193DF", (byte) 8, (short) 104, FieldMeta.defaults());
    public static final FieldTag LANGUAGE = new FieldTag("09BC7DA72BA5179C33E776B2D53FF1A2", (byte) 11, (short) 105, FieldMeta.defaults());
    public static final FieldTag EDITION = new FieldTag("9AC56AAFCA33F1EF96CF4134985E91D0", (byte) 8, (short) 106, FieldMeta.defaults());
    public static final FieldTag FORMAT = new FieldTag("F26EA3DCCB095139B69C641AAC6835ED", (byte) 11, (short) 107, FieldMeta.defaults());
    public static final FieldTag CREATED_AT = new FieldTag("DA626DA1D7B51BAEDA9C48AB5F6D116F", (byte) 10, (short) 108, FieldMeta.defaults());
    public static final FieldTag UPDATED_AT = new FieldTag("3AD7C3D52B8EE149693BDFF927B9200E", (byte) 10, (short) 109, FieldMeta.defaults());
    public static final FieldTag SUMMARY = new FieldTag("75AA84C5B00F38DACC56C02ED505953A", (byte) 11, (short) 110, FieldMeta.defaults());
    /**
     * The ids run 101 to 110 and then jump to 112. No tag in this class uses 111, so a stream
     * carrying field 111 lands in readFrom's default branch and is skipped.
     */
    public static final FieldTag RATING = new FieldTag("B19E849F39C4C3DFD37B0158179A96D0", (byte) 8, (short) 112, FieldMeta.defaults());
    public static final FieldTag URL = new FieldTag("52B50DA20FB8448CE75563CD118A0E86C35C985DCE6B20400B24E3C4F726070F", (byte) 11,
            (short) 113, FieldMeta.defaults());
    public static final FieldTag FILE_SIZE = new FieldTag("152CE3C8EAB6E2194CA6E60D7AAF7E74", (byte) 10, (short) 114, FieldMeta.defaults());
    public static final FieldTag LAST_ACCESSED = new FieldTag("F3D1686E031EF2FCF8F12A77CAEC4E51", (byte) 10, (short) 115, FieldMeta.defaults());
    public static final FieldTag COVER_URL = new FieldTag("C12EE283A27FEA2BF605DC22EBDDF243", (byte) 11, (short) 120, FieldMeta.defaults());
    public static final FieldTag THUMBNAIL_URL = new FieldTag("E37BECF880C00EFC99326BFB0ED1E69D", (byte) 11, (short) 121, FieldMeta.defaults());
    public static final FieldTag PATH = new FieldTag("A35E373CE71A8A6A0E164880E9CE159D", (byte) 11, (short) 122, FieldMeta.defaults());
    public static final FieldTag STORAGE_KEY = new FieldTag("233F6BF0EC859232689218B5B876ABF2", (byte) 11, (short) 123, FieldMeta.defaults());
    public static final FieldTag OWNER = new FieldTag("719C97A30040D0DD9BC6828B156FCC16", (byte) 11, (short) 124, FieldMeta.defaults());
    public static final FieldTag CATEGORY = new FieldTag("9D0E55590092C25D4FEC7997439236F8", (byte) 11, (short) 125, FieldMeta.defaults());
    public static final FieldTag PRIORITY = new FieldTag("21152E496A3C59C5B048E1B2E1E71200", (byte) 8, (short) 126, FieldMeta.defaults());
    public static final FieldTag REGION = new FieldTag("31E2D304597308BE9BE17BA50C60EFAD", (byte) 11, (short) 127, FieldMeta.defaults());
    public static final FieldTag LOCALE = new FieldTag("BDBAB88C3BA173787F51A1C17D524515", (byte) 11, (short) 128, FieldMeta.defaults());
    public static final FieldTag ZONE = new FieldTag("39B69DA690BAF72BA3DAA14F20705469", (byte) 11, (short) 129, FieldMeta.defaults());
    public static final FieldTag TAG = new FieldTag("4596443A7A2720AD58C95AFC16548CC7", (byte) 11, (short) 130, FieldMeta.defaults());
    public static final FieldTag WIDTH = new FieldTag("FF27AF816F582E9BB54662663422A130", (byte) 8, (short) 131, FieldMeta.defaults());
    public static final FieldTag HEIGHT = new FieldTag("777847E35ADD013782F71D637A4BC78F", (byte) 8, (short) 132, FieldMeta.defaults());
    public static final FieldTag COLOR = new FieldTag("E897E41E170BC39D2C1B0A6B87C2A3D0", (byte) 11, (short) 133, FieldMeta.defaults());
    /**
     * No tag uses id 134, so after COLOR's 133 the next id is 135, and a field 134 in a stream is
     * skipped by readFrom.
     */
    public static final FieldTag STYLE = new FieldTag("3EEC9998D37615C77EE0459CB29D25E2", (byte) 11, (short) 135, FieldMeta.defaults());
    public static final FieldTag FONT = new FieldTag("903C6C0C31C87928AA90AE788445857E", (byte) 11, (short) 136, FieldMeta.defaults());
    public static final FieldTag THEME = new FieldTag("FB15CA6D3F0AD7A883C4440694918248", (byte) 11, (short) 137, FieldMeta.defaults());
    public static final FieldTag GENRE = new FieldTag("02FD283FBBC6EE6C00060130CE77B24E", (byte) 11, (short) 138, FieldMeta.defaults());
    public static final FieldTag SERIES = new FieldTag("8E730CF2AC6DFD61162B11F5BBB12E9C", (byte) 11, (short) 139, FieldMeta.defaults());
    /**
     * NOTE, SCORE and REMARK are declared among the 130s but carry ids 190 to 192. writeTo places
     * them by id, after FOOTER's 182 and before VERSION's 200.
     */
    public static final FieldTag NOTE = new FieldTag("156883135C27647F7DE20868802A0B1F", (byte) 11, (short) 190, FieldMeta.defaults());
    public static final FieldTag SCORE = new FieldTag("61A609D1451C387D65DB664014699C19", (byte) 8, (short) 191, FieldMeta.defaults());
    public static final FieldTag REMARK = new FieldTag("0B0C2659B6DD773ED5C7104D93646381", (byte) 11, (short) 192, FieldMeta.defaults());
    /**
     * ICON_URL through CAPTION take ids 140 to 147. In the written order they sit between SERIES
     * (139) and LEVEL (160), not in this declaration order.
     */
    public static final FieldTag ICON_URL = new FieldTag("516FC256251BC50466A8121848B0C1E3", (byte) 11, (short) 140, FieldMeta.defaults());
    public static final FieldTag SOURCE_URL = new FieldTag("4AB36423207B86CC82FD7182360FA85E", (byte) 11, (short) 141, FieldMeta.defaults());
    public static final FieldTag MIRROR_URL = new FieldTag("ED89CB084FACE255C06D0BB0B413D3D8", (byte) 11, (short) 142, FieldMeta.defaults());
    public static final FieldTag REVISION = new FieldTag("F3801B4FDEF8387D1CC47B1BB3438DF4", (byte) 11, (short) 143, FieldMeta.defaults());
    public static final FieldTag ORIGIN = new FieldTag("F4EFEDC3584125E97A205CEE1BDFB5E6", (byte) 11, (short) 144, FieldMeta.defaults());
    /**
     * Type 4 marks a double. WEIGHT and SCALE are the only double fields and are handled with
     * readDouble, writeDouble and optDouble.
     */
    public static final FieldTag WEIGHT = new FieldTag("107B4DED82F6FEE296E5478390C4C7C2", (byte) 4, (short) 145, FieldMeta.defaults());
    public static final FieldTag SCALE = new FieldTag("9C8CD5F2ABB328AFAA4B3C91E4B13622", (byte) 4, (short) 146, FieldMeta.defaults());
    public static final FieldTag CAPTION = new FieldTag("D635A118C14BC90ECAED794184B3F877", (byte) 11, (short) 147, FieldMeta.defaults());
    public static final FieldTag LEVEL = new FieldTag("5AD4C7383B98A6648280FFCC56A05E66", (byte) 8, (short) 160, FieldMeta.defaults());
    public static final FieldTag LABEL = new FieldTag("E59573F2E80F8A1FB3B7706C2285D571", (byte) 11, (short) 161, FieldMeta.defaults());
    public static final FieldTag DEPTH = new FieldTag("F61B8A800BDDCADC3F078BB32C706283", (byte) 8, (short) 162, FieldMeta.defaults());
    public static final FieldTag COUNT = new FieldTag("23237DB714A566E44B3BAA66BB9D150F", (byte) 8, (short) 163, FieldMeta.defaults());
    public static final FieldTag SORT_ORDER = new FieldTag("269687273B8DD4BEF65E87FC4BB9C28C", (byte) 8, (short) 164, FieldMeta.defaults());
    public static final FieldTag OFFSET = new FieldTag("4AEC23095D5E1087137A614992382967", (byte) 8, (short) 165, FieldMeta.defaults());
    public static final FieldTag LIMIT = new FieldTag("86ECFF84221EE04512E020E26FBC38E7", (byte) 8, (short) 166, FieldMeta.defaults());
    public static final FieldTag STEP = new FieldTag("011FB6D9148BA1C45188D808E78096FF", (byte) 8, (short) 167, FieldMeta.defaults());
    public static final FieldTag SLOT = new FieldTag("F5412C157A71E408CFEA4508A44D151A", (byte) 8, (short) 168, FieldMeta.defaults());
    public static final FieldTag GROUP = new FieldTag("56529B384650FEB3017354BD32447D04", (byte) 8, (short) 180, FieldMeta.defaults());
    public static final FieldTag HEADER = new FieldTag("550AA4285FB16F2B7E6535C6F14DDBC7", (byte) 11, (short) 181, FieldMeta.defaults());
    public static final FieldTag FOOTER = new FieldTag("292742CD7ECCBFA615B8BF3DBFE91341", (byte) 11, (short) 182, FieldMeta.defaults());
    public static final FieldTag VERSION = new FieldTag("46D5FF174430583C6879F739AC4459D1", (byte) 8, (short) 200, FieldMeta.defaults());
    /**
     * ITEMS uses id 21 and list type 15 and is the one field holding nested records, each a
     * Profile. writeTo emits it right after TIMESTAMP because 21 sorts between 1 and 101.
     */
    public static final FieldTag ITEMS = new FieldTag("8060B0F1EB49399900824E3A57CBCC86", (byte) 15, (short) 21, FieldMeta.defaults());

    /**
     * String fields such as this one use null for absence: writeTo and toJson omit them, their has
     * method returns false, and isSameAs treats two nulls as equal. An empty string still counts
     * as present.
     */
    private String storageKey;

    private String owner;

    private String category;

    /**
     * Primitive field with wire id 126. Its flag lives at presenceBits[8] and is raised by
     * setPriority and by both decoders, but writeTo and toJson emit the value even when that flag
     * is false.
     */
    private int priority;

    private String region;

    private String locale;

    private String zone;

    private String tag;

    /**
     * Width (slot 9) and height (slot 10) are written as a pair of i32 fields, ids 131 and 132, on
     * every writeTo.
     */
    private int width;

    private int height;

    private String color;

    private String style;

    private String font;

    private String theme;

    private String genre;

    private String series;

    private String note;

    /**
     * The only primitive whose output depends on its flag. presenceBits[11] must be true, through
     * setScore, markScoreSet or a decoded field 191, for writeTo and toJson to include it.
     */
    private int score;

    private String remark;

    private String iconUrl;

    private String sourceUrl;

    private String mirrorUrl;

    private String revision;

    private String origin;

    /**
     * Weight and scale are doubles held in slots 12 and 13. isSameAs compares them with ==, so a
     * NaN in either makes a record unequal even to a copy of itself.
     */
    private double weight;

    private double scale;

    /**
     * Timestamp is written first and unconditionally; it is 0 on a fresh record, and its flag is
     * slot 0.
     */
    private long timestamp;

    private String title;

    private String author;

    private String publisher;

    private int pages;

    private String language;

    private int edition;

    private String format;

    /**
     * createdAt (slot 3) and updatedAt (slot 4) are both always written as i64, ids 108 and 109.
     */
    private long createdAt;

    private long updatedAt;

    private String summary;

    private int rating;

    private String url;

    /**
     * fileSize (slot 6) and lastAccessed (slot 7, flagged by markAccessedSet) go out as i64 ids
     * 114 and 115.
     */
    private long fileSize;

    private long lastAccessed;

    private String coverUrl;

    private String thumbnailUrl;

    private String path;

    private String caption;

    /**
     * Level through group are int fields occupying presence slots 14 to 22 in declaration order;
     * label, a string, sits between level and depth.
     */
    private int level;

    private String label;

    private int depth;

    private int count;

    private int sortOrder;

    private int offset;

    private int limit;

    private int step;

    private int slot;

    private int group;

    private String header;

    private String footer;

    /**
     * Version, id 200, is the last field writeTo emits before the stop marker, and its flag takes
     * the last slot, 23.
     */
    private int version;

    /**
     * Raw Vector whose elements must all be Profile, because writeTo and toJson cast each element.
     * Any other type throws ClassCastException partway through a write, after earlier fields have
     * already gone out. Null means no list; an empty Vector is still written as a zero-length
     * list.
     */
    private Vector items;

    /**
     * One flag per primitive field, indexed 0 to 23 in the order of the mark methods below.
     * hasScore reads slot 11, which decides whether score is written and compared.
     */
    private boolean[] presenceBits;

    /**
     * Starts with all 24 flags false, every string and items null, and every number 0. A fresh
     * record therefore has hasScore false, and a write emits only the 23 unconditional primitives.
     */
    public BookRecord() {
        presenceBits = new boolean[24];
    }

    /**
     * As in each string has method, the test is only for null, so setIconUrl(null) makes this
     * false again.
     */
    public boolean hasIconUrl() {
        return iconUrl != null;
    }

    public boolean hasSourceUrl() {
        return sourceUrl != null;
    }

    public boolean hasMirrorUrl() {
        return mirrorUrl != null;
    }

    public boolean hasRevision() {
        return revision != null;
    }

    public boolean hasOrigin() {
        return origin != null;
    }

    public boolean hasCaption() {
        return caption != null;
    }

    public boolean hasLabel() {
        return label != null;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public boolean hasFooter() {
        return footer != null;
    }

    /**
     * True for any non-null Vector, including an empty one, so setItems(new Vector()) makes
     * writeTo emit field 21 with a zero-element list header.
     */
    public boolean hasItems() {
        return items != null;
    }

    /**
     * Primitive setters store the value and raise its flag. No setter lowers a flag; only the
     * matching mark method called with false does that.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        markTimestampSet(true);
    }

    /**
     * String setters keep no flag. Passing null removes the field from both encodings and from the
     * comparison in isSameAs.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPages(int pages) {
        this.pages = pages;
        markPagesSet(true);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEdition(int edition) {
        this.edition = edition;
        markEditionSet(true);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        markCreatedAtSet(true);
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        markUpdatedAtSet(true);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setRating(int rating) {
        this.rating = rating;
        markRatingSet(true);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        markFileSizeSet(true);
    }

    public void setLastAccessed(long lastAccessed) {
        this.lastAccessed = lastAccessed;
        // Pairs lastAccessed with slot 7 through markAccessedSet, whose name differs from the
        // field's.
        markAccessedSet(true);
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        markPrioritySet(true);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWidth(int width) {
        this.width = width;
        markWidthSet(true);
    }

    public void setHeight(int height) {
        this.height = height;
        markHeightSet(true);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Setting score, even to 0, turns hasScore true, so writeTo then emits field 191 and toJson
     * adds its key. For example, setScore(0) turns an omitted score into an explicit 0 on the
     * wire.
     */
    public void setScore(int score) {
        this.score = score;
        markScoreSet(true);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setMirrorUrl(String mirrorUrl) {
        this.mirrorUrl = mirrorUrl;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Any double is accepted, including NaN or infinity. A non-finite weight later makes toJson
     * fail, because org.json refuses such numbers and the error is rethrown as
     * SerializationException.
     */
    public void setWeight(double weight) {
        this.weight = weight;
        markWeightSet(true);
    }

    public void setScale(double scale) {
        this.scale = scale;
        markScaleSet(true);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLevel(int level) {
        this.level = level;
        markLevelSet(true);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDepth(int depth) {
        this.depth = depth;
        markDepthSet(true);
    }

    public void setCount(int count) {
        this.count = count;
        markCountSet(true);
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        markSortOrderSet(true);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        markOffsetSet(true);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        markLimitSet(true);
    }

    public void setStep(int step) {
        this.step = step;
        markStepSet(true);
    }

    public void setSlot(int slot) {
        this.slot = slot;
        markSlotSet(true);
    }

    public void setGroup(int group) {
        this.group = group;
        markGroupSet(true);
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setVersion(int version) {
        this.version = version;
        markVersionSet(true);
    }

    /**
     * Stores the caller's Vector itself, so elements the caller adds afterwards appear in the next
     * writeTo, toJson and isSameAs.
     */
    public void setItems(Vector items) {
        this.items = items;
    }

    public void reset() {
    }

    /**
     * Decodes one struct from iprot. After readStructBegin it loops over field headers and
     * dispatches on the field id. It reads the value only when the header's type code matches the
     * tag's; otherwise it hands the field to ProtocolUtil.skipField so the stream stays aligned.
     * Fields may arrive in any order, and a duplicated id overwrites the earlier value; for items,
     * it replaces the whole Vector.
     */
    @Override
    public void readFrom(ProtocolStream iprot) throws SerializationException {
        // The struct delimiters bracket the field loop, just as writeStructBegin and
        // writeStructEnd do in writeTo.
        iprot.readStructBegin();
        while (true) {
            // Each pass consumes one field header. Its type and id drive the checks below, and
            // readFieldEnd closes it at the bottom of the loop.
            FieldTag field = iprot.readFieldBegin();
            // wire types: 0 stop, 4 double, 8 i32, 10 i64, 11 string, 15 list
            if (field.type == 0) {
                // A type 0 header is the stop marker written by writeFieldStop, so no id is
                // examined and the loop ends.
                break;
            }
            // Ids not listed here fall to default and are skipped, so a stream with extra fields
            // still decodes.
            switch (field.id) {
                case (short) 1:
                    // The type guard handles a field whose id matches but whose encoding differs.
                    // For example, a field 1 sent as type 8 is skipped rather than read with
                    // readLong, and timestamp keeps its previous value with its flag unchanged.
                    if (field.type == 10) {
                        this.timestamp = iprot.readLong();
                        markTimestampSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 21:
                    // Items are accepted only as type 15; any other encoding under id 21 is
                    // skipped, and the old list stays.
                    if (field.type == 15) {
                        // This local ListHeader shadows the HEADER field tag inside this block
                        // only. Its size sets both the Vector capacity and how many Profile
                        // structs are read.
                        ListHeader HEADER = iprot.readListBegin();
                        // Replaces any earlier list rather than appending to it. A negative size
                        // makes the Vector constructor throw IllegalArgumentException before any
                        // element is read.
                        this.items = new Vector(HEADER.size);
                        for (int _iter = 0; _iter < HEADER.size; _iter++) {
                            // A fresh Profile per element, filled by its own readFrom from the
                            // same stream, so the elements' bytes are consumed in sequence; a size
                            // of 3 reads three Profile structs back to back.
                            Profile _elem = new Profile();
                            _elem.readFrom(iprot);
                            items.addElement(_elem);
                        }
                        // Closes the list before the shared readFieldEnd below closes the field.
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 101:
                    if (field.type == 11) {
                        // String cases store the decoded value without setting any flag, since
                        // presence for strings is just non-null.
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 102:
                    if (field.type == 11) {
                        this.author = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 103:
                    if (field.type == 11) {
                        this.publisher = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 104:
                    if (field.type == 8) {
                        // Int and long cases mirror their setters by raising the flag after
                        // reading; here, pages sets slot 1.
                        this.pages = iprot.readInt();
                        markPagesSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 105:
                    if (field.type == 11) {
                        this.language = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 106:
                    if (field.type == 8) {
                        this.edition = iprot.readInt();
                        markEditionSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 107:
                    if (field.type == 11) {
                        this.format = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 108:
                    if (field.type == 10) {
                        this.createdAt = iprot.readLong();
                        markCreatedAtSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 109:
                    if (field.type == 10) {
                        this.updatedAt = iprot.readLong();
                        markUpdatedAtSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 110:
                    if (field.type == 11) {
                        this.summary = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 112:
                    if (field.type == 8) {
                        this.rating = iprot.readInt();
                        markRatingSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 113:
                    if (field.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 114:
                    if (field.type == 10) {
                        this.fileSize = iprot.readLong();
                        markFileSizeSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 115:
                    if (field.type == 10) {
                        this.lastAccessed = iprot.readLong();
                        // lastAccessed decodes into slot 7 through markAccessedSet.
                        markAccessedSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 120:
                    if (field.type == 11) {
                        this.coverUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 121:
                    if (field.type == 11) {
                        this.thumbnailUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 122:
                    if (field.type == 11) {
                        this.path = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 123:
                    if (field.type == 11) {
                        this.storageKey = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 124:
                    if (field.type == 11) {
                        this.owner = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 125:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 126:
                    if (field.type == 8) {
                        this.priority = iprot.readInt();
                        markPrioritySet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 127:
                    if (field.type == 11) {
                        this.region = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 128:
                    if (field.type == 11) {
                        this.locale = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 129:
                    if (field.type == 11) {
                        this.zone = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 130:
                    if (field.type == 11) {
                        this.tag = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 131:
                    if (field.type == 8) {
                        this.width = iprot.readInt();
                        markWidthSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 132:
                    if (field.type == 8) {
                        this.height = iprot.readInt();
                        markHeightSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 133:
                    if (field.type == 11) {
                        this.color = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 135:
                    if (field.type == 11) {
                        this.style = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 136:
                    if (field.type == 11) {
                        this.font = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 137:
                    if (field.type == 11) {
                        this.theme = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 138:
                    if (field.type == 11) {
                        this.genre = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 139:
                    if (field.type == 11) {
                        this.series = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 140:
                    if (field.type == 11) {
                        this.iconUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 141:
                    if (field.type == 11) {
                        this.sourceUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 142:
                    if (field.type == 11) {
                        this.mirrorUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 143:
                    if (field.type == 11) {
                        this.revision = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 144:
                    if (field.type == 11) {
                        this.origin = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 145:
                    if (field.type == 4) {
                        // Doubles are read only under type 4; weight then raises slot 12.
                        this.weight = iprot.readDouble();
                        markWeightSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 146:
                    if (field.type == 4) {
                        this.scale = iprot.readDouble();
                        markScaleSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 147:
                    if (field.type == 11) {
                        this.caption = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 160:
                    if (field.type == 8) {
                        this.level = iprot.readInt();
                        markLevelSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 161:
                    if (field.type == 11) {
                        this.label = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 162:
                    if (field.type == 8) {
                        this.depth = iprot.readInt();
                        markDepthSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 163:
                    if (field.type == 8) {
                        this.count = iprot.readInt();
                        markCountSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 164:
                    if (field.type == 8) {
                        this.sortOrder = iprot.readInt();
                        markSortOrderSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 165:
                    if (field.type == 8) {
                        this.offset = iprot.readInt();
                        markOffsetSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 166:
                    if (field.type == 8) {
                        this.limit = iprot.readInt();
                        markLimitSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 167:
                    if (field.type == 8) {
                        this.step = iprot.readInt();
                        markStepSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 168:
                    if (field.type == 8) {
                        this.slot = iprot.readInt();
                        markSlotSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 180:
                    if (field.type == 8) {
                        this.group = iprot.readInt();
                        markGroupSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 181:
                    if (field.type == 11) {
                        this.header = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 182:
                    if (field.type == 11) {
                        this.footer = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 190:
                    if (field.type == 11) {
                        this.note = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 191:
                    if (field.type == 8) {
                        // Decoding field 191 is the only wire path that turns hasScore on. A
                        // stream without it leaves the flag as it was, which is false on a fresh
                        // record, and the next writeTo then omits score.
                        this.score = iprot.readInt();
                        markScoreSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 192:
                    if (field.type == 11) {
                        this.remark = iprot.readString();
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                case (short) 200:
                    if (field.type == 8) {
                        this.version = iprot.readInt();
                        markVersionSet(true);
                    } else {
                        ProtocolUtil.skipField(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are consumed according to their type, which keeps the reader
                    // positioned at the next field header.
                    ProtocolUtil.skipField(iprot, field.type);
            }
            // Runs for every non-stop field, whether read or skipped, which keeps the header and
            // end calls balanced.
            iprot.readFieldEnd();
        }
        // Closes the struct opened by readStructBegin once the stop header has been seen.
        iprot.readStructEnd();
        reset();
    }

    /**
     * Encodes the record as one struct in ascending field-id order: 1, 21, then 101 through 200.
     * Every primitive except score is written unconditionally, so unset ints, longs and doubles go
     * out as 0 or 0.0. Strings and items are written only when non-null, and score only when
     * hasScore is true. A fresh record yields 23 fields followed by the stop marker.
     */
    @Override
    public void writeTo(ProtocolStream oprot) throws SerializationException {
        reset();
        // Opens the struct that writeStructEnd closes after the stop marker.
        oprot.writeStructBegin(EMPTY_NAME);
        // Each field is bracketed by writeFieldBegin with its tag and by writeFieldEnd; the tag
        // supplies the id and type that readFrom checks.
        oprot.writeFieldBegin(TIMESTAMP);
        oprot.writeLong(this.timestamp);
        oprot.writeFieldEnd();
        // A null list is omitted entirely, whereas an empty Vector produces a field holding a
        // zero-length list.
        if (items != null) {
            oprot.writeFieldBegin(ITEMS);
            // element type 12: struct
            oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
            // The count given to writeListBegin is taken before this loop, so the Vector must not
            // change while it is being written; elements go out in Vector order.
            Enumeration elements = items.elements();
            while (elements.hasMoreElements()) {
                // The cast requires every element to be a Profile, and each one writes its own
                // nested struct onto oprot.
                Profile profile = (Profile) elements.nextElement();
                profile.writeTo(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // Null strings produce no field, so readFrom on the receiving side leaves that field at
        // whatever the receiving instance already held.
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.author != null) {
            oprot.writeFieldBegin(AUTHOR);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if (this.publisher != null) {
            oprot.writeFieldBegin(PUBLISHER);
            oprot.writeString(this.publisher);
            oprot.writeFieldEnd();
        }
        // Pages is emitted even if never set, as 0 on a fresh record. The receiver then marks its
        // slot 1, so flags after a round trip can differ from the sender's.
        oprot.writeFieldBegin(PAGES);
        oprot.writeInt(this.pages);
        oprot.writeFieldEnd();
        if (this.language != null) {
            oprot.writeFieldBegin(LANGUAGE);
            oprot.writeString(this.language);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(EDITION);
        oprot.writeInt(this.edition);
        oprot.writeFieldEnd();
        if (this.format != null) {
            oprot.writeFieldBegin(FORMAT);
            oprot.writeString(this.format);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CREATED_AT);
        oprot.writeLong(this.createdAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPDATED_AT);
        oprot.writeLong(this.updatedAt);
        oprot.writeFieldEnd();
        if (this.summary != null) {
            oprot.writeFieldBegin(SUMMARY);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RATING);
        oprot.writeInt(this.rating);
        oprot.writeFieldEnd();
        if (this.url != null) {
            oprot.writeFieldBegin(URL);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        // fileSize and lastAccessed are longs and, like timestamp, go out under type 10 whatever
        // their flags say.
        oprot.writeFieldBegin(FILE_SIZE);
        oprot.writeLong(this.fileSize);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LAST_ACCESSED);
        oprot.writeLong(this.lastAccessed);
        oprot.writeFieldEnd();
        if (this.coverUrl != null) {
            oprot.writeFieldBegin(COVER_URL);
            oprot.writeString(this.coverUrl);
            oprot.writeFieldEnd();
        }
        if (this.thumbnailUrl != null) {
            oprot.writeFieldBegin(THUMBNAIL_URL);
            oprot.writeString(this.thumbnailUrl);
            oprot.writeFieldEnd();
        }
        if (this.path != null) {
            oprot.writeFieldBegin(PATH);
            oprot.writeString(this.path);
            oprot.writeFieldEnd();
        }
        if (this.storageKey != null) {
            oprot.writeFieldBegin(STORAGE_KEY);
            oprot.writeString(this.storageKey);
            oprot.writeFieldEnd();
        }
        if (this.owner != null) {
            oprot.writeFieldBegin(OWNER);
            oprot.writeString(this.owner);
            oprot.writeFieldEnd();
        }
        if (this.category != null) {
            oprot.writeFieldBegin(CATEGORY);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        // Priority, id 126, is written between the category and region strings so that ids stay
        // ascending.
        oprot.writeFieldBegin(PRIORITY);
        oprot.writeInt(this.priority);
        oprot.writeFieldEnd();
        if (this.region != null) {
            oprot.writeFieldBegin(REGION);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        if (this.locale != null) {
            oprot.writeFieldBegin(LOCALE);
            oprot.writeString(this.locale);
            oprot.writeFieldEnd();
        }
        if (this.zone != null) {
            oprot.writeFieldBegin(ZONE);
            oprot.writeString(this.zone);
            oprot.writeFieldEnd();
        }
        if (this.tag != null) {
            oprot.writeFieldBegin(TAG);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }
        // Width and height appear even on a fresh record, as two zeros.
        oprot.writeFieldBegin(WIDTH);
        oprot.writeInt(this.width);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(HEIGHT);
        oprot.writeInt(this.height);
        oprot.writeFieldEnd();
        if (this.color != null) {
            oprot.writeFieldBegin(COLOR);
            oprot.writeString(this.color);
            oprot.writeFieldEnd();
        }
        if (this.style != null) {
            oprot.writeFieldBegin(STYLE);
            oprot.writeString(this.style);
            oprot.writeFieldEnd();
        }
        if (this.font != null) {
            oprot.writeFieldBegin(FONT);
            oprot.writeString(this.font);
            oprot.writeFieldEnd();
        }
        if (this.theme != null) {
            oprot.writeFieldBegin(THEME);
            oprot.writeString(this.theme);
            oprot.writeFieldEnd();
        }
        if (this.genre != null) {
            oprot.writeFieldBegin(GENRE);
            oprot.writeString(this.genre);
            oprot.writeFieldEnd();
        }
        if (this.series != null) {
            oprot.writeFieldBegin(SERIES);
            oprot.writeString(this.series);
            oprot.writeFieldEnd();
        }
        if (this.iconUrl != null) {
            oprot.writeFieldBegin(ICON_URL);
            oprot.writeString(this.iconUrl);
            oprot.writeFieldEnd();
        }
        if (this.sourceUrl != null) {
            oprot.writeFieldBegin(SOURCE_URL);
            oprot.writeString(this.sourceUrl);
            oprot.writeFieldEnd();
        }
        if (this.mirrorUrl != null) {
            oprot.writeFieldBegin(MIRROR_URL);
            oprot.writeString(this.mirrorUrl);
            oprot.writeFieldEnd();
        }
        if (this.revision != null) {
            oprot.writeFieldBegin(REVISION);
            oprot.writeString(this.revision);
            oprot.writeFieldEnd();
        }
        if (this.origin != null) {
            oprot.writeFieldBegin(ORIGIN);
            oprot.writeString(this.origin);
            oprot.writeFieldEnd();
        }
        // Doubles are written with writeDouble under type 4, matching readFrom's guard for ids 145
        // and 146.
        oprot.writeFieldBegin(WEIGHT);
        oprot.writeDouble(this.weight);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SCALE);
        oprot.writeDouble(this.scale);
        oprot.writeFieldEnd();
        if (this.caption != null) {
            oprot.writeFieldBegin(CAPTION);
            oprot.writeString(this.caption);
            oprot.writeFieldEnd();
        }
        // Level through group, ids 160 to 180, are all written unconditionally; label is the only
        // field in that range gated on null.
        oprot.writeFieldBegin(LEVEL);
        oprot.writeInt(this.level);
        oprot.writeFieldEnd();
        if (this.label != null) {
            oprot.writeFieldBegin(LABEL);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(DEPTH);
        oprot.writeInt(this.depth);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(COUNT);
        oprot.writeInt(this.count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SORT_ORDER);
        oprot.writeInt(this.sortOrder);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(OFFSET);
        oprot.writeInt(this.offset);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LIMIT);
        oprot.writeInt(this.limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(STEP);
        oprot.writeInt(this.step);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SLOT);
        oprot.writeInt(this.slot);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(GROUP);
        oprot.writeInt(this.group);
        oprot.writeFieldEnd();
        if (this.header != null) {
            oprot.writeFieldBegin(HEADER);
            oprot.writeString(this.header);
            oprot.writeFieldEnd();
        }
        if (this.footer != null) {
            oprot.writeFieldBegin(FOOTER);
            oprot.writeString(this.footer);
            oprot.writeFieldEnd();
        }
        if (this.note != null) {
            oprot.writeFieldBegin(NOTE);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        // Score is the only primitive gated by its flag. After markScoreSet(false) it is left out
        // even though score still holds a value.
        if (hasScore()) {
            oprot.writeFieldBegin(SCORE);
            oprot.writeInt(this.score);
            oprot.writeFieldEnd();
        }
        if (this.remark != null) {
            oprot.writeFieldBegin(REMARK);
            oprot.writeString(this.remark);
            oprot.writeFieldEnd();
        }
        // Version, id 200, is the highest id and is always written last.
        oprot.writeFieldBegin(VERSION);
        oprot.writeInt(this.version);
        oprot.writeFieldEnd();
        // readFrom's type 0 check waits for this stop marker; without it a reader would go on
        // treating the following bytes as field headers.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Fills fields from a JSONObject whose member names come from each tag's key(). A member is
     * read only when json.has reports it, so absent members leave their fields untouched. Present
     * members are read with org.json's opt getters, which return a default (0, or NaN for doubles)
     * instead of throwing when the value is not a number. Any exception inside is wrapped in
     * SerializationException, and fields assigned before the failure keep their new values.
     */
    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        reset();
        try {
            // Presence is decided by has, not by the value, so an explicit JSON 0 still raises the
            // timestamp flag.
            if (json.has(TIMESTAMP.key())) {
                this.timestamp = json.optLong(TIMESTAMP.key());
                markTimestampSet(true);
            }
            // When the items member exists, the previous list is replaced by a new Vector sized to
            // the array, so an empty array yields an empty, non-null list.
            if (json.has(ITEMS.key())) {
                // optJSONArray returns null when the member is not an array; the length call below
                // then throws NullPointerException, which the catch turns into
                // SerializationException.
                JSONArray _list = json.optJSONArray(ITEMS.key());
                this.items = new Vector(_list.length());
                for (int _i = 0; _i < _list.length(); _i++) {
                    Profile _elem = new Profile();
                    // optJSONObject returns null for an entry that is not an object, and that null
                    // is passed to Profile.fromJson as it is.
                    JSONObject _json = _list.optJSONObject(_i);
                    _elem.fromJson(_json);
                    items.addElement(_elem);
                }
            }
            if (json.has(TITLE.key())) {
                // String members are read with optString, so a number such as 42 stored under this
                // key is kept as its text form, "42".
                this.title = json.optString(TITLE.key());
            }
            if (json.has(AUTHOR.key())) {
                this.author = json.optString(AUTHOR.key());
            }
            if (json.has(PUBLISHER.key())) {
                this.publisher = json.optString(PUBLISHER.key());
            }
            if (json.has(PAGES.key())) {
                // Int members raise their flag as soon as the key exists, whatever optInt returns;
                // a non-numeric value leaves pages at 0 with slot 1 set.
                this.pages = json.optInt(PAGES.key());
                markPagesSet(true);
            }
            if (json.has(LANGUAGE.key())) {
                this.language = json.optString(LANGUAGE.key());
            }
            if (json.has(EDITION.key())) {
                this.edition = json.optInt(EDITION.key());
                markEditionSet(true);
            }
            if (json.has(FORMAT.key())) {
                this.format = json.optString(FORMAT.key());
            }
            if (json.has(CREATED_AT.key())) {
                this.createdAt = json.optLong(CREATED_AT.key());
                markCreatedAtSet(true);
            }
            if (json.has(UPDATED_AT.key())) {
                this.updatedAt = json.optLong(UPDATED_AT.key());
                markUpdatedAtSet(true);
            }
            if (json.has(SUMMARY.key())) {
                this.summary = json.optString(SUMMARY.key());
            }
            if (json.has(RATING.key())) {
                this.rating = json.optInt(RATING.key());
                markRatingSet(true);
            }
            if (json.has(URL.key())) {
                this.url = json.optString(URL.key());
            }
            if (json.has(FILE_SIZE.key())) {
                this.fileSize = json.optLong(FILE_SIZE.key());
                markFileSizeSet(true);
            }
            if (json.has(LAST_ACCESSED.key())) {
                this.lastAccessed = json.optLong(LAST_ACCESSED.key());
                markAccessedSet(true);
            }
            if (json.has(COVER_URL.key())) {
                this.coverUrl = json.optString(COVER_URL.key());
            }
            if (json.has(THUMBNAIL_URL.key())) {
                this.thumbnailUrl = json.optString(THUMBNAIL_URL.key());
            }
            if (json.has(PATH.key())) {
                this.path = json.optString(PATH.key());
            }
            if (json.has(STORAGE_KEY.key())) {
                this.storageKey = json.optString(STORAGE_KEY.key());
            }
            if (json.has(OWNER.key())) {
                this.owner = json.optString(OWNER.key());
            }
            if (json.has(CATEGORY.key())) {
                this.category = json.optString(CATEGORY.key());
            }
            if (json.has(PRIORITY.key())) {
                this.priority = json.optInt(PRIORITY.key());
                markPrioritySet(true);
            }
            if (json.has(REGION.key())) {
                this.region = json.optString(REGION.key());
            }
            if (json.has(LOCALE.key())) {
                this.locale = json.optString(LOCALE.key());
            }
            if (json.has(ZONE.key())) {
                this.zone = json.optString(ZONE.key());
            }
            if (json.has(TAG.key())) {
                this.tag = json.optString(TAG.key());
            }
            if (json.has(WIDTH.key())) {
                this.width = json.optInt(WIDTH.key());
                markWidthSet(true);
            }
            if (json.has(HEIGHT.key())) {
                this.height = json.optInt(HEIGHT.key());
                markHeightSet(true);
            }
            if (json.has(COLOR.key())) {
                this.color = json.optString(COLOR.key());
            }
            if (json.has(STYLE.key())) {
                this.style = json.optString(STYLE.key());
            }
            if (json.has(FONT.key())) {
                this.font = json.optString(FONT.key());
            }
            if (json.has(THEME.key())) {
                this.theme = json.optString(THEME.key());
            }
            if (json.has(GENRE.key())) {
                this.genre = json.optString(GENRE.key());
            }
            if (json.has(SERIES.key())) {
                this.series = json.optString(SERIES.key());
            }
            if (json.has(ICON_URL.key())) {
                this.iconUrl = json.optString(ICON_URL.key());
            }
            if (json.has(SOURCE_URL.key())) {
                this.sourceUrl = json.optString(SOURCE_URL.key());
            }
            if (json.has(MIRROR_URL.key())) {
                this.mirrorUrl = json.optString(MIRROR_URL.key());
            }
            if (json.has(REVISION.key())) {
                this.revision = json.optString(REVISION.key());
            }
            if (json.has(ORIGIN.key())) {
                this.origin = json.optString(ORIGIN.key());
            }
            if (json.has(WEIGHT.key())) {
                // optDouble falls back to NaN for a non-numeric member. A NaN weight then makes
                // isSameAs report inequality and makes toJson throw.
                this.weight = json.optDouble(WEIGHT.key());
                markWeightSet(true);
            }
            if (json.has(SCALE.key())) {
                this.scale = json.optDouble(SCALE.key());
                markScaleSet(true);
            }
            if (json.has(CAPTION.key())) {
                this.caption = json.optString(CAPTION.key());
            }
            if (json.has(LEVEL.key())) {
                this.level = json.optInt(LEVEL.key());
                markLevelSet(true);
            }
            if (json.has(LABEL.key())) {
                this.label = json.optString(LABEL.key());
            }
            if (json.has(DEPTH.key())) {
                this.depth = json.optInt(DEPTH.key());
                markDepthSet(true);
            }
            if (json.has(COUNT.key())) {
                this.count = json.optInt(COUNT.key());
                markCountSet(true);
            }
            if (json.has(SORT_ORDER.key())) {
                this.sortOrder = json.optInt(SORT_ORDER.key());
                markSortOrderSet(true);
            }
            if (json.has(OFFSET.key())) {
                this.offset = json.optInt(OFFSET.key());
                markOffsetSet(true);
            }
            if (json.has(LIMIT.key())) {
                this.limit = json.optInt(LIMIT.key());
                markLimitSet(true);
            }
            if (json.has(STEP.key())) {
                this.step = json.optInt(STEP.key());
                markStepSet(true);
            }
            if (json.has(SLOT.key())) {
                this.slot = json.optInt(SLOT.key());
                markSlotSet(true);
            }
            if (json.has(GROUP.key())) {
                this.group = json.optInt(GROUP.key());
                markGroupSet(true);
            }
            if (json.has(HEADER.key())) {
                this.header = json.optString(HEADER.key());
            }
            if (json.has(FOOTER.key())) {
                this.footer = json.optString(FOOTER.key());
            }
            if (json.has(NOTE.key())) {
                this.note = json.optString(NOTE.key());
            }
            // This member is the only way JSON input can turn hasScore on; without it, score keeps
            // its earlier value and flag.
            if (json.has(SCORE.key())) {
                this.score = json.optInt(SCORE.key());
                markScoreSet(true);
            }
            if (json.has(REMARK.key())) {
                this.remark = json.optString(REMARK.key());
            }
            if (json.has(VERSION.key())) {
                this.version = json.optInt(VERSION.key());
                markVersionSet(true);
            }
        } catch (Exception e) {
            // Every failure, checked or not, leaves the method as a SerializationException
            // wrapping the original cause.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes the record into the caller's JSONObject, overwriting members with the same keys and
     * leaving other members in place. It follows writeTo's rules: every primitive except score
     * always appears, boxed into Long, Integer or Double. Strings and items appear only when
     * non-null, and score only when hasScore is true, so a fresh record adds 23 members.
     */
    @Override
    public void toJson(JSONObject json) throws SerializationException {
        reset();
        try {
            // Boxing selects put(String, Object), so the long value is stored as a Long.
            Long _timestamp = this.timestamp;
            json.put(TIMESTAMP.key(), _timestamp);
            // Null items adds no member; otherwise each Profile becomes its own JSONObject inside
            // a new array, in Vector order.
            if (items != null) {
                JSONArray _list = new JSONArray();
                Enumeration elements = this.items.elements();
                while (elements.hasMoreElements()) {
                    Profile profile = (Profile) elements.nextElement();
                    // A new JSONObject per element, filled by Profile.toJson, keeps elements from
                    // sharing members.
                    JSONObject _elem = new JSONObject();
                    profile.toJson(_elem);
                    _list.put(_elem);
                }
                // put replaces any existing value under this key rather than merging with it.
                json.put(ITEMS.key(), _list);
            }
            // Null strings add no member, so a later fromJson on that output leaves the field
            // unchanged instead of setting it to null.
            if (this.title != null) {
                String _title = this.title;
                json.put(TITLE.key(), _title);
            }
            if (this.author != null) {
                String _author = this.author;
                json.put(AUTHOR.key(), _author);
            }
            if (this.publisher != null) {
                String _publisher = this.publisher;
                json.put(PUBLISHER.key(), _publisher);
            }
            // Unset ints still appear, as 0 on a fresh record, matching writeTo.
            Integer _pages = this.pages;
            json.put(PAGES.key(), _pages);
            if (this.language != null) {
                String _language = this.language;
                json.put(LANGUAGE.key(), _language);
            }
            Integer _edition = this.edition;
            json.put(EDITION.key(), _edition);
            if (this.format != null) {
                String _format = this.format;
                json.put(FORMAT.key(), _format);
            }
            Long _createdAt = this.createdAt;
            json.put(CREATED_AT.key(), _createdAt);
            Long _updatedAt = this.updatedAt;
            json.put(UPDATED_AT.key(), _updatedAt);
            if (this.summary != null) {
                String _summary = this.summary;
                json.put(SUMMARY.key(), _summary);
            }
            Integer _rating = this.rating;
            json.put(RATING.key(), _rating);
            if (this.url != null) {
                String _url = this.url;
                json.put(URL.key(), _url);
            }
            Long _fileSize = this.fileSize;
            json.put(FILE_SIZE.key(), _fileSize);
            Long _lastAccessed = this.lastAccessed;
            json.put(LAST_ACCESSED.key(), _lastAccessed);
            if (this.coverUrl != null) {
                String _coverUrl = this.coverUrl;
                json.put(COVER_URL.key(), _coverUrl);
            }
            if (this.thumbnailUrl != null) {
                String _thumbnailUrl = this.thumbnailUrl;
                json.put(THUMBNAIL_URL.key(), _thumbnailUrl);
            }
            if (this.path != null) {
                String _path = this.path;
                json.put(PATH.key(), _path);
            }
            if (this.storageKey != null) {
                String _storageKey = this.storageKey;
                json.put(STORAGE_KEY.key(), _storageKey);
            }
            if (this.owner != null) {
                String _owner = this.owner;
                json.put(OWNER.key(), _owner);
            }
            if (this.category != null) {
                String _category = this.category;
                json.put(CATEGORY.key(), _category);
            }
            Integer _priority = this.priority;
            json.put(PRIORITY.key(), _priority);
            if (this.region != null) {
                String _region = this.region;
                json.put(REGION.key(), _region);
            }
            if (this.locale != null) {
                String _locale = this.locale;
                json.put(LOCALE.key(), _locale);
            }
            if (this.zone != null) {
                String _zone = this.zone;
                json.put(ZONE.key(), _zone);
            }
            if (this.tag != null) {
                String _tag = this.tag;
                json.put(TAG.key(), _tag);
            }
            Integer _width = this.width;
            json.put(WIDTH.key(), _width);
            Integer _height = this.height;
            json.put(HEIGHT.key(), _height);
            if (this.color != null) {
                String _color = this.color;
                json.put(COLOR.key(), _color);
            }
            if (this.style != null) {
                String _style = this.style;
                json.put(STYLE.key(), _style);
            }
            if (this.font != null) {
                String _font = this.font;
                json.put(FONT.key(), _font);
            }
            if (this.theme != null) {
                String _theme = this.theme;
                json.put(THEME.key(), _theme);
            }
            if (this.genre != null) {
                String _genre = this.genre;
                json.put(GENRE.key(), _genre);
            }
            if (this.series != null) {
                String _series = this.series;
                json.put(SERIES.key(), _series);
            }
            if (this.iconUrl != null) {
                String _iconUrl = this.iconUrl;
                json.put(ICON_URL.key(), _iconUrl);
            }
            if (this.sourceUrl != null) {
                String _sourceUrl = this.sourceUrl;
                json.put(SOURCE_URL.key(), _sourceUrl);
            }
            if (this.mirrorUrl != null) {
                String _mirrorUrl = this.mirrorUrl;
                json.put(MIRROR_URL.key(), _mirrorUrl);
            }
            if (this.revision != null) {
                String _revision = this.revision;
                json.put(REVISION.key(), _revision);
            }
            if (this.origin != null) {
                String _origin = this.origin;
                json.put(ORIGIN.key(), _origin);
            }
            // org.json rejects NaN and infinite doubles in put. A non-finite weight or scale
            // therefore throws here and, through the catch, surfaces as SerializationException
            // after earlier members were already added to json.
            Double _weight = this.weight;
            json.put(WEIGHT.key(), _weight);
            Double _scale = this.scale;
            json.put(SCALE.key(), _scale);
            if (this.caption != null) {
                String _caption = this.caption;
                json.put(CAPTION.key(), _caption);
            }
            Integer _level = this.level;
            json.put(LEVEL.key(), _level);
            if (this.label != null) {
                String _label = this.label;
                json.put(LABEL.key(), _label);
            }
            Integer _depth = this.depth;
            json.put(DEPTH.key(), _depth);
            Integer _count = this.count;
            json.put(COUNT.key(), _count);
            Integer _sortOrder = this.sortOrder;
            json.put(SORT_ORDER.key(), _sortOrder);
            Integer _offset = this.offset;
            json.put(OFFSET.key(), _offset);
            Integer _limit = this.limit;
            json.put(LIMIT.key(), _limit);
            Integer _step = this.step;
            json.put(STEP.key(), _step);
            Integer _slot = this.slot;
            json.put(SLOT.key(), _slot);
            Integer _group = this.group;
            json.put(GROUP.key(), _group);
            if (this.header != null) {
                String _header = this.header;
                json.put(HEADER.key(), _header);
            }
            if (this.footer != null) {
                String _footer = this.footer;
                json.put(FOOTER.key(), _footer);
            }
            if (this.note != null) {
                String _note = this.note;
                json.put(NOTE.key(), _note);
            }
            // Score follows its flag exactly as in writeTo.
            if (hasScore()) {
                Integer _score = this.score;
                json.put(SCORE.key(), _score);
            }
            if (this.remark != null) {
                String _remark = this.remark;
                json.put(REMARK.key(), _remark);
            }
            Integer _version = this.version;
            json.put(VERSION.key(), _version);
        } catch (Exception e) {
            // Failures arrive as SerializationException, but json may already hold the members put
            // before the error.
            throw new SerializationException(e);
        }
    }

    /**
     * Defers to isSameAs for any BookRecord, subclasses included, since instanceof accepts them;
     * instanceof also rejects null on its own.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof BookRecord)) {
            return false;
        } else {
            return isSameAs((BookRecord) other);
        }
    }

    /**
     * Compares field by field in a fixed order and returns false at the first difference.
     * Primitives other than score are compared by value alone, ignoring flags, so pages set to 0
     * matches an unset pages. Strings and items must be both null or both equal. Score counts only
     * when both records carry its flag, and two fresh records compare equal.
     */
    public boolean isSameAs(BookRecord that) {
        if (that == null) {
            return false;
        }
        // Holds the latest single-field result. Each block returns it as soon as it is false, so
        // reaching the end means every field matched.
        boolean _cmp = true;
        {
            // Longs compare with ==, so a timestamp explicitly set to 0 is indistinguishable from
            // an unset one.
            _cmp = this.timestamp == that.timestamp;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            // The pattern for nullable fields: both absent matches, both present compares with
            // equals, and one present fails, so a null title never matches an empty string.
            boolean lhs = hasTitle();
            boolean rhs = that.hasTitle();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.title.equals(that.title));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasAuthor();
            boolean rhs = that.hasAuthor();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.author.equals(that.author));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasPublisher();
            boolean rhs = that.hasPublisher();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.publisher.equals(that.publisher));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            // Pages is compared without its slot 1 flag; the same holds for every primitive below
            // except score.
            _cmp = this.pages == that.pages;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasLanguage();
            boolean rhs = that.hasLanguage();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.language.equals(that.language));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.edition == that.edition;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasFormat();
            boolean rhs = that.hasFormat();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.format.equals(that.format));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.createdAt == that.createdAt;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.updatedAt == that.updatedAt;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasSummary();
            boolean rhs = that.hasSummary();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.summary.equals(that.summary));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.rating == that.rating;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasUrl();
            boolean rhs = that.hasUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.url.equals(that.url));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.fileSize == that.fileSize;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.lastAccessed == that.lastAccessed;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasCoverUrl();
            boolean rhs = that.hasCoverUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.coverUrl.equals(that.coverUrl));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasThumbnailUrl();
            boolean rhs = that.hasThumbnailUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.thumbnailUrl.equals(that.thumbnailUrl));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasPath();
            boolean rhs = that.hasPath();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.path.equals(that.path));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasStorageKey();
            boolean rhs = that.hasStorageKey();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.storageKey.equals(that.storageKey));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasOwner();
            boolean rhs = that.hasOwner();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.owner.equals(that.owner));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasCategory();
            boolean rhs = that.hasCategory();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.category.equals(that.category));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.priority == that.priority;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasRegion();
            boolean rhs = that.hasRegion();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.region.equals(that.region));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasLocale();
            boolean rhs = that.hasLocale();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.locale.equals(that.locale));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasZone();
            boolean rhs = that.hasZone();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.zone.equals(that.zone));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasTag();
            boolean rhs = that.hasTag();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.tag.equals(that.tag));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.width == that.width;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.height == that.height;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasColor();
            boolean rhs = that.hasColor();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.color.equals(that.color));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasStyle();
            boolean rhs = that.hasStyle();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.style.equals(that.style));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasFont();
            boolean rhs = that.hasFont();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.font.equals(that.font));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasTheme();
            boolean rhs = that.hasTheme();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.theme.equals(that.theme));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasGenre();
            boolean rhs = that.hasGenre();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.genre.equals(that.genre));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasSeries();
            boolean rhs = that.hasSeries();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.series.equals(that.series));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasNote();
            boolean rhs = that.hasNote();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.note.equals(that.note));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            // Score uses its flag as well as its value. Two records without the flag match
            // whatever their stored scores, and a flagged record never matches an unflagged one;
            // for example, setScore(0) on one side only makes them differ.
            boolean lhs = hasScore();
            boolean rhs = that.hasScore();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.score == that.score);
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasRemark();
            boolean rhs = that.hasRemark();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.remark.equals(that.remark));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasIconUrl();
            boolean rhs = that.hasIconUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.iconUrl.equals(that.iconUrl));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasSourceUrl();
            boolean rhs = that.hasSourceUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.sourceUrl.equals(that.sourceUrl));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasMirrorUrl();
            boolean rhs = that.hasMirrorUrl();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.mirrorUrl.equals(that.mirrorUrl));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasRevision();
            boolean rhs = that.hasRevision();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.revision.equals(that.revision));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasOrigin();
            boolean rhs = that.hasOrigin();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.origin.equals(that.origin));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            // Double == means NaN never equals NaN, while 0.0 and -0.0 count as equal.
            _cmp = this.weight == that.weight;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.scale == that.scale;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasCaption();
            boolean rhs = that.hasCaption();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.caption.equals(that.caption));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.level == that.level;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasLabel();
            boolean rhs = that.hasLabel();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.label.equals(that.label));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.depth == that.depth;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.count == that.count;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.sortOrder == that.sortOrder;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.offset == that.offset;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.limit == that.limit;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.step == that.step;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.slot == that.slot;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.group == that.group;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasHeader();
            boolean rhs = that.hasHeader();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.header.equals(that.header));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            boolean lhs = hasFooter();
            boolean rhs = that.hasFooter();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.footer.equals(that.footer));
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            _cmp = this.version == that.version;
            if (!_cmp) {
                return _cmp;
            }
        }
        {
            // Vector.equals compares sizes and then each pair of elements with Profile.equals, in
            // order, so the same Profiles in a different order do not match.
            boolean lhs = hasItems();
            boolean rhs = that.hasItems();
            _cmp = (!lhs && !rhs) || (lhs && rhs && this.items.equals(that.items));
            if (!_cmp) {
                return _cmp;
            }
        }
        // Reached only when every block above found its field equal.
        return true;
    }

    /**
     * A constant makes any two records that isSameAs calls equal share a hash, whatever fields
     * they set.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Each mark method writes one slot, 0 to 23 in field order. Passing false is the only way to
     * clear a flag once a setter or decoder has raised it.
     */
    public void markTimestampSet(boolean set) {
        presenceBits[0] = set;
    }

    public void markPagesSet(boolean set) {
        presenceBits[1] = set;
    }

    public void markEditionSet(boolean set) {
        presenceBits[2] = set;
    }

    public void markCreatedAtSet(boolean set) {
        presenceBits[3] = set;
    }

    public void markUpdatedAtSet(boolean set) {
        presenceBits[4] = set;
    }

    public void markRatingSet(boolean set) {
        presenceBits[5] = set;
    }

    public void markFileSizeSet(boolean set) {
        presenceBits[6] = set;
    }

    /**
     * Slot 7 belongs to lastAccessed; setLastAccessed and both decoders call this.
     */
    public void markAccessedSet(boolean set) {
        presenceBits[7] = set;
    }

    public void markPrioritySet(boolean set) {
        presenceBits[8] = set;
    }

    public void markWidthSet(boolean set) {
        presenceBits[9] = set;
    }

    public void markHeightSet(boolean set) {
        presenceBits[10] = set;
    }

    /**
     * Slot 11 is read back through hasScore, so calling this with false makes writeTo and toJson
     * drop score again.
     */
    public void markScoreSet(boolean set) {
        presenceBits[11] = set;
    }

    public void markWeightSet(boolean set) {
        presenceBits[12] = set;
    }

    public void markScaleSet(boolean set) {
        presenceBits[13] = set;
    }

    public void markLevelSet(boolean set) {
        presenceBits[14] = set;
    }

    public void markDepthSet(boolean set) {
        presenceBits[15] = set;
    }

    public void markCountSet(boolean set) {
        presenceBits[16] = set;
    }

    public void markSortOrderSet(boolean set) {
        presenceBits[17] = set;
    }

    public void markOffsetSet(boolean set) {
        presenceBits[18] = set;
    }

    public void markLimitSet(boolean set) {
        presenceBits[19] = set;
    }

    public void markStepSet(boolean set) {
        presenceBits[20] = set;
    }

    public void markSlotSet(boolean set) {
        presenceBits[21] = set;
    }

    public void markGroupSet(boolean set) {
        presenceBits[22] = set;
    }

    /**
     * Slot 23 is the last index of the 24-slot array, so adding a primitive field needs a larger
     * array in the constructor.
     */
    public void markVersionSet(boolean set) {
        presenceBits[23] = set;
    }

    /**
     * Used by isSameAs; an empty title still counts as present.
     */
    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public boolean hasPublisher() {
        return publisher != null;
    }

    public boolean hasLanguage() {
        return language != null;
    }

    public boolean hasFormat() {
        return format != null;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public boolean hasThumbnailUrl() {
        return thumbnailUrl != null;
    }

    public boolean hasPath() {
        return path != null;
    }

    public boolean hasStorageKey() {
        return storageKey != null;
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public boolean hasLocale() {
        return locale != null;
    }

    public boolean hasZone() {
        return zone != null;
    }

    public boolean hasTag() {
        return tag != null;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasStyle() {
        return style != null;
    }

    public boolean hasFont() {
        return font != null;
    }

    public boolean hasTheme() {
        return theme != null;
    }

    public boolean hasGenre() {
        return genre != null;
    }

    public boolean hasSeries() {
        return series != null;
    }

    public boolean hasNote() {
        return note != null;
    }

    /**
     * Unlike the string has methods, this reads a flag rather than the value, so a score of 0 can
     * be present and a non-zero score absent.
     */
    public boolean hasScore() {
        return presenceBits[11];
    }

    /**
     * True once setRemark, readFrom field 192 or the REMARK key in fromJson supplies a non-null
     * string.
     */
    public boolean hasRemark() {
        return remark != null;
    }
}
