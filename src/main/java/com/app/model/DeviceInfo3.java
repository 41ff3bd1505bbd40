/*
 * Holds one device and app description of sixteen tagged fields, twelve strings and four ints, and
 * moves it between two forms. One form is a tagged binary stream, handled by write and read; the
 * other is a JSON object, handled by toJson and fromJson. Both writers go through the fields in
 * ascending tag id, leave out null strings and always emit the four ints. Both readers only
 * overwrite fields whose tag or key is present in the input, so a reused instance keeps its older
 * values for absent ones. The int setters, read and fromJson also mark a slot in presenceFlags,
 * while equality compares every field value.
 */
package com.app.model;

import org.json.JSONObject;

public class DeviceInfo3 implements JsonCodec {
	// 数据空间对象 
	private static final StructName STRUCT_DESC       = new StructName("");

	//  -------------------------
	// -- 所有要序列化的字段  内部变量--
	//  -------------------------

	// 字段类型：11 为字符串，8 为 int
	public  static final FieldTag PUB_ID = new FieldTag("pub_id", (byte) 11, (short) 1);
	/**
	 * Each value field follows its tag. The tag's type code must match the type read expects for
	 * that id, and the id (1 to 16 here) is the case number that routes an incoming value to this
	 * field in read.
	 */
	private  String    pubId;
	public  static final FieldTag CHANNEL = new FieldTag("channel", (byte) 11, (short) 2);
	private  String    channel;
	public  static final FieldTag PKG = new FieldTag("pkg", (byte) 11, (short) 3);
	private  String    pkg;
	public  static final FieldTag VERCODE = new FieldTag("vercode", (byte) 8, (short) 4);
	/**
	 * Int fields have no null state, so 0 is both the starting value and a legal value. write and
	 * toJson therefore emit 0 for an int that was never set.
	 */
	private  int       vercode;
	public  static final FieldTag VERNAME = new FieldTag("vername", (byte) 11, (short) 5);
	private  String    vername;
	public  static final FieldTag SDK_VERCODE = new FieldTag("sdk_vercode", (byte) 8, (short) 6);
	private  int       sdkVercode;
	public  static final FieldTag SDK_VERNAME = new FieldTag("sdk_vername", (byte) 11, (short) 7);
	private  String    sdkVername;
	public  static final FieldTag DEVICE_ID = new FieldTag("device_id", (byte) 11, (short) 8);
	private  String    deviceId;
	public  static final FieldTag ANDROID_ID = new FieldTag("android_id", (byte) 11, (short) 9);
	private  String    androidId;
	public  static final FieldTag GAID = new FieldTag("gaid", (byte) 11, (short) 10);
	private  String    gaid;
	public  static final FieldTag IMEI = new FieldTag("imei", (byte) 11, (short) 11);
	private  String    imei;
	public  static final FieldTag NET = new FieldTag("net", (byte) 8, (short) 12);
	private  int       net;
	public  static final FieldTag MODEL = new FieldTag("model", (byte) 11, (short) 13);
	private  String    model;
	public  static final FieldTag OS_VER = new FieldTag("os_ver", (byte) 11, (short) 14);
	private  String    osVer;
	public  static final FieldTag OS_SDK = new FieldTag("os_sdk", (byte) 8, (short) 15);
	private  int       osSdk;
	public  static final FieldTag CARRIER = new FieldTag("carrier", (byte) 11, (short) 16);
	private  String    carrier;
	// -- int 字段是否已设置的标志--
	private boolean[] presenceFlags = new boolean[4];

	/**
	 * 字段约束校验，当前无约束
	 */
	public void validate () {
	}

