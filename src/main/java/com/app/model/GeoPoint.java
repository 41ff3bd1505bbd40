/*
 * Holds a location as three optional strings (latitude, longitude and timestamp) and converts it
 * to and from a field-tagged ProtocolStream and a JSONObject through static field descriptors. The
 * values stay strings in both formats, so no numeric parsing or range checks happen here. A field
 * is present when it is non-null, absent fields are skipped on output, and the readers leave any
 * field missing from the input unchanged.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Location info
 */
public class GeoPoint implements JsonCodec {
  /**
   * Empty, yet it is called at the start of write, writeJson and readJson and at the end of read,
   * so a check added here applies to every conversion.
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
    return other != null && other instanceof GeoPoint && deepEquals((GeoPoint) other);
  }

  /**
   * Holds the key, type code 11 (the code read pairs with readString) and id 1; read accepts this
   * field only when both the id and the type match.
   */
  public static final FieldDescriptor LAT_FIELD = new FieldDescriptor("lat", (byte) 11, (short) 1);

  private String latitude;

  public boolean hasLatitude() {
    return latitude != null;
  }

  public static final FieldDescriptor LON_FIELD = new FieldDescriptor("lon", (byte) 11, (short) 2);

  private String longitude;

  public boolean hasLongitude() {
    return longitude != null;
  }

  public static final FieldDescriptor TS_FIELD = new FieldDescriptor("ts", (byte) 11, (short) 3);

  private String timestamp;

  public boolean hasTimestamp() {
    return timestamp != null;
  }

  /**
   * Requires each of the three fields to be absent on both sides, or present and equal, and stops
   * at the first mismatch. Example: latitudes "1.5" and "1.50" differ as strings, so the points
   * are unequal even though the numbers match.
   */
  public boolean deepEquals(GeoPoint other) {
    boolean result = false;
    if (other != null) {
      boolean lhsPresence;
      boolean rhsPresence;
      lhsPresence = hasLatitude();
      rhsPresence = other.hasLatitude();
      if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && latitude.equals(other.latitude))) {
        lhsPresence = hasLongitude();
        rhsPresence = other.hasLongitude();
        if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && longitude.equals(other.longitude))) {
          lhsPresence = hasTimestamp();
          rhsPresence = other.hasTimestamp();
          if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && timestamp.equals(other.timestamp))) {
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
    // Only non-null fields are written, in id order, and writeFieldStop then closes the list.
    if (latitude != null) {
      oprot.writeFieldBegin(LAT_FIELD);
      oprot.writeString(latitude);
      oprot.writeFieldEnd();
    }
    if (longitude != null) {
      oprot.writeFieldBegin(LON_FIELD);
      oprot.writeString(longitude);
      oprot.writeFieldEnd();
    }
    if (timestamp != null) {
      oprot.writeFieldBegin(TS_FIELD);
      oprot.writeString(timestamp);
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

      // Unknown ids, and known ids with an unexpected type code, are skipped so the next header is
      // read from the right position.
      switch (_fieldDesc.id) {
        
        case 1:
          if (_fieldDesc.type == 11) {
            latitude = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 2:
          if (_fieldDesc.type == 11) {
            longitude = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 3:
          if (_fieldDesc.type == 11) {
            timestamp = iprot.readString();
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
      // Values are copied as strings, so the JSON holds text values, not numbers.
      if (latitude != null) {
        String field1 = latitude;
        output.put(LAT_FIELD.getName(), field1);
      }
      if (longitude != null) {
        String field2 = longitude;
        output.put(LON_FIELD.getName(), field2);
      }
      if (timestamp != null) {
        String field3 = timestamp;
        output.put(TS_FIELD.getName(), field3);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject input) throws SerializationException {
    validate();
    try {
      // A missing key leaves the existing value as it was. Any failure, including a null input
      // reaching input.has, is wrapped in SerializationException.
      if (input.has(LAT_FIELD.getName())) {
        latitude = input.optString(LAT_FIELD.getName());
      }
      if (input.has(LON_FIELD.getName())) {
        longitude = input.optString(LON_FIELD.getName());
      }
      if (input.has(TS_FIELD.getName())) {
        timestamp = input.optString(TS_FIELD.getName());
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

}
