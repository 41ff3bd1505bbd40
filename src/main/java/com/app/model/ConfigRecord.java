/*
 * Holds a settings record of booleans, numbers, strings, a string list and a nested Bookmark, and
 * converts it to and from two forms: a field-tagged stream through ProtocolStream and a JSONObject
 * keyed by each FieldDescriptor's name. The static descriptors supply the id and type code written
 * before every field, and deserialize(ProtocolStream) dispatches on those same ids, so the two
 * must stay in step. Primitive fields are always written and get an is-set flag when read, while
 * reference fields are written only when non-null and use null to mean absent. matches and equals
 * compare records field by field, and the copy constructor and copy() duplicate the list and the
 * nested Bookmark.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements JsonCodec through two serialize and two deserialize overloads. Adding a field means
 * adding a descriptor, a case in the stream reader, and matching lines in all four codec methods,
 * in matches and in the copy constructor.
 */
public class ConfigRecord implements JsonCodec {
   /**
    * Passed to writeStructBegin in serialize(ProtocolStream); the JSON form uses no struct name.
    */
   private static final StructName EMPTY_NAME = new StructName("");
   /**
    * Each descriptor pairs a key, which getName() returns and the JSON methods use as the property
    * name, with a type code and a field id. Type codes 2, 8, 10, 11, 12 and 15 are the ones
    * deserialize(ProtocolStream) pairs with readBool, readI32, readI64, readString, a nested
    * Bookmark and a string list.
    */
   public static final FieldDescriptor ENABLED = new FieldDescriptor("B2727ABE42293EB41887EC0E299D0070", (byte)2, (short)1, SecureConfig.getInstance());
   public static final FieldDescriptor LABEL = new FieldDescriptor("E13294BCCEEE3A8F06A0977A33652C5A", (byte)11, (short)2, SecureConfig.getInstance());
   public static final FieldDescriptor DESCRIPTION = new FieldDescriptor("42D3CF5109EDFDCCAE1BB95F56BA2512", (byte)11, (short)3, SecureConfig.getInstance());
   public static final FieldDescriptor URL = new FieldDescriptor("2957180A017B60024D4D1E362D49F7B4", (byte)11, (short)4, SecureConfig.getInstance());
   public static final FieldDescriptor TIMESTAMP = new FieldDescriptor("DD68E57CCF5DA558B7FF3D1B9A856F65", (byte)10, (short)5, SecureConfig.getInstance());
   public static final FieldDescriptor LIMIT = new FieldDescriptor("0FBD2A691BF4D5BAA71248401991688A", (byte)8, (short)6, SecureConfig.getInstance());
   public static final FieldDescriptor OFFSET = new FieldDescriptor("02EDAA525F84A57FF7E8230EA910D35A", (byte)8, (short)7, SecureConfig.getInstance());
   public static final FieldDescriptor PRIORITY = new FieldDescriptor("83FEDE084161A078773F39FC60819DB6", (byte)8, (short)8, SecureConfig.getInstance());
   public static final FieldDescriptor RETRIES = new FieldDescriptor("2D3C47274F36CCFBC2854E5C5DA82C48", (byte)8, (short)9, SecureConfig.getInstance());
   public static final FieldDescriptor ACTIVE = new FieldDescriptor("3D8EC2B1DC67A9A21C6BFD01722F4347", (byte)2, (short)10, SecureConfig.getInstance());
   public static final FieldDescriptor TITLE = new FieldDescriptor("3A022941BFE6152631D9A63B4B8FA00A", (byte)11, (short)11, SecureConfig.getInstance());
   public static final FieldDescriptor TAGS = new FieldDescriptor("F019E833520001764351E355836474B4", (byte)15, (short)12, SecureConfig.getInstance());
   public static final FieldDescriptor VISIBLE = new FieldDescriptor("1E46CC4A9EA3A8D8DD16A83DABC1C902", (byte)2, (short)13, SecureConfig.getInstance());
   public static final FieldDescriptor LOCKED = new FieldDescriptor("4E8C539F1466CF39907FBACAA5638FCF", (byte)2, (short)14, SecureConfig.getInstance());
   /**
    * Field ids jump from 14 to 20 here and from 28 to 40 at REGION. Any id without a case in
    * deserialize(ProtocolStream) is skipped, so a new descriptor also needs a case there.
    */
   public static final FieldDescriptor ICON_URL = new FieldDescriptor("61EADF6505F7EA09B39897CC75E2150B", (byte)11, (short)20, SecureConfig.getInstance());
   public static final FieldDescriptor SUBTITLE = new FieldDescriptor("207B12440FE33192495F764E5F973747", (byte)11, (short)21, SecureConfig.getInstance());
   public static final FieldDescriptor HEADER = new FieldDescriptor("8C2BE1DD1386B26BCA243A95D73DF780", (byte)11, (short)22, SecureConfig.getInstance());
   public static final FieldDescriptor SUMMARY = new FieldDescriptor("FF5A0C06977A90822F11551BA0F0610E", (byte)11, (short)23, SecureConfig.getInstance());
   public static final FieldDescriptor NOTES = new FieldDescriptor("8C07D3FF71AF618899B5B2612074642D", (byte)11, (short)24, SecureConfig.getInstance());
   public static final FieldDescriptor HINT = new FieldDescriptor("3192C0655656706BDBB6804EC57EEE74", (byte)11, (short)25, SecureConfig.getInstance());
   public static final FieldDescriptor MESSAGE = new FieldDescriptor("39184E03820A3F8D2EDAA40F1B492094", (byte)11, (short)26, SecureConfig.getInstance());
   public static final FieldDescriptor CAPTION = new FieldDescriptor("BE76406290EE517453270AB0AB784147", (byte)11, (short)27, SecureConfig.getInstance());
   public static final FieldDescriptor DETAILS = new FieldDescriptor("A91B7338F8CB3EF5623AE975BB43FCFC", (byte)12, (short)28, SecureConfig.getInstance());
   public static final FieldDescriptor REGION = new FieldDescriptor("1A6991ED51B4B398AB9C6DBAB34119A47EE45772ED7CD6DB64F036B165F0C73B", (byte)11, (short)40, SecureConfig.getInstance());
   public static final FieldDescriptor LOCALE = new FieldDescriptor("77448903EE4DE2CAC766A8848472B2C4A17724CB5C64867C5FA0847DFA7B4CEC", (byte)11, (short)41, SecureConfig.getInstance());
   public static final FieldDescriptor TOKEN = new FieldDescriptor("37528A3ED21A389019B5A60F83B3CD1E8E0F38F3DE756925C475F56F6A428663", (byte)11, (short)42, SecureConfig.getInstance());
   // "is set" flags of the primitive fields, in field order
   private boolean[] __isset = new boolean[9];
   /**
    * Primitive fields keep their constructor defaults until a read overwrites them, and the
    * matching __isset slot records whether a read supplied the value.
    */
   private boolean enabled;
   private String label;
   private String description;
   private String url;
   /**
    * Read and written with the 64-bit calls; the other numeric fields use the 32-bit ones.
    */
   private long timestamp;
   private int limit;
   private int offset;
   private int priority;
   private int retries;
   private boolean active;
   private String title;
   /**
    * Elements are Strings; every path that fills, copies or writes the list treats them as String.
    */
   private Vector tags;
   private boolean visible;
   private boolean locked;
   private String iconUrl;
   private String subtitle;
   private String header;
   private String summary;
   private String notes;
   private String hint;
   private String message;
   private String caption;
   /**
    * Nested record with its own read/write and readJson/writeJson; null means absent.
    */
   private Bookmark details;
   private String region;
   private String locale;
   private String token;

