/*
 * Pairs an optional ProfileDetails struct (id 1) with an optional name string (id 2). It converts
 * them to and from a tagged binary stream through ProtocolStream and a JSONObject keyed by the
 * descriptor names. Nested details are written and read by handing the stream or a child object to
 * ProfileDetails. The inner fields and their stop marker therefore sit inside the outer field, and
 * the outer loop resumes after them.
 */
package com.app.model;

import org.json.JSONObject;

public class ProfileEntry implements JsonCodec {
	private String name;
	private ProfileDetails details;
	public void validate() {
	}
	private static final StructName STRUCT_DESC = new StructName("");
	public static final FieldDescriptor DETAILS_DESC = new FieldDescriptor("B6C4601992FFFCCD5229518D842196ED", (byte) 12, (short) 1, SecureConfig.getInstance());
	public static final FieldDescriptor NAME_DESC = new FieldDescriptor("C1AAE8BC5046F465CEBB9202D86B7D28", (byte) 11, (short) 2, SecureConfig.getInstance());


	/**
	 * Compares details with ProfileDetails.sameAs, then name. A field matches when both sides lack
	 * it or both hold equal values.
	 */
	public boolean sameAs(  ProfileEntry compObj ) {
		if ( compObj == null ) {
			return false;
		}
		boolean equal=true;
		boolean local, comp;
		local = hasDetails();
		comp = compObj.hasDetails();
		if ( ! (!local && !comp ) &&! (local && comp && details.sameAs(compObj.details)) ) {
			return false;
		}
		 
		
		local = hasName();
		comp = compObj.hasName();
		// Applies the same rule as the check above, written in positive form: the empty branch is
		// the match case, and anything else returns false.
		if (( !local && !comp ) || ( local && comp && name.equals(compObj.name) ) ) {
		} else {
			return false;
		}
		 
		
		return equal;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == null  || ! (obj instanceof ProfileEntry) ) {
			return false;
		} else {
			return sameAs((ProfileEntry)obj);
		}
	}
    @Override
    public int hashCode()
    {
        return 0;
    }
	public boolean hasDetails() {
		return details != null;
	}
	public void setDetails(ProfileDetails pDetails) {
		this.details = pDetails;
	}
	@Override
	public void read(ProtocolStream _oprot) throws SerializationException {
		
		FieldDescriptor _schemeField = null;
		
		_oprot.readStructBegin();
		
		while (true)
		{
			_schemeField = _oprot.readFieldBegin();
			// field type 0 marks the end of the struct
			if (_schemeField.type == 0)
			{
				break;
			}
			
			// Unknown ids, or known ids with the wrong type code, are skipped. Fields not present
			// in the stream keep their prior values.
			switch (_schemeField.id)
			{
			case 1:
				if (_schemeField.type == 12)
				{
					details = new ProfileDetails();
					details.read(_oprot);
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 2:
				if (_schemeField.type == 11)
				{
					name = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(_oprot, _schemeField.type);
				break;
			}
			
			_oprot.readFieldEnd();
		}
		_oprot.readStructEnd();
		
		validate();
	}
	public void setName(String pName) {
		this.name = pName;
	}
	@Override
	public void readJson(JSONObject _oprot) throws SerializationException {
		
		validate();
		
		try {
			if (_oprot.has(DETAILS_DESC.getName())) {
				details = new ProfileDetails();
				details.readJson( _oprot.optJSONObject(DETAILS_DESC.getName()));
			}
			if (_oprot.has(NAME_DESC.getName())) {
				name = _oprot.optString(NAME_DESC.getName());
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasName() {
		return name != null;
	}
	@Override
	public void write(ProtocolStream _oprot) throws SerializationException {
		validate();
		_oprot.writeStructBegin(STRUCT_DESC);
		
		// details (id 1) is written before name (id 2), following id order, and each is written
		// only when non-null.
		if (details != null)
		{
			_oprot.writeFieldBegin(DETAILS_DESC);
			details.write(_oprot);
			_oprot.writeFieldEnd();
		}
		if (name != null)
		{
			_oprot.writeFieldBegin(NAME_DESC);
			_oprot.writeString(name);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
		_oprot.writeStructEnd();
		
	}
	@Override
	public void writeJson(JSONObject _oprot) throws SerializationException {
		validate();
		try {
			if (details != null)
			{
				JSONObject o = new JSONObject();
				details.writeJson(o);
				_oprot.put(DETAILS_DESC.getName(), o);
			}
			if (name != null)
			{
				_oprot.put(NAME_DESC.getName(), name);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}	
}
