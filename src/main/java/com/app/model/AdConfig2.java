/*
 * Holds one ad configuration of ten values (four int limits and six boolean switches) and converts
 * it to and from two formats: a field-tagged binary stream and a JSONObject. The static FieldTag
 * constants are the shared schema: the stream reader matches their numeric ids and type codes, the
 * stream writer emits them in id order, and both JSON methods use their getName() strings as keys.
 * Each reader also records which fields it actually saw in fieldSetFlags. The writers and equality
 * ignore those flags and always use all ten values.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * 广告配置
 */
public class AdConfig2 implements JsonCodec {

	/**
	 * Each tag pairs a JSON key (from getName) with a wire type code (2 for the boolean fields, 8
	 * for the int fields) and a field id from 1 to 10. The readFrom(ProtocolStream) switch repeats
	 * these ids and types by hand, so changing a tag means changing the matching case too.
	 */
	public static final FieldTag KEY_ENABLED = new FieldTag(
			"5F1C0DA9E486AB2628436DFC8976E15E", (byte) 2, (short) 1,
			KeyedCipher.getInstance());
	/**
	 * Id 2 carries the personalized value; both readers and both writers map this tag to that
	 * field.
	 */
	public static final FieldTag KEY_TRACKING = new FieldTag(
			"51DE8479562A343B3AAC3A69BDF59920", (byte) 2, (short) 2,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_MAX_ADS = new FieldTag(
			"3B80AEC6458C90D2AE05A84405C0745CDADC2E60D7483D610B44A239844FA5C4",
			(byte) 8, (short) 3, KeyedCipher.getInstance());
	public static final FieldTag KEY_RETRY_COUNT = new FieldTag(
			"264DB47AE8B5EA131C060C9CED14BAEC", (byte) 8, (short) 4,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_DELAY_SECONDS = new FieldTag(
			"0126E015A16D9F1D5510480A2048EC34", (byte) 8, (short) 5,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_CLOSE_DELAY = new FieldTag(
			"BA4B43CDECFA4719789EB152FEC22328", (byte) 8, (short) 6,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_MAX_LOADS = new FieldTag(
			"88A4F8544C02D606ADE1DF755A07BD12D296FA91CC5C1A227665B63C16153597",
			(byte) 8, (short) 7, KeyedCipher.getInstance());
	public static final FieldTag KEY_REWARD = new FieldTag(
			"726F13B3A54B79958C07E98E8C4479A9", (byte) 2, (short) 8,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_VIDEO = new FieldTag(
			"D2C250CDE8074D9C50DF5E01B7D4D673FB795C34EA300F2171AB317F5661FE59", (byte) 2, (short) 9,
			KeyedCipher.getInstance());
	public static final FieldTag KEY_NATIVE = new FieldTag(
			"2C9A77472FDF55736B28CD241CF8775E", (byte) 2, (short) 10,
			KeyedCipher.getInstance());

	/**
	 * Struct name passed to writeStructBegin; it is built from an empty string.
	 */
	private static final StructName DESCRIPTOR = new StructName("");


	private boolean enabled;
	private boolean personalized;
	private int maxAdsPerDay;
	private int retryCount;
	private int delaySeconds;
	private int closeDelay;
	private int maxLoads;
	private boolean rewardEnabled;
	private boolean videoEnabled;
	private boolean nativeEnabled;

	/**
	 * Presence flags indexed by field id minus one, so maxLoads (id 7) uses index 6. Only the
	 * readers set them, and only to true.
	 */
	private boolean[] fieldSetFlags = new boolean[10];

	/**
	 * The body is empty, so the calls to reset() in the read and write methods do not clear any
	 * values or flags.
	 */
	public void reset() {
	}

	/**
	 * 获取最大加载广告的数量
	 * 
	 * @return 最大广告加载数量
	 */
	public int getMaxLoads() {
		return maxLoads;
	}

	/**
	 * Sets only presence flag 6 (field id 7); the maxLoads value is left as it is.
	 */
	public void setMaxLoadsPresent(boolean maxLoadsPresent) {
		this.fieldSetFlags[6] = maxLoadsPresent;
	}

	/**
	 * 获取重试次数
	 * 
	 * @return 重试次数
	 */
	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCountPresent(boolean retryCountPresent) {
		this.fieldSetFlags[3] = retryCountPresent;
	}

	/**
	 * 获取延迟秒数
	 * 
	 * @return 延迟秒数
	 */
	public int getDelaySeconds() {
		return delaySeconds;
	}

	public void setDelaySecondsPresent(boolean delaySecondsPresent) {
		this.fieldSetFlags[4] = delaySecondsPresent;
	}

	/**
	 * A null or non-AdConfig2 argument gives false; otherwise the ten values are compared and the
	 * presence flags are ignored.
	 */
	public boolean equals(Object other) {
		if ((other == null) || (!(other instanceof AdConfig2))) {
			return false;
		}
		return isEqualTo((AdConfig2) other);
	}

	/**
	 * A constant hash still gives equal objects equal hashes, but every instance falls into the
	 * same hash bucket.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * 获取关闭的时延
	 * 
	 * @return 关闭时延
	 */
	public int getCloseDelay() {
		return closeDelay;
	}

	public void setCloseDelayPresent(boolean closeDelayPresent) {
		this.fieldSetFlags[5] = closeDelayPresent;
	}

	/**
	 * 获取每日最大广告渲染数量
	 * 
	 * @return 每日最大广告渲染数量
	 */
	public int getMaxAdsPerDay() {
		return maxAdsPerDay;
	}

	public void setMaxAdsPerDayPresent(boolean maxAdsPerDayPresent) {
		this.fieldSetFlags[2] = maxAdsPerDayPresent;
	}

	/**
	 * 获取原生广告的开关，默认为false
	 * 
	 * @return 原生广告开关flag
	 */
	public boolean isNativeEnabled() {
		return nativeEnabled;
	}

	public void setNativeEnabledPresent(boolean nativeEnabledPresent) {
		this.fieldSetFlags[9] = nativeEnabledPresent;
	}

	/**
	 * Reads fields until the stop marker. Fields may come in any order, and a field missing from
	 * the stream keeps its current value and flag.
	 */
	@Override
	public void readFrom(ProtocolStream inputStream)
			throws SerializationException {
		inputStream.readStructBegin();
		while (true) {
			FieldTag field = inputStream.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits after the last field.
			if (field.type == 0)
				break;
			// Each case reads a value only when the wire type matches the one in its tag. For
			// example, id 3 sent as anything other than type 8 is skipped, so maxAdsPerDay keeps
			// its old value and the stream stays aligned.
			switch (field.id) {
			case 1:
				if (field.type == 2) {
					this.enabled = inputStream.readBool();
					// setEnabled only sets presence flag 0; the value itself was assigned on the
					// line above.
					setEnabled(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 2:
				if (field.type == 2) {
					this.personalized = inputStream.readBool();
					setPersonalizedPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 3:
				if (field.type == 8) {
					this.maxAdsPerDay = inputStream.readInt32();
					setMaxAdsPerDayPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 4:
				if (field.type == 8) {
					this.retryCount = inputStream.readInt32();
					setRetryCountPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 5:
				if (field.type == 8) {
					this.delaySeconds = inputStream.readInt32();
					setDelaySecondsPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 6:
				if (field.type == 8) {
					this.closeDelay = inputStream.readInt32();
					setCloseDelayPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 7:
				if (field.type == 8) {
					this.maxLoads = inputStream.readInt32();
					setMaxLoadsPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 8:
				if (field.type == 2) {
					this.rewardEnabled = inputStream.readBool();
					setRewardEnabledPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 9:
				if (field.type == 2) {
					this.videoEnabled = inputStream.readBool();
					setVideoEnabledPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			case 10:
				if (field.type == 2) {
					this.nativeEnabled = inputStream.readBool();
					setNativeEnabledPresent(true);
				} else {
					ProtocolUtil.skip(inputStream, field.type);
				}
				break;
			
			// Ids outside 1 to 10 are skipped, so a stream with extra fields still reads the known
			// ones.
			default:
				ProtocolUtil.skip(inputStream, field.type);
			}
			// Called after every field, including skipped ones, so each readFieldBegin has a
			// matching end.
			inputStream.readFieldEnd();
		}
		inputStream.readStructEnd();
		reset();
	}

	/**
	 * Assigns only the keys present in the object, and sets their flags. For example, an object
	 * holding only the maxLoads key changes maxLoads and flag 6 and leaves the other nine values
	 * as they were.
	 */
	@Override
	public void readFrom(JSONObject readObject) throws SerializationException {
		reset();
		try {
			if (readObject.has(KEY_ENABLED.getName())) {
				// optBoolean returns false for a value that is neither a boolean nor the string
				// "true" or "false". Below, optInt turns a numeric string such as "3" into 3 and
				// returns 0 for text it cannot parse.
				this.enabled = readObject.optBoolean(
						KEY_ENABLED.getName());
				setEnabled(true);
			}
			if (readObject.has(KEY_TRACKING.getName())) {
				this.personalized = readObject.optBoolean(
						KEY_TRACKING.getName());
				setPersonalizedPresent(true);
			}
			if (readObject.has(KEY_MAX_ADS.getName())) {
				this.maxAdsPerDay = readObject.optInt(
						KEY_MAX_ADS.getName());
				setMaxAdsPerDayPresent(true);
			}
			if (readObject.has(KEY_RETRY_COUNT.getName())) {
				this.retryCount = readObject.optInt(
						KEY_RETRY_COUNT.getName());
				setRetryCountPresent(true);
			}
			if (readObject.has(KEY_DELAY_SECONDS.getName())) {
				this.delaySeconds = readObject.optInt(
						KEY_DELAY_SECONDS.getName());
				setDelaySecondsPresent(true);
			}
			if (readObject.has(KEY_CLOSE_DELAY.getName())) {
				this.closeDelay = readObject.optInt(
						KEY_CLOSE_DELAY.getName());
				setCloseDelayPresent(true);
			}
			if (readObject.has(KEY_MAX_LOADS.getName())) {
				this.maxLoads = readObject.optInt(
						KEY_MAX_LOADS.getName());
				setMaxLoadsPresent(true);
			}
			if (readObject.has(KEY_REWARD.getName())) {
				this.rewardEnabled = readObject.optBoolean(
						KEY_REWARD.getName());
				setRewardEnabledPresent(true);
			}
			if (readObject.has(KEY_VIDEO.getName())) {
				this.videoEnabled = readObject.optBoolean(
						KEY_VIDEO.getName());
				setVideoEnabledPresent(true);
			}
			if (readObject.has(KEY_NATIVE.getName())) {
				this.nativeEnabled = readObject.optBoolean(
						KEY_NATIVE.getName());
				setNativeEnabledPresent(true);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Despite its name, this sets only presence flag 0 and not the enabled value.
	 */
	public void setEnabled(boolean enabledPresent) {
		this.fieldSetFlags[0] = enabledPresent;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Compares the ten values field by field. Presence flags do not take part, so a parsed config
	 * equals a default one when every parsed value is zero or false.
	 */
	public boolean isEqualTo(AdConfig2 other) {
		if (other == null) {
			return false;
		}
		return (enabled == other.enabled) && (personalized == other.personalized)
				&& (maxAdsPerDay == other.maxAdsPerDay)
				&& (retryCount == other.retryCount)
				&& (delaySeconds == other.delaySeconds)
				&& (closeDelay == other.closeDelay)
				&& (maxLoads == other.maxLoads)
				&& (rewardEnabled == other.rewardEnabled)
				&& (videoEnabled == other.videoEnabled)
				&& (nativeEnabled == other.nativeEnabled);
	}

	/**
	 * Writes all ten fields in id order whatever the presence flags say, then the stop marker. A
	 * config read back from this output therefore has every flag set.
	 */
	@Override
	public void writeTo(ProtocolStream outputStream)
			throws SerializationException {
		reset();
		outputStream.writeStructBegin(DESCRIPTOR);
		outputStream.writeFieldBegin(KEY_ENABLED);
		outputStream.writeBool(enabled);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_TRACKING);
		outputStream.writeBool(personalized);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_MAX_ADS);
		outputStream.writeI32(maxAdsPerDay);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_RETRY_COUNT);
		outputStream.writeI32(retryCount);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_DELAY_SECONDS);
		outputStream.writeI32(delaySeconds);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_CLOSE_DELAY);
		outputStream.writeI32(closeDelay);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_MAX_LOADS);
		outputStream.writeI32(maxLoads);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_REWARD);
		outputStream.writeBool(rewardEnabled);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_VIDEO);
		outputStream.writeBool(videoEnabled);
		outputStream.writeFieldEnd();
		outputStream.writeFieldBegin(KEY_NATIVE);
		outputStream.writeBool(nativeEnabled);
		outputStream.writeFieldEnd();
		// Emits the type-0 marker that ends the loop in readFrom(ProtocolStream).
		outputStream.writeFieldStop();
		outputStream.writeStructEnd();
	}

	/**
	 * Puts all ten keys, replacing any same-named keys already in writeObject. Feeding the result
	 * to readFrom(JSONObject) restores every value and sets every flag.
	 */
	@Override
	public void writeTo(JSONObject writeObject) throws SerializationException {
		reset();
		try {
			writeObject.put(KEY_ENABLED.getName(),
					enabled);
			writeObject
					.put(KEY_TRACKING.getName(), personalized);
			writeObject.put(KEY_MAX_ADS.getName(),
					maxAdsPerDay);
			writeObject.put(KEY_RETRY_COUNT.getName(),
					retryCount);
			writeObject.put(KEY_DELAY_SECONDS.getName(),
					delaySeconds);
			writeObject.put(KEY_CLOSE_DELAY.getName(),
					closeDelay);
			writeObject.put(KEY_MAX_LOADS.getName(),
					maxLoads);
			writeObject.put(KEY_REWARD.getName(),
					rewardEnabled);
			writeObject.put(KEY_VIDEO.getName(),
					videoEnabled);
			writeObject.put(KEY_NATIVE.getName(),
					nativeEnabled);
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Sets only presence flag 1 (field id 2).
	 */
	public void setPersonalizedPresent(boolean isPersonalizedPresent) {
		this.fieldSetFlags[1] = isPersonalizedPresent;
	}

	/**
	 * 获取是否对原生广告个性化投放的开关
	 * 
	 * @return 广告个性化投放的开关，默认为false
	 */
	public boolean isPersonalized() {
		return personalized;
	}

	/**
	 * Sets only presence flag 7 (field id 8).
	 */
	public void setRewardEnabledPresent(boolean isRewardEnabledPresent) {
		this.fieldSetFlags[7] = isRewardEnabledPresent;
	}

	/**
	 * 获取启动奖励的开关，默认为false
	 * 
	 * @return 启用奖励的开关flag
	 */
	public boolean isRewardEnabled() {
		return rewardEnabled;
	}

	/**
	 * Sets only presence flag 8 (field id 9).
	 */
	public void setVideoEnabledPresent(boolean isVideoEnabledPresent) {
		this.fieldSetFlags[8] = isVideoEnabledPresent;
	}

	/**
	 * 获取是否启用视频广告的开关默认为false
	 * 
	 * @return 启用视频广告的开关flag
	 */
	public boolean isVideoEnabled() {
		return videoEnabled;
	}
	
	
}
