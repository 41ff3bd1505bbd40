/*
 * Holds six optional strings plus optional nested Profile2 and Credentials structs. It converts
 * them to and from a tagged binary stream through ProtocolStream and a JSONObject keyed by the
 * descriptor names. Setters fill fields before writing, and a field left or set to null is left
 * out of both outputs. read and readJson fill only the fields they find, write and writeJson emit
 * the non-null ones in id order, and sameAs, which equals delegates to, compares each field by
 * presence and value.
 */
package com.app.model;

import org.json.JSONObject;

public class ProfileDetails implements JsonCodec {
	private String title;
	private String subtitle;
	private String url;
	private String phone;
	private String address;
	private String city;
	private Profile2 location;
	private Credentials contact;
	public void validate() {
	}
	private static final StructName STRUCT_DESC = new StructName("");
	/**
	 * Ids 1 to 6 carry strings (type 11). read dispatches on these same numbers, so changing an id
	 * here needs the matching case changed too.
	 */
	public static final FieldDescriptor TITLE_DESC = new FieldDescriptor("03FAED748F0A97A3F72424B027B87432", (byte) 11, (short) 1, SecureConfig.getInstance());
	public static final FieldDescriptor SUBTITLE_DESC = new FieldDescriptor("2D8C8E425D2E9EC47C2B6E8C2C8CE7FA", (byte) 11, (short) 2, SecureConfig.getInstance());
	public static final FieldDescriptor URL_DESC = new FieldDescriptor("3519514782312A73CBB900B002D4022C", (byte) 11, (short) 3, SecureConfig.getInstance());
	public static final FieldDescriptor PHONE_DESC = new FieldDescriptor("BE5CE11CE61A035F8A7C92F210EE29CE", (byte) 11, (short) 4, SecureConfig.getInstance());
	public static final FieldDescriptor ADDRESS_DESC = new FieldDescriptor("6A96A9B22BFC5D5B8170189FC6AEC3D3", (byte) 11, (short) 5, SecureConfig.getInstance());
	public static final FieldDescriptor CITY_DESC = new FieldDescriptor("8155727185F44616CC4004E505073A08", (byte) 11, (short) 6, SecureConfig.getInstance());
	/**
	 * The nested structs use ids 10 and 11 with type 12. read expects that type before building
	 * the nested object, and skips the field otherwise.
	 */
	public static final FieldDescriptor LOCATION_DESC = new FieldDescriptor("D1A44550BE8E0BBDE8C99B2C98A48AD3", (byte) 12, (short) 10, SecureConfig.getInstance());
	public static final FieldDescriptor CONTACT_DESC = new FieldDescriptor("1D3B53C9ABCC409917AF7CE287750A88", (byte) 12, (short) 11, SecureConfig.getInstance());