	/**
	 * 序列化对象（定义的字段）
	 * @param dos 输出流
	 * @throws SerializationException 
	 */
	@Override
	public void write (ProtocolStream dos) throws SerializationException {
		// Running validate before writeStructBegin means a constraint added there fails before
		// anything reaches the stream, rather than after part of the struct is written.
		validate();
		dos.writeStructBegin(STRUCT_DESC);
		
		// A null string produces no field header at all. A reader of the stream then gets nothing
		// for this id and keeps whatever its own field held.
		if (pubId != null) {
			dos.writeFieldBegin(PUB_ID);
			dos.writeString(pubId);
			dos.writeFieldEnd();
		}
		if (channel != null) {
			dos.writeFieldBegin(CHANNEL);
			dos.writeString(channel);
			dos.writeFieldEnd();
		}
		if (pkg != null) {
			dos.writeFieldBegin(PKG);
			dos.writeString(pkg);
			dos.writeFieldEnd();
		}
		// The ints are written unconditionally and presenceFlags are not consulted. A fresh
		// instance therefore still sends vercode 0, sdkVercode 0, net 0 and osSdk 0.
		dos.writeFieldBegin(VERCODE);
		dos.writeInt(vercode);
		dos.writeFieldEnd();
		if (vername != null) {
			dos.writeFieldBegin(VERNAME);
			dos.writeString(vername);
			dos.writeFieldEnd();
		}
		dos.writeFieldBegin(SDK_VERCODE);
		dos.writeInt(sdkVercode);
		dos.writeFieldEnd();
		if (sdkVername != null) {
			dos.writeFieldBegin(SDK_VERNAME);
			dos.writeString(sdkVername);
			dos.writeFieldEnd();
		}
		if (deviceId != null) {
			dos.writeFieldBegin(DEVICE_ID);
			dos.writeString(deviceId);
			dos.writeFieldEnd();
		}
		if (androidId != null) {
			dos.writeFieldBegin(ANDROID_ID);
			dos.writeString(androidId);
			dos.writeFieldEnd();
		}
		if (gaid != null) {
			dos.writeFieldBegin(GAID);
			dos.writeString(gaid);
			dos.writeFieldEnd();
		}
		if (imei != null) {
			dos.writeFieldBegin(IMEI);
			dos.writeString(imei);
			dos.writeFieldEnd();
		}
		dos.writeFieldBegin(NET);
		dos.writeInt(net);
		dos.writeFieldEnd();
		if (model != null) {
			dos.writeFieldBegin(MODEL);
			dos.writeString(model);
			dos.writeFieldEnd();
		}
		if (osVer != null) {
			dos.writeFieldBegin(OS_VER);
			dos.writeString(osVer);
			dos.writeFieldEnd();
		}
		dos.writeFieldBegin(OS_SDK);
		dos.writeInt(osSdk);
		dos.writeFieldEnd();
		if (carrier != null) {
			dos.writeFieldBegin(CARRIER);
			dos.writeString(carrier);
			dos.writeFieldEnd();
		}
		// read stops its loop only on a tag whose type is 0, so the field list must be closed
		// before writeStructEnd. Any field written after this point would lie outside the struct
		// for the reader.
		dos.writeFieldStop();
		dos.writeStructEnd();
	}

