/*
 * Holds sync settings (two optional strings, eight primitives with defaults and a nested
 * Preferences) and moves them between a ProtocolStream struct and a JSONObject. Unlike the
 * strings, the primitives are written on every writeTo and writeJson call, so their defaults
 * travel with the data: enabled true, both times -1, retryCount -1 and timeout 2000. When a reader
 * assigns a primitive, it records that in setFlags through the matching set...Set method, and
 * fieldsEqual ignores those flags. Before reading nested data, options is replaced with a fresh
 * Preferences.
 */
package com.app.model;

import org.json.JSONObject;

public class SyncConfig implements JsonCodec {
  private static final StructName STRUCT_DESC = new StructName("");
  /**
   * The type codes here are the same literals readFrom switches on. There 2 pairs with readBool,
   * 10 with readI64, 8 with readI32, 11 with readString and 12 with Preferences.readFrom. Ids run
   * 1 to 10, then jump to 20.
   */
  public static final FieldTag ENABLED_FIELD = new FieldTag("B2727ABE42293EB41887EC0E299D0070", (byte) 2, (short) 1, SecureConfig.getInstance());
  public static final FieldTag NAME_FIELD = new FieldTag("DF06A74F27EE2F437E94F71FA6F4FA2B", (byte) 11, (short) 2, SecureConfig.getInstance());
  public static final FieldTag LAST_SYNC_TIME_FIELD = new FieldTag("158EAC07364F690E82A2E070775168525F1D59E3CBBF56D33B979D47A355C0B8", (byte) 10, (short) 3, SecureConfig.getInstance());
  public static final FieldTag TITLE_FIELD = new FieldTag("836D54E023FD47FC43AE9793B6A3F445", (byte) 11, (short) 4, SecureConfig.getInstance());
  public static final FieldTag PENDING_FIELD = new FieldTag("7F760CDE644717334A7BFF43849250A3", (byte) 2, (short) 5, SecureConfig.getInstance());
  public static final FieldTag NEXT_SYNC_TIME_FIELD = new FieldTag("37812E20E6EC9F130BD1821C73288F7C", (byte) 10, (short) 6, SecureConfig.getInstance());
  public static final FieldTag RETRY_COUNT_FIELD = new FieldTag("19D54FCAE5DF495E473EBC936378F883", (byte) 8, (short) 7, SecureConfig.getInstance());
  public static final FieldTag AUTO_RETRY_FIELD = new FieldTag("9168438106D53392B84FECFA3CCF0417", (byte) 2, (short) 8, SecureConfig.getInstance());
  public static final FieldTag VISIBLE_FIELD = new FieldTag("9AB764D4F3B1CBF9312150277FBCF268", (byte) 2, (short) 9, SecureConfig.getInstance());
  public static final FieldTag TIMEOUT_FIELD = new FieldTag("BA8EC90CAEED86832A26835AE6FB9FE0", (byte) 10, (short) 10, SecureConfig.getInstance());
  public static final FieldTag OPTIONS_FIELD = new FieldTag("1D07D23633024E90F8B3D13E6A891AF1", (byte) 12, (short) 20, SecureConfig.getInstance());
  private String name;
  private String title;
  // Marks which primitive fields have been assigned
  private boolean[] setFlags = new boolean[8];
  /**
   * These defaults hold until a reader overwrites them. Because every primitive is always written,
   * a new object sends these exact values.
   */
  private boolean enabled = true;
  private long lastSyncTime = -1L;
  private boolean pending = false;
  private long nextSyncTime = -1L;
  private int retryCount = -1;
  private boolean autoRetry = true;
  private boolean visible = true;
  private long timeout = 2000L;
  /**
   * Starts non-null, so hasOptions is true and writeTo emits field 20 even for a freshly built
   * object.
   */
  private Preferences options = new Preferences();

  public boolean getVisible() {
    return visible;
  }

