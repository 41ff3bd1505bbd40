/*
 * Holds a saved entry with two optional strings, a 64-bit timestamp and an on/off flag, and
 * converts it to and from a field-tagged binary stream and a JSON object. read consumes tagged
 * fields until the stop marker and dispatches on field id, while write emits the fields in id
 * order and ends with that marker. The JSON pair uses each descriptor's name as the key. The
 * strings count as present when non-null, the two primitives record reader assignment in setFlags,
 * and equals relies on the presence-aware isEqualTo.
 */
package com.app.model;

import org.json.JSONObject;

public class Bookmark
	implements JsonCodec
{

	private static final StructName STRUCT_DESC = new StructName("");
	/**
	 * Each descriptor pairs a name, a wire type code and a field id; the type codes match what
	 * read accepts: 11 for strings, 10 for 64-bit integers and 2 for booleans.
	 */
	public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor(
		"207B12440FE33192495F764E5F973747", (byte)11, (short)1, SecureConfig.getInstance()
	);
	public static final FieldDescriptor DETAIL_FIELD = new FieldDescriptor(
		"144909681DA1D2D1D41E227B8D606F8A", (byte)11, (short)2, SecureConfig.getInstance()
	);
	public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor(
		"7D9A460E2B2A4142B6704BAB7B6AB114", (byte)10, (short)3, SecureConfig.getInstance()
	);
	public static final FieldDescriptor ENABLED_FIELD = new FieldDescriptor(
		"9D7B21645FDADFA406F40F31790B4CCD", (byte)2, (short)4, SecureConfig.getInstance()
	);
	/**
	 * Slot 0 marks timestamp as assigned by a reader and slot 1 marks enabled; the strings need no
	 * slot because null means absent.
	 */
	private boolean setFlags[];
	private String label;
	private String detail;
	private long timestamp;
	private boolean enabled;

	public Bookmark()
	{
		setFlags = new boolean[2];
		// timestamp stays 0 and both strings stay null, so a fresh bookmark still writes timestamp
		// 0 and enabled true.
		enabled = true;
	}

	public Bookmark(Bookmark from)
	{
		setFlags = new boolean[2];
		// Copies as many slots as the source array holds, so both arrays must be the same size,
		// which is 2 in each constructor here.
		System.arraycopy(from.setFlags, 0, setFlags, 0, from.setFlags.length);
		if(from.hasLabel())
			label = from.label;
		if(from.hasDetail())
			detail = from.detail;
		timestamp = from.timestamp;
		enabled = from.enabled;
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && (o instanceof Bookmark) && isEqualTo((Bookmark)o);
	}

	@Override
	public int hashCode()
	{
		// A constant hash stays consistent with equals for any pair of bookmarks.
		return 0;
	}

	public void validate()
	{
	}

	public boolean hasDetail()
	{
		return detail != null;
	}

	public String getDetail()
	{
		return detail;
	}

	public boolean hasLabel()
	{
		return label != null;
	}

	public String getLabel()
	{
		return label;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public void read(ProtocolStream iprot)
		throws SerializationException
	{
		iprot.readStructBegin();
		do
		{
			FieldDescriptor fieldDesc = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits; it ends the loop before
			// readFieldEnd is called.
			if(fieldDesc.type == 0)
				break;
			// A repeated id overwrites the earlier value, so the last occurrence in the stream
			// wins.
			switch(fieldDesc.id)
			{
			case 4: // '\004'
				// A known id with an unexpected type is skipped and leaves the member and its flag
				// as they were; for example, id 4 arriving as type 11 keeps enabled true.
				if(((int)fieldDesc.type) == 2)
				{
					enabled = iprot.readBool();
					setEnabledSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 1: // '\001'
				if(((int)fieldDesc.type) == 11)
					label = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 2: // '\002'
				if(((int)fieldDesc.type) == 11)
					detail = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 3: // '\003'
				if(((int)fieldDesc.type) == 10)
				{
					timestamp = iprot.readI64();
					setTimestampSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			default:
				ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;
			}
			// Runs after every handled or skipped field so the stream is positioned at the next
			// field header.
			iprot.readFieldEnd();
		} while(true);
		iprot.readStructEnd();
		validate();
	}

	@Override
	public void readJson(JSONObject json)
		throws SerializationException
	{
		validate();
		try
		{
			// has is checked first so that an absent key leaves the current value; the opt getters
			// return a default instead of throwing when the value is of another kind.
			if(json.has(LABEL_FIELD.getName()))
				label = json.optString(LABEL_FIELD.getName());
			if(json.has(DETAIL_FIELD.getName()))
				detail = json.optString(DETAIL_FIELD.getName());
			if(json.has(TIMESTAMP_FIELD.getName()))
			{
				timestamp = json.optLong(TIMESTAMP_FIELD.getName());
				setTimestampSet(true);
			}
			if(json.has(ENABLED_FIELD.getName()))
			{
				enabled = json.optBoolean(ENABLED_FIELD.getName());
				setEnabledSet(true);
			}
		}
		catch(Exception e)
		{
			// Any exception from the JSON library is rethrown as the codec's own exception type.
			throw new SerializationException(e);
		}
	}

	@Override
	public void write(ProtocolStream oprot)
		throws SerializationException
	{
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		// Null strings are left out, but timestamp and enabled are always written, so reading the
		// output back raises both set flags.
		if(label != null)
		{
			oprot.writeFieldBegin(LABEL_FIELD);
			oprot.writeString(label);
			oprot.writeFieldEnd();
		}
		if(detail != null)
		{
			oprot.writeFieldBegin(DETAIL_FIELD);
			oprot.writeString(detail);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(TIMESTAMP_FIELD);
		oprot.writeI64(timestamp);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(ENABLED_FIELD);
		oprot.writeBool(enabled);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void writeJson(JSONObject json)
		throws SerializationException
	{
		validate();
		try
		{
			if(label != null)
				json.put(LABEL_FIELD.getName(), label);
			if(detail != null)
				json.put(DETAIL_FIELD.getName(), detail);
			json.put(TIMESTAMP_FIELD.getName(), (new Long(timestamp)));
			json.put(ENABLED_FIELD.getName(), (new Boolean(enabled)));
		}
		catch(Exception e)
		{
			throw new SerializationException(e);
		}
	}

	public void setTimestampSet(boolean value)
	{
		setFlags[0] = value;
	}

	public void setEnabledSet(boolean value)
	{
		setFlags[1] = value;
	}

	public boolean isEqualTo(Bookmark that)
	{
		// Each optional string matches only when both sides are null or both hold equal text;
		// timestamp and enabled are compared by value, and setFlags is ignored. For example, two
		// bookmarks with a null label, detail "a", timestamp 5 and enabled true are equal.
		if(that == null)
			return false;
		boolean this_present_label = hasLabel();
		boolean that_present_label = that.hasLabel();
		if(this_present_label || that_present_label)
			if(!this_present_label || !that_present_label)
				return false;
			else
			if(!label.equals(that.label))
				return false;
		boolean this_present_detail = hasDetail();
		boolean that_present_detail = that.hasDetail();
		if(this_present_detail || that_present_detail)
			if(!this_present_detail || !that_present_detail)
				return false;
			else
			if(!detail.equals(that.detail))
				return false;
		if(timestamp != that.timestamp)
			return false;
		return enabled == that.enabled;
	}
}