	/**
	 * Checks fields in id order and stops at the first mismatch, comparing nested structs with
	 * their own isEqualTo. For example, if both titles are "A" but only one side has a phone, it
	 * returns false at the phone check.
	 */
	public boolean sameAs(  ProfileDetails compObj ) {
		if ( compObj == null ) {
			return false;
		}
		boolean equal=true;
		boolean local, comp;
		local = hasTitle();
		comp = compObj.hasTitle();
		if ( ! (!local && !comp ) &&! (local && comp && title.equals(compObj.title)) ) {
			return false;
		}
		 
		
		local = hasSubtitle();
		comp = compObj.hasSubtitle();
		if ( ! (!local && !comp ) &&! (local && comp && subtitle.equals(compObj.subtitle)) ) {
			return false;
		}
		 
		
		local = hasUrl();
		comp = compObj.hasUrl();
		if ( ! (!local && !comp ) &&! (local && comp && url.equals(compObj.url)) ) {
			return false;
		}
		 
		
		local = hasPhone();
		comp = compObj.hasPhone();
		if ( ! (!local && !comp ) &&! (local && comp && phone.equals(compObj.phone)) ) {
			return false;
		}
		 
		
		local = hasAddress();
		comp = compObj.hasAddress();
		if ( ! (!local && !comp ) &&! (local && comp && address.equals(compObj.address)) ) {
			return false;
		}
		 
		
		local = hasCity();
		comp = compObj.hasCity();
		if ( ! (!local && !comp ) &&! (local && comp && city.equals(compObj.city)) ) {
			return false;
		}
		 
		
		local = hasLocation();
		comp = compObj.hasLocation();
		if ( ! (!local && !comp ) &&! (local && comp && location.isEqualTo(compObj.location)) ) {
			return false;
		}
		 
		
		local = hasContact();
		comp = compObj.hasContact();
		if ( ! (!local && !comp ) &&! (local && comp && contact.isEqualTo(compObj.contact)) ) {
			return false;
		}
		 
		
		return equal;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == null  || ! (obj instanceof ProfileDetails) ) {
			return false;
		} else {
			return sameAs((ProfileDetails)obj);
		}
	}
    @Override
    public int hashCode()
    {
        // A constant hash stays consistent with equals, since any objects that sameAs calls equal
        // share it.
        return 0;
    }
	/**
	 * Null is accepted here. It makes title absent, so hasTitle reports false and both writers
	 * leave it out.
	 */
	public void setTitle(String pTitle) {
		this.title = pTitle;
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
			
			// Unknown ids, and known ids with an unexpected type, go to ProtocolUtil.skip so the
			// stream stays positioned at the next field header. Fields not found keep their prior
			// values, so reading into a used instance merges rather than replaces.
			switch (_schemeField.id)
			{
			case 1:
				if (_schemeField.type == 11)
				{
					title = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 2:
				if (_schemeField.type == 11)
				{
					subtitle = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 3:
				if (_schemeField.type == 11)
				{
					url = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 4:
				if (_schemeField.type == 11)
				{
					phone = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 5:
				if (_schemeField.type == 11)
				{
					address = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 6:
				if (_schemeField.type == 11)
				{
					city = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 10:
				if (_schemeField.type == 12)
				{
					// A fresh Profile2 is built for each occurrence, so a second field 10 in the
					// stream replaces the first one.
					location = new Profile2();
					location.read(_oprot);
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 11:
				if (_schemeField.type == 12)
				{
					contact = new Credentials();
					contact.read(_oprot);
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
	public void setSubtitle(String pSubtitle) {
		this.subtitle = pSubtitle;
	}
	@Override
	public void readJson(JSONObject _oprot) throws SerializationException {
		
		validate();
		
		// Keys absent from the object leave fields unchanged. Failures in the lookups or in nested
		// decoding come back as SerializationException.
		try {
			if (_oprot.has(TITLE_DESC.getName())) {
				title = _oprot.optString(TITLE_DESC.getName());
			}
			if (_oprot.has(SUBTITLE_DESC.getName())) {
				subtitle = _oprot.optString(SUBTITLE_DESC.getName());
			}
			if (_oprot.has(URL_DESC.getName())) {
				url = _oprot.optString(URL_DESC.getName());
			}
			if (_oprot.has(PHONE_DESC.getName())) {
				phone = _oprot.optString(PHONE_DESC.getName());
			}
			if (_oprot.has(ADDRESS_DESC.getName())) {
				address = _oprot.optString(ADDRESS_DESC.getName());
			}
			if (_oprot.has(CITY_DESC.getName())) {
				city = _oprot.optString(CITY_DESC.getName());
			}
			// optJSONObject yields null when the value is not a JSON object, and that null is what
			// the nested readJson receives.
			if (_oprot.has(LOCATION_DESC.getName())) {
				location = new Profile2();
				location.readJson( _oprot.optJSONObject(LOCATION_DESC.getName()));
			}
			if (_oprot.has(CONTACT_DESC.getName())) {
				contact = new Credentials();
				contact.readJson( _oprot.optJSONObject(CONTACT_DESC.getName()));
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasTitle() {
		return title != null;
	}
	public boolean hasContact() {
		return contact != null;
	}
	public boolean hasLocation() {
		return location != null;
	}
	public boolean hasCity() {
		return city != null;
	}
	public boolean hasUrl() {
		return url != null;
	}
	public boolean hasAddress() {
		return address != null;
	}
	public boolean hasPhone() {
		return phone != null;
	}
	@Override
	public void write(ProtocolStream _oprot) throws SerializationException {
		validate();
		_oprot.writeStructBegin(STRUCT_DESC);
		
		if (title != null)
		{
			_oprot.writeFieldBegin(TITLE_DESC);
			_oprot.writeString(title);
			_oprot.writeFieldEnd();
		}
		if (subtitle != null)
		{
			_oprot.writeFieldBegin(SUBTITLE_DESC);
			_oprot.writeString(subtitle);
			_oprot.writeFieldEnd();
		}
		if (url != null)
		{
			_oprot.writeFieldBegin(URL_DESC);
			_oprot.writeString(url);
			_oprot.writeFieldEnd();
		}
		if (phone != null)
		{
			_oprot.writeFieldBegin(PHONE_DESC);
			_oprot.writeString(phone);
			_oprot.writeFieldEnd();
		}
		if (address != null)
		{
			_oprot.writeFieldBegin(ADDRESS_DESC);
			_oprot.writeString(address);
			_oprot.writeFieldEnd();
		}
		if (city != null)
		{
			_oprot.writeFieldBegin(CITY_DESC);
			_oprot.writeString(city);
			_oprot.writeFieldEnd();
		}
		if (location != null)
		{
			_oprot.writeFieldBegin(LOCATION_DESC);
			location.write(_oprot);
			_oprot.writeFieldEnd();
		}
		if (contact != null)
		{
			_oprot.writeFieldBegin(CONTACT_DESC);
			contact.write(_oprot);
			_oprot.writeFieldEnd();
		}
		// The stop marker after the last field ends the reader's loop at type 0.
		_oprot.writeFieldStop();
		_oprot.writeStructEnd();
		
	}
	public void setAddress(String pAddress) {
		this.address = pAddress;
	}
	@Override
	public void writeJson(JSONObject _oprot) throws SerializationException {
		validate();
		try {
			if (title != null)
			{
				_oprot.put(TITLE_DESC.getName(), title);
			}
			if (subtitle != null)
			{
				_oprot.put(SUBTITLE_DESC.getName(), subtitle);
			}
			if (url != null)
			{
				_oprot.put(URL_DESC.getName(), url);
			}
			if (phone != null)
			{
				_oprot.put(PHONE_DESC.getName(), phone);
			}
			if (address != null)
			{
				_oprot.put(ADDRESS_DESC.getName(), address);
			}
			if (city != null)
			{
				_oprot.put(CITY_DESC.getName(), city);
			}
			if (location != null)
			{
				// Each nested struct writes into its own new JSONObject, which is then stored
				// under its key.
				JSONObject o = new JSONObject();
				location.writeJson(o);
				_oprot.put(LOCATION_DESC.getName(), o);
			}
			if (contact != null)
			{
				JSONObject o = new JSONObject();
				contact.writeJson(o);
				_oprot.put(CONTACT_DESC.getName(), o);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasSubtitle() {
		return subtitle != null;
	}
	public void setUrl(String pUrl) {
		this.url = pUrl;
	}
	public void setCity(String pCity) {
		this.city = pCity;
	}
	public void setLocation(Profile2 pLocation) {
		this.location = pLocation;
	}
	public void setPhone(String pPhone) {
		this.phone = pPhone;
	}
	public void setContact(Credentials pContact) {
		this.contact = pContact;
	}
}