   /**
    * Sets the start values for the primitive fields. Reference fields stay null and all nine
    * __isset slots stay false, so these defaults are not marked as read.
    */
   public ConfigRecord() {
      this.enabled = true;
      // -1 is the timestamp before any read; both serialize methods still write it, so a fresh
      // record sends -1 for field 5.
      this.timestamp = -1L;
      this.limit = 10;
      this.offset = 1;
      this.priority = 0;
      this.retries = 0;
      this.active = true;
      this.visible = true;
      this.locked = false;
   }

   /**
    * Builds an independent copy. Strings are shared because String is immutable, while the tag
    * list and the Bookmark get new instances, so a change to one record's list or details does not
    * reach the other.
    */
   public ConfigRecord(ConfigRecord other) {
      // Copies all nine flags; the target array already has length 9 from its initializer, the
      // same as other's.
      System.arraycopy(other.__isset, 0, this.__isset, 0, other.__isset.length);
      this.enabled = other.enabled;
      // The hasX guards leave a field null when the source's is null, which keeps an absent field
      // absent in the copy.
      if(other.hasLabel()) {
         this.label = other.label;
      }

      if(other.hasDescription()) {
         this.description = other.description;
      }

      if(other.hasUrl()) {
         this.url = other.url;
      }

      this.timestamp = other.timestamp;
      this.limit = other.limit;
      this.offset = other.offset;
      this.priority = other.priority;
      this.retries = other.retries;
      this.active = other.active;
      if(other.hasTitle()) {
         this.title = other.title;
      }

      if(other.hasTags()) {
         Vector tagsCopy = new Vector();

         String tag;
         // The add runs in the loop's update step after each cast, so elements are appended in
         // source order; a non-String element would throw ClassCastException here.
         for(Enumeration elements = other.tags.elements(); elements.hasMoreElements(); tagsCopy.addElement(tag)) {
            tag = (String)elements.nextElement();
         }

         this.tags = tagsCopy;
      }

      this.visible = other.visible;
      this.locked = other.locked;
      if(other.hasIconUrl()) {
         this.iconUrl = other.iconUrl;
      }

      if(other.hasSubtitle()) {
         this.subtitle = other.subtitle;
      }

      if(other.hasHeader()) {
         this.header = other.header;
      }

      if(other.hasSummary()) {
         this.summary = other.summary;
      }

      if(other.hasNotes()) {
         this.notes = other.notes;
      }

      if(other.hasHint()) {
         this.hint = other.hint;
      }

      if(other.hasMessage()) {
         this.message = other.message;
      }

      if(other.hasCaption()) {
         this.caption = other.caption;
      }

      if(other.hasDetails()) {
         // Uses Bookmark's copy constructor so the two records do not share one nested object.
         this.details = new Bookmark(other.details);
      }

      if(other.hasRegion()) {
         this.region = other.region;
      }

      if(other.hasLocale()) {
         this.locale = other.locale;
      }

      if(other.hasToken()) {
         this.token = other.token;
      }

   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public boolean getActive() {
      return this.active;
   }

   public String getIconUrl() {
      return this.iconUrl;
   }

   public boolean hasHeader() {
      return this.header != null;
   }

   public String getHeader() {
      return this.header;
   }

   public boolean hasSummary() {
      return this.summary != null;
   }

   public String getSummary() {
      return this.summary;
   }

   public boolean hasIconUrl() {
      return this.iconUrl != null;
   }

   public boolean hasSubtitle() {
      return this.subtitle != null;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   /**
    * Every hasX for a reference field is a null test, so an empty string counts as present.
    * Primitive fields have no hasX; the __isset flags play that role for them.
    */
   public boolean hasLabel() {
      return this.label != null;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean hasNotes() {
      return this.notes != null;
   }

   public String getNotes() {
      return this.notes;
   }

   public boolean hasHint() {
      return this.hint != null;
   }

   public String getHint() {
      return this.hint;
   }

   public boolean hasMessage() {
      return this.message != null;
   }

   public boolean hasCaption() {
      return this.caption != null;
   }

   public String getCaption() {
      return this.caption;
   }

   public boolean hasDetails() {
      return this.details != null;
   }

   public Bookmark getDetails() {
      return this.details;
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   public String getTitle() {
      return this.title;
   }

   public boolean hasDescription() {
      return this.description != null;
   }

   public String getDescription() {
      return this.description;
   }

   public boolean hasRegion() {
      return this.region != null;
   }

   public String getRegion() {
      return this.region;
   }

   public boolean hasLocale() {
      return this.locale != null;
   }

   public String getLocale() {
      return this.locale;
   }

   public boolean hasToken() {
      return this.token != null;
   }

   public String getToken() {
      return this.token;
   }

   public boolean hasUrl() {
      return this.url != null;
   }

   public String getUrl() {
      return this.url;
   }

   public boolean hasTags() {
      return this.tags != null;
   }

   /**
    * Returns the record's own Vector, not a copy, so edits through it change this record and what
    * it serializes.
    */
   public Vector getTags() {
      return this.tags;
   }

   /**
    * Gives 0 both for an absent list and for an empty one; use hasTags to tell these apart.
    */
   public int getTagCount() {
      return this.tags == null?0:this.tags.size();
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public int getLimit() {
      return this.limit;
   }

   public int getOffset() {
      return this.offset;
   }

   public int getPriority() {
      return this.priority;
   }

   public boolean getVisible() {
      return visible;
   }

   @Override
   public boolean equals(Object other) {
      // Rejects null and other types before the cast, then leaves the field-by-field test to
      // matches.
      return other == null?false:(!(other instanceof ConfigRecord)?false:this.matches((ConfigRecord)other));
   }

   @Override
   public int hashCode() {
      // Returns the same value for every instance, so any two records that equals treats as equal
      // also share a hash code, whatever their fields.
      return 0;
   }

   /**
    * The nine flag setters map to __isset indices 0 to 8 in this order: enabled, timestamp, limit,
    * offset, priority, retries, active, visible, locked. Both deserialize methods set a flag only
    * after reading its field.
    */
   public void setEnabledSet(boolean value) {
      this.__isset[0] = value;
   }

   public void setTimestampSet(boolean value) {
      this.__isset[1] = value;
   }

   public void setLimitSet(boolean value) {
      this.__isset[2] = value;
   }

   public void setOffsetSet(boolean value) {
      this.__isset[3] = value;
   }

   public void setPrioritySet(boolean value) {
      this.__isset[4] = value;
   }

   public void setRetriesSet(boolean value) {
      this.__isset[5] = value;
   }

   public void setActiveSet(boolean value) {
      this.__isset[6] = value;
   }

   public void setVisibleSet(boolean value) {
      this.__isset[7] = value;
   }

   public void setLockedSet(boolean value) {
      this.__isset[8] = value;
   }

   /**
    * Reads fields until the stop marker, dispatching on each field's id. A known id with an
    * unexpected type code, and any unknown id, is passed to ProtocolUtil.skip, so a stream with
    * extra or retyped fields still parses. Fields missing from the stream keep their current
    * values.
    */
   @Override
   public void deserialize(ProtocolStream protocol) throws SerializationException {
      FieldDescriptor field = null;
      protocol.readStructBegin();

      while(true) {
         // Each iteration consumes one field header; the stop marker written by writeFieldStop
         // comes back with type 0.
         field = protocol.readFieldBegin();
         if(field.type == 0) {
            protocol.readStructEnd();
            this.reset();
            return;
         }

         int index;
         String tag;
         ListHeader listHeader;
         // Case order inside a switch does not matter, so the default placed between 14 and 20
         // still catches only ids with no case.
         switch(field.id) {
         case 1:
            // Example: field id 1 with type 2 reads a boolean and sets __isset[0]; id 1 with type
            // 8 skips the int and leaves enabled and its flag unchanged.
            if(field.type == 2) {
               this.enabled = protocol.readBool();
               this.setEnabledSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.label = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.description = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.url = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 5:
            if(field.type == 10) {
               this.timestamp = protocol.readI64();
               this.setTimestampSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 6:
            if(field.type == 8) {
               this.limit = protocol.readI32();
               this.setLimitSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 7:
            if(field.type == 8) {
               this.offset = protocol.readI32();
               this.setOffsetSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 8:
            if(field.type == 8) {
               this.priority = protocol.readI32();
               this.setPrioritySet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 9:
            if(field.type == 8) {
               this.retries = protocol.readI32();
               this.setRetriesSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 10:
            if(field.type == 2) {
               this.active = protocol.readBool();
               this.setActiveSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 11:
            if(field.type == 11) {
               this.title = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 12:
            if(field.type == 15) {
               // The header's size drives the loop, so exactly that many strings are read before
               // readListEnd. A size of 0 gives an empty but non-null Vector, so hasTags becomes
               // true. A negative size makes the Vector constructor throw
               // IllegalArgumentException.
               listHeader = protocol.readListBegin();
               this.tags = new Vector(listHeader.size);

               for(index = 0; index < listHeader.size; ++index) {
                  tag = protocol.readString();
                  this.tags.addElement(tag);
               }

               protocol.readListEnd();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 13:
            if(field.type == 2) {
               this.visible = protocol.readBool();
               this.setVisibleSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 14:
            if(field.type == 2) {
               this.locked = protocol.readBool();
               this.setLockedSet(true);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            ProtocolUtil.skip(protocol, field.type);
            break;
         case 20:
            if(field.type == 11) {
               this.iconUrl = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 21:
            if(field.type == 11) {
               this.subtitle = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 22:
            if(field.type == 11) {
               this.header = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 23:
            if(field.type == 11) {
               this.summary = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 24:
            if(field.type == 11) {
               this.notes = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 25:
            if(field.type == 11) {
               this.hint = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 26:
            if(field.type == 11) {
               this.message = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 27:
            if(field.type == 11) {
               this.caption = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 28:
            if(field.type == 12) {
               // A new Bookmark is built before reading, so a second details field in the same
               // stream replaces the first rather than merging into it.
               this.details = new Bookmark();
               this.details.read(protocol);
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 40:
            if(field.type == 11) {
               this.region = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 41:
            if(field.type == 11) {
               this.locale = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 42:
            if(field.type == 11) {
               this.token = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
         }

         // Closes every non-stop field, including skipped and unknown ones; the stop marker
         // returns before it reaches this call.
         protocol.readFieldEnd();
      }
   }

   /**
    * Copies each property present in json into the matching field. An absent key leaves that
    * field's current value, so on a new record it keeps the constructor default. Any exception,
    * such as from a null json or a malformed tags value, is rethrown wrapped in
    * SerializationException.
    */
   @Override
   public void deserialize(JSONObject json) throws SerializationException {
      this.reset();

      try {
         int index;
         String tag;
         JSONArray array;
         // has() decides presence and the opt getters then convert the value, so a property that
         // can't be read as a boolean yields false instead of throwing.
         if(json.has(ENABLED.getName())) {
            this.enabled = json.optBoolean(ENABLED.getName());
            this.setEnabledSet(true);
         }

         if(json.has(LABEL.getName())) {
            // optString turns non-string values into their text, so a number 5 here is stored as
            // "5".
            this.label = json.optString(LABEL.getName());
         }

         if(json.has(DESCRIPTION.getName())) {
            this.description = json.optString(DESCRIPTION.getName());
         }

         if(json.has(URL.getName())) {
            this.url = json.optString(URL.getName());
         }

         if(json.has(TIMESTAMP.getName())) {
            // optLong gives 0 for a value it can't read as a number, and the flag is set anyway,
            // so a bad value still counts as supplied.
            this.timestamp = json.optLong(TIMESTAMP.getName());
            this.setTimestampSet(true);
         }

         if(json.has(LIMIT.getName())) {
            this.limit = json.optInt(LIMIT.getName());
            this.setLimitSet(true);
         }

         if(json.has(OFFSET.getName())) {
            this.offset = json.optInt(OFFSET.getName());
            this.setOffsetSet(true);
         }

         if(json.has(PRIORITY.getName())) {
            this.priority = json.optInt(PRIORITY.getName());
            this.setPrioritySet(true);
         }

         if(json.has(RETRIES.getName())) {
            this.retries = json.optInt(RETRIES.getName());
            this.setRetriesSet(true);
         }

         if(json.has(ACTIVE.getName())) {
            this.active = json.optBoolean(ACTIVE.getName());
            this.setActiveSet(true);
         }

         if(json.has(TITLE.getName())) {
            this.title = json.optString(TITLE.getName());
         }

         if(json.has(TAGS.getName())) {
            // optJSONArray gives null when the property isn't an array, so array.length() throws
            // and the catch rethrows it as SerializationException. Elements that aren't strings
            // are stored as their text.
            array = json.optJSONArray(TAGS.getName());
            this.tags = new Vector(array.length());

            for(index = 0; index < array.length(); ++index) {
               tag = array.optString(index);
               this.tags.addElement(tag);
            }
         }

         if(json.has(VISIBLE.getName())) {
            this.visible = json.optBoolean(VISIBLE.getName());
            this.setVisibleSet(true);
         }

         if(json.has(LOCKED.getName())) {
            this.locked = json.optBoolean(LOCKED.getName());
            this.setLockedSet(true);
         }

         if(json.has(ICON_URL.getName())) {
            this.iconUrl = json.optString(ICON_URL.getName());
         }

         if(json.has(SUBTITLE.getName())) {
            this.subtitle = json.optString(SUBTITLE.getName());
         }

         if(json.has(HEADER.getName())) {
            this.header = json.optString(HEADER.getName());
         }

         if(json.has(SUMMARY.getName())) {
            this.summary = json.optString(SUMMARY.getName());
         }

         if(json.has(NOTES.getName())) {
            this.notes = json.optString(NOTES.getName());
         }

         if(json.has(HINT.getName())) {
            this.hint = json.optString(HINT.getName());
         }

         if(json.has(MESSAGE.getName())) {
            this.message = json.optString(MESSAGE.getName());
         }

         if(json.has(CAPTION.getName())) {
            this.caption = json.optString(CAPTION.getName());
         }

         if(json.has(DETAILS.getName())) {
            this.details = new Bookmark();
            // The value is handed to Bookmark.readJson; optJSONObject passes null when the
            // property isn't a JSON object.
            this.details.readJson(json.optJSONObject(DETAILS.getName()));
         }

         if(json.has(REGION.getName())) {
            this.region = json.optString(REGION.getName());
         }

         if(json.has(LOCALE.getName())) {
            this.locale = json.optString(LOCALE.getName());
         }

         if(json.has(TOKEN.getName())) {
            this.token = json.optString(TOKEN.getName());
         }

      } catch (Exception e) {
         // Wraps every failure, runtime exceptions included, so callers see only
         // SerializationException; fields assigned before the failure keep their new values.
         throw new SerializationException(e);
      }
   }

   /**
    * Writes each primitive unconditionally and each reference field only when non-null, in
    * ascending id order, then a stop marker. The id and type in each descriptor are what
    * deserialize(ProtocolStream) dispatches on.
    */
   @Override
   public void serialize(ProtocolStream protocol) throws SerializationException {
      this.reset();
      protocol.writeStructBegin(EMPTY_NAME);
      // Written even if never read, so a record built with the default constructor still sends
      // enabled as true; the __isset flags have no effect on output.
      protocol.writeFieldBegin(ENABLED);
      protocol.writeBool(this.enabled);
      protocol.writeFieldEnd();
      // Null means absent and the field is left out entirely; an empty string is written as a
      // present field.
      if(this.label != null) {
         protocol.writeFieldBegin(LABEL);
         protocol.writeString(this.label);
         protocol.writeFieldEnd();
      }

      if(this.description != null) {
         protocol.writeFieldBegin(DESCRIPTION);
         protocol.writeString(this.description);
         protocol.writeFieldEnd();
      }

      if(this.url != null) {
         protocol.writeFieldBegin(URL);
         protocol.writeString(this.url);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(TIMESTAMP);
      protocol.writeI64(this.timestamp);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(LIMIT);
      protocol.writeI32(this.limit);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(OFFSET);
      protocol.writeI32(this.offset);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(PRIORITY);
      protocol.writeI32(this.priority);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(RETRIES);
      protocol.writeI32(this.retries);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(ACTIVE);
      protocol.writeBool(this.active);
      protocol.writeFieldEnd();
      if(this.title != null) {
         protocol.writeFieldBegin(TITLE);
         protocol.writeString(this.title);
         protocol.writeFieldEnd();
      }

      if(this.tags != null) {
         protocol.writeFieldBegin(TAGS);
         // The header carries element type 11 and the count taken before iterating; the loop must
         // write exactly that many strings for a reader to stay aligned.
         protocol.writeListBegin(new ListHeader((byte)11, this.tags.size()));

         String tag;
         // Each element is cast to String after nextElement and written in the loop's update step,
         // keeping list order.
         for(Enumeration elements = this.tags.elements(); elements.hasMoreElements(); protocol.writeString(tag)) {
            tag = (String)elements.nextElement();
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(VISIBLE);
      protocol.writeBool(this.visible);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(LOCKED);
      protocol.writeBool(this.locked);
      protocol.writeFieldEnd();
      if(this.iconUrl != null) {
         protocol.writeFieldBegin(ICON_URL);
         protocol.writeString(this.iconUrl);
         protocol.writeFieldEnd();
      }

      if(this.subtitle != null) {
         protocol.writeFieldBegin(SUBTITLE);
         protocol.writeString(this.subtitle);
         protocol.writeFieldEnd();
      }

      if(this.header != null) {
         protocol.writeFieldBegin(HEADER);
         protocol.writeString(this.header);
         protocol.writeFieldEnd();
      }

      if(this.summary != null) {
         protocol.writeFieldBegin(SUMMARY);
         protocol.writeString(this.summary);
         protocol.writeFieldEnd();
      }

      if(this.notes != null) {
         protocol.writeFieldBegin(NOTES);
         protocol.writeString(this.notes);
         protocol.writeFieldEnd();
      }

      if(this.hint != null) {
         protocol.writeFieldBegin(HINT);
         protocol.writeString(this.hint);
         protocol.writeFieldEnd();
      }

      if(this.message != null) {
         protocol.writeFieldBegin(MESSAGE);
         protocol.writeString(this.message);
         protocol.writeFieldEnd();
      }

      if(this.caption != null) {
         protocol.writeFieldBegin(CAPTION);
         protocol.writeString(this.caption);
         protocol.writeFieldEnd();
      }

      if(this.details != null) {
         protocol.writeFieldBegin(DETAILS);
         // The nested Bookmark writes its own fields between this field's begin and end markers.
         this.details.write(protocol);
         protocol.writeFieldEnd();
      }

      if(this.region != null) {
         protocol.writeFieldBegin(REGION);
         protocol.writeString(this.region);
         protocol.writeFieldEnd();
      }

      if(this.locale != null) {
         protocol.writeFieldBegin(LOCALE);
         protocol.writeString(this.locale);
         protocol.writeFieldEnd();
      }

      if(this.token != null) {
         protocol.writeFieldBegin(TOKEN);
         protocol.writeString(this.token);
         protocol.writeFieldEnd();
      }

      // The reader's type-0 check looks for this marker; without it deserialize would keep reading
      // fields past this record.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   /**
    * Builds the JSON form with the same presence rules as the stream form: primitives always,
    * reference fields only when non-null. Properties are added to the given object, so keys it
    * already holds are replaced only where this method writes the same key.
    */
   @Override
   public void serialize(JSONObject json) throws SerializationException {
      this.reset();

      try {
         // Autoboxed so put stores a Boolean; the later primitives are boxed explicitly to Long,
         // Integer and Boolean.
         Boolean enabledValue = this.enabled;
         json.put(ENABLED.getName(), enabledValue);
         String text;
         if(this.label != null) {
            text = this.label;
            json.put(LABEL.getName(), text);
         }

         if(this.description != null) {
            text = this.description;
            json.put(DESCRIPTION.getName(), text);
         }

         if(this.url != null) {
            text = this.url;
            json.put(URL.getName(), text);
         }

         // Stored as a Long so all 64 bits are kept; the default -1 is written as -1.
         Long timestampValue = Long.valueOf(this.timestamp);
         json.put(TIMESTAMP.getName(), timestampValue);
         Integer intValue = Integer.valueOf(this.limit);
         json.put(LIMIT.getName(), intValue);
         intValue = Integer.valueOf(this.offset);
         json.put(OFFSET.getName(), intValue);
         intValue = Integer.valueOf(this.priority);
         json.put(PRIORITY.getName(), intValue);
         intValue = Integer.valueOf(this.retries);
         json.put(RETRIES.getName(), intValue);
         Boolean boolValue = Boolean.valueOf(this.active);
         json.put(ACTIVE.getName(), boolValue);
         if(this.title != null) {
            text = this.title;
            json.put(TITLE.getName(), text);
         }

         Enumeration elements;
         if(this.tags != null) {
            // A fresh JSONArray keeps the JSON output apart from the Vector; an empty list is
            // written as an empty array.
            JSONArray array = new JSONArray();

            String tag;
            for(elements = this.tags.elements(); elements.hasMoreElements(); array.put(tag)) {
               tag = (String)elements.nextElement();
            }

            json.put(TAGS.getName(), array);
         }

         boolValue = Boolean.valueOf(this.visible);
         json.put(VISIBLE.getName(), boolValue);
         boolValue = Boolean.valueOf(this.locked);
         json.put(LOCKED.getName(), boolValue);
         if(this.iconUrl != null) {
            text = this.iconUrl;
            json.put(ICON_URL.getName(), text);
         }

         if(this.subtitle != null) {
            text = this.subtitle;
            json.put(SUBTITLE.getName(), text);
         }

         if(this.header != null) {
            text = this.header;
            json.put(HEADER.getName(), text);
         }

         if(this.summary != null) {
            text = this.summary;
            json.put(SUMMARY.getName(), text);
         }

         if(this.notes != null) {
            text = this.notes;
            json.put(NOTES.getName(), text);
         }

         if(this.hint != null) {
            text = this.hint;
            json.put(HINT.getName(), text);
         }

         if(this.message != null) {
            text = this.message;
            json.put(MESSAGE.getName(), text);
         }

         if(this.caption != null) {
            text = this.caption;
            json.put(CAPTION.getName(), text);
         }

         if(this.details != null) {
            JSONObject detailsJson = new JSONObject();
            // The nested object is filled before it is put, so the property holds the complete
            // details.
            this.details.writeJson(detailsJson);
            json.put(DETAILS.getName(), detailsJson);
         }

         if(this.region != null) {
            text = this.region;
            json.put(REGION.getName(), text);
         }

         if(this.locale != null) {
            text = this.locale;
            json.put(LOCALE.getName(), text);
         }

         if(this.token != null) {
            text = this.token;
            json.put(TOKEN.getName(), text);
         }

      } catch (Exception e) {
         // A failure in put or in Bookmark.writeJson surfaces as SerializationException;
         // properties put before it remain in json.
         throw new SerializationException(e);
      }
   }

   /**
    * Compares field by field in id order and returns false at the first difference. Primitives are
    * compared by value. For a reference field, null on both sides counts as equal, null on one
    * side as unequal, and otherwise equals decides, with Bookmark.isEqualTo used for details. The
    * __isset flags take no part, and a null other gives false.
    */
   public boolean matches(ConfigRecord other) {
      boolean result;
      labelCheck: {
         // Example: enabled true against false goes to the final else and returns false; label "a"
         // against null breaks out of labelCheck to the false return after the block.
         if(other != null && this.enabled == other.enabled) {
            boolean thisSet = this.hasLabel();
            boolean otherSet = other.hasLabel();
            if(thisSet || otherSet) {
               if(!thisSet || !otherSet || !this.label.equals(other.label)) {
                  break labelCheck;
               }
            }

            thisSet = this.hasDescription();
            otherSet = other.hasDescription();
            // Same presence rule as label: both absent passes, both present must be equal, one
            // present fails.
            if((thisSet || otherSet) && (!thisSet || !otherSet || !this.description.equals(other.description))) {
               result = false;
               return result;
            }

            thisSet = this.hasUrl();
            otherSet = other.hasUrl();
            if((thisSet || otherSet) && (!thisSet || !otherSet || !this.url.equals(other.url))) {
               result = false;
               return result;
            }

            // The six primitives between url and title are tested together; if any differs, the
            // matching else returns false.
            if(this.timestamp == other.timestamp && this.limit == other.limit && this.offset == other.offset && this.priority == other.priority && this.retries == other.retries && this.active == other.active) {
               thisSet = this.hasTitle();
               otherSet = other.hasTitle();
               if((thisSet || otherSet) && (!thisSet || !otherSet || !this.title.equals(other.title))) {
                  result = false;
                  return result;
               }

               thisSet = this.hasTags();
               otherSet = other.hasTags();
               // Vector.equals compares element by element in order, so ["x","y"] and ["y","x"]
               // differ, and an empty list differs from an absent one.
               if((thisSet || otherSet) && (!thisSet || !otherSet || !this.tags.equals(other.tags))) {
                  result = false;
                  return result;
               }

               // visible and locked are checked before the remaining reference fields; a mismatch
               // goes to the else that returns false.
               if(this.visible == other.visible && this.locked == other.locked) {
                  thisSet = this.hasIconUrl();
                  otherSet = other.hasIconUrl();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.iconUrl.equals(other.iconUrl))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasSubtitle();
                  otherSet = other.hasSubtitle();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.subtitle.equals(other.subtitle))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasHeader();
                  otherSet = other.hasHeader();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.header.equals(other.header))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasSummary();
                  otherSet = other.hasSummary();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.summary.equals(other.summary))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasNotes();
                  otherSet = other.hasNotes();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.notes.equals(other.notes))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasHint();
                  otherSet = other.hasHint();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.hint.equals(other.hint))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasMessage();
                  otherSet = other.hasMessage();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.message.equals(other.message))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasCaption();
                  otherSet = other.hasCaption();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.caption.equals(other.caption))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasDetails();
                  otherSet = other.hasDetails();
                  // The nested records are compared through Bookmark's own isEqualTo.
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.details.isEqualTo(other.details))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasRegion();
                  otherSet = other.hasRegion();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.region.equals(other.region))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasLocale();
                  otherSet = other.hasLocale();
                  if((thisSet || otherSet) && (!thisSet || !otherSet || !this.locale.equals(other.locale))) {
                     result = false;
                     return result;
                  }

                  thisSet = this.hasToken();
                  otherSet = other.hasToken();
                  // The last field decides the result directly: true only if token is absent on
                  // both sides, or present and equal on both.
                  if(!thisSet && !otherSet || thisSet && otherSet && this.token.equals(other.token)) {
                     result = true;
                  } else {
                     result = false;
                  }

                  return result;
               } else {
                  result = false;
                  return result;
               }
            } else {
               result = false;
               return result;
            }
         } else {
            result = false;
            return result;
         }
      }

      // Reached only through break labelCheck, when label is present on one side only or the two
      // labels differ.
      result = false;
      return result;
   }

   public void reset() {
   }

   /**
    * Same result as the copy constructor: new tag list and Bookmark, shared strings, copied
    * primitives and __isset flags.
    */
   public ConfigRecord copy() {
      return new ConfigRecord(this);
   }
}