  public boolean hasOptions() {
    return options != null;
  }

  /**
   * Index 6 of setFlags belongs to visible. The full map is: 0 enabled, 1 lastSyncTime, 2 pending,
   * 3 nextSyncTime, 4 retryCount, 5 autoRetry, 6 visible, 7 timeout.
   */
  public void setVisibleSet(boolean value) {
    setFlags[6] = value;
  }

  public boolean getPending() {
    return pending;
  }

  public long getLastSyncTime() {
    return lastSyncTime;
  }

  public void setNextSyncTimeSet(boolean value) {
    setFlags[3] = value;
  }

  @Override
  public boolean equals(Object other) {
    // A subclass instance passes instanceof and is compared on the SyncConfig fields only.
    if (other == null || !(other instanceof SyncConfig)) {
      return false;
    }
    return fieldsEqual((SyncConfig) other);
  }

  public String getTitle() {
    return title;
  }

  public void setRetryCountSet(boolean value) {
    setFlags[4] = value;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, since any two equal instances share it.
    return 0;
  }

  public void setAutoRetrySet(boolean value) {
    setFlags[5] = value;
  }

  public boolean hasTitle() {
    return title != null;
  }

  public void setPendingSet(boolean value) {
    setFlags[2] = value;
  }

  public boolean hasName() {
    return name != null;
  }

  /**
   * Performs no checks, so reads and writes accept any field values, including the -1 defaults.
   */
  public void validate() {
  }

  public boolean getAutoRetry() {
    return autoRetry;
  }

