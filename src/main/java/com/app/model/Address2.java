/*
 * Holds five optional address strings and converts them to and from two forms: a tagged field
 * stream through ProtocolStream, and a JSONObject keyed by each FieldTag's getName(). A null field
 * means absent. The writers leave it out, the has methods report it, and fieldsEqual treats two
 * nulls as equal. The readers assign only the fields they find, so any value not in the input
 * stays as it was. Each reader and writer calls validate, which has an empty body here.
 */
package com.app.model;

import org.json.JSONObject;

public class Address2 implements JsonCodec {
  private static final StructName STRUCT_DESC = new StructName("");
  /**
   * These tags supply the ids that writeTo emits and, through getName(), the JSON keys. readFrom
   * matches ids 1 to 5 and type code 11 as literal numbers, so a change to a tag must be mirrored
   * in its case there.
   */
  public static final FieldTag STREET_FIELD = new FieldTag("A13D06D43E9ACCB1B3ED2D89A8A42D37", (byte) 11, (short) 1, SecureConfig.getInstance());
  public static final FieldTag CITY_FIELD = new FieldTag("F7A15BAD883F2C4FEA56F954865584C8761A53D5395B0689C81EBFF10E13922F", (byte) 11, (short) 2, SecureConfig.getInstance());
  public static final FieldTag REGION_FIELD = new FieldTag("691EA765EEFABF6A932BB237EB517CD1", (byte) 11, (short) 3, SecureConfig.getInstance());
  public static final FieldTag POSTAL_CODE_FIELD = new FieldTag("AED01A188BD7EA50AC2FDC8332E301C5", (byte) 11, (short) 4, SecureConfig.getInstance());
  public static final FieldTag COUNTRY_FIELD = new FieldTag("E17745273824BABE64B8748C5888603B", (byte) 11, (short) 5, SecureConfig.getInstance());
  /**
   * All five fields start null. Null is the absent state that the has methods, the writers and
   * fieldsEqual test for.
   */
  private String country;
  private String street;
  private String postalCode;
  private String city;
  private String region;

  public boolean hasPostalCode() {
    return postalCode != null;
  }

  @Override
  public boolean equals(Object other) {
    // A subclass instance passes the instanceof test, and then only the five Address2 fields are
    // compared.
    if (other == null || !(other instanceof Address2)) {
      return false;
    }
    return fieldsEqual((Address2) other);
  }

  public boolean hasCountry() {
    return country != null;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals because equal objects get
    // equal codes. Hash tables then separate entries only through equals.
    return 0;
  }

  /**
   * The body is empty, so the calls from all four read and write methods accept any mix of null
   * and non-null fields.
   */
  public void validate() {
  }

  public boolean hasRegion() {
    return region != null;
  }

