/*
 * Holds three optional strings (title, subtitle, description) and moves them between a tagged
 * ProtocolStream struct and a JSONObject keyed by each FieldTag's getName(). Null marks a field as
 * absent: the writers omit it, the has methods test it, and fieldsEqual treats two nulls as equal.
 * The readers assign only the fields present in the input, so a reused instance keeps its older
 * values for the rest. Getters exist for title and subtitle only.
 */
package com.app.model;

import org.json.JSONObject;

public class MediaInfo implements JsonCodec {
  private static final StructName STRUCT_DESC = new StructName("");
  /**
   * Ids 1 to 3 and type code 11 here must match the literal cases in readFrom. getName() supplies
   * the JSON keys.
   */
  public static final FieldTag TITLE_FIELD = new FieldTag("8C07D3FF71AF618899B5B2612074642D", (byte) 11, (short) 1, SecureConfig.getInstance());
  public static final FieldTag SUBTITLE_FIELD = new FieldTag("CC4109B9E6B65617744361F8F0AC7AED", (byte) 11, (short) 2, SecureConfig.getInstance());
  public static final FieldTag DESCRIPTION_FIELD = new FieldTag("D0BA76495BEBE3B2B87412ED074D521A", (byte) 11, (short) 3, SecureConfig.getInstance());
  private String description;
  private String title;
  private String subtitle;

  public boolean hasSubtitle() {
    return subtitle != null;
  }

  @Override
  public boolean equals(Object other) {
    // A subclass instance passes instanceof and is compared on these three fields only.
    if (other == null || !(other instanceof MediaInfo)) {
      return false;
    }
    return fieldsEqual((MediaInfo) other);
  }

  public boolean hasDescription() {
    return description != null;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, since any two equal instances share it.
    return 0;
  }

  /**
   * Performs no checks, so every read and write accepts all-null content.
   */
  public void validate() {
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public void readFrom(ProtocolStream ps) throws SerializationException {
    ps.readStructBegin();
    while (true) {
      FieldTag __f = ps.readFieldBegin();
      // Field type 0 ends the loop before readFieldEnd. If an id repeats, the last value read
      // wins.
      if (__f.fieldType == 0) {
        break;
      }
      switch (__f.fieldId) {
        case 1: {
          // An id arriving with a type other than 11 is skipped, leaving that field as it was.
          switch (__f.fieldType) {
            case 11:
              title = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 2: {
          switch (__f.fieldType) {
            case 11:
              subtitle = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        case 3: {
          switch (__f.fieldType) {
            case 11:
              description = ps.readString();
              break;
            default: ProtocolUtil.skipField(ps, __f.fieldType); break;
          }
        } break;
        // Ids outside 1 to 3 are consumed and ignored.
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
      // optString returns a non-null string whenever the key exists, so a key holding JSON null
      // still sets title to a non-null value.
      if (json.has(TITLE_FIELD.getName())) {
        this.title = json.optString(TITLE_FIELD.getName());
      }
      if (json.has(SUBTITLE_FIELD.getName())) {
        this.subtitle = json.optString(SUBTITLE_FIELD.getName());
      }
      if (json.has(DESCRIPTION_FIELD.getName())) {
        this.description = json.optString(DESCRIPTION_FIELD.getName());
      }
    } catch (Exception e) {
      // Wraps any JSON access failure so callers see only SerializationException.
      throw new SerializationException(e);
    }
  }

  public boolean fieldsEqual(MediaInfo other) {
    if (other == null) {
      return false;
    }
    // Example: titles "A" and "A" with both subtitles null would match, but descriptions "x" and
    // null make the last term, and so the result, false.
    boolean thisTitle = hasTitle();
    boolean otherTitle = other.hasTitle();
    boolean thisSubtitle = hasSubtitle();
    boolean otherSubtitle = other.hasSubtitle();
    boolean thisDescription = hasDescription();
    boolean otherDescription = other.hasDescription();
    return ((!thisTitle && !otherTitle) || (thisTitle && otherTitle
        && this.title.equals(other.title)))
        && ((!thisSubtitle && !otherSubtitle) || (thisSubtitle && otherSubtitle
        && this.subtitle.equals(other.subtitle)))
        && ((!thisDescription && !otherDescription) || (thisDescription && otherDescription
        && this.description.equals(other.description)));
  }

  @Override
  public void writeTo(ProtocolStream ps) throws SerializationException {
    validate();
    ps.writeStructBegin(STRUCT_DESC);
    // Each null field is omitted, so readFrom on the receiving side leaves its copy of that field
    // unchanged.
    if (title != null) {
      ps.writeFieldBegin(TITLE_FIELD);
      ps.writeString(title);
      ps.writeFieldEnd();
    }
    if (subtitle != null) {
      ps.writeFieldBegin(SUBTITLE_FIELD);
      ps.writeString(subtitle);
      ps.writeFieldEnd();
    }
    if (description != null) {
      ps.writeFieldBegin(DESCRIPTION_FIELD);
      ps.writeString(description);
      ps.writeFieldEnd();
    }
    ps.writeFieldStop();
    ps.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();
    try {
      // Absent fields add no key, and put replaces any key of the same name already in json.
      if (this.title != null) {
        json.put(TITLE_FIELD.getName(), this.title);
      }
      if (this.subtitle != null) {
        json.put(SUBTITLE_FIELD.getName(), this.subtitle);
      }
      if (this.description != null) {
        json.put(DESCRIPTION_FIELD.getName(), this.description);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public boolean hasTitle() {
    return title != null;
  }
}