  @Override
  public void readFrom(ProtocolStream ps) throws SerializationException {
    // Reads fields in stream order until type 0. Absent fields keep their current values, defaults
    // included, so an empty struct leaves timeout at 2000. A primitive's flag is set only when
    // that value is actually read with its expected type.
    ps.readStructBegin();
    while (true) {
      FieldTag __f = ps.readFieldBegin();
      if (__f.fieldType == 0) {
        break;
      }
      switch (__f.fieldId) {
        case 1: {
          switch (__f.fieldType) {
            // Only type 2 is read as a bool. If enabled arrives with any other type it is skipped,
            // and neither the value nor flag 0 changes.
            case 2:
              enabled = ps.readBool();
              setEnabledSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 2: {
          switch (__f.fieldType) {
            case 11:
              name = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 3: {
          switch (__f.fieldType) {
            case 10:
              lastSyncTime = ps.readI64();
              setLastSyncTimeSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 4: {
          switch (__f.fieldType) {
            case 11:
              title = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 5: {
          switch (__f.fieldType) {
            case 2:
              pending = ps.readBool();
              setPendingSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 6: {
          switch (__f.fieldType) {
            case 10:
              nextSyncTime = ps.readI64();
              setNextSyncTimeSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 7: {
          switch (__f.fieldType) {
            case 8:
              // readI32 pairs with type 8, the type code RETRY_COUNT_FIELD declares, so a 64-bit
              // value sent for id 7 is skipped rather than narrowed.
              retryCount = ps.readI32();
              setRetryCountSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 8: {
          switch (__f.fieldType) {
            case 2:
              autoRetry = ps.readBool();
              setAutoRetrySet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 9: {
          switch (__f.fieldType) {
            case 2:
              visible = ps.readBool();
              setVisibleSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 10: {
          switch (__f.fieldType) {
            case 10:
              timeout = ps.readI64();
              setTimeoutSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 20: {
          switch (__f.fieldType) {
            // Type 12 builds a new Preferences and lets it consume the nested struct from the same
            // stream. Any earlier options object is dropped, not merged.
            case 12: {
              options = new Preferences();
              options.readFrom(ps);
            } break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        // Unknown ids, including 11 to 19, are skipped.
        default: ProtocolUtil.skipField(ps, __f.fieldType); break;
      }
      ps.readFieldEnd();
    }
    ps.readStructEnd();
    // Runs only after the whole struct, nested options included, has been consumed.
    validate();
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // optBoolean, optLong and optInt fall back to false or 0 when a present value cannot be
      // converted, and the flag is still set. For example, a retry count given as "abc" stores 0
      // and marks index 4.
      if (json.has(ENABLED_FIELD.getName())) {
        this.enabled = json.optBoolean(ENABLED_FIELD.getName());
        setEnabledSet(true);
      }
      if (json.has(NAME_FIELD.getName())) {
        this.name = json.optString(NAME_FIELD.getName());
      }
      if (json.has(LAST_SYNC_TIME_FIELD.getName())) {
        // optLong also parses numeric strings, so "1500" stores 1500 and marks index 1.
        this.lastSyncTime = json.optLong(LAST_SYNC_TIME_FIELD.getName());
        setLastSyncTimeSet(true);
      }
      if (json.has(TITLE_FIELD.getName())) {
        this.title = json.optString(TITLE_FIELD.getName());
      }
      if (json.has(PENDING_FIELD.getName())) {
        this.pending = json.optBoolean(PENDING_FIELD.getName());
        setPendingSet(true);
      }
      if (json.has(NEXT_SYNC_TIME_FIELD.getName())) {
        this.nextSyncTime = json.optLong(NEXT_SYNC_TIME_FIELD.getName());
        setNextSyncTimeSet(true);
      }
      if (json.has(RETRY_COUNT_FIELD.getName())) {
        this.retryCount = json.optInt(RETRY_COUNT_FIELD.getName());
        setRetryCountSet(true);
      }
      if (json.has(AUTO_RETRY_FIELD.getName())) {
        this.autoRetry = json.optBoolean(AUTO_RETRY_FIELD.getName());
        setAutoRetrySet(true);
      }
      if (json.has(VISIBLE_FIELD.getName())) {
        this.visible = json.optBoolean(VISIBLE_FIELD.getName());
        setVisibleSet(true);
      }
      if (json.has(TIMEOUT_FIELD.getName())) {
        this.timeout = json.optLong(TIMEOUT_FIELD.getName());
        setTimeoutSet(true);
      }
      if (json.has(OPTIONS_FIELD.getName())) {
        this.options = new Preferences();
        // optJSONObject returns null when the value is not a JSON object, and that null is what
        // the fresh Preferences' readJson receives. Any exception it raises is wrapped below.
        this.options.readJson(json.optJSONObject(OPTIONS_FIELD.getName()));
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public void setEnabledSet(boolean value) {
    setFlags[0] = value;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean fieldsEqual(SyncConfig other) {
    // enabled is checked first as an early exit. The other primitives are compared with ==, and
    // the strings use the null-aware pattern. Options defers to Preferences.isSameAs when both are
    // non-null. Example: name "a" against null gives false whatever the primitives hold.
    if (other == null || this.enabled != other.enabled) {
      return false;
    }
    boolean thisName = hasName();
    boolean otherName = other.hasName();
    boolean thisTitle = hasTitle();
    boolean otherTitle = other.hasTitle();
    boolean thisOptions = hasOptions();
    boolean otherOptions = other.hasOptions();
    return ((!thisName && !otherName) || (thisName && otherName
        && this.name.equals(other.name)))
        && this.lastSyncTime == other.lastSyncTime
        && ((!thisTitle && !otherTitle) || (thisTitle && otherTitle
        && this.title.equals(other.title))) && this.pending == other.pending
        && this.nextSyncTime == other.nextSyncTime && this.retryCount == other.retryCount
        && this.autoRetry == other.autoRetry && this.visible == other.visible
        && this.timeout == other.timeout && ((!thisOptions && !otherOptions)
        || (thisOptions && otherOptions && this.options.isSameAs(other.options)));
  }

  public Preferences getOptions() {
    return options;
  }

  public String getName() {
    return name;
  }

  public void setLastSyncTimeSet(boolean value) {
    setFlags[1] = value;
  }

  @Override
  public void writeTo(ProtocolStream ps) throws SerializationException {
    validate();
    ps.writeStructBegin(STRUCT_DESC);
    // Primitives are written unconditionally in id order, interleaved with the nullable strings,
    // so the output carries fields 1, 3 and 5 through 10 on every call.
    ps.writeFieldBegin(ENABLED_FIELD);
    ps.writeBool(enabled);
    ps.writeFieldEnd();
    if (name != null) {
      ps.writeFieldBegin(NAME_FIELD);
      ps.writeString(name);
      ps.writeFieldEnd();
    }
    ps.writeFieldBegin(LAST_SYNC_TIME_FIELD);
    ps.writeI64(lastSyncTime);
    ps.writeFieldEnd();
    if (title != null) {
      ps.writeFieldBegin(TITLE_FIELD);
      ps.writeString(title);
      ps.writeFieldEnd();
    }
    ps.writeFieldBegin(PENDING_FIELD);
    ps.writeBool(pending);
    ps.writeFieldEnd();
    ps.writeFieldBegin(NEXT_SYNC_TIME_FIELD);
    ps.writeI64(nextSyncTime);
    ps.writeFieldEnd();
    ps.writeFieldBegin(RETRY_COUNT_FIELD);
    ps.writeI32(retryCount);
    ps.writeFieldEnd();
    ps.writeFieldBegin(AUTO_RETRY_FIELD);
    ps.writeBool(autoRetry);
    ps.writeFieldEnd();
    ps.writeFieldBegin(VISIBLE_FIELD);
    ps.writeBool(visible);
    ps.writeFieldEnd();
    ps.writeFieldBegin(TIMEOUT_FIELD);
    ps.writeI64(timeout);
    ps.writeFieldEnd();
    if (options != null) {
      ps.writeFieldBegin(OPTIONS_FIELD);
      // The nested options are written between the writeFieldBegin and writeFieldEnd of field 20,
      // where readFrom hands the stream to Preferences.readFrom.
      options.writeTo(ps);
      ps.writeFieldEnd();
    }
    // Closes the field list so the reading loop stops before readStructEnd.
    ps.writeFieldStop();
    ps.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // enabled and the other primitives are always put, so a round trip through JSON restores
      // every primitive and sets all eight flags on the reading side.
      json.put(ENABLED_FIELD.getName(), this.enabled);
      if (this.name != null) {
        json.put(NAME_FIELD.getName(), this.name);
      }
      json.put(LAST_SYNC_TIME_FIELD.getName(), this.lastSyncTime);
      if (this.title != null) {
        json.put(TITLE_FIELD.getName(), this.title);
      }
      json.put(PENDING_FIELD.getName(), this.pending);
      json.put(NEXT_SYNC_TIME_FIELD.getName(), this.nextSyncTime);
      json.put(RETRY_COUNT_FIELD.getName(), this.retryCount);
      json.put(AUTO_RETRY_FIELD.getName(), this.autoRetry);
      json.put(VISIBLE_FIELD.getName(), this.visible);
      json.put(TIMEOUT_FIELD.getName(), this.timeout);
      if (this.options != null) {
        // Options is written into its own JSONObject and nested under its key, the shape readJson
        // reads back with optJSONObject.
        JSONObject jsonOptions = new JSONObject();
        this.options.writeJson(jsonOptions);
        json.put(OPTIONS_FIELD.getName(), jsonOptions);
      }
    } catch (Exception e) {
      // Wraps any JSON failure, including one from the nested options, as SerializationException.
      throw new SerializationException(e);
    }
  }

  public void setTimeoutSet(boolean value) {
    setFlags[7] = value;
  }

  public long getNextSyncTime() {
    return nextSyncTime;
  }

  public long getTimeout() {
    return timeout;
  }

  public int getRetryCount() {
    return retryCount;
  }
}
