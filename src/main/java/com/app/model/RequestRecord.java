/*
 * Records the result of one request step, mixing three primitive fields (step, duration, hasNext)
 * with optional strings, and converts it to and from a field-tagged ProtocolStream and a
 * JSONObject. The strings are present when non-null and are omitted from output otherwise, while
 * the primitives are written in both formats every time. A presence array holds one flag per
 * primitive; the full constructor sets these flags, and either reader sets one when it assigns
 * that field. The readers assign only the fields found in the input and keep earlier values for
 * the rest.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Stats record of a single request
 */
public class RequestRecord implements JsonCodec {
  /**
   * Leaves every primitive at 0 with its presence flag false, and every string null.
   */
  public RequestRecord() {

  }

  public RequestRecord(int step, String trackingUrl, String httpCode, long duration, String network, int hasNext, String msg, String carrier) {
    // The presence array comes from a field initializer, so it is already allocated when the
    // set...Present calls below run. All three primitives are marked present, while null string
    // arguments stay absent and write will omit them.
    this();
    this.step = step;
    setStepPresent(true);
    this.trackingUrl = trackingUrl;
    this.httpCode = httpCode;
    this.duration = duration;
    setDurationPresent(true);
    this.network = network;
    this.hasNext = hasNext;
    setHasNextPresent(true);
    this.msg = msg;
    this.carrier = carrier;
  }

  /**
   * Empty, but it is invoked around every conversion, so a check added here runs for each one.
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
    return other != null && other instanceof RequestRecord && deepEquals((RequestRecord) other);
  }

  /**
   * Type code 8 is the code read pairs with readI32, and read accepts id 1 only with that code.
   */
  public static final FieldDescriptor STEP_FIELD = new FieldDescriptor("step", (byte) 8, (short) 1);

  private int step;

  /**
   * Sets the presence flag for the field step
   * @param present boolean indicating it's present or not
  */
  public void setStepPresent(boolean present) {
    // Index 0 is the flag for step; duration uses 1 and hasNext uses 2, which fills the
    // three-element array.
    presence[0] = present;
  }

  public static final FieldDescriptor TRACKING_URL_FIELD = new FieldDescriptor("tracking_url", (byte) 11, (short) 2);

  private String trackingUrl;

  public boolean hasTrackingUrl() {
    return trackingUrl != null;
  }

  public static final FieldDescriptor HTTP_CODE_FIELD = new FieldDescriptor("http_code", (byte) 11, (short) 3);

  private String httpCode;

  public boolean hasHttpCode() {
    return httpCode != null;
  }

  /**
   * Type code 10 is the code read pairs with readI64 for the long duration.
   */
  public static final FieldDescriptor DURATION_FIELD = new FieldDescriptor("duration", (byte) 10, (short) 4);

  private long duration;

  /**
   * Sets the presence flag for the field duration
   * @param present boolean indicating it's present or not
  */
  public void setDurationPresent(boolean present) {
    presence[1] = present;
  }

  public static final FieldDescriptor NETWORK_FIELD = new FieldDescriptor("network", (byte) 11, (short) 5);

  private String network;

  public boolean hasNetwork() {
    return network != null;
  }

  /**
   * Carried as an int with type code 8, the same as step.
   */
  public static final FieldDescriptor HAS_NEXT_FIELD = new FieldDescriptor("has_next", (byte) 8, (short) 6);

  private int hasNext;

  /**
   * Sets the presence flag for the field hasNext
   * @param present boolean indicating it's present or not
  */
  public void setHasNextPresent(boolean present) {
    presence[2] = present;
  }

  public static final FieldDescriptor MSG_FIELD = new FieldDescriptor("msg", (byte) 11, (short) 7);

  private String msg;

  public boolean hasMsg() {
    return msg != null;
  }

  public static final FieldDescriptor CARRIER_FIELD = new FieldDescriptor("carrier", (byte) 11, (short) 8);

  private String carrier;

  public boolean hasCarrier() {
    return carrier != null;
  }

