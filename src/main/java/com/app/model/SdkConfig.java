/*
 * Holds SDK settings as ten optional string fields and moves them between a tagged binary stream,
 * through write and read, and a JSON object, through toJson and fromJson. Tag ids are 1 to 4, 10
 * and 20 to 24, and the JSON keys are the tags' name() values. Six fields start with built-in
 * defaults, so a fresh instance already writes those six. Any stream or JSON that carries one of
 * them replaces the default. Both readers only overwrite fields present in the input, and equality
 * compares every field, counting two nulls as equal.
 */
package com.app.model;

import org.json.JSONObject;

public class SdkConfig implements JsonCodec {
	// 数据空间对象 
	private static final StructName STRUCT_DESC       = new StructName("");

	//  -------------------------
	// -- 所有要序列化的字段  内部变量--
	//  -------------------------

	// 字段类型：11 为字符串
	public  static final FieldTag API_URL = new FieldTag("apiUrl", (byte) 11, (short) 1);
	/**
	 * The first four fields start as null, so write and toJson omit them until they are set.
	 */
	private  String    apiUrl;
	public  static final FieldTag PUB_ID = new FieldTag("pubId", (byte) 11, (short) 2);
	private  String    pubId;
	public  static final FieldTag CHANNEL = new FieldTag("channel", (byte) 11, (short) 3);
	private  String    channel;
	public  static final FieldTag CONFIG_URL = new FieldTag("configUrl", (byte) 11, (short) 4);
	private  String    configUrl;
	/**
	 * The ids jump from 4 to 10 and from 10 to 20. read dispatches on these exact numbers, so
	 * changing an id here also needs the matching case changed in read.
	 */
	public  static final FieldTag API_PROBE_PULL_PATH = new FieldTag("apiProbePullPath", (byte) 11, (short) 10);
	/**
	 * This default is used until read, fromJson or setApiProbePullPath replaces it.
	 */
	private  String    apiProbePullPath = "/task/process";
	public  static final FieldTag MARKET_SCHEMA = new FieldTag("marketSchema", (byte) 11, (short) 20);
	/**
	 * The market fields and paramReferrer are private and have no setter here. Within this class,
	 * only read and fromJson can move them off their defaults.
	 */
	private  String    marketSchema = "market://";
	public  static final FieldTag MARKET_HOST1 = new FieldTag("marketHost1", (byte) 11, (short) 21);
	private  String    marketHost1 = "play.google.com";
	public  static final FieldTag MARKET_HOST2 = new FieldTag("marketHost2", (byte) 11, (short) 22);
	private  String    marketHost2 = "market.android.com";
	public  static final FieldTag MARKET_SIGN = new FieldTag("marketSign", (byte) 11, (short) 23);
	private  String    marketSign = "details?";
	public  static final FieldTag PARAM_REFERRER = new FieldTag("paramReferrer", (byte) 11, (short) 24);
	private  String    paramReferrer = "referrer";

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
		validate();
		dos.writeStructBegin(STRUCT_DESC);
		
