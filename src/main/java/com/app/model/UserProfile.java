/*
 * Holds a profile record made of flags, counts, timestamps, optional text, a list of lists of
 * ConfigRecord and a nested Preferences, and converts it to and from a field-tagged binary stream
 * and a JSON object. read consumes tagged fields until the stop marker and stores each match,
 * skipping unknown ids and mismatched types. write emits the fields in ascending id order and
 * leaves out null references. readJson and writeJson mirror this, using descriptor names as keys.
 * Primitives record reader assignment in setFlags, references count as present when non-null, and
 * isEqualTo compares with presence in mind.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserProfile
	implements JsonCodec
{

	private static final StructName STRUCT_DESC = new StructName("");
	/**
	 * Type codes here match the checks in read: 2 boolean, 8 32-bit integer, 10 64-bit integer, 11
	 * string, 12 nested struct and 15 list.
	 */
	public static final FieldDescriptor ENABLED_FIELD = new FieldDescriptor(
		"B2727ABE42293EB41887EC0E299D0070", (byte)2, (short)1, SecureConfig.getInstance()
	);
	public static final FieldDescriptor NAME_FIELD = new FieldDescriptor(
		"DE77CA6702BDC34C2684B0CC7326A703", (byte)11, (short)2, SecureConfig.getInstance()
	);
	// Its name is the initial value of the name field
	private static final FieldDescriptor DEFAULT_NAME_FIELD = new FieldDescriptor(
		"C5A01962C30A150EC90EE6629108DCA4", (byte)0, (short)2, SecureConfig.getInstance()
	);
	public static final FieldDescriptor CREATED_AT_FIELD = new FieldDescriptor(
		"DD68E57CCF5DA558B7FF3D1B9A856F65", (byte)10, (short)3, SecureConfig.getInstance()
	);
	public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor(
		"705703D852CC1CCD80A7BBA56F2C3006", (byte)11, (short)4, SecureConfig.getInstance()
	);
	public static final FieldDescriptor PRIORITY_FIELD = new FieldDescriptor(
		"A0B88418CC114646A1BC88B670336564D1D1FDE07AD678FB0A97EBC901C83092", (byte)8, (short)5, SecureConfig.getInstance()
	);
	public static final FieldDescriptor UPDATED_AT_FIELD = new FieldDescriptor(
		"2FD39E7E007310C93B3D8401E229DBBF", (byte)10, (short)6, SecureConfig.getInstance()
	);
	public static final FieldDescriptor LOCKED_FIELD = new FieldDescriptor(
		"C1542E58DE064B13837FD70B161B252C", (byte)2, (short)7, SecureConfig.getInstance()
	);
	public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor(
		"2A5BA3335C877B4FE7E2027DD6F60C8B", (byte)8, (short)8, SecureConfig.getInstance()
	);
	public static final FieldDescriptor LEVEL_FIELD = new FieldDescriptor(
		"19D54FCAE5DF495E473EBC936378F883", (byte)8, (short)9, SecureConfig.getInstance()
	);
	/**
	 * The groups field is a list whose elements are themselves lists of ConfigRecord structs;
	 * write gives the header types for both levels.
	 */
	public static final FieldDescriptor GROUPS_FIELD = new FieldDescriptor(
		"1F7B7794B870893CE77ECD30E62533BF", (byte)15, (short)10, SecureConfig.getInstance()
	);
	/**
	 * Ids are not contiguous; ids with no descriptor, such as 11 or 14 to 20, fall to the default
	 * branch in read and are skipped.
	 */
	public static final FieldDescriptor ADDRESS_FIELD = new FieldDescriptor(
		"404505885E31DC1728084F8866898C4F", (byte)11, (short)12, SecureConfig.getInstance()
	);
	public static final FieldDescriptor CITY_FIELD = new FieldDescriptor(
		"DF2553C84AEF4B53B4C6966C8E03C158", (byte)11, (short)13, SecureConfig.getInstance()
	);
	public static final FieldDescriptor REGION_FIELD = new FieldDescriptor(
		"FC8603B198A57C373F46A0388EAAAB264A64B85896FA04B6FB655D4D7073733B", (byte)11, (short)21, SecureConfig.getInstance()
	);
	public static final FieldDescriptor COUNTRY_FIELD = new FieldDescriptor(
		"42177D58C1E8571FA8BE1DCADB0A47787716FC7B9B70DF72725625B4D396EF71", (byte)11, (short)22, SecureConfig.getInstance()
	);
	public static final FieldDescriptor POSTAL_CODE_FIELD = new FieldDescriptor(
		"5EEB3D83C2AEE4DC1B683D390099F37E55216DF38EEE341BE0CEC9436B8E82DB", (byte)11, (short)23, SecureConfig.getInstance()
	);
	public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor(
		"1A6991ED51B4B398AB9C6DBAB34119A47EE45772ED7CD6DB64F036B165F0C73B", (byte)11, (short)30, SecureConfig.getInstance()
	);
	public static final FieldDescriptor HIDDEN_FIELD = new FieldDescriptor(
		"99B0B5FAB1A02A49EF871F7FCCD9BEC5987F0C8248DCA60B905D49CB23636D22", (byte)2, (short)31, SecureConfig.getInstance()
	);
	public static final FieldDescriptor ARCHIVED_FIELD = new FieldDescriptor(
		"0E35536B011505353E36C5AF6FA519384DC82506E136F31C1BE4C4AE0327BC60", (byte)2, (short)32, SecureConfig.getInstance()
	);
	/**
	 * location is a nested struct, type 12, whose body is read and written by Preferences itself.
	 */
	public static final FieldDescriptor LOCATION_FIELD = new FieldDescriptor(
		"1D07D23633024E90F8B3D13E6A891AF1", (byte)12, (short)40, SecureConfig.getInstance()
	);
	/**
	 * Nine slots, one for each primitive with a set marker: 0 enabled, 1 createdAt, 2 priority, 3
	 * updatedAt, 4 locked, 5 count, 6 level, 7 hidden, 8 archived.
	 */
	private boolean setFlags[];
	private boolean enabled;
	private String name;
	private long createdAt;
	private String description;
	private int priority;
	private long updatedAt;
	private boolean locked;
	private int count;
	private int level;
	/**
	 * The outer Vector holds inner Vectors, each of which holds ConfigRecord instances; null means
	 * the field is absent, and an empty outer Vector still counts as present.
	 */
	private Vector groups;
	private String address;
	private String city;
	private String region;
	private String country;
	private String postalCode;
	private String phone;
	private boolean hidden;
	private boolean archived;
	private Preferences location;

	public UserProfile()
	{
		setFlags = new boolean[9];
		enabled = true;
		// hasName is true on a new profile only when this descriptor's name is non-null.
		name = DEFAULT_NAME_FIELD.getName();
		// createdAt, priority, updatedAt and level start at -1 and count starts at 0; no set flag
		// is raised, so every slot stays false until read or readJson assigns its member.
		createdAt = -1L;
		priority = -1;
		updatedAt = -1L;
		locked = false;
		count = 0;
		level = -1;
		// hidden starts true and archived starts false; write emits both either way.
		hidden = true;
		archived = false;
	}

	public UserProfile(UserProfile from)
	{
		setFlags = new boolean[9];
		// The flags are copied as they stand, so the copy keeps the record of which primitives a
		// reader assigned.
		System.arraycopy(from.setFlags, 0, setFlags, 0, from.setFlags.length);
		enabled = from.enabled;
		if(from.hasName())
			name = from.name;
		createdAt = from.createdAt;
		if(from.hasDescription())
			description = from.description;
		priority = from.priority;
		updatedAt = from.updatedAt;
		locked = from.locked;
		count = from.count;
		level = from.level;
		// Both list levels are rebuilt and each ConfigRecord goes through its own copy
		// constructor, so adding, removing or replacing elements in the copy's lists never touches
		// the source's lists.
		if(from.hasGroups())
		{
			Vector temp_groups = new Vector();
			for(Enumeration e_groups = from.groups.elements(); e_groups.hasMoreElements();)
			{
				Vector elem_groups = (Vector)e_groups.nextElement();
				Vector inner_groups = new Vector();
				// The loop's update clause copies each record and appends it to the inner list;
				// the body is empty.
				for(Enumeration e_inner_groups = elem_groups.elements(); e_inner_groups.hasMoreElements(); inner_groups.addElement(new ConfigRecord((ConfigRecord)e_inner_groups.nextElement())));
				temp_groups.addElement(inner_groups);
			}

			groups = temp_groups;
		}
		if(from.hasAddress())
			address = from.address;
		if(from.hasCity())
			city = from.city;
		if(from.hasRegion())
			region = from.region;
		if(from.hasCountry())
			country = from.country;
		if(from.hasPostalCode())
			postalCode = from.postalCode;
		if(from.hasPhone())
			phone = from.phone;
		hidden = from.hidden;
		archived = from.archived;
		// The nested Preferences is copied through its own copy constructor, not shared.
		if(from.hasLocation())
			location = new Preferences(from.location);
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && (o instanceof UserProfile) && isEqualTo((UserProfile)o);
	}

	@Override
	public int hashCode()
	{
		// A constant hash stays consistent with equals for any pair of profiles.
		return 0;
	}

	public UserProfile deepCopy()
	{
		// Delegates to the copy constructor, which rebuilds groups and location and shares the
		// strings.
		return new UserProfile(this);
	}

	public void validate()
	{
	}

	public boolean hasLocation()
	{
		return location != null;
	}

	public Preferences getLocation()
	{
		// Returns the member itself, not a copy.
		return location;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public boolean hasName()
	{
		return name != null;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * createdAt, priority, updatedAt and level read -1 on a default profile until read or readJson
	 * assigns them.
	 */
	public long getCreatedAt()
	{
		return createdAt;
	}

	public boolean hasDescription()
	{
		return description != null;
	}

	public int getPriority()
	{
		return priority;
	}

	public long getUpdatedAt()
	{
		return updatedAt;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public int getCount()
	{
		return count;
	}

	public int getLevel()
	{
		return level;
	}

	public boolean hasGroups()
	{
		// An empty outer list still counts as present; only null means absent.
		return groups != null;
	}

	public Vector getGroups()
	{
		// Returns the live Vector, so changes a caller makes show up in this profile and in what
		// write emits.
		return groups;
	}

	public boolean hasAddress()
	{
		return address != null;
	}

	public String getAddress()
	{
		return address;
	}

	public boolean hasCity()
	{
		return city != null;
	}

	public String getCity()
	{
		return city;
	}

	public boolean hasRegion()
	{
		return region != null;
	}

	public String getRegion()
	{
		return region;
	}

	public boolean hasCountry()
	{
		return country != null;
	}

	public String getCountry()
	{
		return country;
	}

	public boolean hasPostalCode()
	{
		return postalCode != null;
	}

	public String getPostalCode()
	{
		return postalCode;
	}

	public boolean hasPhone()
	{
		return phone != null;
	}

	public String getPhone()
	{
		return phone;
	}

	public boolean isHidden()
	{
		// true on a default profile.
		return hidden;
	}

	public boolean isArchived()
	{
		return archived;
	}

	@Override
	public void read(ProtocolStream iprot)
		throws SerializationException
	{
		iprot.readStructBegin();
		do
		{
			FieldDescriptor fieldDesc = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits; it ends the loop, and
			// readStructEnd then closes the struct.
			if(fieldDesc.type == 0)
				break;
			// Cases are matched by id, so their order here has no effect. A repeated id overwrites
			// the earlier value, and a known id with a wrong type is skipped, keeping the previous
			// value and its flag.
			switch(fieldDesc.id)
			{
			case 40: // '('
				if(((int)fieldDesc.type) == 12)
				{
					// A fresh Preferences replaces any earlier one before reading, so a repeated
					// location field keeps only the last.
					location = new Preferences();
					location.readFrom(iprot);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 1: // '\001'
				if(((int)fieldDesc.type) == 2)
				{
					enabled = iprot.readBool();
					setEnabledSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 2: // '\002'
				// String members raise no flag; a non-null value is their presence marker.
				if(((int)fieldDesc.type) == 11)
					name = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 23: // '\027'
				if(((int)fieldDesc.type) == 11)
					postalCode = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 3: // '\003'
				if(((int)fieldDesc.type) == 10)
				{
					createdAt = iprot.readI64();
					setCreatedAtSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 30: // '\036'
				if(((int)fieldDesc.type) == 11)
					phone = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 4: // '\004'
				if(((int)fieldDesc.type) == 11)
					description = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 5: // '\005'
				if(((int)fieldDesc.type) == 8)
				{
					// Only the primitive cases call their set method, and only after the value has
					// been read successfully.
					priority = iprot.readI32();
					setPrioritySet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 6: // '\006'
				if(((int)fieldDesc.type) == 10)
				{
					updatedAt = iprot.readI64();
					setUpdatedAtSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 7: // '\007'
				if(((int)fieldDesc.type) == 2)
				{
					locked = iprot.readBool();
					setLockedSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 31: // '\037'
				if(((int)fieldDesc.type) == 2)
				{
					hidden = iprot.readBool();
					setHiddenSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 8: // '\b'
				if(((int)fieldDesc.type) == 8)
				{
					count = iprot.readI32();
					setCountSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 32: // ' '
				if(((int)fieldDesc.type) == 2)
				{
					archived = iprot.readBool();
					setArchivedSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 9: // '\t'
				if(((int)fieldDesc.type) == 8)
				{
					level = iprot.readI32();
					setLevelSet(true);
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 10: // '\n'
				if(((int)fieldDesc.type) == 15)
				{
					// Reads a list of lists: the outer header gives the number of inner lists, and
					// each inner list has its own header, records and end call. For example, an
					// outer size of 2 with inner sizes 3 and 0 leaves groups holding two Vectors
					// of 3 and 0 records.
					ListHeader lhd = iprot.readListBegin();
					// The size only sets the Vector's initial capacity; the elements are appended
					// below.
					groups = new Vector(lhd.size);
					for(int i = 0; i < lhd.size; i++)
					{
						ListHeader lhd1 = iprot.readListBegin();
						Vector innerList = new Vector(lhd1.size);
						for(int i1 = 0; i1 < lhd1.size; i1++)
						{
							ConfigRecord record = new ConfigRecord();
							// Each record reads its own struct body from the same stream, which
							// moves the position past it before the next record.
							record.read(iprot);
							innerList.addElement(record);
						}

						// Each inner list needs its own end call before the next inner header can
						// be read.
						iprot.readListEnd();
						groups.addElement(innerList);
					}

					// Closes the outer list after all inner lists have been consumed.
					iprot.readListEnd();
				} else
				{
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				}
				break;

			case 12: // '\f'
				if(((int)fieldDesc.type) == 11)
					address = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 13: // '\r'
				if(((int)fieldDesc.type) == 11)
					city = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 21: // '\025'
				if(((int)fieldDesc.type) == 11)
					region = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			case 22: // '\026'
				if(((int)fieldDesc.type) == 11)
					country = iprot.readString();
				else
					ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;

			default:
				ProtocolUtil.skip(iprot, ((int)fieldDesc.type));
				break;
			}
			// Runs after every handled or skipped field so the stream stays in step for the next
			// header.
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
			// Only keys that are present change a member, so calling readJson on a profile that
			// already holds data merges the JSON into it; a missing key leaves the default or
			// earlier value.
			if(json.has(ENABLED_FIELD.getName()))
			{
				enabled = json.optBoolean(ENABLED_FIELD.getName());
				setEnabledSet(true);
			}
			if(json.has(NAME_FIELD.getName()))
				name = json.optString(NAME_FIELD.getName());
			if(json.has(CREATED_AT_FIELD.getName()))
			{
				createdAt = json.optLong(CREATED_AT_FIELD.getName());
				setCreatedAtSet(true);
			}
			if(json.has(DESCRIPTION_FIELD.getName()))
				description = json.optString(DESCRIPTION_FIELD.getName());
			if(json.has(PRIORITY_FIELD.getName()))
			{
				// optInt gives 0 when the value can't be converted to a number, and the flag is
				// still raised.
				priority = json.optInt(PRIORITY_FIELD.getName());
				setPrioritySet(true);
			}
			if(json.has(UPDATED_AT_FIELD.getName()))
			{
				updatedAt = json.optLong(UPDATED_AT_FIELD.getName());
				setUpdatedAtSet(true);
			}
			if(json.has(LOCKED_FIELD.getName()))
			{
				locked = json.optBoolean(LOCKED_FIELD.getName());
				setLockedSet(true);
			}
			if(json.has(COUNT_FIELD.getName()))
			{
				count = json.optInt(COUNT_FIELD.getName());
				setCountSet(true);
			}
			if(json.has(LEVEL_FIELD.getName()))
			{
				level = json.optInt(LEVEL_FIELD.getName());
				setLevelSet(true);
			}
			if(json.has(GROUPS_FIELD.getName()))
			{
				// The expected shape is an array of arrays of objects, the same shape writeJson
				// produces.
				JSONArray lhd = json.optJSONArray(GROUPS_FIELD.getName());
				groups = new Vector(lhd.length());
				for(int i = 0; i < lhd.length(); i++)
				{
					JSONArray lhd1 = lhd.optJSONArray(i);
					Vector innerList = new Vector(lhd1.length());
					for(int i1 = 0; i1 < lhd1.length(); i1++)
					{
						ConfigRecord record = new ConfigRecord();
						// Each object is decoded by ConfigRecord's own readJson.
						record.readJson(lhd1.optJSONObject(i1));
						innerList.addElement(record);
					}

					groups.addElement(innerList);
				}

			}
			if(json.has(ADDRESS_FIELD.getName()))
				address = json.optString(ADDRESS_FIELD.getName());
			if(json.has(CITY_FIELD.getName()))
				city = json.optString(CITY_FIELD.getName());
			if(json.has(REGION_FIELD.getName()))
				region = json.optString(REGION_FIELD.getName());
			if(json.has(COUNTRY_FIELD.getName()))
				country = json.optString(COUNTRY_FIELD.getName());
			if(json.has(POSTAL_CODE_FIELD.getName()))
				postalCode = json.optString(POSTAL_CODE_FIELD.getName());
			if(json.has(PHONE_FIELD.getName()))
				phone = json.optString(PHONE_FIELD.getName());
			if(json.has(HIDDEN_FIELD.getName()))
			{
				hidden = json.optBoolean(HIDDEN_FIELD.getName());
				setHiddenSet(true);
			}
			if(json.has(ARCHIVED_FIELD.getName()))
			{
				archived = json.optBoolean(ARCHIVED_FIELD.getName());
				setArchivedSet(true);
			}
			if(json.has(LOCATION_FIELD.getName()))
			{
				location = new Preferences();
				// The nested object is handed to Preferences.readJson, and this replaces any
				// earlier location.
				location.readJson(json.optJSONObject(LOCATION_FIELD.getName()));
			}
		}
		catch(Exception e)
		{
			// Any exception inside, including one thrown by a nested readJson, is wrapped in
			// SerializationException.
			throw new SerializationException(e);
		}
	}

	@Override
	public void write(ProtocolStream oprot)
		throws SerializationException
	{
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		// Fields go out in ascending id order from 1 to 40. Primitives are always written and
		// references only when non-null, so reading the result back raises all nine set flags.
		oprot.writeFieldBegin(ENABLED_FIELD);
		oprot.writeBool(enabled);
		oprot.writeFieldEnd();
		if(name != null)
		{
			oprot.writeFieldBegin(NAME_FIELD);
			oprot.writeString(name);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(CREATED_AT_FIELD);
		oprot.writeI64(createdAt);
		oprot.writeFieldEnd();
		if(description != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_FIELD);
			oprot.writeString(description);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(PRIORITY_FIELD);
		oprot.writeI32(priority);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(UPDATED_AT_FIELD);
		oprot.writeI64(updatedAt);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LOCKED_FIELD);
		oprot.writeBool(locked);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(COUNT_FIELD);
		oprot.writeI32(count);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LEVEL_FIELD);
		oprot.writeI32(level);
		oprot.writeFieldEnd();
		if(groups != null)
		{
			oprot.writeFieldBegin(GROUPS_FIELD);
			// The outer header names list (15) as its element type and each inner header names
			// struct (12); read checks only the field type and uses the headers for their sizes.
			// For example, groups holding [[a, b], []] writes an outer header of size 2, then
			// inner headers of size 2 and 0.
			ListHeader lhd = new ListHeader((byte)15, groups.size());
			oprot.writeListBegin(lhd);
			for(Enumeration en_groups = groups.elements(); en_groups.hasMoreElements();)
			{
				Vector outer_groups = (Vector)en_groups.nextElement();
				ListHeader h1 = new ListHeader((byte)12, outer_groups.size());
				oprot.writeListBegin(h1);
				// The update clause writes each record; the loop body is empty.
				for(Enumeration en_outer_groups = outer_groups.elements(); en_outer_groups.hasMoreElements(); ((ConfigRecord)en_outer_groups.nextElement()).write(oprot));
				oprot.writeListEnd();
			}

			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if(address != null)
		{
			oprot.writeFieldBegin(ADDRESS_FIELD);
			oprot.writeString(address);
			oprot.writeFieldEnd();
		}
		if(city != null)
		{
			oprot.writeFieldBegin(CITY_FIELD);
			oprot.writeString(city);
			oprot.writeFieldEnd();
		}
		if(region != null)
		{
			oprot.writeFieldBegin(REGION_FIELD);
			oprot.writeString(region);
			oprot.writeFieldEnd();
		}
		if(country != null)
		{
			oprot.writeFieldBegin(COUNTRY_FIELD);
			oprot.writeString(country);
			oprot.writeFieldEnd();
		}
		if(postalCode != null)
		{
			oprot.writeFieldBegin(POSTAL_CODE_FIELD);
			oprot.writeString(postalCode);
			oprot.writeFieldEnd();
		}
		if(phone != null)
		{
			oprot.writeFieldBegin(PHONE_FIELD);
			oprot.writeString(phone);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(HIDDEN_FIELD);
		oprot.writeBool(hidden);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(ARCHIVED_FIELD);
		oprot.writeBool(archived);
		oprot.writeFieldEnd();
		if(location != null)
		{
			oprot.writeFieldBegin(LOCATION_FIELD);
			// Preferences writes its own struct body between this field's begin and end calls.
			location.writeTo(oprot);
			oprot.writeFieldEnd();
		}
		// This marker is what ends the loop in read.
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
			// As in write, primitives are always emitted and references only when non-null; the
			// keys are the descriptor names.
			json.put(ENABLED_FIELD.getName(), (new Boolean(enabled)));
			if(name != null)
				json.put(NAME_FIELD.getName(), name);
			json.put(CREATED_AT_FIELD.getName(), (new Long(createdAt)));
			if(description != null)
				json.put(DESCRIPTION_FIELD.getName(), description);
			json.put(PRIORITY_FIELD.getName(), (new Integer(priority)));
			json.put(UPDATED_AT_FIELD.getName(), (new Long(updatedAt)));
			json.put(LOCKED_FIELD.getName(), (new Boolean(locked)));
			json.put(COUNT_FIELD.getName(), (new Integer(count)));
			json.put(LEVEL_FIELD.getName(), (new Integer(level)));
			if(groups != null)
			{
				// groups becomes an array of arrays of objects, one object for each ConfigRecord,
				// filled by that record's writeJson.
				JSONArray lhd = new JSONArray();
				for(Enumeration en_groups = groups.elements(); en_groups.hasMoreElements();)
				{
					Vector outer_groups = (Vector)en_groups.nextElement();
					JSONArray outerLhd = new JSONArray();
					for(Enumeration en_outer_groups = outer_groups.elements(); en_outer_groups.hasMoreElements();)
					{
						ConfigRecord item = (ConfigRecord)en_outer_groups.nextElement();
						JSONObject tmpJson = new JSONObject();
						item.writeJson(tmpJson);
						outerLhd.put(tmpJson);
					}

					lhd.put(outerLhd);
				}

				json.put(GROUPS_FIELD.getName(), lhd);
			}
			if(address != null)
				json.put(ADDRESS_FIELD.getName(), address);
			if(city != null)
				json.put(CITY_FIELD.getName(), city);
			if(region != null)
				json.put(REGION_FIELD.getName(), region);
			if(country != null)
				json.put(COUNTRY_FIELD.getName(), country);
			if(postalCode != null)
				json.put(POSTAL_CODE_FIELD.getName(), postalCode);
			if(phone != null)
				json.put(PHONE_FIELD.getName(), phone);
			json.put(HIDDEN_FIELD.getName(), (new Boolean(hidden)));
			json.put(ARCHIVED_FIELD.getName(), (new Boolean(archived)));
			if(location != null)
			{
				// location becomes a nested object filled by Preferences.writeJson.
				JSONObject tmpJson = new JSONObject();
				location.writeJson(tmpJson);
				json.put(LOCATION_FIELD.getName(), tmpJson);
			}
		}
		catch(Exception e)
		{
			// Any exception, including one from a nested writeJson, is wrapped in
			// SerializationException.
			throw new SerializationException(e);
		}
	}

	/**
	 * Marks slot 0, for enabled; read and readJson call each of these setters right after
	 * assigning the matching member.
	 */
	public void setEnabledSet(boolean value)
	{
		setFlags[0] = value;
	}

	public void setCreatedAtSet(boolean value)
	{
		setFlags[1] = value;
	}

	public void setPrioritySet(boolean value)
	{
		setFlags[2] = value;
	}

	public void setUpdatedAtSet(boolean value)
	{
		setFlags[3] = value;
	}

	public void setLockedSet(boolean value)
	{
		setFlags[4] = value;
	}

	public void setCountSet(boolean value)
	{
		setFlags[5] = value;
	}

	public void setLevelSet(boolean value)
	{
		setFlags[6] = value;
	}

	public void setHiddenSet(boolean value)
	{
		setFlags[7] = value;
	}

	public void setArchivedSet(boolean value)
	{
		setFlags[8] = value;
	}

	/**
	 * Primitives are compared by value and setFlags is ignored, so a profile whose enabled was
	 * read as true equals a default profile. Each reference matches only when both sides are null
	 * or both hold equal values.
	 */
	public boolean isEqualTo(UserProfile that)
	{
		if(that == null)
			return false;
		if(enabled != that.enabled)
			return false;
		boolean this_present_name = hasName();
		boolean that_present_name = that.hasName();
		if(this_present_name || that_present_name)
			if(!this_present_name || !that_present_name)
				return false;
			else
			if(!name.equals(that.name))
				return false;
		if(createdAt != that.createdAt)
			return false;
		boolean this_present_description = hasDescription();
		boolean that_present_description = that.hasDescription();
		if(this_present_description || that_present_description)
			if(!this_present_description || !that_present_description)
				return false;
			else
			if(!description.equals(that.description))
				return false;
		if(priority != that.priority)
			return false;
		if(updatedAt != that.updatedAt)
			return false;
		if(locked != that.locked)
			return false;
		if(count != that.count)
			return false;
		if(level != that.level)
			return false;
		boolean this_present_groups = hasGroups();
		boolean that_present_groups = that.hasGroups();
		// Uses Vector.equals, which compares the inner Vectors element by element and so relies on
		// ConfigRecord.equals.
		if(this_present_groups || that_present_groups)
			if(!this_present_groups || !that_present_groups)
				return false;
			else
			if(!groups.equals(that.groups))
				return false;
		boolean this_present_address = hasAddress();
		boolean that_present_address = that.hasAddress();
		if(this_present_address || that_present_address)
			if(!this_present_address || !that_present_address)
				return false;
			else
			if(!address.equals(that.address))
				return false;
		boolean this_present_city = hasCity();
		boolean that_present_city = that.hasCity();
		if(this_present_city || that_present_city)
			if(!this_present_city || !that_present_city)
				return false;
			else
			if(!city.equals(that.city))
				return false;
		boolean this_present_region = hasRegion();
		boolean that_present_region = that.hasRegion();
		if(this_present_region || that_present_region)
			if(!this_present_region || !that_present_region)
				return false;
			else
			if(!region.equals(that.region))
				return false;
		boolean this_present_country = hasCountry();
		boolean that_present_country = that.hasCountry();
		if(this_present_country || that_present_country)
			if(!this_present_country || !that_present_country)
				return false;
			else
			if(!country.equals(that.country))
				return false;
		boolean this_present_postalCode = hasPostalCode();
		boolean that_present_postalCode = that.hasPostalCode();
		if(this_present_postalCode || that_present_postalCode)
			if(!this_present_postalCode || !that_present_postalCode)
				return false;
			else
			if(!postalCode.equals(that.postalCode))
				return false;
		boolean this_present_phone = hasPhone();
		boolean that_present_phone = that.hasPhone();
		if(this_present_phone || that_present_phone)
			if(!this_present_phone || !that_present_phone)
				return false;
			else
			if(!phone.equals(that.phone))
				return false;
		if(hidden != that.hidden)
			return false;
		if(archived != that.archived)
			return false;
		boolean this_present_location = hasLocation();
		boolean that_present_location = that.hasLocation();
		// location is compared with Preferences.isSameAs rather than equals.
		if(this_present_location || that_present_location)
			if(!this_present_location || !that_present_location)
				return false;
			else
			if(!location.isSameAs(that.location))
				return false;
		// Reached only when every member has matched.
		return true;
	}

}
