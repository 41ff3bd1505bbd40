/*
 * Holds one profile record of twenty-five fields and converts it to and from two forms: a tagged
 * field stream through ProtocolStream and a JSONObject keyed by each field's descriptor name. Each
 * field has a static FieldDescriptor that carries its numeric id and type code. The write methods
 * emit fields in ascending id order, and the stream read dispatches on the id and type it finds.
 * String fields count as present when non-null, while the long, int and double fields record
 * presence in a shared boolean array that the setters and both read paths set. isEqualTo applies
 * the string and double presence rules, and equals delegates to it.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * The JsonCodec contract is met by the four read and write overrides below, one reader and one
 * writer for ProtocolStream and one of each for JSONObject.
 */
public class ProfileRecord
        implements JsonCodec {
    
        /**
         * Struct header handed to writeStructBegin at the start of each stream write; the stream
         * read calls readStructBegin without it.
         */
        private static final StructName structDesc = new StructName("");
        /**
         * Each descriptor bundles a wire name, a type code and a field id, here id 1. The type
         * codes are the ones read dispatches on: 11 for strings, 10 for the long, 8 for ints and 4
         * for doubles. write passes the descriptor to writeFieldBegin, and the JSON paths use its
         * getName() as the object key, so changing an id or type here changes both formats.
         */
        public static final FieldDescriptor nameKey = new FieldDescriptor("A242803636D0BB22AE3E0D85CC464293", (byte)11, (short)1, SecureConfig.getInstance());
        public static final FieldDescriptor labelKey = new FieldDescriptor("20145AC33E410FDBA4E8BFFB337ADB38", (byte)11, (short)2, SecureConfig.getInstance());
        public static final FieldDescriptor codeKey = new FieldDescriptor("781FAA045B928AB26F50B2AD7B6267A7", (byte)11, (short)3, SecureConfig.getInstance());
        /**
         * Field id 4 uses type 10, which pairs with readI64 and writeI64 for the long timestamp.
         */
        public static final FieldDescriptor timestampKey = new FieldDescriptor("079C545ABB324D90890A30397451B1E2", (byte)10, (short)4, SecureConfig.getInstance());
        /**
         * Level, and rank at id 7, are ints with type 8; their instance defaults below are 1 and
         * 0, and write emits those defaults if nothing replaced them.
         */
        public static final FieldDescriptor levelKey = new FieldDescriptor("C8B4C5DB9B749DAADB42554F1FC80D4A", (byte)8, (short)5, SecureConfig.getInstance());
        public static final FieldDescriptor descriptionKey = new FieldDescriptor("F2FDF486BDB78D6ECF9878D3569CA161", (byte)11, (short)6, SecureConfig.getInstance());
        public static final FieldDescriptor rankKey = new FieldDescriptor("9BB1BFE7A7C95159B9980510836C4F3D", (byte)8, (short)7, SecureConfig.getInstance());
        /**
         * Ids jump from 7 to 10 here and later from 23 to 30; read has no case for ids in those
         * gaps, so such fields reach its default branch and are skipped.
         */
        public static final FieldDescriptor regionKey = new FieldDescriptor("2BE8F7C7C0228D6ABBD4E073EFBE97FB", (byte)11, (short)10, SecureConfig.getInstance());
        public static final FieldDescriptor zoneKey = new FieldDescriptor("691DE8214458B8639EAE515DD59CB0B3", (byte)11, (short)11, SecureConfig.getInstance());
        public static final FieldDescriptor noteKey = new FieldDescriptor("5DDC0D750A3506D535026D4CCC0AA65B", (byte)11, (short)12, SecureConfig.getInstance());
        public static final FieldDescriptor sourceKey = new FieldDescriptor("94FC941180D3FF5CDB3338A672291E91", (byte)11, (short)13, SecureConfig.getInstance());
        public static final FieldDescriptor targetKey = new FieldDescriptor("718D20E2C30C3AF0A3D38112090C5B39", (byte)11, (short)14, SecureConfig.getInstance());
        public static final FieldDescriptor ownerKey = new FieldDescriptor("2E79A315FE3B8B5DA9B5378768DFAEE1", (byte)11, (short)15, SecureConfig.getInstance());
        public static final FieldDescriptor countKey = new FieldDescriptor("37BF714D1572ECF6828D39C0641E6A72", (byte)8, (short)16, SecureConfig.getInstance());
        public static final FieldDescriptor aliasKey = new FieldDescriptor("045A787282336897B308588EC60337D5", (byte)11, (short)17, SecureConfig.getInstance());
        public static final FieldDescriptor tagKey = new FieldDescriptor("7B30986129A80584EA11823C20BE0958", (byte)11, (short)18, SecureConfig.getInstance());
        public static final FieldDescriptor categoryKey = new FieldDescriptor("AE3654B504FF1807C75B94BB21463972", (byte)11, (short)19, SecureConfig.getInstance());
        public static final FieldDescriptor linkKey = new FieldDescriptor("3095F554CAD28FDAD2A31D05823CE7D9", (byte)11, (short)20, SecureConfig.getInstance());
        public static final FieldDescriptor widthKey = new FieldDescriptor("F62CE2C71F3F2D0F4178AE4882F4E75E", (byte)8, (short)21, SecureConfig.getInstance());
        public static final FieldDescriptor heightKey = new FieldDescriptor("DF4D5C242B0570015443FEEC0D5E6D64", (byte)8, (short)22, SecureConfig.getInstance());
        public static final FieldDescriptor depthKey = new FieldDescriptor("6457BCE891A10FC13365D71AD36C2BED", (byte)8, (short)23, SecureConfig.getInstance());
        /**
         * Ratio and scale are the only doubles, with type 4; unlike the ints, they are written
         * only when their presence flag is set.
         */
        public static final FieldDescriptor ratioKey = new FieldDescriptor("9C4D0FDFB266267499F29A97D69BA048", (byte)4, (short)30, SecureConfig.getInstance());
        public static final FieldDescriptor scaleKey = new FieldDescriptor("D67EBAFB4C6F52E987F3ACB4C744A17B", (byte)4, (short)31, SecureConfig.getInstance());
        public static final FieldDescriptor colorKey = new FieldDescriptor("D8719AA705A1751AB34AF12DBAEF45C3", (byte)11, (short)32, SecureConfig.getInstance());
        public static final FieldDescriptor iconKey = new FieldDescriptor("FDC24AB5ADBB86678A89AFCCDC252395", (byte)11, (short)33, SecureConfig.getInstance());
        /**
         * String fields have no presence flag: null means absent, and each has method for a string
         * is a plain null check.
         */
        private String name;
        private String label;
        private String code;
        private long timestamp;
        private String description;
        private String region;
        private String zone;
        private String note;
        private String source;
        private String target;
        private String owner;
        private int count;
        private String alias;
        private String tag;
        private String category;
        private String link;
        private int width;
        private int height;
        private int depth;
        private double ratio;
        private double scale;
        private String color;
        private String icon;
        /**
         * Presence bits for the non-string fields, indexed 0 timestamp, 1 level, 2 rank, 3 count,
         * 4 width, 5 height, 6 depth, 7 ratio, 8 scale. Only hasRatio and hasScale read this
         * array; the long and int bits are raised by setters and both read paths, but they do not
         * decide what is written or compared.
         */
        private boolean[] presenceFlags = new boolean[9];
        /**
         * Level starts at 1 rather than 0, so a fresh record writes level 1 to both formats even
         * when setLevel was never called.
         */
        private int level = 1;
        private int rank = 0;

        /**
         * String setters store the value without touching presenceFlags; passing null makes hasTag
         * false and drops the tag from both writes.
         */
        public void setTag(String paramString)
        {
            this.tag = paramString;
        }

        /**
         * Presence test used by isEqualTo; an empty string still counts as present, so "" and null
         * compare unequal.
         */
        public boolean hasAlias()
        {
            return this.alias != null;
        }

        public boolean hasLink()
        {
            return this.link != null;
        }

        public void setNote(String paramString)
        {
            this.note = paramString;
        }

        /**
         * Writes flag index 6. setDepth calls this after storing the value, and the stream read
         * does the same when field id 23 arrives as type 8.
         */
        public void setDepthPresent(boolean paramBoolean)
        {
            this.presenceFlags[6] = paramBoolean;
        }

        public boolean hasNote()
        {
            return this.note != null;
        }

        /**
         * Int setters store the value and then raise the matching flag, index 4 here, so callers
         * need no separate setWidthPresent call. A later setWidthPresent(false) clears the bit but
         * keeps the stored width, which write still emits.
         */
        public void setWidth(int paramInt)
        {
            this.width = paramInt;
            setWidthPresent(true);
        }

        public void setDescription(String paramString)
        {
            this.description = paramString;
        }

        /**
         * Flag index 3, raised by setCount and by both read paths for field id 16.
         */
        public void setCountPresent(boolean paramBoolean)
        {
            this.presenceFlags[3] = paramBoolean;
        }

        public boolean hasDescription()
        {
            return this.description != null;
        }

        /**
         * Rejects null and anything that is not a ProfileRecord, then hands the field-by-field
         * comparison to isEqualTo; instances of subclasses pass the instanceof test.
         */
        @Override
        public boolean equals(Object paramObject)
        {
            if ((paramObject == null) || (!(paramObject instanceof ProfileRecord))) {
                return false;
            }
            return isEqualTo((ProfileRecord)paramObject);
        }

        /**
         * Same pattern as setWidth, with flag index 5.
         */
        public void setHeight(int paramInt)
        {
            this.height = paramInt;
            setHeightPresent(true);
        }

        public void setRegion(String paramString)
        {
            this.region = paramString;
        }

        /**
         * Flag index 4; the indices follow field-id order, not the order in which the setters
         * appear in this class.
         */
        public void setWidthPresent(boolean paramBoolean)
        {
            this.presenceFlags[4] = paramBoolean;
        }

        public boolean hasRegion()
        {
            return this.region != null;
        }

        /**
         * Every record returns the same constant, so any two records that isEqualTo accepts share
         * a hash code, as the equals contract requires.
         */
        @Override
        public int hashCode()
        {
            return 0;
        }

        public boolean hasIcon()
        {
            return this.icon != null;
        }

        /**
         * Stores depth and raises flag index 6, the same bit the stream read sets for field id 23.
         */
        public void setDepth(int paramInt)
        {
            this.depth = paramInt;
            setDepthPresent(true);
        }

        public void setZone(String paramString)
        {
            this.zone = paramString;
        }

        /**
         * Flag index 5, raised by setHeight and by both read paths for field id 22.
         */
        public void setHeightPresent(boolean paramBoolean)
        {
            this.presenceFlags[5] = paramBoolean;
        }

        public boolean hasZone()
        {
            return this.zone != null;
        }

        /**
         * Stores count and raises flag index 3; for example, setCount(0) marks count present even
         * though 0 is also its unset value.
         */
        public void setCount(int paramInt)
        {
            this.count = paramInt;
            setCountPresent(true);
        }

        public void setCode(String paramString)
        {
            this.code = paramString;
        }

        /**
         * Flag index 2, raised by setRank and by both read paths for field id 7.
         */
        public void setRankPresent(boolean paramBoolean)
        {
            this.presenceFlags[2] = paramBoolean;
        }

        public boolean hasCode()
        {
            return this.code != null;
        }

        /**
         * Reads flag index 7 instead of testing for null, because a double has no absent value;
         * both writers and isEqualTo decide on ratio through this method.
         */
        public boolean hasRatio()
        {
            return this.presenceFlags[7];
        }

        public boolean hasColor()
        {
            return this.color != null;
        }

        public void setAlias(String paramString)
        {
            this.alias = paramString;
        }

        public boolean hasOwner()
        {
            return this.owner != null;
        }

        /**
         * Replaces the default of 1 and raises flag index 1, so setLevel(1) leaves the value
         * unchanged but marks it present.
         */
        public void setLevel(int paramInt)
        {
            this.level = paramInt;
            setLevelPresent(true);
        }

        /**
         * Raises flag index 0 after storing the value; timestamp has no initializer, so a record
         * whose timestamp was never set holds 0.
         */
        public void setTimestamp(long paramLong)
        {
            this.timestamp = paramLong;
            setTimestampPresent(true);
        }

        /**
         * Decodes fields from the stream into this object until a header of type 0 ends the
         * struct. Each case reads the value only if the wire type equals the expected code. Any
         * other type, and any id without a case, is consumed with ProtocolUtil.skip so the next
         * header is read from the right place. Fields that do not appear in the stream keep their
         * current values.
         */
        @Override
        public void read(ProtocolStream paramProtocol)
                throws SerializationException
        {
            paramProtocol.readStructBegin();
            // One pass per field header; the only exit from this loop is the type-0 check just
            // below.
            for (;;)
            {
                FieldDescriptor localFieldDescriptor = paramProtocol.readFieldBegin();
                // A header of type 0 ends the struct, and its id is not examined.
                if (localFieldDescriptor.type == 0) {
                    break;
                }
                switch (localFieldDescriptor.id)
                {
                    // Example: id 1 with type 11 reads a string into name, while id 1 with type 8
                    // is skipped and name keeps whatever it held before.
                    case 1:
                        if (localFieldDescriptor.type == 11) {
                            this.name = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 2:
                        if (localFieldDescriptor.type == 11) {
                            this.label = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 3:
                        if (localFieldDescriptor.type == 11) {
                            this.code = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    // The long and int cases also raise the presence flag, as the setters do;
                    // string cases need no flag because the non-null value marks presence.
                    case 4:
                        if (localFieldDescriptor.type == 10)
                        {
                            this.timestamp = paramProtocol.readI64();
                            setTimestampPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 5:
                        if (localFieldDescriptor.type == 8)
                        {
                            // Overwrites the default level of 1 with the wire value, so a stream
                            // that omits id 5 leaves level at 1 on a fresh record.
                            this.level = paramProtocol.readI32();
                            setLevelPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 6:
                        if (localFieldDescriptor.type == 11) {
                            this.description = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 7:
                        if (localFieldDescriptor.type == 8)
                        {
                            this.rank = paramProtocol.readI32();
                            setRankPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    // Ids 8 and 9 have no case, so they fall to the default branch and are
                    // skipped.
                    case 10:
                        if (localFieldDescriptor.type == 11) {
                            this.region = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 11:
                        if (localFieldDescriptor.type == 11) {
                            this.zone = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 12:
                        if (localFieldDescriptor.type == 11) {
                            this.note = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 13:
                        if (localFieldDescriptor.type == 11) {
                            this.source = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 14:
                        if (localFieldDescriptor.type == 11) {
                            this.target = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 15:
                        if (localFieldDescriptor.type == 11) {
                            this.owner = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 16:
                        if (localFieldDescriptor.type == 8)
                        {
                            this.count = paramProtocol.readI32();
                            setCountPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 17:
                        if (localFieldDescriptor.type == 11) {
                            this.alias = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 18:
                        if (localFieldDescriptor.type == 11) {
                            this.tag = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 19:
                        if (localFieldDescriptor.type == 11) {
                            this.category = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 20:
                        if (localFieldDescriptor.type == 11) {
                            this.link = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 21:
                        if (localFieldDescriptor.type == 8)
                        {
                            this.width = paramProtocol.readI32();
                            setWidthPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 22:
                        if (localFieldDescriptor.type == 8)
                        {
                            this.height = paramProtocol.readI32();
                            setHeightPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 23:
                        if (localFieldDescriptor.type == 8)
                        {
                            this.depth = paramProtocol.readI32();
                            setDepthPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    // Doubles arrive with type 4; raising the flag here is what lets write and
                    // isEqualTo see the ratio after a round trip.
                    case 30:
                        if (localFieldDescriptor.type == 4)
                        {
                            this.ratio = paramProtocol.readDouble();
                            setRatioPresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 31:
                        if (localFieldDescriptor.type == 4)
                        {
                            this.scale = paramProtocol.readDouble();
                            setScalePresent(true);
                        }
                        else
                        {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 32:
                        if (localFieldDescriptor.type == 11) {
                            this.color = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    case 33:
                        if (localFieldDescriptor.type == 11) {
                            this.icon = paramProtocol.readString();
                        } else {
                            ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                        }
                        break;
                    // Unknown ids are skipped according to their wire type, so a stream that
                    // carries ids this class does not define is still read to its end.
                    default:
                        ProtocolUtil.skip(paramProtocol, localFieldDescriptor.type);
                }
                // readFieldEnd runs after every field, skipped ones included, so each
                // readFieldBegin is paired with an end call.
                paramProtocol.readFieldEnd();
            }
            paramProtocol.readStructEnd();

            reset();
        }

        public void setName(String paramString)
        {
            this.name = paramString;
        }

        /**
         * Fills fields from a JSONObject whose keys are the descriptors' getName() values. Each
         * key is tested with has() first, so absent keys leave the field as it was. For a present
         * key, org.json's optInt and optLong give 0, and optDouble gives NaN, when the value is
         * not numeric, and the presence flag is raised anyway.
         */
        @Override
        public void read(JSONObject paramJSONObject)
                throws SerializationException
        {
            // Unlike the stream read, which calls reset after decoding, this path calls reset
            // before reading any key.
            reset();
            // Any exception from the JSON calls is wrapped, so callers of this method see only
            // SerializationException; fields assigned before the failure keep their new values.
            try
            {
                // Example: an object holding only the name key sets name; on a fresh record every
                // other string stays null and the ints keep their defaults, such as level 1.
                if (paramJSONObject.has(nameKey.getName())) {
                    this.name = paramJSONObject.optString(nameKey.getName());
                }
                if (paramJSONObject.has(labelKey.getName())) {
                    this.label = paramJSONObject.optString(labelKey.getName());
                }
                if (paramJSONObject.has(codeKey.getName())) {
                    this.code = paramJSONObject.optString(codeKey.getName());
                }
                // optLong replaces the timestamp only when the key is present, and the flag is
                // raised even if the value converts to 0.
                if (paramJSONObject.has(timestampKey.getName()))
                {
                    this.timestamp = paramJSONObject.optLong(timestampKey.getName());
                    setTimestampPresent(true);
                }
                if (paramJSONObject.has(levelKey.getName()))
                {
                    // A present but non-numeric level becomes 0 with its flag set, replacing the
                    // default of 1.
                    this.level = paramJSONObject.optInt(levelKey.getName());
                    setLevelPresent(true);
                }
                if (paramJSONObject.has(descriptionKey.getName())) {
                    this.description = paramJSONObject.optString(descriptionKey.getName());
                }
                if (paramJSONObject.has(rankKey.getName()))
                {
                    this.rank = paramJSONObject.optInt(rankKey.getName());
                    setRankPresent(true);
                }
                if (paramJSONObject.has(regionKey.getName())) {
                    this.region = paramJSONObject.optString(regionKey.getName());
                }
                if (paramJSONObject.has(zoneKey.getName())) {
                    this.zone = paramJSONObject.optString(zoneKey.getName());
                }
                if (paramJSONObject.has(noteKey.getName())) {
                    this.note = paramJSONObject.optString(noteKey.getName());
                }
                if (paramJSONObject.has(sourceKey.getName())) {
                    this.source = paramJSONObject.optString(sourceKey.getName());
                }
                if (paramJSONObject.has(targetKey.getName())) {
                    this.target = paramJSONObject.optString(targetKey.getName());
                }
                if (paramJSONObject.has(ownerKey.getName())) {
                    this.owner = paramJSONObject.optString(ownerKey.getName());
                }
                if (paramJSONObject.has(countKey.getName()))
                {
                    this.count = paramJSONObject.optInt(countKey.getName());
                    setCountPresent(true);
                }
                if (paramJSONObject.has(aliasKey.getName())) {
                    this.alias = paramJSONObject.optString(aliasKey.getName());
                }
                if (paramJSONObject.has(tagKey.getName())) {
                    this.tag = paramJSONObject.optString(tagKey.getName());
                }
                if (paramJSONObject.has(categoryKey.getName())) {
                    this.category = paramJSONObject.optString(categoryKey.getName());
                }
                if (paramJSONObject.has(linkKey.getName())) {
                    this.link = paramJSONObject.optString(linkKey.getName());
                }
                if (paramJSONObject.has(widthKey.getName()))
                {
                    this.width = paramJSONObject.optInt(widthKey.getName());
                    setWidthPresent(true);
                }
                if (paramJSONObject.has(heightKey.getName()))
                {
                    this.height = paramJSONObject.optInt(heightKey.getName());
                    setHeightPresent(true);
                }
                if (paramJSONObject.has(depthKey.getName()))
                {
                    this.depth = paramJSONObject.optInt(depthKey.getName());
                    setDepthPresent(true);
                }
                if (paramJSONObject.has(ratioKey.getName()))
                {
                    // A non-numeric value becomes NaN with the flag set, so the record then
                    // carries a NaN ratio into write and isEqualTo.
                    this.ratio = paramJSONObject.optDouble(ratioKey.getName());
                    setRatioPresent(true);
                }
                if (paramJSONObject.has(scaleKey.getName()))
                {
                    this.scale = paramJSONObject.optDouble(scaleKey.getName());
                    setScalePresent(true);
                }
                if (paramJSONObject.has(colorKey.getName())) {
                    this.color = paramJSONObject.optString(colorKey.getName());
                }
                if (paramJSONObject.has(iconKey.getName())) {
                    this.icon = paramJSONObject.optString(iconKey.getName());
                }
            }
            catch (Exception localException)
            {
                throw new SerializationException(localException);
            }
        }

        /**
         * Flag index 0, raised by setTimestamp and by both read paths for field id 4.
         */
        public void setTimestampPresent(boolean paramBoolean)
        {
            this.presenceFlags[0] = paramBoolean;
        }

        public boolean hasName()
        {
            return this.name != null;
        }

        /**
         * Compares all twenty-five fields in field-id order and returns false at the first
         * difference. String, ratio and scale fields follow presence rules: if either side has the
         * field, both must have it and the values must match, so two nulls match but null and ""
         * do not. The long and int fields are compared by value alone, so a record whose width was
         * set to 0 equals one that never set width.
         */
        public boolean isEqualTo(ProfileRecord paramProfileRecord)
        {
            // A null argument counts as unequal instead of throwing.
            if (paramProfileRecord == null) {
                return false;
            }
            boolean bool1;
            boolean bool2;
            // The outer test skips the comparison when both names are null. Inside it, a one-sided
            // presence fails before equals is reached, so this.name.equals is never called on a
            // null receiver.
            if ((hasName()) || (paramProfileRecord.hasName()))
            {
                bool1 = hasName();
                bool2 = paramProfileRecord.hasName();
                if ((!bool1) || (!bool2) || (!this.name.equals(paramProfileRecord.name))) {
                    return false;
                }
            }
            if ((hasLabel()) || (paramProfileRecord.hasLabel()))
            {
                bool1 = hasLabel();
                bool2 = paramProfileRecord.hasLabel();
                if ((!bool1) || (!bool2) || (!this.label.equals(paramProfileRecord.label))) {
                    return false;
                }
            }
            if ((hasCode()) || (paramProfileRecord.hasCode()))
            {
                bool1 = hasCode();
                bool2 = paramProfileRecord.hasCode();
                if ((!bool1) || (!bool2) || (!this.code.equals(paramProfileRecord.code))) {
                    return false;
                }
            }
            // Timestamp, level and rank compare raw values; their presence flags play no part
            // here.
            if (this.timestamp != paramProfileRecord.timestamp) {
                return false;
            }
            if (this.level != paramProfileRecord.level) {
                return false;
            }
            if ((hasDescription()) || (paramProfileRecord.hasDescription()))
            {
                bool1 = hasDescription();
                bool2 = paramProfileRecord.hasDescription();
                if ((!bool1) || (!bool2) || (!this.description.equals(paramProfileRecord.description))) {
                    return false;
                }
            }
            if (this.rank != paramProfileRecord.rank) {
                return false;
            }
            if ((hasRegion()) || (paramProfileRecord.hasRegion()))
            {
                bool1 = hasRegion();
                bool2 = paramProfileRecord.hasRegion();
                if ((!bool1) || (!bool2) || (!this.region.equals(paramProfileRecord.region))) {
                    return false;
                }
            }
            if ((hasZone()) || (paramProfileRecord.hasZone()))
            {
                bool1 = hasZone();
                bool2 = paramProfileRecord.hasZone();
                if ((!bool1) || (!bool2) || (!this.zone.equals(paramProfileRecord.zone))) {
                    return false;
                }
            }
            if ((hasNote()) || (paramProfileRecord.hasNote()))
            {
                bool1 = hasNote();
                bool2 = paramProfileRecord.hasNote();
                if ((!bool1) || (!bool2) || (!this.note.equals(paramProfileRecord.note))) {
                    return false;
                }
            }
            if ((hasSource()) || (paramProfileRecord.hasSource()))
            {
                bool1 = hasSource();
                bool2 = paramProfileRecord.hasSource();
                if ((!bool1) || (!bool2) || (!this.source.equals(paramProfileRecord.source))) {
                    return false;
                }
            }
            if ((hasTarget()) || (paramProfileRecord.hasTarget()))
            {
                bool1 = hasTarget();
                bool2 = paramProfileRecord.hasTarget();
                if ((!bool1) || (!bool2) || (!this.target.equals(paramProfileRecord.target))) {
                    return false;
                }
            }
            if ((hasOwner()) || (paramProfileRecord.hasOwner()))
            {
                bool1 = hasOwner();
                bool2 = paramProfileRecord.hasOwner();
                if ((!bool1) || (!bool2) || (!this.owner.equals(paramProfileRecord.owner))) {
                    return false;
                }
            }
            // Count, and width, height and depth further down, are likewise compared by value
            // without their flags.
            if (this.count != paramProfileRecord.count) {
                return false;
            }
            if ((hasAlias()) || (paramProfileRecord.hasAlias()))
            {
                bool1 = hasAlias();
                bool2 = paramProfileRecord.hasAlias();
                if ((!bool1) || (!bool2) || (!this.alias.equals(paramProfileRecord.alias))) {
                    return false;
                }
            }
            if ((hasTag()) || (paramProfileRecord.hasTag()))
            {
                bool1 = hasTag();
                bool2 = paramProfileRecord.hasTag();
                if ((!bool1) || (!bool2) || (!this.tag.equals(paramProfileRecord.tag))) {
                    return false;
                }
            }
            if ((hasCategory()) || (paramProfileRecord.hasCategory()))
            {
                bool1 = hasCategory();
                bool2 = paramProfileRecord.hasCategory();
                if ((!bool1) || (!bool2) || (!this.category.equals(paramProfileRecord.category))) {
                    return false;
                }
            }
            if ((hasLink()) || (paramProfileRecord.hasLink()))
            {
                bool1 = hasLink();
                bool2 = paramProfileRecord.hasLink();
                if ((!bool1) || (!bool2) || (!this.link.equals(paramProfileRecord.link))) {
                    return false;
                }
            }
            if (this.width != paramProfileRecord.width) {
                return false;
            }
            if (this.height != paramProfileRecord.height) {
                return false;
            }
            if (this.depth != paramProfileRecord.depth) {
                return false;
            }
            // Ratio checks presence on both sides first, then compares with !=. Two present NaN
            // ratios are therefore unequal, while 0.0 and -0.0 are equal.
            if ((hasRatio()) || (paramProfileRecord.hasRatio()))
            {
                bool1 = hasRatio();
                bool2 = paramProfileRecord.hasRatio();
                if ((!bool1) || (!bool2) || (this.ratio != paramProfileRecord.ratio)) {
                    return false;
                }
            }
            if ((hasScale()) || (paramProfileRecord.hasScale()))
            {
                bool1 = hasScale();
                bool2 = paramProfileRecord.hasScale();
                if ((!bool1) || (!bool2) || (this.scale != paramProfileRecord.scale)) {
                    return false;
                }
            }
            if ((hasColor()) || (paramProfileRecord.hasColor()))
            {
                bool1 = hasColor();
                bool2 = paramProfileRecord.hasColor();
                if ((!bool1) || (!bool2) || (!this.color.equals(paramProfileRecord.color))) {
                    return false;
                }
            }
            if ((hasIcon()) || (paramProfileRecord.hasIcon()))
            {
                bool1 = hasIcon();
                bool2 = paramProfileRecord.hasIcon();
                if ((!bool1) || (!bool2) || (!this.icon.equals(paramProfileRecord.icon))) {
                    return false;
                }
            }
            // Reached only when no field differed.
            return true;
        }

        public void setLink(String paramString)
        {
            this.link = paramString;
        }

        public boolean hasCategory()
        {
            return this.category != null;
        }

        public void reset() {}

        /**
         * Stores rank and raises flag index 2, replacing the default of 0.
         */
        public void setRank(int paramInt)
        {
            this.rank = paramInt;
            setRankPresent(true);
        }

        /**
         * Encodes the record as a struct whose fields are written in ascending id order, from 1 to
         * 33. Strings are written only when non-null and doubles only when flagged, but timestamp,
         * level, rank, count, width, height and depth are written on every call. After decoding
         * with read, those seven fields therefore have their flags set even if the sender never
         * set them.
         */
        @Override
        public void write(ProtocolStream paramProtocol)
                throws SerializationException
        {
            reset();
            paramProtocol.writeStructBegin(structDesc);
            if (this.name != null)
            {
                paramProtocol.writeFieldBegin(nameKey);
                paramProtocol.writeString(this.name);
                paramProtocol.writeFieldEnd();
            }
            if (this.label != null)
            {
                paramProtocol.writeFieldBegin(labelKey);
                paramProtocol.writeString(this.label);
                paramProtocol.writeFieldEnd();
            }
            if (this.code != null)
            {
                paramProtocol.writeFieldBegin(codeKey);
                paramProtocol.writeString(this.code);
                paramProtocol.writeFieldEnd();
            }
            // No presence check: an unset timestamp goes out as 0.
            paramProtocol.writeFieldBegin(timestampKey);
            paramProtocol.writeI64(this.timestamp);
            paramProtocol.writeFieldEnd();

            // An unset level goes out as its default of 1.
            paramProtocol.writeFieldBegin(levelKey);
            paramProtocol.writeI32(this.level);
            paramProtocol.writeFieldEnd();

            if (this.description != null)
            {
                paramProtocol.writeFieldBegin(descriptionKey);
                paramProtocol.writeString(this.description);
                paramProtocol.writeFieldEnd();
            }
            paramProtocol.writeFieldBegin(rankKey);
            paramProtocol.writeI32(this.rank);
            paramProtocol.writeFieldEnd();


            if (this.region != null)
            {
                paramProtocol.writeFieldBegin(regionKey);
                paramProtocol.writeString(this.region);
                paramProtocol.writeFieldEnd();
            }
            if (this.zone != null)
            {
                paramProtocol.writeFieldBegin(zoneKey);
                paramProtocol.writeString(this.zone);
                paramProtocol.writeFieldEnd();
            }
            if (this.note != null)
            {
                paramProtocol.writeFieldBegin(noteKey);
                paramProtocol.writeString(this.note);
                paramProtocol.writeFieldEnd();
            }
            if (this.source != null)
            {
                paramProtocol.writeFieldBegin(sourceKey);
                paramProtocol.writeString(this.source);
                paramProtocol.writeFieldEnd();
            }
            if (this.target != null)
            {
                paramProtocol.writeFieldBegin(targetKey);
                paramProtocol.writeString(this.target);
                paramProtocol.writeFieldEnd();
            }
            if (this.owner != null)
            {
                paramProtocol.writeFieldBegin(ownerKey);
                paramProtocol.writeString(this.owner);
                paramProtocol.writeFieldEnd();
            }
            paramProtocol.writeFieldBegin(countKey);
            paramProtocol.writeI32(this.count);
            paramProtocol.writeFieldEnd();

            if (this.alias != null)
            {
                paramProtocol.writeFieldBegin(aliasKey);
                paramProtocol.writeString(this.alias);
                paramProtocol.writeFieldEnd();
            }
            if (this.tag != null)
            {
                paramProtocol.writeFieldBegin(tagKey);
                paramProtocol.writeString(this.tag);
                paramProtocol.writeFieldEnd();
            }
            if (this.category != null)
            {
                paramProtocol.writeFieldBegin(categoryKey);
                paramProtocol.writeString(this.category);
                paramProtocol.writeFieldEnd();
            }
            if (this.link != null)
            {
                paramProtocol.writeFieldBegin(linkKey);
                paramProtocol.writeString(this.link);
                paramProtocol.writeFieldEnd();
            }
            paramProtocol.writeFieldBegin(widthKey);
            paramProtocol.writeI32(this.width);
            paramProtocol.writeFieldEnd();

            paramProtocol.writeFieldBegin(heightKey);
            paramProtocol.writeI32(this.height);
            paramProtocol.writeFieldEnd();

            paramProtocol.writeFieldBegin(depthKey);
            paramProtocol.writeI32(this.depth);
            paramProtocol.writeFieldEnd();

            // Gated on the flag because a double has no null to signal absence; after
            // setRatioPresent(false) the stored ratio stays in the field but is left out of the
            // output.
            if (hasRatio())
            {
                paramProtocol.writeFieldBegin(ratioKey);
                paramProtocol.writeDouble(this.ratio);
                paramProtocol.writeFieldEnd();
            }
            if (hasScale())
            {
                paramProtocol.writeFieldBegin(scaleKey);
                paramProtocol.writeDouble(this.scale);
                paramProtocol.writeFieldEnd();
            }
            // hasColor is itself a null check, so color is written whenever it is non-null; icon
            // below follows the same rule.
            if ((this.color != null) && (hasColor()))
            {
                paramProtocol.writeFieldBegin(colorKey);
                paramProtocol.writeString(this.color);
                paramProtocol.writeFieldEnd();
            }
            if ((this.icon != null) && (hasIcon()))
            {
                paramProtocol.writeFieldBegin(iconKey);
                paramProtocol.writeString(this.icon);
                paramProtocol.writeFieldEnd();
            }
            // The stop marker closes the field list and comes before writeStructEnd.
            paramProtocol.writeFieldStop();
            paramProtocol.writeStructEnd();
        }

        public void setLabel(String paramString)
        {
            this.label = paramString;
        }

        /**
         * Adds entries to the given JSONObject under the descriptors' names, using the same
         * inclusion rules as the stream write: non-null strings, all seven long and int fields,
         * and ratio and scale only when flagged. JSONObject.put replaces values under matching
         * keys. Keys for null strings are not written, so an entry the caller's object already had
         * under such a key stays in place.
         */
        @Override
        public void write(JSONObject paramJSONObject)
                throws SerializationException
        {
            reset();
            try
            {
                if (this.name != null)
                {
                    String str1 = this.name;
                    paramJSONObject.put(nameKey.getName(), str1);
                }
                if (this.label != null)
                {
                    String str2 = this.label;
                    paramJSONObject.put(labelKey.getName(), str2);
                }
                if (this.code != null)
                {
                    String str3 = this.code;
                    paramJSONObject.put(codeKey.getName(), str3);
                }
                // Boxed and put on every call, so an unset record emits a timestamp of 0.
                Long localLong1 = Long.valueOf(this.timestamp);
                paramJSONObject.put(timestampKey.getName(), localLong1);

                Integer localInteger1 = Integer.valueOf(this.level);
                paramJSONObject.put(levelKey.getName(), localInteger1);

                if (this.description != null)
                {
                    String str4 = this.description;
                    paramJSONObject.put(descriptionKey.getName(), str4);
                }
                // Rank goes out as 0 when never set, matching its instance default.
                Integer localInteger2 = Integer.valueOf(this.rank);
                paramJSONObject.put(rankKey.getName(), localInteger2);


                if (this.region != null)
                {
                    String str5 = this.region;
                    paramJSONObject.put(regionKey.getName(), str5);
                }
                if (this.zone != null)
                {
                    String str6 = this.zone;
                    paramJSONObject.put(zoneKey.getName(), str6);
                }
                if (this.note != null)
                {
                    String str7 = this.note;
                    paramJSONObject.put(noteKey.getName(), str7);
                }
                if (this.source != null)
                {
                    String str8 = this.source;
                    paramJSONObject.put(sourceKey.getName(), str8);
                }
                if (this.target != null)
                {
                    String str9 = this.target;
                    paramJSONObject.put(targetKey.getName(), str9);
                }
                if (this.owner != null)
                {
                    String str10 = this.owner;
                    paramJSONObject.put(ownerKey.getName(), str10);
                }
                Integer localInteger3 = Integer.valueOf(this.count);
                paramJSONObject.put(countKey.getName(), localInteger3);

                if (this.alias != null)
                {
                    String str11 = this.alias;
                    paramJSONObject.put(aliasKey.getName(), str11);
                }
                if (this.tag != null)
                {
                    String str12 = this.tag;
                    paramJSONObject.put(tagKey.getName(), str12);
                }
                if (this.category != null)
                {
                    String str13 = this.category;
                    paramJSONObject.put(categoryKey.getName(), str13);
                }
                if (this.link != null)
                {
                    String str14 = this.link;
                    paramJSONObject.put(linkKey.getName(), str14);
                }
                Integer localInteger4 = Integer.valueOf(this.width);
                paramJSONObject.put(widthKey.getName(), localInteger4);

                Integer localInteger5 = Integer.valueOf(this.height);
                paramJSONObject.put(heightKey.getName(), localInteger5);

                Integer localInteger6 = Integer.valueOf(this.depth);
                paramJSONObject.put(depthKey.getName(), localInteger6);

                // org.json's put rejects NaN and infinite doubles, so a flagged NaN ratio, such as
                // one read from a non-numeric JSON value, throws here and is wrapped by the catch
                // below.
                if (hasRatio())
                {
                    Double localDouble1 = Double.valueOf(this.ratio);
                    paramJSONObject.put(ratioKey.getName(), localDouble1);
                }
                if (hasScale())
                {
                    Double localDouble2 = Double.valueOf(this.scale);
                    paramJSONObject.put(scaleKey.getName(), localDouble2);
                }
                if ((this.color != null) && (hasColor()))
                {
                    String str15 = this.color;
                    paramJSONObject.put(colorKey.getName(), str15);
                }
                if ((this.icon != null) && (hasIcon()))
                {
                    String str16 = this.icon;
                    paramJSONObject.put(iconKey.getName(), str16);
                }
            }
            catch (Exception localException)
            {
                // The JSONObject keeps every entry put before the failure, so after this exception
                // it may hold a partial record.
                throw new SerializationException(localException);
            }
        }

        /**
         * Flag index 1; setLevelPresent(false) clears only this bit, and the level is still
         * written.
         */
        public void setLevelPresent(boolean paramBoolean)
        {
            this.presenceFlags[1] = paramBoolean;
        }

        public boolean hasLabel()
        {
            return this.label != null;
        }

        public void setTarget(String paramString)
        {
            this.target = paramString;
        }

        /**
         * Index 7 is the bit hasRatio reads, so it alone decides whether ratio is written and
         * compared, whatever value the field holds.
         */
        public void setRatioPresent(boolean paramBoolean)
        {
            this.presenceFlags[7] = paramBoolean;
        }

        public boolean hasSource()
        {
            return this.source != null;
        }

        /**
         * Reads flag index 8, which setScalePresent and both read paths for field id 31 set.
         */
        public boolean hasScale()
        {
            return this.presenceFlags[8];
        }

        public void setCategory(String paramString)
        {
            this.category = paramString;
        }

        public boolean hasTag()
        {
            return this.tag != null;
        }

        public void setOwner(String paramString)
        {
            this.owner = paramString;
        }

        /**
         * Index 8 governs scale the way index 7 governs ratio: it decides output and comparison,
         * but the stored value is left as it is.
         */
        public void setScalePresent(boolean paramBoolean)
        {
            this.presenceFlags[8] = paramBoolean;
        }

        /**
         * Null check used by isEqualTo; both writers test the target field directly instead.
         */
        public boolean hasTarget()
        {
            return this.target != null;
        }
}