  @Override
  public void readFrom(ProtocolStream ps) throws SerializationException {
    // Reads fields in whatever order they arrive until it sees field type 0. Fields absent from
    // the stream keep their current values, and a repeated id overwrites the earlier value.
    ps.readStructBegin();
    while (true) {
      FieldTag __f = ps.readFieldBegin();
      // Type 0 ends the struct and breaks out before readFieldEnd, so readFieldEnd is called only
      // for real fields.
      if (__f.fieldType == 0) {
        break;
      }
      switch (__f.fieldId) {
        case 1: {
          // An id that arrives with a type other than 11 is consumed by ProtocolUtil.skipField
          // instead of being read. For example, id 1 with type 8 is discarded and street is left
          // unchanged.
          switch (__f.fieldType) {
            case 11:
              street = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 2: {
          switch (__f.fieldType) {
            case 11:
              city = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 3: {
          switch (__f.fieldType) {
            case 11:
              region = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 4: {
          switch (__f.fieldType) {
            case 11:
              postalCode = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 5: {
          switch (__f.fieldType) {
            case 11:
              country = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        // Ids outside 1 to 5 are skipped, so input carrying extra fields still parses.
        default: ProtocolUtil.skipField(ps, __f.fieldType); break;
      }
      ps.readFieldEnd();
    }
    ps.readStructEnd();
    // Runs after readStructEnd, so it sees the fully read object.
    validate();
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // has() decides presence. For a present key, optString returns a non-null string even when
      // the JSON value is null or a number, so the field becomes non-null.
      if (json.has(STREET_FIELD.getName())) {
        this.street = json.optString(STREET_FIELD.getName());
      }
      if (json.has(CITY_FIELD.getName())) {
        this.city = json.optString(CITY_FIELD.getName());
      }
      if (json.has(REGION_FIELD.getName())) {
        this.region = json.optString(REGION_FIELD.getName());
      }
      if (json.has(POSTAL_CODE_FIELD.getName())) {
        this.postalCode = json.optString(POSTAL_CODE_FIELD.getName());
      }
      if (json.has(COUNTRY_FIELD.getName())) {
        this.country = json.optString(COUNTRY_FIELD.getName());
      }
    } catch (Exception e) {
      // Any exception from JSON access is wrapped, so callers handle a single
      // SerializationException type.
      throw new SerializationException(e);
    }
  }

  public boolean hasStreet() {
    return street != null;
  }

  public boolean fieldsEqual(Address2 other) {
    if (other == null) {
      return false;
    }
    // The flag pairs apply one rule per field: both null counts as equal, exactly one null as
    // unequal, and both present compares with String.equals. Example: city "Oslo" on both and
    // everything else null gives true, while city "Oslo" against null gives false.
    boolean thisStreet = hasStreet();
    boolean otherStreet = other.hasStreet();
    boolean thisCity = hasCity();
    boolean otherCity = other.hasCity();
    boolean thisRegion = hasRegion();
    boolean otherRegion = other.hasRegion();
    boolean thisPostalCode = hasPostalCode();
    boolean otherPostalCode = other.hasPostalCode();
    boolean thisCountry = hasCountry();
    boolean otherCountry = other.hasCountry();
    return ((!thisStreet && !otherStreet) || (thisStreet && otherStreet
        && this.street.equals(other.street)))
        && ((!thisCity && !otherCity) || (thisCity && otherCity && this.city.equals(other.city)))
        && ((!thisRegion && !otherRegion) || (thisRegion && otherRegion
        && this.region.equals(other.region)))
        && ((!thisPostalCode && !otherPostalCode) || (thisPostalCode && otherPostalCode
        && this.postalCode.equals(other.postalCode)))
        && ((!thisCountry && !otherCountry) || (thisCountry && otherCountry
        && this.country.equals(other.country)));
  }

  @Override
  public void writeTo(ProtocolStream ps) throws SerializationException {
    validate();
    // Null fields are left out entirely rather than written empty, so a reader of this stream
    // keeps its own values for them. writeFieldStop then closes the field list before
    // writeStructEnd, the framing that readFrom's loop and readStructEnd consume.
    ps.writeStructBegin(STRUCT_DESC);
    if (street != null) {
      ps.writeFieldBegin(STREET_FIELD);
      ps.writeString(street);
      ps.writeFieldEnd();
    }
    if (city != null) {
      ps.writeFieldBegin(CITY_FIELD);
      ps.writeString(city);
      ps.writeFieldEnd();
    }
    if (region != null) {
      ps.writeFieldBegin(REGION_FIELD);
      ps.writeString(region);
      ps.writeFieldEnd();
    }
    if (postalCode != null) {
      ps.writeFieldBegin(POSTAL_CODE_FIELD);
      ps.writeString(postalCode);
      ps.writeFieldEnd();
    }
    if (country != null) {
      ps.writeFieldBegin(COUNTRY_FIELD);
      ps.writeString(country);
      ps.writeFieldEnd();
    }
    ps.writeFieldStop();
    ps.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // Only non-null fields become keys, so an all-null address adds nothing to json. put
      // replaces any key of the same name already there.
      if (this.street != null) {
        json.put(STREET_FIELD.getName(), this.street);
      }
      if (this.city != null) {
        json.put(CITY_FIELD.getName(), this.city);
      }
      if (this.region != null) {
        json.put(REGION_FIELD.getName(), this.region);
      }
      if (this.postalCode != null) {
        json.put(POSTAL_CODE_FIELD.getName(), this.postalCode);
      }
      if (this.country != null) {
        json.put(COUNTRY_FIELD.getName(), this.country);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public boolean hasCity() {
    return city != null;
  }
}
