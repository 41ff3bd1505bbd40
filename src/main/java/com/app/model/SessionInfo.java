/*
 * Session payload that combines an optional timezone string with two nested records, a
 * DeviceEventPayload and a DeviceInfoModel, and converts it to and from a field-tagged
 * ProtocolStream and a JSONObject. Setters assign fields directly, and passing null makes a field
 * absent so both writers skip it. The nested records do their own conversion inside this struct's
 * framing. The readers create fresh nested instances for fields that appear in the input and leave
 * the others unchanged.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Session Info Payload
 */
public class SessionInfo implements JsonCodec {
  /**
   * Empty, but called around every conversion, so a check added here runs each time.
   */
  public void validate() {
  }

  @Override
  public int hashCode() {
    // One constant for all instances keeps hashing consistent with equals.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof SessionInfo && deepEquals((SessionInfo) other);
  }

  public static final FieldDescriptor TIMEZONE_FIELD = new FieldDescriptor("tz", (byte) 11, (short) 1);

  private String timezone;

  /**
   * Passing null removes the timezone from output, since presence is null-ness.
   */
  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public boolean hasTimezone() {
    return timezone != null;
  }

  /**
   * Checks timezone, then context, then placement, requiring each to be absent on both sides or
   * present and equal. context is compared with its equals method and placement with deepEquals,
   * so context equality follows whatever DeviceEventPayload.equals defines.
   */
  public boolean deepEquals(SessionInfo other) {
    boolean result = false;
    if (other != null) {
      boolean lhsPresence;
      boolean rhsPresence;
      lhsPresence = hasTimezone();
      rhsPresence = other.hasTimezone();
      if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && timezone.equals(other.timezone))) {
        lhsPresence = hasContext();
        rhsPresence = other.hasContext();
        if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && context.equals(other.context))) {
          lhsPresence = hasPlacement();
          rhsPresence = other.hasPlacement();
          if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && placement.deepEquals(other.placement))) {
            result =true;
          }
        }
      }
    }
    return result;
  }

  private static final StructName STRUCT_DESC = new StructName("");

  @Override
  public void write(ProtocolStream oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Fields go out in id order 1, 2, 3, each only when non-null, and the nested records write
    // their own struct inside the field frame.
    if (timezone != null) {
      oprot.writeFieldBegin(TIMEZONE_FIELD);
      oprot.writeString(timezone);
      oprot.writeFieldEnd();
    }
    if (context != null) {
      oprot.writeFieldBegin(CONTEXT_FIELD);
      context.write(oprot);
      oprot.writeFieldEnd();
    }
    if (placement != null) {
      oprot.writeFieldBegin(PLACEMENT_FIELD);
      placement.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void read(ProtocolStream iprot) throws SerializationException {
    FieldDescriptor _fieldDesc;

    iprot.readStructBegin();

    while (true) {
      _fieldDesc = iprot.readFieldBegin();
      // Type code 0 ends the field loop.
      if (_fieldDesc.type == 0) {
        break;
      }

      switch (_fieldDesc.id) {
        
        case 1:
          if (_fieldDesc.type == 11) {
            timezone = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 2:
          if (_fieldDesc.type == 12) {
            // A new DeviceEventPayload reads its own struct from the current position; a field 2
            // with any other type code is skipped instead.
            context = new DeviceEventPayload();
            context.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 3:
          if (_fieldDesc.type == 12) {
            placement = new DeviceInfoModel();
            placement.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        default:
          ProtocolUtil.skip(iprot, _fieldDesc.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void writeJson(JSONObject output) throws SerializationException {
    validate();
    try {
      if (timezone != null) {
        String field1 = timezone;
        output.put(TIMEZONE_FIELD.getName(), field1);
      }
      if (context != null) {
        // Each nested record is serialized into its own JSONObject and stored under its key, so
        // the JSON output nests.
        JSONObject field2 = new JSONObject();
        context.writeJson(field2);
        output.put(CONTEXT_FIELD.getName(), field2);
      }
      if (placement != null) {
        JSONObject field3 = new JSONObject();
        placement.writeJson(field3);
        output.put(PLACEMENT_FIELD.getName(), field3);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject input) throws SerializationException {
    validate();
    try {
      if (input.has(TIMEZONE_FIELD.getName())) {
        timezone = input.optString(TIMEZONE_FIELD.getName());
      }
      if (input.has(CONTEXT_FIELD.getName())) {
        context = new DeviceEventPayload();
        // When the value is not a JSON object, optJSONObject returns null, and that null is what
        // the nested readJson receives.
        context.readJson(input.optJSONObject(CONTEXT_FIELD.getName()));
      }
      if (input.has(PLACEMENT_FIELD.getName())) {
        placement = new DeviceInfoModel();
        placement.readJson(input.optJSONObject(PLACEMENT_FIELD.getName()));
      }
    } catch (Exception e) {
      // Any exception is wrapped in SerializationException.
      throw new SerializationException(e);
    }
  }

  /**
   * Event payload
   */
  private DeviceEventPayload context;

  /**
   * This static descriptor sits below the methods that use it, but it is initialized when the
   * class loads, before any of those methods can run.
   */
  public static final FieldDescriptor CONTEXT_FIELD = new FieldDescriptor("af", (byte) 12, (short) 2);

  /**
   * Passing null makes context absent, so write and writeJson omit it.
   */
  public void setContext(DeviceEventPayload context) {
    this.context = context;
  }

  public boolean hasContext() {
    return context != null;
  }

  /**
   * Placement Info
   */
  private DeviceInfoModel placement;

  /**
   * Holds the key, type code 12 for a nested struct, and id 3, which read dispatches on.
   */
  public static final FieldDescriptor PLACEMENT_FIELD = new FieldDescriptor("aj", (byte) 12, (short) 3);

  public void setPlacement(DeviceInfoModel placement) {
    this.placement = placement;
  }

  public boolean hasPlacement() {
    return placement != null;
  }

}