		// Each string is written only when non-null. With the defaults in place, a fresh instance
		// writes ids 10 and 20 to 24 and nothing else.
		if (apiUrl != null) {
			dos.writeFieldBegin(API_URL);
			dos.writeString(apiUrl);
			dos.writeFieldEnd();
		}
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
		if (configUrl != null) {
			dos.writeFieldBegin(CONFIG_URL);
			dos.writeString(configUrl);
			dos.writeFieldEnd();
		}
		if (apiProbePullPath != null) {
			dos.writeFieldBegin(API_PROBE_PULL_PATH);
			dos.writeString(apiProbePullPath);
			dos.writeFieldEnd();
		}
		if (marketSchema != null) {
			dos.writeFieldBegin(MARKET_SCHEMA);
			dos.writeString(marketSchema);
			dos.writeFieldEnd();
		}
		if (marketHost1 != null) {
			dos.writeFieldBegin(MARKET_HOST1);
			dos.writeString(marketHost1);
			dos.writeFieldEnd();
		}
		if (marketHost2 != null) {
			dos.writeFieldBegin(MARKET_HOST2);
			dos.writeString(marketHost2);
			dos.writeFieldEnd();
		}
		if (marketSign != null) {
			dos.writeFieldBegin(MARKET_SIGN);
			dos.writeString(marketSign);
			dos.writeFieldEnd();
		}
		if (paramReferrer != null) {
			dos.writeFieldBegin(PARAM_REFERRER);
			dos.writeString(paramReferrer);
			dos.writeFieldEnd();
		}
		// read ends its loop only on a type-0 tag, so this marker must come before writeStructEnd.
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
		// Reads one field per pass until a type-0 tag arrives. If an id repeats, the later value
		// wins.
		while (true) {
			// 读入一个domain 项的标签
			FieldTag  f = ps.readFieldBegin();
			// 类型 0 表示字段结束
			if (f.type == 0) {
				break;
			}
			// A known id with a non-string type, or an id outside the ten known ones (for example
			// 5), is skipped by its type, so the next tag is read from the right place.
			switch (f.id){
				case 1: //  API_URL
					if (f.type == 11) {
						apiUrl = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 2: //  PUB_ID
					if (f.type == 11) {
						pubId = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 3: //  CHANNEL
					if (f.type == 11) {
						channel = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 4: //  CONFIG_URL
					if (f.type == 11) {
						configUrl = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 10: //  API_PROBE_PULL_PATH
					if (f.type == 11) {
						// A stream value replaces the default, including an empty string, which
						// hasApiProbePullPath still reports as present.
						apiProbePullPath = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 20: //  MARKET_SCHEMA
					if (f.type == 11) {
						marketSchema = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 21: //  MARKET_HOST1
					if (f.type == 11) {
						marketHost1 = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 22: //  MARKET_HOST2
					if (f.type == 11) {
						marketHost2 = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 23: //  MARKET_SIGN
					if (f.type == 11) {
						marketSign = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				case 24: //  PARAM_REFERRER
					if (f.type == 11) {
						paramReferrer = ps.readString();
					} else {
						ProtocolUtil.skip(ps, f.type);
					}
					break;
				default:
					ProtocolUtil.skip(ps, f.type);
			}
			// 读入一个domain 项之后调用
			ps.readFieldEnd();
		}
		// 读入一个对象完成
		ps.readStructEnd();
		// This runs after the struct end is consumed, so the fields are already overwritten if a
		// constraint fails.
		validate();
	}

	/**
	 * 对象字段是严格相等    <br>
	 *  字段值完全相等
	 * @param other 另一个对象
	 * @return boolean 返回是否相等 
	 */
	public boolean equalsFields (SdkConfig other) {
		// ret starts false, so a null other is unequal. The chain walks the fields in tag order
		// and stops at the first mismatch. Two fresh instances compare equal because their
		// defaults match and the other four fields are null on both sides.
		boolean ret = false;
		if (other != null) {
			ret = true;
			boolean hasThisApiUrl = hasApiUrl();
			boolean hasOtherApiUrl = other.hasApiUrl();
			// This is true exactly when one side is null and the other is not. equals on the
			// strings runs only when both sides are non-null.
			if ((hasThisApiUrl == false || hasOtherApiUrl == false) && hasThisApiUrl != hasOtherApiUrl) {
				ret = false;
			} else if (hasThisApiUrl && hasOtherApiUrl && (!apiUrl.equals(other.apiUrl)) ) {
				ret = false;
			} else {
				boolean hasThisPubId = hasPubId();
				boolean hasOtherPubId = other.hasPubId();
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
						boolean hasThisConfigUrl = hasConfigUrl();
						boolean hasOtherConfigUrl = other.hasConfigUrl();
						if ((hasThisConfigUrl == false || hasOtherConfigUrl == false) && hasThisConfigUrl != hasOtherConfigUrl) {
							ret = false;
						} else if (hasThisConfigUrl && hasOtherConfigUrl && (!configUrl.equals(other.configUrl)) ) {
							ret = false;
						} else {
							boolean hasThisApiProbePullPath = hasApiProbePullPath();
							boolean hasOtherApiProbePullPath = other.hasApiProbePullPath();
							if ((hasThisApiProbePullPath == false || hasOtherApiProbePullPath == false) && hasThisApiProbePullPath != hasOtherApiProbePullPath) {
								ret = false;
							} else if (hasThisApiProbePullPath && hasOtherApiProbePullPath && (!apiProbePullPath.equals(other.apiProbePullPath)) ) {
								ret = false;
							} else {
								boolean hasThisMarketSchema = hasMarketSchema();
								boolean hasOtherMarketSchema = other.hasMarketSchema();
								if ((hasThisMarketSchema == false || hasOtherMarketSchema == false) && hasThisMarketSchema != hasOtherMarketSchema) {
									ret = false;
								} else if (hasThisMarketSchema && hasOtherMarketSchema && (!marketSchema.equals(other.marketSchema)) ) {
									ret = false;
								} else {
									boolean hasThisMarketHost1 = hasMarketHost1();
									boolean hasOtherMarketHost1 = other.hasMarketHost1();
									if ((hasThisMarketHost1 == false || hasOtherMarketHost1 == false) && hasThisMarketHost1 != hasOtherMarketHost1) {
										ret = false;
									} else if (hasThisMarketHost1 && hasOtherMarketHost1 && (!marketHost1.equals(other.marketHost1)) ) {
										ret = false;
									} else {
										boolean hasThisMarketHost2 = hasMarketHost2();
										boolean hasOtherMarketHost2 = other.hasMarketHost2();
										if ((hasThisMarketHost2 == false || hasOtherMarketHost2 == false) && hasThisMarketHost2 != hasOtherMarketHost2) {
											ret = false;
										} else if (hasThisMarketHost2 && hasOtherMarketHost2 && (!marketHost2.equals(other.marketHost2)) ) {
											ret = false;
										} else {
											boolean hasThisMarketSign = hasMarketSign();
											boolean hasOtherMarketSign = other.hasMarketSign();
											if ((hasThisMarketSign == false || hasOtherMarketSign == false) && hasThisMarketSign != hasOtherMarketSign) {
												ret = false;
											} else if (hasThisMarketSign && hasOtherMarketSign && (!marketSign.equals(other.marketSign)) ) {
												ret = false;
											} else {
												boolean hasThisParamReferrer = hasParamReferrer();
												boolean hasOtherParamReferrer = other.hasParamReferrer();
												if ((hasThisParamReferrer == false || hasOtherParamReferrer == false) && hasThisParamReferrer != hasOtherParamReferrer) {
													ret = false;
												} else if (hasThisParamReferrer && hasOtherParamReferrer && (!paramReferrer.equals(other.paramReferrer)) ) {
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
		return ret;
	}

	/**
	 * 对象字段是否相等，字段值完全相等
	 * @param obj 另一个的对象
	 * @return boolean 返回相等判断
	 */
	@Override    
	public boolean equals (Object obj) {
		// Subclass instances pass the instanceof test and are compared only on the fields declared
		// here.
		if (obj == null || obj instanceof SdkConfig == false) {
			return false;
		}
		return equalsFields((SdkConfig) obj);
	}

	/**
	 * 对象字段的hash值相等  hashcode为0
	 * @return int 返回hash值
	 */
	@Override   
	public int hashCode () {
		// The same value for every instance keeps hashCode consistent with equals for any field
		// values. Hash-based collections then put all instances in one bucket.
		return 0;
	}

	public String getApiUrl () {
		return apiUrl;
	}
	/**
	 * Passing null clears apiUrl: hasApiUrl turns false, and write and toJson omit it.
	 */
	public void setApiUrl (String  value) {
		apiUrl = value;
	}
	public boolean hasApiUrl () {
		return (apiUrl != null);
	}

	public String getPubId () {
		return pubId;
	}
	public void setPubId (String  value) {
		pubId = value;
	}
	public boolean hasPubId () {
		return (pubId != null);
	}

	public String getChannel () {
		return channel;
	}
	public void setChannel (String  value) {
		channel = value;
	}
	public boolean hasChannel () {
		return (channel != null);
	}

	public void setConfigUrl (String  value) {
		configUrl = value;
	}
	public boolean hasConfigUrl () {
		return (configUrl != null);
	}

	public String getApiProbePullPath () {
		return apiProbePullPath;
	}
	/**
	 * Passing null also drops the default, so write and toJson stop sending id 10.
	 */
	public void setApiProbePullPath (String  value) {
		apiProbePullPath = value;
	}
	public boolean hasApiProbePullPath () {
		return (apiProbePullPath != null);
	}

	public String getMarketSchema () {
		return marketSchema;
	}
	public boolean hasMarketSchema () {
		return (marketSchema != null);
	}

	public String getMarketHost1 () {
		return marketHost1;
	}
	public boolean hasMarketHost1 () {
		return (marketHost1 != null);
	}

	public String getMarketHost2 () {
		return marketHost2;
	}
	public boolean hasMarketHost2 () {
		return (marketHost2 != null);
	}

	public boolean hasMarketSign () {
		return (marketSign != null);
	}

	public String getParamReferrer () {
		return paramReferrer;
	}
	public boolean hasParamReferrer () {
		return (paramReferrer != null);
	}

	/**
	 * Only keys present in json overwrite fields. A present key replaces even a default, while an
	 * absent key keeps whatever the instance held, whether the default or an earlier value.
	 */
	@Override
	public void fromJson (JSONObject json) throws SerializationException {
		validate();
		// A null json makes the first has call throw inside the try, and the catch wraps it into
		// SerializationException.
		try {
			if (json.has(API_URL.name())) {
				apiUrl = json.optString(API_URL.name());

			}
			if (json.has(PUB_ID.name())) {
				pubId = json.optString(PUB_ID.name());

			}
			if (json.has(CHANNEL.name())) {
				channel = json.optString(CHANNEL.name());

			}
			if (json.has(CONFIG_URL.name())) {
				configUrl = json.optString(CONFIG_URL.name());

			}
			if (json.has(API_PROBE_PULL_PATH.name())) {
				// A present key overwrites the default with whatever optString returns, even an
				// empty string. An empty string is not null, so write would still send it.
				apiProbePullPath = json.optString(API_PROBE_PULL_PATH.name());

			}
			if (json.has(MARKET_SCHEMA.name())) {
				marketSchema = json.optString(MARKET_SCHEMA.name());

			}
			if (json.has(MARKET_HOST1.name())) {
				marketHost1 = json.optString(MARKET_HOST1.name());

			}
			if (json.has(MARKET_HOST2.name())) {
				marketHost2 = json.optString(MARKET_HOST2.name());

			}
			if (json.has(MARKET_SIGN.name())) {
				marketSign = json.optString(MARKET_SIGN.name());

			}
			if (json.has(PARAM_REFERRER.name())) {
				paramReferrer = json.optString(PARAM_REFERRER.name());

			}
		} catch (Exception e) {
		 	throw new SerializationException (e);
		}
	}

	/**
	 * Puts each non-null field under its name() key, replacing any same-named key already in json.
	 * From a fresh instance it adds the six default keys.
	 */
	@Override
	public void toJson (JSONObject json) throws SerializationException {
		validate();
		try {
			if (this.apiUrl != null) {
			 String  _apiUrl = this.apiUrl;
			 json.put(API_URL.name(), _apiUrl);

			}
			if (this.pubId != null) {
			 String  _pubId = this.pubId;
			 json.put(PUB_ID.name(), _pubId);

			}
			if (this.channel != null) {
			 String  _channel = this.channel;
			 json.put(CHANNEL.name(), _channel);

			}
			if (this.configUrl != null) {
			 String  _configUrl = this.configUrl;
			 json.put(CONFIG_URL.name(), _configUrl);

			}
			if (this.apiProbePullPath != null) {
			 String  _apiProbePullPath = this.apiProbePullPath;
			 json.put(API_PROBE_PULL_PATH.name(), _apiProbePullPath);

			}
			if (this.marketSchema != null) {
			 String  _marketSchema = this.marketSchema;
			 json.put(MARKET_SCHEMA.name(), _marketSchema);

			}
			if (this.marketHost1 != null) {
			 String  _marketHost1 = this.marketHost1;
			 json.put(MARKET_HOST1.name(), _marketHost1);

			}
			if (this.marketHost2 != null) {
			 String  _marketHost2 = this.marketHost2;
			 json.put(MARKET_HOST2.name(), _marketHost2);

			}
			if (this.marketSign != null) {
			 String  _marketSign = this.marketSign;
			 json.put(MARKET_SIGN.name(), _marketSign);

			}
			if (this.paramReferrer != null) {
			 String  _paramReferrer = this.paramReferrer;
			 json.put(PARAM_REFERRER.name(), _paramReferrer);

			}

		} catch (Exception e) {
		 	throw new SerializationException (e);
		}
	}
}
