/*
 * Holds an optional label, an optional value and an optional nested Catalog, and converts them to
 * and from a tagged binary stream through ProtocolStream and a JSONObject keyed by the descriptor
 * names. The getters return the fields as held, which is null when a field is absent. write and
 * read mirror each other field by field and end on the stop marker. sameAs, which equals delegates
 * to, compares by presence and value, descending into Catalog.sameAs and its item list.
 */
package com.app.model;

import org.json.JSONObject;

public class Section implements JsonCodec {
	private String label;
	private String value;
	private Catalog catalog;



	public void validate() {
	}
	private static final StructName STRUCT_DESC = new StructName("");
	public static final FieldDescriptor LABEL_DESC = new FieldDescriptor("9068F7EDC571794888DBADBE54814D8E", (byte) 11, (short) 1, SecureConfig.getInstance());
	public static final FieldDescriptor VALUE_DESC = new FieldDescriptor("6D61710A6EE0A4517A83D93146886834", (byte) 11, (short) 2, SecureConfig.getInstance());
	/**
	 * The catalog travels as a struct (type 12) under id 10, the id that read matches in its
	 * switch.
	 */
	public static final FieldDescriptor CATALOG_DESC = new FieldDescriptor("B6C4601992FFFCCD5229518D842196ED", (byte) 12, (short) 10, SecureConfig.getInstance());
	public String getLabel() {
		return label;
	}


	public String getValue() {
		return value;
	}


	/**
	 * Stops at the first field that differs. For example, equal labels and values with a catalog
	 * on only one side returns false at the third check.
	 */
	public boolean sameAs(  Section compObj ) {
		if ( compObj == null ) {
			return false;
		}
		boolean equal=true;
		boolean local, comp;
		local = hasLabel();
		comp = compObj.hasLabel();
		if ( ! (!local && !comp ) &&! (local && comp && label.equals(compObj.label)) ) {
			return false;
		}
		 
		
		local = hasValue();
		comp = compObj.hasValue();
		if ( ! (!local && !comp ) &&! (local && comp && value.equals(compObj.value)) ) {
			return false;
		}
		 
		
		local = hasCatalog();
		comp = compObj.hasCatalog();
		if ( ! (!local && !comp ) &&! (local && comp && catalog.sameAs(compObj.catalog)) ) {
			return false;
		}
		 
		
		return equal;
	}
	@Override

	public boolean equals(Object obj) {
		if (obj == null  || ! (obj instanceof Section) ) {
			return false;
		} else {
			return sameAs((Section)obj);
		}
	}
    @Override
    public int hashCode()
    {
        return 0;
    }
	public Catalog getCatalog() {
		return catalog;
	}
	public boolean hasValue() {
		return value != null;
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
			
			// Unknown ids, or known ids with the wrong type code, are skipped to keep the stream
			// aligned. Fields not found keep their prior values.
			switch (_schemeField.id)
			{
			case 1:
				if (_schemeField.type == 11)
				{
					label = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 2:
				if (_schemeField.type == 11)
				{
					value = _oprot.readString();
				}
				else
				{
					ProtocolUtil.skip(_oprot, _schemeField.type);
				}
				break;
			case 10:
				if (_schemeField.type == 12)
				{
					// Catalog.read consumes the nested struct up to its own stop marker, which
					// leaves the stream at this struct's next field header.
					catalog = new Catalog();
					catalog.read(_oprot);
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
		
		try {
			if (_oprot.has(LABEL_DESC.getName())) {
				label = _oprot.optString(LABEL_DESC.getName());
			}
			if (_oprot.has(VALUE_DESC.getName())) {
				value = _oprot.optString(VALUE_DESC.getName());
			}
			// A Catalog decoding failure, such as a non-array items value, arrives here already as
			// a SerializationException. The catch below wraps it a second time.
			if (_oprot.has(CATALOG_DESC.getName())) {
				catalog = new Catalog();
				catalog.readJson( _oprot.optJSONObject(CATALOG_DESC.getName()));
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasLabel() {
		return label != null;
	}
	public boolean hasCatalog() {
		return catalog != null;
	}
	@Override
	public void write(ProtocolStream _oprot) throws SerializationException {
		validate();
		_oprot.writeStructBegin(STRUCT_DESC);
		
		if (label != null)
		{
			_oprot.writeFieldBegin(LABEL_DESC);
			_oprot.writeString(label);
			_oprot.writeFieldEnd();
		}
		if (value != null)
		{
			_oprot.writeFieldBegin(VALUE_DESC);
			_oprot.writeString(value);
			_oprot.writeFieldEnd();
		}
		// The catalog is written last and only when present, followed by this struct's own stop
		// marker.
		if (catalog != null)
		{
			_oprot.writeFieldBegin(CATALOG_DESC);
			catalog.write(_oprot);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
		_oprot.writeStructEnd();
		
	}
	@Override
	public void writeJson(JSONObject _oprot) throws SerializationException {
		validate();
		try {
			if (label != null)
			{
				_oprot.put(LABEL_DESC.getName(), label);
			}
			if (value != null)
			{
				_oprot.put(VALUE_DESC.getName(), value);
			}
			if (catalog != null)
			{
				JSONObject o = new JSONObject();
				catalog.writeJson(o);
				_oprot.put(CATALOG_DESC.getName(), o);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
}
