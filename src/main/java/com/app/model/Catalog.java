/*
 * Holds two optional strings and an optional ordered list of Envelope structs, and converts them
 * to and from a tagged binary stream through ProtocolStream and a JSONObject keyed by the
 * descriptor names. write emits each non-null field by id with its type code. The list goes out as
 * a header of element type and count, then each element, and a stop marker closes the struct for
 * read's loop. sameAs compares presence and value field by field, and equals delegates to it.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Catalog implements JsonCodec {
	private String label;
	private String value;
	/**
	 * Raw Vector whose elements must be Envelope instances. write and writeJson cast each element
	 * and throw ClassCastException for anything else.
	 */
	private Vector items;
	public void validate() {
	}
	private static final StructName STRUCT_DESC = new StructName("");
	public static final FieldDescriptor LABEL_DESC = new FieldDescriptor("1815C49604D071F4CE63E603FABA7F78", (byte) 11, (short) 1, SecureConfig.getInstance());
	public static final FieldDescriptor VALUE_DESC = new FieldDescriptor("9068F7EDC571794888DBADBE54814D8E", (byte) 11, (short) 2, SecureConfig.getInstance());
	/**
	 * Type code 15 marks a list field, and its elements are written and read as structs.
	 */
	public static final FieldDescriptor ITEMS_DESC = new FieldDescriptor("A66488F5EBBE2A62474D203BF2136B2B", (byte) 15, (short) 3, SecureConfig.getInstance());

	/**
	 * Accessor method for items.
	 *
	 * @return the current value of items.
	 */
	public Vector getItems() {
		// Returns the held Vector itself, so changes a caller makes to it show up in later writes
		// and comparisons.
		return items;
	}
	public boolean sameAs(  Catalog compObj ) {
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
		 
		
		local = hasItems();
		comp = compObj.hasItems();
		// Lists compare with Vector.equals, element by element in order, using each Envelope's
		// equals. The same items in a different order do not match.
		if ( ! (!local && !comp ) &&! (local && comp && items.equals(compObj.items)) ) {
			return false;
		}
		 
		
		return equal;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == null  || ! (obj instanceof Catalog) ) {
			return false;
		} else {
			return sameAs((Catalog)obj);
		}
	}
    @Override
    public int hashCode()
    {
        return 0;
    }
	public int itemCount()
	{
		// An absent list counts as 0, the same as an empty one. hasItems still tells the two
		// apart, and only a present empty list is written.
		return items == null ? 0 : items.size();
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
			case 3:
				if (_schemeField.type == 15)
				{
					// The header count sizes the Vector and bounds the loop. For example, a size
					// of 3 reads three Envelope structs in order. A negative count makes the
					// Vector constructor throw IllegalArgumentException.
					ListHeader lheader = _oprot.readListBegin();
					items = new Vector(lheader.size);
					for (int i =0; i<lheader.size; i++) {
						Envelope item = new Envelope();
						item.read(_oprot);
						items.addElement(item);
					}
					_oprot.readListEnd();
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
			if (_oprot.has(ITEMS_DESC.getName())) {
				// optJSONArray yields null when the value is not a JSON array. In that case
				// o.length() throws, and the catch rethrows it as SerializationException.
				JSONArray o = _oprot.optJSONArray(ITEMS_DESC.getName());
				items = new Vector(o.length());
				for (int i = 0; i<o.length(); i++) {
					Envelope item = new Envelope();
					item.readJson(o.optJSONObject(i));
					items.addElement(item);
				}
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public boolean hasLabel() {
		return label != null;
	}
	public boolean hasValue() {
		return value != null;
	}
	public boolean hasItems() {
		return items != null;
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
		if (items != null)
		{
			_oprot.writeFieldBegin(ITEMS_DESC);
			// list elements are structs (type 12)
			_oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
			// Elements go out in Vector order, each as a nested struct. read takes exactly the
			// header count from items.size(), so the count and this loop must stay in step.
			for (Enumeration _iter = items.elements(); _iter.hasMoreElements(); ) {
				
				Envelope e = (Envelope) _iter.nextElement();
				e.write(_oprot);
			}
			_oprot.writeListEnd();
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
			if (items != null)
			{
				JSONArray o = new JSONArray();
				for (Enumeration _iter = items.elements(); _iter.hasMoreElements(); ) {
					
					Envelope e = (Envelope) _iter.nextElement();
					JSONObject x = new JSONObject();
					e.writeJson(x);
					o.put(x);
				}
				_oprot.put(ITEMS_DESC.getName(), o);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}
}
