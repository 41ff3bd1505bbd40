/*
 * Holds optional device description strings plus a nested GeoPoint and StatsRecord. It converts
 * them to and from a field-tagged ProtocolStream and a JSONObject. Each field is paired with a
 * static FieldDescriptor that carries its JSON key, wire type code and numeric id: write and read
 * use the type and id, while writeJson and readJson use the key. A field counts as present exactly
 * when it is non-null, and every serializer skips absent fields. Both readers assign only the
 * fields found in the input, so any field not in the input keeps its earlier value.
 */
package com.app.model;

import org.json.JSONObject;

public class DeviceInfo4
  implements
    JsonCodec {
  /**
   * Performs no checks, but it runs at the start of write, writeJson and readJson and at the end
   * of read, so any rule added here applies to every conversion.
   */
  public void validate() {
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof DeviceInfo4 && deepEquals((DeviceInfo4) other);
  }

  /**
   * The descriptor arguments are the JSON key, the wire type code and the field id. read accepts
   * field id 1 only when its incoming type code equals the 11 given here, which is the code it
   * reads with readString.
   */
  public static final FieldDescriptor BATCH_FIELD = new FieldDescriptor(
    "btch", (byte) 11, (short) 1);

  private String batch;

  /**
   * Presence is plain null-ness, so an empty string still counts as present and is serialized.
   */
  public boolean hasBatch() {
    return batch != null;
  }

  public static final FieldDescriptor BUILD_DISPLAY_ID_FIELD = new FieldDescriptor(
    "build_display_id", (byte) 11, (short) 2);

  private String buildDisplayId;

  public boolean hasBuildDisplayId() {
    return buildDisplayId != null;
  }

  public static final FieldDescriptor ARCH_FIELD = new FieldDescriptor("arch",
    (byte) 11, (short) 3);

  private String arch;

  public boolean hasArch() {
    return arch != null;
  }

  public static final FieldDescriptor CPU_ABI_FIELD = new FieldDescriptor(
    "cpu_abi", (byte) 11, (short) 4);

  private String abi;

  public boolean hasAbi() {
    return abi != null;
  }

  public static final FieldDescriptor BOOTLOADER_FIELD = new FieldDescriptor(
    "btl", (byte) 11, (short) 5);

  private String bootloader;

  public boolean hasBootloader() {
    return bootloader != null;
  }

  public static final FieldDescriptor CPU_ABI2_FIELD = new FieldDescriptor(
    "cpu_abi2", (byte) 11, (short) 6);

  private String secondaryAbi;

  public boolean hasSecondaryAbi() {
    return secondaryAbi != null;
  }

  /**
   * Nested struct fields use type code 12, and their ids are 10 and 20 rather than continuing the
   * sequence, so the read switch must list those exact ids.
   */
  public static final FieldDescriptor LOCATION_FIELD = new FieldDescriptor(
    "loc", (byte) 12, (short) 10);

  private GeoPoint location;

  public boolean hasLocation() {
    return location != null;
  }

  public static final FieldDescriptor SENSORS_FIELD = new FieldDescriptor(
    "sensors", (byte) 12, (short) 20);

  private StatsRecord sensors;

  public boolean hasSensors() {
    return sensors != null;
  }

  /**
   * Walks the fields in declaration order and, for each one, requires that both sides lack it or
   * both have it with equal values. The first mismatch stops the walk and leaves result false.
   * Strings compare with String.equals and the nested records with their own deepEquals. Example:
   * this.batch is "a" and other.batch is null, so lhs is true and rhs is false, the outer if
   * fails, and false is returned without checking the later fields.
   */
  public boolean deepEquals(DeviceInfo4 other) {
    boolean result = false;
    if (other != null) {
      boolean lhsPresence;
      boolean rhsPresence;
      lhsPresence = hasBatch();
      rhsPresence = other.hasBatch();
      if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && batch.equals(other.batch))) {
        lhsPresence = hasBuildDisplayId();
        rhsPresence = other.hasBuildDisplayId();
        if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && buildDisplayId.equals(other.buildDisplayId))) {
          lhsPresence = hasArch();
          rhsPresence = other.hasArch();
          if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && arch.equals(other.arch))) {
            lhsPresence = hasAbi();
            rhsPresence = other.hasAbi();
            if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && abi.equals(other.abi))) {
              lhsPresence = hasBootloader();
              rhsPresence = other.hasBootloader();
              if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && bootloader.equals(other.bootloader))) {
                lhsPresence = hasSecondaryAbi();
                rhsPresence = other.hasSecondaryAbi();
                if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && secondaryAbi.equals(other.secondaryAbi))) {
                  lhsPresence = hasLocation();
                  rhsPresence = other.hasLocation();
                  if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && location.deepEquals(other.location))) {
                    lhsPresence = hasSensors();
                    rhsPresence = other.hasSensors();
                    if (!lhsPresence && !rhsPresence || (lhsPresence && rhsPresence && sensors.deepEquals(other.sensors))) {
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

  private static final StructName STRUCT_DESC = new StructName(
    "");

  @Override
  public void write(ProtocolStream oprot) throws SerializationException {
    // validate runs before anything is written, so a failing check would leave the stream
    // untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Each present field is framed by writeFieldBegin and writeFieldEnd in ascending id order, and
    // absent fields emit nothing; writeFieldStop then closes the field list before writeStructEnd.
    if (batch != null) {
      oprot.writeFieldBegin(BATCH_FIELD);
      oprot.writeString(batch);
      oprot.writeFieldEnd();
    }
    if (buildDisplayId != null) {
      oprot.writeFieldBegin(BUILD_DISPLAY_ID_FIELD);
      oprot.writeString(buildDisplayId);
      oprot.writeFieldEnd();
    }
    if (arch != null) {
      oprot.writeFieldBegin(ARCH_FIELD);
      oprot.writeString(arch);
      oprot.writeFieldEnd();
    }
    if (abi != null) {
      oprot.writeFieldBegin(CPU_ABI_FIELD);
      oprot.writeString(abi);
      oprot.writeFieldEnd();
    }
    if (bootloader != null) {
      oprot.writeFieldBegin(BOOTLOADER_FIELD);
      oprot.writeString(bootloader);
      oprot.writeFieldEnd();
    }
    if (secondaryAbi != null) {
      oprot.writeFieldBegin(CPU_ABI2_FIELD);
      oprot.writeString(secondaryAbi);
      oprot.writeFieldEnd();
    }
    if (location != null) {
      oprot.writeFieldBegin(LOCATION_FIELD);
      // The nested record writes its own struct framing inside this field, which read undoes by
      // calling GeoPoint.read at the same position.
      location.write(oprot);
      oprot.writeFieldEnd();
    }
    if (sensors != null) {
      oprot.writeFieldBegin(SENSORS_FIELD);
      sensors.write(oprot);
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
      // readFieldBegin returns the next field header, and a header with type code 0 is the only
      // way out of this loop.
      _fieldDesc = iprot.readFieldBegin();
      if (_fieldDesc.type == 0) {
        break;
      }

      // Dispatches on the field id. A known id with a different type code, or an unknown id, goes
      // to ProtocolUtil.skip so the stream stays aligned for the next header and extra fields do
      // not break reading.
      switch (_fieldDesc.id) {
        
        case 1:
          if (_fieldDesc.type == 11) {
            batch = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 2:
          if (_fieldDesc.type == 11) {
            buildDisplayId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 3:
          if (_fieldDesc.type == 11) {
            arch = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 4:
          if (_fieldDesc.type == 11) {
            abi = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 5:
          if (_fieldDesc.type == 11) {
            bootloader = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 6:
          if (_fieldDesc.type == 11) {
            secondaryAbi = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 10:
          if (_fieldDesc.type == 12) {
            // A fresh GeoPoint replaces any earlier one before reading, so nested values are not
            // merged with old ones.
            location = new GeoPoint();
            location.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        case 20:
          if (_fieldDesc.type == 12) {
            sensors = new StatsRecord();
            sensors.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, _fieldDesc.type);
          }
          break;
        
        default:
          ProtocolUtil.skip(iprot, _fieldDesc.type);
          break;
      }
      // readFieldEnd runs after every field, skipped ones included, matching the writeFieldEnd
      // each field got on write.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // This validate runs only after the whole struct, nested records included, has been read.
    validate();
  }

  @Override
  public void writeJson(JSONObject output) throws SerializationException {
    validate();
    // Any exception from a put or a nested writeJson is wrapped in SerializationException, so
    // callers see a single exception type.
    try {
      if (batch != null) {
        String field1 = batch;
        output.put(BATCH_FIELD.getName(), field1);
      }
      if (buildDisplayId != null) {
        String field2 = buildDisplayId;
        output.put(BUILD_DISPLAY_ID_FIELD.getName(), field2);
      }
      if (arch != null) {
        String field3 = arch;
        output.put(ARCH_FIELD.getName(), field3);
      }
      if (abi != null) {
        String field4 = abi;
        output.put(CPU_ABI_FIELD.getName(), field4);
      }
      if (bootloader != null) {
        String field5 = bootloader;
        output.put(BOOTLOADER_FIELD.getName(), field5);
      }
      if (secondaryAbi != null) {
        String field6 = secondaryAbi;
        output.put(CPU_ABI2_FIELD.getName(), field6);
      }
      if (location != null) {
        // Nested records are rendered into their own JSONObject and then stored under the field
        // key, giving nested JSON rather than flattened keys.
        JSONObject field10 = new JSONObject();
        location.writeJson(field10);
        output.put(LOCATION_FIELD.getName(), field10);
      }
      if (sensors != null) {
        JSONObject field20 = new JSONObject();
        sensors.writeJson(field20);
        output.put(SENSORS_FIELD.getName(), field20);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject input) throws SerializationException {
    validate();
    try {
      // Each assignment is gated by has(), so a key missing from the input leaves the current
      // value in place instead of clearing it.
      if (input.has(BATCH_FIELD.getName())) {
        batch = input.optString(BATCH_FIELD.getName());
      }
      if (input.has(BUILD_DISPLAY_ID_FIELD.getName())) {
        buildDisplayId = input.optString(BUILD_DISPLAY_ID_FIELD.getName());
      }
      if (input.has(ARCH_FIELD.getName())) {
        arch = input.optString(ARCH_FIELD.getName());
      }
      if (input.has(CPU_ABI_FIELD.getName())) {
        abi = input.optString(CPU_ABI_FIELD.getName());
      }
      if (input.has(BOOTLOADER_FIELD.getName())) {
        bootloader = input.optString(BOOTLOADER_FIELD.getName());
      }
      if (input.has(CPU_ABI2_FIELD.getName())) {
        secondaryAbi = input.optString(CPU_ABI2_FIELD.getName());
      }
      if (input.has(LOCATION_FIELD.getName())) {
        location = new GeoPoint();
        // optJSONObject returns null when the value is not a JSON object. GeoPoint.readJson then
        // fails on input.has inside its try, so the caller receives a SerializationException,
        // wrapped once more by the catch here.
        location.readJson(input.optJSONObject(LOCATION_FIELD.getName()));
      }
      if (input.has(SENSORS_FIELD.getName())) {
        sensors = new StatsRecord();
        sensors.readJson(input.optJSONObject(SENSORS_FIELD.getName()));
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

}
