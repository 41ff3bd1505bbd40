/*
 * Holds an on/off flag plus an optional list of lists of ConfigRecord entries, and converts it to
 * and from both a field-tagged binary ProtocolStream and a JSONObject. Each codec walks the same
 * nesting: the outer Vector holds inner Vectors, and each inner Vector holds ConfigRecord objects
 * that encode themselves through their own serialize and deserialize. The tag descriptors give the
 * field id and type code for the binary form and, through getName(), the key for the JSON form.
 * Equality is structural through contentEquals. Reading into an existing instance overwrites only
 * the fields present in the input, since reset clears nothing.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlockList implements JsonCodec {
  private static final StructName structName=new StructName("");
  /**
   * Field id 1 with type code 2, the code deserialize requires before it calls readBool.
   */
  public static final FieldDescriptor enabledTag=new FieldDescriptor("B2727ABE42293EB41887EC0E299D0070",(byte)2,(short)0x01,SecureConfig.getInstance());
  /**
   * Field id 10 with type code 15, the code deserialize requires before it reads the nested lists.
   */
  public static final FieldDescriptor listsTag=new FieldDescriptor("1F7B7794B870893CE77ECD30E62533BF",(byte)15,(short)0x0a,SecureConfig.getInstance());
  private boolean[] enabledSet__=new boolean[1];
  /**
   * Defaults to true, so a fresh instance whose input lacks field 1 reports enabled.
   */
  private boolean enabled=true;
  /**
   * Null means the field is absent: serialize then omits it, and contentEquals treats null as
   * different from an empty Vector.
   */
  private Vector lists;
  // Intentionally empty; called around every read and write.
  public void reset()
  {
  }
  @Override
  public boolean equals(Object o)
  {
    if(o==null||!(o instanceof BlockList))
      return false;
    else
    {
      BlockList s=(BlockList)o;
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
  public boolean hasLists()
  {
    return lists!=null;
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
              // A known id that arrives with an unexpected type is skipped rather than misread,
              // and enabled keeps its previous value.
              if(fd.type==2)
              {
                enabled=stream.readBool();
                setEnabledSet(true);
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            case 10:
            {
              if(fd.type==15)
              {
                ListHeader outerHeader = stream.readListBegin();
                // The new Vector replaces any earlier lists wholesale; for example, an outer size
                // of 2 with inner sizes 3 and 0 yields two inner Vectors holding 3 and 0 records.
                lists=new Vector(outerHeader.size);
                for(int i=0;i<outerHeader.size;i++)
                {
                  // The inner header's element type is not checked, so each element is decoded as
                  // a ConfigRecord.
                  ListHeader innerHeader = stream.readListBegin();
                  Vector innerList=new Vector(innerHeader.size);
                  for(int j=0;j<innerHeader.size;j++)
                  {
                    ConfigRecord record=new ConfigRecord();
                    record.deserialize(stream);
                    innerList.addElement(record);
                  }
                  stream.readListEnd();
                  lists.addElement(innerList);
                }
                stream.readListEnd();
              }
              else
              {
                ProtocolUtil.skip(stream,fd.type);
              }
              break;
            }
            default: 
            {
              // Unrecognised ids are skipped by their type code, so extra fields in the input do
              // not stop the read.
              ProtocolUtil.skip(stream,fd.type);
              break;
            }
          }
          // Closes every non-stop field, whichever branch handled it.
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
    if(stream.has(enabledTag.getName()))
      {
        enabled=stream.optBoolean(enabledTag.getName());
        setEnabledSet(true);
      }
    if(stream.has(listsTag.getName()))
      {
        // optJSONArray yields null when the value is not an array, and the resulting
        // NullPointerException from length() is rethrown below as SerializationException.
        JSONArray outerArray = stream.optJSONArray(listsTag.getName());
        lists=new Vector(outerArray.length());
        for(int i=0;i<outerArray.length();i++)
        {
          JSONArray innerArray = outerArray.optJSONArray(i);
          Vector innerList=new Vector(innerArray.length());
          for(int j=0;j<innerArray.length();j++)
          {
            ConfigRecord record=new ConfigRecord();
            record.deserialize(innerArray.optJSONObject(j));
            innerList.addElement(record);
          }
          lists.addElement(innerList);
        }
      }
    }
    catch(Exception ex)
    {
      throw new SerializationException(ex);
    }
}
  public void setEnabledSet(boolean val)
  {
    enabledSet__[0]=val;
  }
  public boolean getEnabled()
  {
    return enabled;
  }
  public boolean contentEquals(BlockList s)
  {
    boolean result=false;
    if(s!=null)
    {
      result=true;
      result&=(this.enabled==s.enabled);
      boolean hasOwn=hasLists();
      boolean hasOther=s.hasLists();
      // Vector.equals compares element by element with equals, so records match through
      // ConfigRecord's own equality; a null list against an empty list gives false.
      result&=(!hasOwn&&!hasOther)||(hasOwn&&hasOther&&(this.lists.equals(s.lists)));
    }
    return result;
  }
  public Vector getLists()
  {
    return lists;
  }
  @Override
  public void serialize(ProtocolStream stream)
    throws SerializationException
  {
    Enumeration outerEnum=null;
    reset();
    stream.writeStructBegin(structName);
    // The flag is written unconditionally, so every binary output carries field 1.
    stream.writeFieldBegin(enabledTag);
    stream.writeBool(enabled);
    stream.writeFieldEnd();
    if(lists!=null)
    {
      stream.writeFieldBegin(listsTag);
      // The outer header declares type 15 elements and each inner header declares type 12, one
      // struct per ConfigRecord; an empty inner Vector is written as a zero-size list.
      stream.writeListBegin(new ListHeader((byte)15,lists.size()));
      outerEnum=lists.elements();
      while(outerEnum.hasMoreElements())
      {
        Vector innerList=(Vector)outerEnum.nextElement();
        stream.writeListBegin(new ListHeader((byte)12,innerList.size()));
        Enumeration innerEnum=innerList.elements();
        while(innerEnum.hasMoreElements())
        {
          ConfigRecord record=(ConfigRecord)innerEnum.nextElement();
          record.serialize(stream);
        }
        stream.writeListEnd();
      }
      stream.writeListEnd();
      stream.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in the binary deserialize.
    stream.writeFieldStop();
    stream.writeStructEnd();
 }
  @Override
  public void serialize(JSONObject stream)
    throws SerializationException
  {
    Enumeration outerEnum=null;
    reset();
    try
    {
      Boolean enabledValue=enabled;
      stream.put(enabledTag.getName(),enabledValue);
      if(lists!=null)
      {
        JSONArray outerArray = new JSONArray();
        outerEnum=lists.elements();
        while(outerEnum.hasMoreElements())
        {
          Vector innerList=(Vector)outerEnum.nextElement();
          JSONArray innerArray = new JSONArray();
          Enumeration innerEnum=innerList.elements();
          while(innerEnum.hasMoreElements())
          {
            ConfigRecord record=(ConfigRecord)innerEnum.nextElement();
            JSONObject recordObject=new JSONObject();
            record.serialize(recordObject);
            innerArray.put(recordObject);
          }
          outerArray.put(innerArray);
        }
        // When lists is null the key is left out entirely, as in the binary form.
        stream.put(listsTag.getName(),outerArray);
      }
    }
    catch(Exception ex)
    {
      throw new SerializationException(ex);
    }
 }
}