	/**
	 *  反序列化对象中的字段
	 * @param ps 输入流
	 * @throws SerializationException 异常 
	 */
	@Override    
	public void read (ProtocolStream ps) throws SerializationException {
		// 开始读入一个对象
		ps.readStructBegin();
		// Reads one field per pass until a type-0 tag arrives. Fields may come in any order; if an
		// id repeats, the later value replaces the earlier one.
		while (true) {
			// 读入一个domain 项的标签
			FieldTag  f = ps.readFieldBegin();
			// 类型 0 表示字段结束
			if (f.type == 0) {
				break;
			}
			// A known id with an unexpected type, or an unknown id, is skipped by its type so the
			// next readFieldBegin starts at the right byte. For example, id 4 arriving with type
			// 11 is skipped, leaving vercode and presence slot 0 unchanged.
			switch (f.id){
				case 1: //  PUB_ID
					if (f.type == 11) {
						pubId = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 2: //  CHANNEL
					if (f.type == 11) {
						channel = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 3: //  PKG
					if (f.type == 11) {
						pkg = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 4: //  VERCODE
					if (f.type == 8) {
						vercode = ps.readInt();
						// Only an int that was actually read sets its presence flag; a skipped one
						// leaves the flag as it was.
						setVercodeFlag(true);
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 5: //  VERNAME
					if (f.type == 11) {
						vername = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 6: //  SDK_VERCODE
					if (f.type == 8) {
						sdkVercode = ps.readInt();
						setSdkVercodeFlag(true);
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 7: //  SDK_VERNAME
					if (f.type == 11) {
						sdkVername = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 8: //  DEVICE_ID
					if (f.type == 11) {
						deviceId = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 9: //  ANDROID_ID
					if (f.type == 11) {
						androidId = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 10: //  GAID
					if (f.type == 11) {
						gaid = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 11: //  IMEI
					if (f.type == 11) {
						imei = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 12: //  NET
					if (f.type == 8) {
						net = ps.readInt();
						setNetFlag(true);
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 13: //  MODEL
					if (f.type == 11) {
						model = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 14: //  OS_VER
					if (f.type == 11) {
						osVer = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 15: //  OS_SDK
					if (f.type == 8) {
						osSdk = ps.readInt();
						setOsSdkFlag(true);
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 16: //  CARRIER
					if (f.type == 11) {
						carrier = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				// Ids outside 1 to 16 are consumed by skip, so extra fields in the stream do not
				// stop the read.
				default:
					ProtocolUtil.skip(ps, f.type);
			}
			// 读入一个domain 项之后调用
			ps.readFieldEnd();
		}
		// 读入一个对象完成
		ps.readStructEnd();
		// This runs after the struct end is consumed. A failure here leaves the stream past this
		// struct, with the object's fields already overwritten.
		validate();
	}

	/**
	 * 对象字段是严格相等    <br>
	 *  字段值完全相等
	 * @param other 另一个对象
	 * @return boolean 返回是否相等 
	 */
	public boolean equalsFields (DeviceInfo3 other) {
		// ret starts false, so a null other is unequal. Once other is non-null, the chain checks
		// fields in tag order and stops at the first mismatch, because every later check sits in
		// an else branch.
		boolean ret = false;
		if (other != null) {
			ret = true;
			boolean hasThisPubId = hasPubId();
			boolean hasOtherPubId = other.hasPubId();
			// This is true exactly when one side holds a value and the other holds null. Two nulls
			// count as equal, and equals on the strings runs only when both sides are non-null.
			if ((hasThisPubId == false || hasOtherPubId == false) && hasThisPubId != hasOtherPubId) {
				ret = false;
			} else if (hasThisPubId && hasOtherPubId && (!pubId.equals(other.pubId)) ) {
				ret = false;
			} else {
				boolean hasThisChannel = hasChannel();
				boolean hasOtherChannel = other.hasChannel();
				if ((hasThisChannel == false || hasOtherChannel == false) && hasThisChannel != hasOtherChannel) {
					ret = false;
				} else if (hasThisChannel && hasOtherChannel && (!channel.equals(other.channel)) ) {
					ret = false;
				} else {
					boolean hasThisPkg = hasPkg();
					boolean hasOtherPkg = other.hasPkg();
					if ((hasThisPkg == false || hasOtherPkg == false) && hasThisPkg != hasOtherPkg) {
						ret = false;
					} else if (hasThisPkg && hasOtherPkg && (!pkg.equals(other.pkg)) ) {
						ret = false;
					} else if (vercode != other.vercode) {
						ret = false;
					} else {
						boolean hasThisVername = hasVername();
						boolean hasOtherVername = other.hasVername();
						if ((hasThisVername == false || hasOtherVername == false) && hasThisVername != hasOtherVername) {
							ret = false;
						} else if (hasThisVername && hasOtherVername && (!vername.equals(other.vername)) ) {
							ret = false;
						} else if (sdkVercode != other.sdkVercode) {
							ret = false;
						} else {
							boolean hasThisSdkVername = hasSdkVername();
							boolean hasOtherSdkVername = other.hasSdkVername();
							if ((hasThisSdkVername == false || hasOtherSdkVername == false) && hasThisSdkVername != hasOtherSdkVername) {
								ret = false;
							} else if (hasThisSdkVername && hasOtherSdkVername && (!sdkVername.equals(other.sdkVername)) ) {
								ret = false;
							} else {
								boolean hasThisDeviceId = hasDeviceId();
								boolean hasOtherDeviceId = other.hasDeviceId();
								if ((hasThisDeviceId == false || hasOtherDeviceId == false) && hasThisDeviceId != hasOtherDeviceId) {
									ret = false;
								} else if (hasThisDeviceId && hasOtherDeviceId && (!deviceId.equals(other.deviceId)) ) {
									ret = false;
								} else {
									boolean hasThisAndroidId = hasAndroidId();
									boolean hasOtherAndroidId = other.hasAndroidId();
									if ((hasThisAndroidId == false || hasOtherAndroidId == false) && hasThisAndroidId != hasOtherAndroidId) {
										ret = false;
									} else if (hasThisAndroidId && hasOtherAndroidId && (!androidId.equals(other.androidId)) ) {
										ret = false;
									} else {
										boolean hasThisGaid = hasGaid();
										boolean hasOtherGaid = other.hasGaid();
										if ((hasThisGaid == false || hasOtherGaid == false) && hasThisGaid != hasOtherGaid) {
											ret = false;
										} else if (hasThisGaid && hasOtherGaid && (!gaid.equals(other.gaid)) ) {
											ret = false;
										} else {
											boolean hasThisImei = hasImei();
											boolean hasOtherImei = other.hasImei();
											if ((hasThisImei == false || hasOtherImei == false) && hasThisImei != hasOtherImei) {
												ret = false;
											} else if (hasThisImei && hasOtherImei && (!imei.equals(other.imei)) ) {
												ret = false;
											} else if (net != other.net) {
												ret = false;
											} else {
												boolean hasThisModel = hasModel();
												boolean hasOtherModel = other.hasModel();
												if ((hasThisModel == false || hasOtherModel == false) && hasThisModel != hasOtherModel) {
													ret = false;
												} else if (hasThisModel && hasOtherModel && (!model.equals(other.model)) ) {
													ret = false;
												} else {
													boolean hasThisOsVer = hasOsVer();
													boolean hasOtherOsVer = other.hasOsVer();
													if ((hasThisOsVer == false || hasOtherOsVer == false) && hasThisOsVer != hasOtherOsVer) {
														ret = false;
													} else if (hasThisOsVer && hasOtherOsVer && (!osVer.equals(other.osVer)) ) {
														ret = false;
													} else if (osSdk != other.osSdk) {
														ret = false;
													} else {
														boolean hasThisCarrier = hasCarrier();
														boolean hasOtherCarrier = other.hasCarrier();
														if ((hasThisCarrier == false || hasOtherCarrier == false) && hasThisCarrier != hasOtherCarrier) {
															ret = false;
														} else if (hasThisCarrier && hasOtherCarrier && (!carrier.equals(other.carrier)) ) {
															ret = false;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 对象字段是否相等，字段值完全相等
	 * @param obj 另一个的对象
	 * @return boolean 返回相等判断
	 */
	@Override    
	public boolean equals (Object obj) {
		// instanceof also accepts subclasses. After the cast, only the fields declared in this
		// class are compared.
		if (obj == null || obj instanceof DeviceInfo3 == false) {
			return false;
		}
		return equalsFields((DeviceInfo3) obj);
	}

	/**
	 * 对象字段的hash值相等  hashcode为0
	 * @return int 返回hash值
	 */
	@Override   
	public int hashCode () {
		// Returning one value for every instance keeps hashCode consistent with equals for any
		// field values. Hash-based collections then put all instances in the same bucket.
		return 0;
	}

	/**
	 * Passing null clears the field: hasPubId turns false, and write, toJson and equalsFields then
	 * treat it as absent. The other string setters behave the same way.
	 */
	public void setPubId (String  value) {
		pubId = value;
	}
	public boolean hasPubId () {
		return (pubId != null);
	}

	public void setChannel (String  value) {
		channel = value;
	}
	public boolean hasChannel () {
		return (channel != null);
	}

	public void setPkg (String  value) {
		pkg = value;
	}
	public boolean hasPkg () {
		return (pkg != null);
	}

	/**
	 * presenceFlags slots are 0 for vercode, 1 for sdkVercode, 2 for net and 3 for osSdk. Passing
	 * false clears the mark but leaves the int value in place.
	 */
	public void setVercodeFlag (boolean ind) {
		presenceFlags[0] = ind;
	}
	/**
	 * Stores the value and marks slot 0, so the flag can tell an explicit 0 apart from the
	 * starting 0.
	 */
	public void setVercode (int  value) {
		vercode = value;
		setVercodeFlag(true);
	}

	public void setVername (String  value) {
		vername = value;
	}
	public boolean hasVername () {
		return (vername != null);
	}

	public void setSdkVercodeFlag (boolean ind) {
		presenceFlags[1] = ind;
	}
	public void setSdkVercode (int  value) {
		sdkVercode = value;
		setSdkVercodeFlag(true);
	}

	public void setSdkVername (String  value) {
		sdkVername = value;
	}
	public boolean hasSdkVername () {
		return (sdkVername != null);
	}

	public void setDeviceId (String  value) {
		deviceId = value;
	}
	public boolean hasDeviceId () {
		return (deviceId != null);
	}

	public void setAndroidId (String  value) {
		androidId = value;
	}
	public boolean hasAndroidId () {
		return (androidId != null);
	}

	public void setGaid (String  value) {
		gaid = value;
	}
	public boolean hasGaid () {
		return (gaid != null);
	}

	public void setImei (String  value) {
		imei = value;
	}
	public boolean hasImei () {
		return (imei != null);
	}

	/**
	 * Slot 2 belongs to net. setNet, read case 12 and fromJson set it to true.
	 */
	public void setNetFlag (boolean ind) {
		presenceFlags[2] = ind;
	}
	public void setNet (int  value) {
		net = value;
		setNetFlag(true);
	}

	public void setModel (String  value) {
		model = value;
	}
	public boolean hasModel () {
		return (model != null);
	}

	public void setOsVer (String  value) {
		osVer = value;
	}
	public boolean hasOsVer () {
		return (osVer != null);
	}

	/**
	 * Slot 3 belongs to osSdk, the last of the four slots in presenceFlags.
	 */
	public void setOsSdkFlag (boolean ind) {
		presenceFlags[3] = ind;
	}
	public void setOsSdk (int  value) {
		osSdk = value;
		setOsSdkFlag(true);
	}

	public void setCarrier (String  value) {
		carrier = value;
	}
	public boolean hasCarrier () {
		return (carrier != null);
	}

	/**
	 * Fills fields from the keys given by each tag's name(). A key that is absent leaves its
	 * field, and for ints its presence flag, as they were, so values from an earlier read survive.
	 */
	@Override
	public void fromJson (JSONObject json) throws SerializationException {
		validate();
		// A null json makes the first has call throw inside the try. The catch wraps that, like
		// any JSON error, into SerializationException.
		try {
			if (json.has(PUB_ID.name())) {
				pubId = json.optString(PUB_ID.name());

			}
			if (json.has(CHANNEL.name())) {
				channel = json.optString(CHANNEL.name());

			}
			if (json.has(PKG.name())) {
				pkg = json.optString(PKG.name());

			}
			// optInt yields 0 when the value cannot be taken as a number, and the flag is still
			// set in that case. For example, "vercode":"abc" gives vercode 0 with slot 0 marked.
			if (json.has(VERCODE.name())) {
				vercode = json.optInt((VERCODE.name()));
				setVercodeFlag(true);
			}
			if (json.has(VERNAME.name())) {
				vername = json.optString(VERNAME.name());

			}
			if (json.has(SDK_VERCODE.name())) {
				sdkVercode = json.optInt((SDK_VERCODE.name()));
				setSdkVercodeFlag(true);
			}
			if (json.has(SDK_VERNAME.name())) {
				sdkVername = json.optString(SDK_VERNAME.name());

			}
			if (json.has(DEVICE_ID.name())) {
				deviceId = json.optString(DEVICE_ID.name());

			}
			if (json.has(ANDROID_ID.name())) {
				androidId = json.optString(ANDROID_ID.name());

			}
			if (json.has(GAID.name())) {
				gaid = json.optString(GAID.name());

			}
			if (json.has(IMEI.name())) {
				imei = json.optString(IMEI.name());

			}
			if (json.has(NET.name())) {
				net = json.optInt((NET.name()));
				setNetFlag(true);
			}
			if (json.has(MODEL.name())) {
				model = json.optString(MODEL.name());

			}
			if (json.has(OS_VER.name())) {
				osVer = json.optString(OS_VER.name());

			}
			if (json.has(OS_SDK.name())) {
				osSdk = json.optInt((OS_SDK.name()));
				setOsSdkFlag(true);
			}
			if (json.has(CARRIER.name())) {
				carrier = json.optString(CARRIER.name());

			}
		} catch (Exception e) {
		 	throw new SerializationException (e);
		}
	}

	/**
	 * Puts fields in tag order under their name() keys, replacing any same-named key already in
	 * json and leaving other keys alone. Null strings are left out, while the four ints are always
	 * put.
	 */
	@Override
	public void toJson (JSONObject json) throws SerializationException {
		validate();
		try {
			if (this.pubId != null) {
			 String  _pubId = this.pubId;
			 json.put(PUB_ID.name(), _pubId);

			}
			if (this.channel != null) {
			 String  _channel = this.channel;
			 json.put(CHANNEL.name(), _channel);

			}
			if (this.pkg != null) {
			 String  _pkg = this.pkg;
			 json.put(PKG.name(), _pkg);

			}
			{
			 // Boxing to Integer stores the int as a JSON number. The value is put even when its
			 // presence flag is false.
			 Integer  _vercode = this.vercode;
			 json.put(VERCODE.name(), _vercode);

			}
			if (this.vername != null) {
			 String  _vername = this.vername;
			 json.put(VERNAME.name(), _vername);

			}
			{
			 Integer  _sdkVercode = this.sdkVercode;
			 json.put(SDK_VERCODE.name(), _sdkVercode);

			}
			if (this.sdkVername != null) {
			 String  _sdkVername = this.sdkVername;
			 json.put(SDK_VERNAME.name(), _sdkVername);

			}
			if (this.deviceId != null) {
			 String  _deviceId = this.deviceId;
			 json.put(DEVICE_ID.name(), _deviceId);

			}
			if (this.androidId != null) {
			 String  _androidId = this.androidId;
			 json.put(ANDROID_ID.name(), _androidId);

			}
			if (this.gaid != null) {
			 String  _gaid = this.gaid;
			 json.put(GAID.name(), _gaid);

			}
			if (this.imei != null) {
			 String  _imei = this.imei;
			 json.put(IMEI.name(), _imei);

			}
			{
			 Integer  _net = this.net;
			 json.put(NET.name(), _net);

			}
			if (this.model != null) {
			 String  _model = this.model;
			 json.put(MODEL.name(), _model);

			}
			if (this.osVer != null) {
			 String  _osVer = this.osVer;
			 json.put(OS_VER.name(), _osVer);

			}
			{
			 Integer  _osSdk = this.osSdk;
			 json.put(OS_SDK.name(), _osSdk);

			}
			if (this.carrier != null) {
			 String  _carrier = this.carrier;
			 json.put(CARRIER.name(), _carrier);

			}

		} catch (Exception e) {
		 	throw new SerializationException (e);
		}
	}
}
