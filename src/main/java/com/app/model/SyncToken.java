/*
 * Wraps one optional string and converts it to and from two forms: a ProtocolStream struct with a
 * single field (id 1, type 11), and a JSONObject keyed by TOKEN_FIELD.getName(). A null value
 * means absent. It is not written, hasValue reports false, and two absent values compare equal.
 */
package com.app.model;

import org.json.JSONObject;

public class SyncToken implements JsonCodec {
  private static final StructName STRUCT_DESC = new StructName("");
  public static final FieldTag TOKEN_FIELD = new FieldTag("E4CC1B76E24BA60599BDE90DB6F0DDF4A43A5187E744010F69C28BB6D0CAF2D4", (byte) 11, (short) 1, SecureConfig.getInstance());
  private String value;

  @Override
  public boolean equals(Object other) {
    // A subclass instance passes instanceof and is compared on value only.
    if (other == null || !(other instanceof SyncToken)) {
      return false;
    }
    return fieldsEqual((SyncToken) other);
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, since equal tokens share it.
    return 0;
  }

  @Override
  public void readFrom(ProtocolStream ps) throws SerializationException {
    ps.readStructBegin();
    while (true) {
      FieldTag __f = ps.readFieldBegin();
      // Type 0 ends the loop. Other ids, or id 1 with a non-string type, are skipped, so value
      // keeps its previous content.
      if (__f.fieldType == 0) {
        break;
      }
      switch (__f.fieldId) {
        case 1: {
          switch (__f.fieldType) {
            case 11:
              value = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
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
      if (json.has(TOKEN_FIELD.getName())) {
        // A present key yields a non-null value, even when the JSON value is null or a number.
        this.value = json.optString(TOKEN_FIELD.getName());
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public boolean hasValue() {
    return value != null;
  }

  public boolean fieldsEqual(SyncToken other) {
    if (other == null) {
      return false;
    }
    boolean thisValue = hasValue();
    boolean otherValue = other.hasValue();
    // Example: null against null is true, "x" against null is false, and "x" against "x" is true.
    return (!thisValue && !otherValue) || (thisValue && otherValue
        && this.value.equals(other.value));
  }

  /**
   * No checks, so an absent token passes every read and write.
   */
  public void validate() {
  }

  @Override
  public void writeTo(ProtocolStream ps) throws SerializationException {
    validate();
    ps.writeStructBegin(STRUCT_DESC);
    // With value null, only the struct framing and the field stop are written.
    if (value != null) {
      ps.writeFieldBegin(TOKEN_FIELD);
      ps.writeString(value);
      ps.writeFieldEnd();
    }
    ps.writeFieldStop();
    ps.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // An absent value adds no key, and put replaces an existing one.
      if (this.value != null) {
        json.put(TOKEN_FIELD.getName(), this.value);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }
}
