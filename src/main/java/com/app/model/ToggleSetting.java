/*
 * Holds an optional label and a boolean enabled flag, and converts them to and from a
 * ProtocolStream struct and a JSONObject. The label is written only when non-null. enabled is
 * written every time, starting from Java's default of false. When a reader assigns enabled it also
 * sets setFlags[0] through setEnabledSet, and fieldsEqual compares the two values but not that
 * flag.
 */
package com.app.model;

import org.json.JSONObject;

public class ToggleSetting implements JsonCodec {
  private static final StructName STRUCT_DESC = new StructName("");
  public static final FieldTag LABEL_FIELD = new FieldTag("EE7E7DD2819B255163908BAC2D7972E6", (byte) 11, (short) 1, SecureConfig.getInstance());
  public static final FieldTag ENABLED_FIELD = new FieldTag("0C57D4A6FC10F0DDD86717A376F7AD44", (byte) 2, (short) 2, SecureConfig.getInstance());
  private String label;
  private boolean enabled;
  // Marks which primitive fields have been assigned
  private boolean[] setFlags = new boolean[1];

  @Override
  public boolean equals(Object other) {
    // A subclass instance passes instanceof and is compared on label and enabled only.
    if (other == null || !(other instanceof ToggleSetting)) {
      return false;
    }
    return fieldsEqual((ToggleSetting) other);
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, since equal settings share it.
    return 0;
  }

  /**
   * Performs no checks, so a null label is accepted by every read and write.
   */
  public void validate() {
  }

  public String getLabel() {
    return label;
  }

  @Override
  public void readFrom(ProtocolStream ps) throws SerializationException {
    ps.readStructBegin();
    while (true) {
      FieldTag __f = ps.readFieldBegin();
      // Stops at type 0. A label with a non-string type, or an enabled with a non-bool type, is
      // skipped, leaving that field unchanged and, for enabled, its flag as well.
      if (__f.fieldType == 0) {
        break;
      }
      switch (__f.fieldId) {
        case 1: {
          switch (__f.fieldType) {
            case 11:
              label = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 2: {
          switch (__f.fieldType) {
            case 2:
              enabled = ps.readBool();
              setEnabledSet(true);
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        // Ids other than 1 and 2 are consumed and ignored.
        default: ProtocolUtil.skipField(ps, __f.fieldType); break;
      }
      ps.readFieldEnd();
    }
    ps.readStructEnd();
    validate();
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    validate();
    try {
      if (json.has(LABEL_FIELD.getName())) {
        this.label = json.optString(LABEL_FIELD.getName());
      }
      if (json.has(ENABLED_FIELD.getName())) {
        // optBoolean accepts true, false or their strings in any case. Any other value becomes
        // false, and the flag is still marked.
        this.enabled = json.optBoolean(ENABLED_FIELD.getName());
        setEnabledSet(true);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public void setEnabledSet(boolean value) {
    setFlags[0] = value;
  }

  public boolean fieldsEqual(ToggleSetting other) {
    if (other == null) {
      return false;
    }
    boolean thisLabel = hasLabel();
    boolean otherLabel = other.hasLabel();
    // Example: both labels null and enabled true on both gives true, while equal labels with
    // enabled true against false gives false.
    return ((!thisLabel && !otherLabel) || (thisLabel && otherLabel
        && this.label.equals(other.label))) && this.enabled == other.enabled;
  }

  @Override
  public void writeTo(ProtocolStream ps) throws SerializationException {
    validate();
    ps.writeStructBegin(STRUCT_DESC);
    if (label != null) {
      ps.writeFieldBegin(LABEL_FIELD);
      ps.writeString(label);
      ps.writeFieldEnd();
    }
    // enabled is written even if it was never assigned, so readFrom on the receiving side sets its
    // flag 0.
    ps.writeFieldBegin(ENABLED_FIELD);
    ps.writeBool(enabled);
    ps.writeFieldEnd();
    ps.writeFieldStop();
    ps.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();
    try {
      if (this.label != null) {
        json.put(LABEL_FIELD.getName(), this.label);
      }
      // The key is likewise always present, so readJson on the receiving side marks the flag too.
      json.put(ENABLED_FIELD.getName(), this.enabled);
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public boolean hasLabel() {
    return label != null;
  }
}
