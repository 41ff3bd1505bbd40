/*
 * Holds an optional code string and an optional nested AttachmentDetail, and converts them to and
 * from two forms: a tagged binary field stream through ProtocolStream and a JSONObject keyed by
 * the descriptor names. write emits each non-null field with its id and type code and then a stop
 * marker, which is what read's loop waits for. sameAs compares the two fields by presence and
 * value, and equals delegates to it.
 */
package com.app.model;

import org.json.JSONObject;

public class Attachment implements JsonCodec {
	private String code;
	private AttachmentDetail detail;
public void validate() {
}
	private static final StructName STRUCT_DESC = new StructName("");
	/**
	 * Field id 1 with type code 11, the type read back with readString. The same name string is
	 * the key used in JSON.
	 */
	public static final FieldDescriptor CODE_DESC = new FieldDescriptor("207B12440FE33192495F764E5F973747", (byte) 11, (short) 1, SecureConfig.getInstance());
	public static final FieldDescriptor DETAIL_DESC = new FieldDescriptor("A6F921D3789C339742E04E2599D20135", (byte) 12, (short) 2, SecureConfig.getInstance());


	/**
	 * A field matches when both sides lack it, or both hold equal values. For example, code null
	 * here and "a" there returns false at the first check, before detail is compared.
	 */
	public boolean sameAs(  Attachment compObj ) {
		if ( compObj == null ) {
			return false;
		}
		boolean equal=true;
		boolean local, comp;
		local = hasCode();
		comp = compObj.hasCode();
		if ( ! (!local && !comp ) &&! (local && comp && code.equals(compObj.code)) ) {
			return false;
		}
		 
		
		local = hasDetail();
		comp = compObj.hasDetail();
		if ( ! (!local && !comp ) &&! (local && comp && detail.isEqualTo(compObj.detail)) ) {
			return false;
		}
		 
		
		return equal;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == null  || ! (obj instanceof Attachment) ) {
			return false;
		} else {
			return sameAs((Attachment)obj);
		}
	}
    /**
     * A constant hash stays consistent with equals, since any objects that sameAs calls equal
     * share it.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }
	public boolean hasDetail() {
		return detail != null;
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
			
			// The id picks the field. An unknown id, or a known id with the wrong type code, is
			// skipped so the stream stays aligned on the next field header. Fields not found keep
			// whatever this object held before the call.
			switch (_schemeField.id)
			{
			case 1:
				if (_schemeField.type == 11)
				{
					code = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 2:
				if (_schemeField.type == 12)
				{
					detail = new AttachmentDetail();
					detail.read(_oprot);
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
	@Override
	public void readJson(JSONObject _oprot) throws SerializationException {
		
		validate();
		
		// Keys missing from the object leave fields unchanged. Any exception from the lookups or
		// nested decoding, including runtime ones, is rethrown wrapped in SerializationException.
		try {
			if (_oprot.has(CODE_DESC.getName())) {
				code = _oprot.optString(CODE_DESC.getName());
			}
			if (_oprot.has(DETAIL_DESC.getName())) {
				detail = new AttachmentDetail();
				detail.readJson( _oprot.optJSONObject(DETAIL_DESC.getName()));
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasCode() {
		return code != null;
	}
	@Override
	public void write(ProtocolStream _oprot) throws SerializationException {
		validate();
		_oprot.writeStructBegin(STRUCT_DESC);
		
		if (code != null)
		{
			_oprot.writeFieldBegin(CODE_DESC);
			_oprot.writeString(code);
			_oprot.writeFieldEnd();
		}
		if (detail != null)
		{
			_oprot.writeFieldBegin(DETAIL_DESC);
			detail.write(_oprot);
			_oprot.writeFieldEnd();
		}
		// The stop marker ends the reader's loop at type 0.
		_oprot.writeFieldStop();
		_oprot.writeStructEnd();
		
	}
	@Override
	public void writeJson(JSONObject _oprot) throws SerializationException {
		validate();
		try {
			if (code != null)
			{
				_oprot.put(CODE_DESC.getName(), code);
			}
			if (detail != null)
			{
				JSONObject o = new JSONObject();
				detail.writeJson(o);
				_oprot.put(DETAIL_DESC.getName(), o);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
}