  /**
   * Compares the primitives by value without consulting their presence flags, so a step left at
   * the default 0 equals a step explicitly set to 0. The strings must be absent on both sides, or
   * present and equal. lhsPresence is reused to hold each primitive comparison. Example: durations
   * 120 and 121 fail at the duration check, and false is returned without comparing network, msg
   * or carrier.
   */
  public boolean deepEquals(RequestRecord other) {
    boolean result = false;
    if (other != null) {
      boolean lhsPresence;
      boolean rhsPresence;
      lhsPresence = step == other.step;
      if (lhsPresence) {
        lhsPresence = hasTrackingUrl();
        rhsPresence = other.hasTrackingUrl();
        if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && trackingUrl.equals(other.trackingUrl))) {
          lhsPresence = hasHttpCode();
          rhsPresence = other.hasHttpCode();
          if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && httpCode.equals(other.httpCode))) {
            lhsPresence = duration == other.duration;
            if (lhsPresence) {
              lhsPresence = hasNetwork();
              rhsPresence = other.hasNetwork();
              if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && network.equals(other.network))) {
                lhsPresence = hasNext == other.hasNext;
                if (lhsPresence) {
                  lhsPresence = hasMsg();
                  rhsPresence = other.hasMsg();
                  if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && msg.equals(other.msg))) {
                    lhsPresence = hasCarrier();
                    rhsPresence = other.hasCarrier();
                    if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && carrier.equals(other.carrier))) {
                      result =true;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return result;
  }

  private static final StructName STRUCT_DESC = new StructName("");

  // presence flags of step, duration and hasNext
  private boolean[] presence = new boolean[3];

  @Override
  public void write(ProtocolStream oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // step, duration and hasNext are written whatever their flags say, so an unset primitive goes
    // out as 0.
    oprot.writeFieldBegin(STEP_FIELD);
    oprot.writeI32(step);
    oprot.writeFieldEnd();
    if (trackingUrl != null) {
      oprot.writeFieldBegin(TRACKING_URL_FIELD);
      oprot.writeString(trackingUrl);
      oprot.writeFieldEnd();
    }
    if (httpCode != null) {
      oprot.writeFieldBegin(HTTP_CODE_FIELD);
      oprot.writeString(httpCode);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(DURATION_FIELD);
    oprot.writeI64(duration);
    oprot.writeFieldEnd();
    if (network != null) {
      oprot.writeFieldBegin(NETWORK_FIELD);
      oprot.writeString(network);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(HAS_NEXT_FIELD);
    oprot.writeI32(hasNext);
    oprot.writeFieldEnd();
    if (msg != null) {
      oprot.writeFieldBegin(MSG_FIELD);
      oprot.writeString(msg);
      oprot.writeFieldEnd();
    }
    if (carrier != null) {
      oprot.writeFieldBegin(CARRIER_FIELD);
      oprot.writeString(carrier);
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

      // Unknown ids, or known ids with the wrong type code, are skipped so the stream stays
      // aligned.
      switch (_fieldDesc.id) {
        
        case 1:
          // The value is taken, and its flag set, only when the type code matches; a mismatched
          // type leaves both the old value and the old flag in place.
          if (_fieldDesc.type == 8) {
            step = iprot.readI32();
            setStepPresent(true);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 2:
          if (_fieldDesc.type == 11) {
            trackingUrl = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 3:
          if (_fieldDesc.type == 11) {
            httpCode = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 4:
          if (_fieldDesc.type == 10) {
            duration = iprot.readI64();
            setDurationPresent(true);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 5:
          if (_fieldDesc.type == 11) {
            network = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 6:
          if (_fieldDesc.type == 8) {
            hasNext = iprot.readI32();
            setHasNextPresent(true);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 7:
          if (_fieldDesc.type == 11) {
            msg = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 8:
          if (_fieldDesc.type == 11) {
            carrier = iprot.readString();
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
      // The primitives are boxed and put every time, so the JSON always contains step, duration
      // and has_next, with 0 for any that were never set.
      Integer field1 = step;
      output.put(STEP_FIELD.getName(), field1);
      if (trackingUrl != null) {
        String field2 = trackingUrl;
        output.put(TRACKING_URL_FIELD.getName(), field2);
      }
      if (httpCode != null) {
        String field3 = httpCode;
        output.put(HTTP_CODE_FIELD.getName(), field3);
      }
      Long field4 = duration;
      output.put(DURATION_FIELD.getName(), field4);
      if (network != null) {
        String field5 = network;
        output.put(NETWORK_FIELD.getName(), field5);
      }
      Integer field6 = hasNext;
      output.put(HAS_NEXT_FIELD.getName(), field6);
      if (msg != null) {
        String field7 = msg;
        output.put(MSG_FIELD.getName(), field7);
      }
      if (carrier != null) {
        String field8 = carrier;
        output.put(CARRIER_FIELD.getName(), field8);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject input) throws SerializationException {
    validate();
    try {
      // optInt returns 0 when the value cannot be read as an integer, and the flag is set anyway.
      // For example, "step": "7" gives 7, while "step": "x" gives 0 marked present.
      if (input.has(STEP_FIELD.getName())) {
        step = input.optInt(STEP_FIELD.getName());
        setStepPresent(true);
      }
      // A missing key leaves the string field as it was.
      if (input.has(TRACKING_URL_FIELD.getName())) {
        trackingUrl = input.optString(TRACKING_URL_FIELD.getName());
      }
      if (input.has(HTTP_CODE_FIELD.getName())) {
        httpCode = input.optString(HTTP_CODE_FIELD.getName());
      }
      if (input.has(DURATION_FIELD.getName())) {
        // optLong converts in the same way for duration, falling back to 0.
        duration = input.optLong(DURATION_FIELD.getName());
        setDurationPresent(true);
      }
      if (input.has(NETWORK_FIELD.getName())) {
        network = input.optString(NETWORK_FIELD.getName());
      }
      if (input.has(HAS_NEXT_FIELD.getName())) {
        hasNext = input.optInt(HAS_NEXT_FIELD.getName());
        setHasNextPresent(true);
      }
      if (input.has(MSG_FIELD.getName())) {
        msg = input.optString(MSG_FIELD.getName());
      }
      if (input.has(CARRIER_FIELD.getName())) {
        carrier = input.optString(CARRIER_FIELD.getName());
      }
    } catch (Exception e) {
      // Any exception from parsing is wrapped in SerializationException.
      throw new SerializationException(e);
    }
  }

}
