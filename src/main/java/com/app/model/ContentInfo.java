/*
 * Carries fifteen optional text fields plus an integer rank and a long timestamp, and converts
 * them to and from a field-tagged binary ProtocolStream and a JSONObject. Each field has a static
 * FieldDescriptor that gives its numeric id and type code for the binary form and, through
 * getName(), its JSON key; the two deserialize methods and the two serialize methods walk the same
 * set of fields in the same order. A null string means absent: writers skip it, the has-methods
 * report false, and contentEquals matches it only against another null. Rank and timestamp are
 * primitives, so they are always written and always compared. Reading into a used instance
 * replaces only the fields found in the input, since reset clears nothing.
 */
package com.app.model;

import org.json.JSONObject;

public class ContentInfo implements JsonCodec 
{
  private static final StructName structName=new StructName("");
  /**
   * String fields all use type code 11, which each string branch of the binary reader checks
   * before calling readString.
   */
  public static final FieldDescriptor nameTag=new FieldDescriptor("96AB69B96DA0DC1BD6A650558969252B",(byte)11,(short)0x01,SecureConfig.getInstance());
  public static final FieldDescriptor labelTag=new FieldDescriptor("8C07D3FF71AF618899B5B2612074642D",(byte)11,(short)0x02,SecureConfig.getInstance());
  public static final FieldDescriptor codeTag=new FieldDescriptor("2085F88A8E252377690BC1EC47C69C50",(byte)11,(short)0x03,SecureConfig.getInstance());
  public static final FieldDescriptor urlTag=new FieldDescriptor("39184E03820A3F8D2EDAA40F1B492094",(byte)11,(short)0x04,SecureConfig.getInstance());
  public static final FieldDescriptor detailTag=new FieldDescriptor("8C2BE1DD1386B26BCA243A95D73DF780",(byte)11,(short)0x05,SecureConfig.getInstance());
  public static final FieldDescriptor tokenTag=new FieldDescriptor("19D711D19917DF697EAC874BD67088E7",(byte)11,(short)0x06,SecureConfig.getInstance());
  public static final FieldDescriptor ownerTag=new FieldDescriptor("3C7B00B4881BDCC459BCF7F19A562608",(byte)11,(short)0x07,SecureConfig.getInstance());
  public static final FieldDescriptor regionTag=new FieldDescriptor("44146AF88C9D3E87DB615C3D55210329",(byte)11,(short)0x08,SecureConfig.getInstance());
  public static final FieldDescriptor emailTag=new FieldDescriptor("554C4A5FC379F64FCDB6D29EA91E3330",(byte)11,(short)0x09,SecureConfig.getInstance());
  public static final FieldDescriptor phoneTag=new FieldDescriptor("EB69A4C785E4E7F4D682E82375EC9669",(byte)11,(short)0x0a,SecureConfig.getInstance());
  /**
   * Ids jump from 10 to 20 here; the binary reader's switch lists the same numbers, so a new field
   * needs its id both in a descriptor and in a case of that switch.
   */
  public static final FieldDescriptor addressTag=new FieldDescriptor("02CA0545D1A04197FA55DC65A2B6B02F",(byte)11,(short)0x14,SecureConfig.getInstance());
  public static final FieldDescriptor cityTag=new FieldDescriptor("A6F709B73A7F9F5289263A8D5F7EF468",(byte)11,(short)0x15,SecureConfig.getInstance());
  public static final FieldDescriptor countryTag=new FieldDescriptor("6F1AD2CED76647221B2C46DC961CFB58",(byte)11,(short)0x16,SecureConfig.getInstance());
  public static final FieldDescriptor postalCodeTag=new FieldDescriptor("8D539C90FDF981E43CD71FAE178AFB53",(byte)11,(short)0x17,SecureConfig.getInstance());
  /**
   * Type code 8 is the code the reader requires before readInt for rank, id 24.
   */
  public static final FieldDescriptor rankTag=new FieldDescriptor("07A1A6D47FE2B02BF64D9FC95EC3DCAE45A5700DF3040934D9A2C817ED8DC485",(byte)8,(short)0x18,SecureConfig.getInstance());
  public static final FieldDescriptor noteTag=new FieldDescriptor("07A1A6D47FE2B02BF64D9FC95EC3DCAE760B0A2C688825A97DDE23215883B304",(byte)11,(short)0x19,SecureConfig.getInstance());
  /**
   * Id 100 with type code 10, matched by the readLong branch of the binary reader.
   */
  public static final FieldDescriptor timestampTag=new FieldDescriptor("14824F3B586B243A459A9E7CF4B8C905",(byte)10,(short)0x64,SecureConfig.getInstance());
  private String name;
  private String label;
  private String code;
  private String url;
  private String detail;
  private String token;
  private String owner;
  private String region;
  private String email;
  private String phone;
  private String address;
  private String city;
  private String country;
  private String postalCode;
  /**
   * Starts at 0 and, unlike the strings, has no absent state; 0 is written out when nothing has
   * set it.
   */
  private int rank;
  private String note;
  /**
   * Like rank, defaults to 0 and is serialized every time by both writers.
   */
  private long timestamp;
  /**
   * Slot 0 is set when rank is assigned from input and slot 1 when timestamp is assigned, through
   * setRankSet and setTimestampSet.
   */
  private boolean[] setFlags=new boolean[2];
  // Intentionally empty; called around every read and write.
  public void reset()
  {
  }
  @Override
  public boolean equals(Object o)
  {
    if(o==null||!(o instanceof ContentInfo))
      return false;
    else
    {
      ContentInfo s=(ContentInfo)o;
      return contentEquals(s);
    }
  }
  @Override
  public int hashCode()
  {
    // A constant value keeps equal instances on equal hash codes whatever their content, but every
    // instance lands in the same hash bucket.
    return 0;
  }
  /**
   * Each has-method tests only for non-null; contentEquals pairs them to decide whether a field is
   * present on one side, both sides or neither.
   */
  public boolean hasToken()
  {
    return token!=null;
  }
  public String getRegion()
  {
    return region;
  }
  public boolean hasUrl()
  {
    return url!=null;
  }
  public String getCode()
  {
    return code;
  }
  public boolean hasPostalCode()
  {
    return postalCode!=null;
  }
  public boolean hasCode()
  {
    return code!=null;
  }
  public boolean hasNote()
  {
    return note!=null;
  }
  public long getTimestamp()
  {
    return timestamp;
  }
  public boolean hasAddress()
  {
    return address!=null;
  }
  public String getUrl()
  {
    return url;
  }
  public boolean hasLabel()
  {
    return label!=null;
  }
  public boolean hasRegion()
  {
    return region!=null;
  }
  public boolean hasPhone()
  {
    return phone!=null;
  }
  public String getToken()
  {
    return token;
  }
  /**
   * Besides storing the value, marks flag slot 1 exactly as a timestamp read from input does.
   */
  public void setTimestamp(long value)
  {
    timestamp=value;
    setTimestampSet(true);
  }
  @Override
  public void deserialize(ProtocolStream stream)
    throws SerializationException
  {
    stream.readStructBegin();
    FieldDescriptor fd;
    boolean bdone=false;
    // Reads field headers until the stop marker; each other field is consumed by exactly one
    // branch, so the stream stays aligned for the next header.
    while(!bdone)
    {
      fd=stream.readFieldBegin();
      switch(fd.type)
      {
        // a field of type 0 marks the end of the struct
        case 0:
        {
          bdone=true;
            break;
          }
        default: 
        {
          switch(fd.id)
          {
            case 1:
            {
              // Each string id is read only when its header carries type 11; any other type is
              // skipped so the stream stays aligned, and the field keeps whatever value it had.
              if(fd.type==11)
              {
                name=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 2:
            {
              if(fd.type==11)
              {
                label=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 3:
            {
              if(fd.type==11)
              {
                code=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 4:
            {
              if(fd.type==11)
              {
                url=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 5:
            {
              if(fd.type==11)
              {
                detail=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 6:
            {
              if(fd.type==11)
              {
                token=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 7:
            {
              if(fd.type==11)
              {
                owner=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 8:
            {
              if(fd.type==11)
              {
                region=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 9:
            {
              if(fd.type==11)
              {
                email=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 10:
            {
              if(fd.type==11)
              {
                phone=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            // Ids 11 to 19 have no case and fall through to the default skip.
            case 20:
            {
              if(fd.type==11)
              {
                address=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 21:
            {
              if(fd.type==11)
              {
                city=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 22:
            {
              if(fd.type==11)
              {
                country=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 23:
            {
              if(fd.type==11)
              {
                postalCode=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 24:
            {
              // Besides reading rank, sets flag slot 0 so that the assignment is recorded.
              if(fd.type==8)
              {
                rank=stream.readInt();
                setRankSet(true);
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 25:
            {
              if(fd.type==11)
              {
                note=stream.readString();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 100:
            {
              if(fd.type==10)
              {
                // The value is taken as is and flag slot 1 is set, the same effect as calling
                // setTimestamp.
                timestamp=stream.readLong();
                setTimestampSet(true);
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            // Unrecognised ids are skipped whole using their type code, so extra fields in the
            // input do not stop the read.
            default: 
            {
              ProtocolUtil.skip(stream,fd.type);
              break;
            }
          }
          // Closes every non-stop field, whichever case handled it.
          stream.readFieldEnd();
          break;
        }
      }
    }
    stream.readStructEnd();
    reset();
  }
  @Override
  public void deserialize(JSONObject stream)
    throws SerializationException
  {
    try
    {
      reset();
    // Each key is tested with has() first, so a missing key leaves the field untouched instead of
    // giving it optString's empty-string default.
    if(stream.has(nameTag.getName()))
      {
        name=stream.optString(nameTag.getName());
      }
    if(stream.has(labelTag.getName()))
      {
        label=stream.optString(labelTag.getName());
      }
    if(stream.has(codeTag.getName()))
      {
        code=stream.optString(codeTag.getName());
      }
    if(stream.has(urlTag.getName()))
      {
        url=stream.optString(urlTag.getName());
      }
    if(stream.has(detailTag.getName()))
      {
        detail=stream.optString(detailTag.getName());
      }
    if(stream.has(tokenTag.getName()))
      {
        token=stream.optString(tokenTag.getName());
      }
    if(stream.has(ownerTag.getName()))
      {
        owner=stream.optString(ownerTag.getName());
      }
    if(stream.has(regionTag.getName()))
      {
        region=stream.optString(regionTag.getName());
      }
    if(stream.has(emailTag.getName()))
      {
        email=stream.optString(emailTag.getName());
      }
    if(stream.has(phoneTag.getName()))
      {
        phone=stream.optString(phoneTag.getName());
      }
    if(stream.has(addressTag.getName()))
      {
        address=stream.optString(addressTag.getName());
      }
    if(stream.has(cityTag.getName()))
      {
        city=stream.optString(cityTag.getName());
      }
    if(stream.has(countryTag.getName()))
      {
        country=stream.optString(countryTag.getName());
      }
    if(stream.has(postalCodeTag.getName()))
      {
        postalCode=stream.optString(postalCodeTag.getName());
      }
    if(stream.has(rankTag.getName()))
      {
        // optInt yields 0 when the value can't be read as a number, so a malformed rank becomes 0
        // and still sets flag slot 0.
        rank=stream.optInt(rankTag.getName());
        setRankSet(true);
      }
    if(stream.has(noteTag.getName()))
      {
        note=stream.optString(noteTag.getName());
      }
    if(stream.has(timestampTag.getName()))
      {
        // optLong behaves the same way: a non-numeric timestamp becomes 0 and flag slot 1 is still
        // set.
        timestamp=stream.optLong(timestampTag.getName());
        setTimestampSet(true);
      }
    }
    catch(Exception ex)
    {
      // Any failure inside the block surfaces as SerializationException with the original
      // exception as its cause.
      throw new SerializationException(ex);
    }
}
  public void setRankSet(boolean val)
  {
    setFlags[0]=val;
  }
  public boolean hasName()
  {
    return name!=null;
  }
  public boolean contentEquals(ContentInfo s)
  {
    boolean result=false;
    if(s!=null)
    {
      result=true;
      boolean hasOwn=hasName();
      boolean hasOther=s.hasName();
      // Each string pair matches when both sides are null, or when both are set and equal by
      // String.equals; for example, a null name against an empty name fails because only one side
      // is present.
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.name.equals(s.name));
      hasOwn=hasLabel();
      hasOther=s.hasLabel();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.label.equals(s.label));
      hasOwn=hasCode();
      hasOther=s.hasCode();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.code.equals(s.code));
      hasOwn=hasUrl();
      hasOther=s.hasUrl();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.url.equals(s.url));
      hasOwn=hasDetail();
      hasOther=s.hasDetail();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.detail.equals(s.detail));
      hasOwn=hasToken();
      hasOther=s.hasToken();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.token.equals(s.token));
      hasOwn=hasOwner();
      hasOther=s.hasOwner();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.owner.equals(s.owner));
      hasOwn=hasRegion();
      hasOther=s.hasRegion();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.region.equals(s.region));
      hasOwn=hasEmail();
      hasOther=s.hasEmail();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.email.equals(s.email));
      hasOwn=hasPhone();
      hasOther=s.hasPhone();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.phone.equals(s.phone));
      hasOwn=hasAddress();
      hasOther=s.hasAddress();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.address.equals(s.address));
      hasOwn=hasCity();
      hasOther=s.hasCity();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.city.equals(s.city));
      hasOwn=hasCountry();
      hasOther=s.hasCountry();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.country.equals(s.country));
      hasOwn=hasPostalCode();
      hasOther=s.hasPostalCode();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.postalCode.equals(s.postalCode));
      // Primitives are compared directly with no presence check, so a rank of 0 on both sides
      // matches even when neither side read one.
      result&=(this.rank==s.rank);
      hasOwn=hasNote();
      hasOther=s.hasNote();
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&this.note.equals(s.note));
      // The result is the AND of all seventeen checks, so a mismatch in any field gives false.
      result&=(this.timestamp==s.timestamp);
    }
    return result;
  }
  public boolean hasOwner()
  {
    return owner!=null;
  }
  public boolean hasCountry()
  {
    return country!=null;
  }
  public boolean hasCity()
  {
    return city!=null;
  }

     public String getOwner()
  {
    return owner;
  }
  public String getLabel()
  {
    return label;
  }
  public boolean hasEmail()
  {
    return email!=null;
  }
  public String getDetail()
  {
    return detail;
  }
  public boolean hasDetail()
  {
    return detail!=null;
  }
  @Override
  public void serialize(ProtocolStream stream)
    throws SerializationException
  {
    reset();
    stream.writeStructBegin(structName);
    // Null strings are skipped entirely, so a reader given only this output leaves them null on a
    // fresh instance.
    if(name!=null)
    { 
      stream.writeFieldBegin(nameTag);
      stream.writeString(name);
      stream.writeFieldEnd();
    }
    if(label!=null)
    { 
      stream.writeFieldBegin(labelTag);
      stream.writeString(label);
      stream.writeFieldEnd();
    }
    if(code!=null)
    { 
      stream.writeFieldBegin(codeTag);
      stream.writeString(code);
      stream.writeFieldEnd();
    }
    if(url!=null)
    { 
      stream.writeFieldBegin(urlTag);
      stream.writeString(url);
      stream.writeFieldEnd();
    }
    if(detail!=null)
    { 
      stream.writeFieldBegin(detailTag);
      stream.writeString(detail);
      stream.writeFieldEnd();
    }
    if(token!=null)
    { 
      stream.writeFieldBegin(tokenTag);
      stream.writeString(token);
      stream.writeFieldEnd();
    }
    if(owner!=null)
    { 
      stream.writeFieldBegin(ownerTag);
      stream.writeString(owner);
      stream.writeFieldEnd();
    }
    if(region!=null)
    { 
      stream.writeFieldBegin(regionTag);
      stream.writeString(region);
      stream.writeFieldEnd();
    }
    if(email!=null)
    { 
      stream.writeFieldBegin(emailTag);
      stream.writeString(email);
      stream.writeFieldEnd();
    }
    if(phone!=null)
    { 
      stream.writeFieldBegin(phoneTag);
      stream.writeString(phone);
      stream.writeFieldEnd();
    }
    if(address!=null)
    { 
      stream.writeFieldBegin(addressTag);
      stream.writeString(address);
      stream.writeFieldEnd();
    }
    if(city!=null)
    { 
      stream.writeFieldBegin(cityTag);
      stream.writeString(city);
      stream.writeFieldEnd();
    }
    if(country!=null)
    { 
      stream.writeFieldBegin(countryTag);
      stream.writeString(country);
      stream.writeFieldEnd();
    }
    if(postalCode!=null)
    { 
      stream.writeFieldBegin(postalCodeTag);
      stream.writeString(postalCode);
      stream.writeFieldEnd();
    }
    // Rank is written every time, so decoding this output always assigns rank and sets flag slot 0
    // on the reading side.
    stream.writeFieldBegin(rankTag);
    stream.writeInt(rank);
    stream.writeFieldEnd();
    if(note!=null)
    { 
      stream.writeFieldBegin(noteTag);
      stream.writeString(note);
      stream.writeFieldEnd();
    }
    // Timestamp is likewise written unconditionally, so decoding this output always sets flag slot
    // 1 on the reading side.
    stream.writeFieldBegin(timestampTag);
    stream.writeLong(timestamp);
    stream.writeFieldEnd();
    // The stop marker is what ends the field loop in the binary deserialize.
    stream.writeFieldStop();
    stream.writeStructEnd();
 }
  @Override
  public void serialize(JSONObject stream)
    throws SerializationException
  {
    reset();
    try
    {
      // As in the binary writer, a null string adds no key, so the JSON reader's has() test later
      // skips that field.
      if(name!=null)
    {
      String value=name;
      stream.put(nameTag.getName(),value);
    }
      if(label!=null)
    {
      String value=label;
      stream.put(labelTag.getName(),value);
    }
      if(code!=null)
    {
      String value=code;
      stream.put(codeTag.getName(),value);
    }
      if(url!=null)
    {
      String value=url;
      stream.put(urlTag.getName(),value);
    }
      if(detail!=null)
    {
      String value=detail;
      stream.put(detailTag.getName(),value);
    }
      if(token!=null)
    {
      String value=token;
      stream.put(tokenTag.getName(),value);
    }
      if(owner!=null)
    {
      String value=owner;
      stream.put(ownerTag.getName(),value);
    }
      if(region!=null)
    {
      String value=region;
      stream.put(regionTag.getName(),value);
    }
      if(email!=null)
    {
      String value=email;
      stream.put(emailTag.getName(),value);
    }
      if(phone!=null)
    {
      String value=phone;
      stream.put(phoneTag.getName(),value);
    }
      if(address!=null)
    {
      String value=address;
      stream.put(addressTag.getName(),value);
    }
      if(city!=null)
    {
      String value=city;
      stream.put(cityTag.getName(),value);
    }
      if(country!=null)
    {
      String value=country;
      stream.put(countryTag.getName(),value);
    }
      if(postalCode!=null)
    {
      String value=postalCode;
      stream.put(postalCodeTag.getName(),value);
    }
    // Rank and timestamp are boxed and always stored, so the JSON carries both keys even when
    // their value is 0.
    Integer rankValue=rank;
    stream.put(rankTag.getName(),rankValue);
      if(note!=null)
    {
      String value=note;
      stream.put(noteTag.getName(),value);
    }
      Long timestampValue=timestamp;
      stream.put(timestampTag.getName(),timestampValue);
    }
    catch(Exception ex)
    {
      throw new SerializationException(ex);
    }
 }
  public void setTimestampSet(boolean val)
  {
    setFlags[1]=val;
  }
}
