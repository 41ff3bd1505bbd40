/*
 * Holds one device event record, mostly string fields plus two nested records, and converts it to
 * and from a tagged binary stream and a JSONObject. Each value field sits beside a static
 * FieldDescriptor holding its JSON key, a type code and a numeric id. read and write match on the
 * ids and type codes, while readJson and writeJson use the names. A field counts as present only
 * when it is non-null, and all four codec methods and equalsFields follow that rule. The nested
 * DeviceInfo4 and ConversionReport values are handed to their own read, write and JSON methods.
 */
package com.app.model;

import org.json.JSONObject;

/**
 * Has no constructor of its own, so a new instance starts with every field null except isUpdate,
 * platformExtension, gaidRetry, istu and deviceFingerPrintId, which begin with initial strings.
 * Those five are present from the start: their has methods return true, and both write and
 * writeJson emit them even if no caller ever assigns them. Every codec method assigns fields
 * directly on this instance.
 */
public class DeviceEventPayload implements JsonCodec {

    /**
     * The descriptor triple is the JSON key, the type code and the id. read assigns device only
     * when a field arrives with id 1 and code 11, which is the code it decodes with readString.
     * write passes this descriptor to writeFieldBegin before the value. Every id here must match a
     * case label in read, and every name is the exact key that readJson and writeJson use.
     */
    public static final FieldDescriptor KEY_DEVICE = new FieldDescriptor("device", (byte) 11, (short) 1);
    /**
     * Null means absent for this and every other value field: hasDevice tests it, write and
     * writeJson skip it, and equalsFields treats two nulls as equal.
     */
    private String device;
    /**
     * Id 2 comes right after id 1 in write's output, because write emits fields in the order its
     * blocks appear, and that order is ascending id order.
     */
    public static final FieldDescriptor KEY_FIRST_LAUNCH_DATE = new FieldDescriptor("firstLaunchDate", (byte) 11, (short) 2);
    private String firstLaunchDate;
    public static final FieldDescriptor KEY_INSTALL_DATE = new FieldDescriptor("installDate", (byte) 11, (short) 3);
    private String installDate;
    public static final FieldDescriptor KEY_SDK = new FieldDescriptor("sdk", (byte) 11, (short) 4);
    private String sdk;
    public static final FieldDescriptor KEY_REFERRER = new FieldDescriptor("referrer", (byte) 11, (short) 5);
    private String referrer;
    public static final FieldDescriptor KEY_CARRIER = new FieldDescriptor("carrier", (byte) 11, (short) 6);
    private String carrier;
    /**
     * Held as a string like every other scalar here; readJson goes through optString, so a numeric
     * JSON value under batteryLevel is stored as its text form.
     */
    public static final FieldDescriptor KEY_BATTERY_LEVEL = new FieldDescriptor("batteryLevel", (byte) 11, (short) 7);
    private String batteryLevel;
    public static final FieldDescriptor KEY_DATE1 = new FieldDescriptor("date1", (byte) 11, (short) 8);
    private String date1;
    public static final FieldDescriptor KEY_AF_PREINSTALLED = new FieldDescriptor("af_preinstalled", (byte) 11, (short) 9);
    private String afPreinstalled;
    /**
     * Ids jump from 9 to 21. read's default branch skips any id that has no case, so incoming
     * fields numbered 10 to 20 are consumed and dropped rather than failing the read.
     */
    public static final FieldDescriptor KEY_ADVERTISER_ID_ENABLED = new FieldDescriptor("advertiserIdEnabled", (byte) 11, (short) 21);
    private String advertiserIdEnabled;
    public static final FieldDescriptor KEY_AF_SDKS = new FieldDescriptor("af_sdks", (byte) 11, (short) 22);
    private String afSdks;
    public static final FieldDescriptor KEY_IAECOUNTER = new FieldDescriptor("iaecounter", (byte) 11, (short) 23);
    private String iaecounter;
    public static final FieldDescriptor KEY_LANG_CODE = new FieldDescriptor("lang_code", (byte) 11, (short) 24);
    private String langCode;
    public static final FieldDescriptor KEY_APPSFLYER_KEY = new FieldDescriptor("appsflyerKey", (byte) 11, (short) 25);
    private String appsflyerKey;
    public static final FieldDescriptor KEY_IMEI = new FieldDescriptor("imei", (byte) 11, (short) 26);
    private String imei;
    public static final FieldDescriptor KEY_REGISTERED_UNINSTALL = new FieldDescriptor("registeredUninstall", (byte) 11, (short) 27);
    private String registeredUninstall;
    public static final FieldDescriptor KEY_INSTALLER_PACKAGE = new FieldDescriptor("installer_package", (byte) 11, (short) 28);
    private String installerPackage;
    public static final FieldDescriptor KEY_APP_VERSION_NAME = new FieldDescriptor("app_version_name", (byte) 11, (short) 29);
    private String appVersionName;
    /**
     * The JSON key is lang, while the Java field is language and its presence test is hasLang;
     * equalsFields names its locals after language.
     */
    public static final FieldDescriptor KEY_LANG = new FieldDescriptor("lang", (byte) 11, (short) 30);
    private String language;
    public static final FieldDescriptor KEY_APP_USER_ID = new FieldDescriptor("appUserId", (byte) 11, (short) 31);
    private String appUserId;
    /**
     * Kept as a single string; no method in this class splits, parses or checks the content of any
     * string value.
     */
    public static final FieldDescriptor KEY_USER_EMAILS = new FieldDescriptor("user_emails", (byte) 11, (short) 32);
    private String userEmails;
    public static final FieldDescriptor KEY_SHA1_EL = new FieldDescriptor("sha1_el", (byte) 11, (short) 33);
    private String sha1El;
    /**
     * No field uses id 34, so the numbering resumes at 35. An incoming id 34 reaches read's
     * default branch and is skipped.
     */
    public static final FieldDescriptor KEY_EVENT_NAME = new FieldDescriptor("eventName", (byte) 11, (short) 35);
    private String eventName;
    public static final FieldDescriptor KEY_EVENT_VALUE = new FieldDescriptor("eventValue", (byte) 11, (short) 36);
    private String eventValue;
    public static final FieldDescriptor KEY_CURRENCY = new FieldDescriptor("currency", (byte) 11, (short) 37);
    private String currency;
    public static final FieldDescriptor KEY_IS_UPDATE = new FieldDescriptor("isUpdate", (byte) 11, (short) 38);
    /**
     * Starts as the text false rather than null, so a fresh instance reports hasIsUpdate as true
     * and writes this field. read and readJson replace it only when the input carries id 38 or the
     * isUpdate key.
     */
    private String isUpdate = "false";
    /**
     * The JSON key fb maps to the Java field facebook and to hasFb.
     */
    public static final FieldDescriptor KEY_FB = new FieldDescriptor("fb", (byte) 11, (short) 39);
    private String facebook;
    public static final FieldDescriptor KEY_INSTALL_ATTRIBUTION = new FieldDescriptor("installAttribution", (byte) 11, (short) 40);
    private String installAttribution;
    /**
     * The JSON key is the all-lowercase timepassedsincelastlaunch, which differs in case from the
     * Java field name. JSON keys are case-sensitive, so the descriptor name must be used exactly
     * as written.
     */
    public static final FieldDescriptor KEY_TIME_PASSED_SINCE_LAST_LAUNCH = new FieldDescriptor("timepassedsincelastlaunch", (byte) 11, (short) 41);
    private String timePassedSinceLastLaunch;
    public static final FieldDescriptor KEY_GAID_ERROR = new FieldDescriptor("gaidError", (byte) 11, (short) 42);
    private String gaidError;
    public static final FieldDescriptor KEY_ANDROID_ID = new FieldDescriptor("android_id", (byte) 11, (short) 43);
    private String androidId;
    public static final FieldDescriptor KEY_ADVERTISER_ID = new FieldDescriptor("advertiserId", (byte) 11, (short) 44);
    private String advertiserId;
    public static final FieldDescriptor KEY_IS_GAID_WITH_GPS = new FieldDescriptor("isGaidWithGps", (byte) 11, (short) 45);
    private String isGaidWithGps;
    /**
     * Type code 12 marks a nested record. read accepts id 46 only with code 12, and then lets a
     * new DeviceInfo4 decode itself from the same stream.
     */
    public static final FieldDescriptor KEY_DEVICE_DATA = new FieldDescriptor("deviceData", (byte) 12, (short) 46);
    /**
     * Compared with deepEquals in equalsFields. It is written through DeviceInfo4.write in both
     * the stream path and the JSON path, and read from JSON through DeviceInfo4.readJson.
     */
    private DeviceInfo4 deviceData;
    /**
     * Ids jump from 46 to 70; incoming ids 47 to 69 fall to read's default branch and are skipped.
     */
    public static final FieldDescriptor KEY_AF_V2 = new FieldDescriptor("af_v2", (byte) 11, (short) 70);
    private String afV2;
    public static final FieldDescriptor KEY_DEVICE_TYPE = new FieldDescriptor("deviceType", (byte) 11, (short) 71);
    private String deviceType;
    public static final FieldDescriptor KEY_AF_V = new FieldDescriptor("af_v", (byte) 11, (short) 72);
    private String afV;
    public static final FieldDescriptor KEY_APP_VERSION_CODE = new FieldDescriptor("app_version_code", (byte) 11, (short) 73);
    private String appVersionCode;
    public static final FieldDescriptor KEY_AF_EVENTS_API = new FieldDescriptor("af_events_api", (byte) 11, (short) 74);
    private String afEventsApi;
    public static final FieldDescriptor KEY_NETWORK = new FieldDescriptor("network", (byte) 11, (short) 75);
    private String network;
    /**
     * The key platformextension is all lowercase, unlike the camel-case Java field.
     */
    public static final FieldDescriptor KEY_PLATFORM_EXTENSION = new FieldDescriptor("platformextension", (byte) 11, (short) 76);
    /**
     * Starts as the text android_native, so it is present and emitted unless read or readJson
     * bring a replacement under id 76 or the key platformextension.
     */
    private String platformExtension = "android_native";
    public static final FieldDescriptor KEY_OPERATOR = new FieldDescriptor("operator", (byte) 11, (short) 77);
    private String operator;
    /**
     * The key rfr with type code 12 holds the nested ConversionReport kept in referrerData. The
     * Java name and the descriptor name differ, so search for KEY_RFR when tracing this field.
     */
    public static final FieldDescriptor KEY_RFR = new FieldDescriptor("rfr", (byte) 12, (short) 78);
    /**
     * Decoded from JSON through ConversionReport.fromJson, encoded through writeJson, and compared
     * through isEqualTo in equalsFields.
     */
    private ConversionReport referrerData;
    public static final FieldDescriptor KEY_AF_GCM_TOKEN = new FieldDescriptor("af_gcm_token", (byte) 11, (short) 79);
    private String afGcmToken;
    /**
     * GAID_retry is the only key that starts with uppercase letters, and JSON lookups must use it
     * exactly.
     */
    public static final FieldDescriptor KEY_GAID_RETRY = new FieldDescriptor("GAID_retry", (byte) 11, (short) 80);
    /**
     * Starts as the text true, so it is present and written on a fresh instance.
     */
    private String gaidRetry = "true";
    /**
     * Ids jump from 80 to 85; read's default branch skips incoming ids 81 to 84.
     */
    public static final FieldDescriptor KEY_COUNTRY = new FieldDescriptor("country", (byte) 11, (short) 85);
    private String country;
    public static final FieldDescriptor KEY_DATE2 = new FieldDescriptor("date2", (byte) 11, (short) 86);
    private String date2;
    public static final FieldDescriptor KEY_BRAND = new FieldDescriptor("brand", (byte) 11, (short) 87);
    private String brand;
    public static final FieldDescriptor KEY_EXTRA_REFERRERS = new FieldDescriptor("extraReferrers", (byte) 11, (short) 88);
    private String extraReferrers;
    public static final FieldDescriptor KEY_AF_TIMESTAMP = new FieldDescriptor("af_timestamp", (byte) 11, (short) 89);
    private String afTimestamp;
    public static final FieldDescriptor KEY_UID = new FieldDescriptor("uid", (byte) 11, (short) 90);
    private String uid;
    public static final FieldDescriptor KEY_IS_FIRST_CALL = new FieldDescriptor("isFirstCall", (byte) 11, (short) 91);
    private String isFirstCall;
    /**
     * Stored as a string like the rest; nothing in this class increments or parses it.
     */
    public static final FieldDescriptor KEY_COUNTER = new FieldDescriptor("counter", (byte) 11, (short) 92);
    private String counter;
    public static final FieldDescriptor KEY_MODEL = new FieldDescriptor("model", (byte) 11, (short) 93);
    private String model;
    public static final FieldDescriptor KEY_PRODUCT = new FieldDescriptor("product", (byte) 11, (short) 94);
    private String product;
    public static final FieldDescriptor KEY_ISTU = new FieldDescriptor("istu", (byte) 11, (short) 95);
    /**
     * Starts as the text false, so, like isUpdate, it is present from construction.
     */
    private String istu = "false";
    /**
     * At 96 this is the highest id in the record, so write emits it last, just before the stop
     * marker.
     */
    public static final FieldDescriptor KEY_DEVICE_FINGER_PRINT_ID = new FieldDescriptor("deviceFingerPrintId", (byte) 11, (short) 96);
    /**
     * Starts as an empty string rather than null, so hasDeviceFingerPrintId is true on a fresh
     * instance and both encoders emit this key.
     */
    private String deviceFingerPrintId = "";

    /**
     * Has an empty body, so the calls to it at the start of write, readJson and writeJson and at
     * the end of read change no field. A readJson into an instance that already holds values
     * therefore keeps every field whose key the JSON object lacks.
     */
    public void clear() {
    }

    /**
     * Each has method is the presence test for one field. It returns true exactly when that field
     * is non-null, so an empty string still counts as present. equalsFields relies on these tests,
     * while write and the JSON methods repeat the same null check inline instead of calling them.
     */
    public boolean hasDevice() {
        return device != null;
    }

    public boolean hasFirstLaunchDate() {
        return firstLaunchDate != null;
    }

    public boolean hasInstallDate() {
        return installDate != null;
    }

    public boolean hasSdk() {
        return sdk != null;
    }

    public boolean hasReferrer() {
        return referrer != null;
    }

    public boolean hasCarrier() {
        return carrier != null;
    }

    public boolean hasBatteryLevel() {
        return batteryLevel != null;
    }

    public boolean hasDate1() {
        return date1 != null;
    }

    public boolean hasAfPreinstalled() {
        return afPreinstalled != null;
    }

    public boolean hasAdvertiserIdEnabled() {
        return advertiserIdEnabled != null;
    }

    public boolean hasAfSdks() {
        return afSdks != null;
    }

    public boolean hasIaecounter() {
        return iaecounter != null;
    }

    public boolean hasLangCode() {
        return langCode != null;
    }

    public boolean hasAppsflyerKey() {
        return appsflyerKey != null;
    }

    public boolean hasImei() {
        return imei != null;
    }

    public boolean hasRegisteredUninstall() {
        return registeredUninstall != null;
    }

    public boolean hasInstallerPackage() {
        return installerPackage != null;
    }

    public boolean hasAppVersionName() {
        return appVersionName != null;
    }

    /**
     * Tests the language field; the method is named after the JSON key lang.
     */
    public boolean hasLang() {
        return language != null;
    }

    public boolean hasAppUserId() {
        return appUserId != null;
    }

    public boolean hasUserEmails() {
        return userEmails != null;
    }

    public boolean hasSha1El() {
        return sha1El != null;
    }

    public boolean hasEventName() {
        return eventName != null;
    }

    public boolean hasEventValue() {
        return eventValue != null;
    }

    public boolean hasCurrency() {
        return currency != null;
    }

    /**
     * Returns true on a fresh instance because isUpdate starts non-null.
     */
    public boolean hasIsUpdate() {
        return isUpdate != null;
    }

    /**
     * Tests the facebook field; the method name follows the JSON key fb.
     */
    public boolean hasFb() {
        return facebook != null;
    }

    public boolean hasInstallAttribution() {
        return installAttribution != null;
    }

    public boolean hasTimePassedSinceLastLaunch() {
        return timePassedSinceLastLaunch != null;
    }

    public boolean hasGaidError() {
        return gaidError != null;
    }

    public boolean hasAndroidId() {
        return androidId != null;
    }

    public boolean hasAdvertiserId() {
        return advertiserId != null;
    }

    public boolean hasIsGaidWithGps() {
        return isGaidWithGps != null;
    }

    /**
     * Checks only that the nested DeviceInfo4 exists, not whether any of its own fields are set.
     */
    public boolean hasDeviceData() {
        return deviceData != null;
    }

    public boolean hasAfV2() {
        return afV2 != null;
    }

    public boolean hasDeviceType() {
        return deviceType != null;
    }

    public boolean hasAfV() {
        return afV != null;
    }

    public boolean hasAppVersionCode() {
        return appVersionCode != null;
    }

    public boolean hasAfEventsApi() {
        return afEventsApi != null;
    }

    public boolean hasNetwork() {
        return network != null;
    }

    /**
     * Returns true on a fresh instance because of the android_native initial value.
     */
    public boolean hasPlatformExtension() {
        return platformExtension != null;
    }

    public boolean hasOperator() {
        return operator != null;
    }

    /**
     * Tests referrerData, which is encoded under the descriptor KEY_RFR.
     */
    public boolean hasReferrerData() {
        return referrerData != null;
    }

    public boolean hasAfGcmToken() {
        return afGcmToken != null;
    }

    /**
     * Returns true on a fresh instance, since gaidRetry starts as true.
     */
    public boolean hasGaidRetry() {
        return gaidRetry != null;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public boolean hasDate2() {
        return date2 != null;
    }

    public boolean hasBrand() {
        return brand != null;
    }

    public boolean hasExtraReferrers() {
        return extraReferrers != null;
    }

    public boolean hasAfTimestamp() {
        return afTimestamp != null;
    }

    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasIsFirstCall() {
        return isFirstCall != null;
    }

    public boolean hasCounter() {
        return counter != null;
    }

    public boolean hasModel() {
        return model != null;
    }

    public boolean hasProduct() {
        return product != null;
    }

    /**
     * Returns true from construction because istu starts non-null.
     */
    public boolean hasIstu() {
        return istu != null;
    }

    /**
     * Returns true from construction, since the initial value is a non-null empty string.
     */
    public boolean hasDeviceFingerPrintId() {
        return deviceFingerPrintId != null;
    }

    /**
     * Decodes one record from iprot by looping over its fields until a field with type code 0
     * arrives. Each field is routed by id to its case. A case assigns only when the wire type code
     * matches the one in its descriptor; anything else, including ids with no case, goes to
     * ProtocolUtil.skip so the stream stays aligned. Fields missing from the stream are left
     * untouched, so initial values and earlier values survive. Errors thrown by iprot or skip
     * propagate to the caller.
     */
    @Override
    public void read(ProtocolStream iprot) throws SerializationException {
        FieldDescriptor field;
        // Opens the record frame. It pairs with readStructEnd after the loop and must come before
        // the first readFieldBegin.
        iprot.readStructBegin();

        while (true) {
            // Returns the next field header, whose type and id decide the branch; the same
            // variable is reused on every pass.
            field = iprot.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // Dispatch is by numeric id only, never by name, so the binary form is unaffected by
            // renaming a descriptor's name but not by renumbering it. If an id appears twice, the
            // later value overwrites the earlier one.
            switch (field.id) {
                case 1:
                    // Worked case: a header with id 1 and type 11 reads a string into device. The
                    // same id with type 8 goes to skip instead, which consumes the value according
                    // to that type and leaves device as it was. Every string case below follows
                    // this shape.
                    if (field.type == 11) {
                        this.device = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.firstLaunchDate = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.installDate = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.sdk = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.referrer = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.carrier = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.batteryLevel = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.date1 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.afPreinstalled = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21:
                    // First id after the gap; ids 10 to 20 reach the default branch instead.
                    if (field.type == 11) {
                        this.advertiserIdEnabled = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 11) {
                        this.afSdks = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 11) {
                        this.iaecounter = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 24:
                    if (field.type == 11) {
                        this.langCode = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 25:
                    if (field.type == 11) {
                        this.appsflyerKey = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 26:
                    if (field.type == 11) {
                        this.imei = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 27:
                    if (field.type == 11) {
                        this.registeredUninstall = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 28:
                    if (field.type == 11) {
                        this.installerPackage = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 29:
                    if (field.type == 11) {
                        this.appVersionName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 30:
                    // The case for id 30 fills language, the field whose JSON key is lang.
                    if (field.type == 11) {
                        this.language = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 11) {
                        this.appUserId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 32:
                    if (field.type == 11) {
                        this.userEmails = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 33:
                    if (field.type == 11) {
                        this.sha1El = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 35:
                    // Id 35 follows the unassigned id 34.
                    if (field.type == 11) {
                        this.eventName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 36:
                    if (field.type == 11) {
                        this.eventValue = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 37:
                    if (field.type == 11) {
                        this.currency = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 38:
                    // Replaces the initial false only when id 38 arrives with type 11.
                    if (field.type == 11) {
                        this.isUpdate = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 39:
                    if (field.type == 11) {
                        // Id 39 fills facebook, the field whose JSON key is fb.
                        this.facebook = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 40:
                    if (field.type == 11) {
                        this.installAttribution = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 41:
                    if (field.type == 11) {
                        this.timePassedSinceLastLaunch = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 42:
                    if (field.type == 11) {
                        this.gaidError = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 43:
                    if (field.type == 11) {
                        this.androidId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 44:
                    if (field.type == 11) {
                        this.advertiserId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 45:
                    if (field.type == 11) {
                        this.isGaidWithGps = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 46:
                    // Id 46 is accepted only with code 12, the nested-record code.
                    if (field.type == 12) {
                        // A new DeviceInfo4 replaces any earlier one rather than merging into it.
                        this.deviceData = new DeviceInfo4();
                        // Reads from the same stream, so it has to consume the nested record up to
                        // and including its end marker. Only then does readFieldEnd below line up
                        // with this record's field.
                        this.deviceData.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 70:
                    // First id after the gap from 47 to 69.
                    if (field.type == 11) {
                        this.afV2 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 71:
                    if (field.type == 11) {
                        this.deviceType = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 72:
                    if (field.type == 11) {
                        this.afV = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 73:
                    if (field.type == 11) {
                        this.appVersionCode = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 74:
                    if (field.type == 11) {
                        this.afEventsApi = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 75:
                    if (field.type == 11) {
                        this.network = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 76:
                    if (field.type == 11) {
                        // Overwrites the android_native initial value only when the stream sends
                        // id 76 as a string.
                        this.platformExtension = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 77:
                    if (field.type == 11) {
                        this.operator = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 78:
                    // Id 78 is the second nested record, a ConversionReport, accepted only with
                    // code 12.
                    if (field.type == 12) {
                        // A fresh instance replaces any earlier referrerData.
                        this.referrerData = new ConversionReport();
                        // Must leave the stream just past the nested record, as with deviceData,
                        // so the loop resumes at this record's next header.
                        this.referrerData.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 79:
                    if (field.type == 11) {
                        this.afGcmToken = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 80:
                    if (field.type == 11) {
                        // Replaces the initial true when id 80 arrives with code 11.
                        this.gaidRetry = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 85:
                    // Id 85 follows the gap after id 80.
                    if (field.type == 11) {
                        this.country = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 86:
                    if (field.type == 11) {
                        this.date2 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 87:
                    if (field.type == 11) {
                        this.brand = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 88:
                    if (field.type == 11) {
                        this.extraReferrers = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 89:
                    if (field.type == 11) {
                        this.afTimestamp = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 90:
                    if (field.type == 11) {
                        this.uid = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 91:
                    if (field.type == 11) {
                        this.isFirstCall = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 92:
                    if (field.type == 11) {
                        this.counter = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 93:
                    if (field.type == 11) {
                        this.model = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 94:
                    if (field.type == 11) {
                        this.product = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 95:
                    if (field.type == 11) {
                        // Replaces istu's initial false.
                        this.istu = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 96:
                    if (field.type == 11) {
                        // Replaces the empty initial value of deviceFingerPrintId.
                        this.deviceFingerPrintId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are consumed according to their type code rather than rejected,
                    // so data carrying extra fields still decodes. Nothing stores those values, so
                    // a later write does not reproduce them.
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }

            // Closes every field, including skipped ones, before the next header is read.
            iprot.readFieldEnd();
        }
        // Runs only after the type-0 marker has broken the loop.
        iprot.readStructEnd();

        // Runs last and, because its body is empty, leaves the fields just decoded in place.
        clear();
    }

    /**
     * Encodes the record to oprot as a frame holding only the non-null fields, each written as
     * header, value and field end, in ascending id order from 1 to 96, followed by a stop marker.
     * Example: a fresh instance with only device set emits six fields, ids 1, 38, 76, 80, 95 and
     * 96, because the five initialized fields are present too. Nested records are written by their
     * own write methods, between their header and their field end.
     */
    @Override
    public void write(ProtocolStream oprot) throws SerializationException {
        // Called before any output; its empty body leaves every field as it was.
        clear();

        // Opens the frame with the class-wide STRUCT_DESCRIPTOR; it pairs with writeStructEnd at
        // the end.
        oprot.writeStructBegin(STRUCT_DESCRIPTOR);
        // Every block has the same three steps, so each readFieldEnd on the reading side has a
        // matching writeFieldEnd here.
        if (this.device != null) {
            oprot.writeFieldBegin(KEY_DEVICE);
            oprot.writeString(this.device);
            oprot.writeFieldEnd();
        }
        if (this.firstLaunchDate != null) {
            oprot.writeFieldBegin(KEY_FIRST_LAUNCH_DATE);
            oprot.writeString(this.firstLaunchDate);
            oprot.writeFieldEnd();
        }
        if (this.installDate != null) {
            oprot.writeFieldBegin(KEY_INSTALL_DATE);
            oprot.writeString(this.installDate);
            oprot.writeFieldEnd();
        }
        if (this.sdk != null) {
            oprot.writeFieldBegin(KEY_SDK);
            oprot.writeString(this.sdk);
            oprot.writeFieldEnd();
        }
        if (this.referrer != null) {
            oprot.writeFieldBegin(KEY_REFERRER);
            oprot.writeString(this.referrer);
            oprot.writeFieldEnd();
        }
        if (this.carrier != null) {
            oprot.writeFieldBegin(KEY_CARRIER);
            oprot.writeString(this.carrier);
            oprot.writeFieldEnd();
        }
        if (this.batteryLevel != null) {
            oprot.writeFieldBegin(KEY_BATTERY_LEVEL);
            oprot.writeString(this.batteryLevel);
            oprot.writeFieldEnd();
        }
        if (this.date1 != null) {
            oprot.writeFieldBegin(KEY_DATE1);
            oprot.writeString(this.date1);
            oprot.writeFieldEnd();
        }
        if (this.afPreinstalled != null) {
            oprot.writeFieldBegin(KEY_AF_PREINSTALLED);
            oprot.writeString(this.afPreinstalled);
            oprot.writeFieldEnd();
        }
        if (this.advertiserIdEnabled != null) {
            // First block after the id gap; write never emits ids 10 to 20.
            oprot.writeFieldBegin(KEY_ADVERTISER_ID_ENABLED);
            oprot.writeString(this.advertiserIdEnabled);
            oprot.writeFieldEnd();
        }
        if (this.afSdks != null) {
            oprot.writeFieldBegin(KEY_AF_SDKS);
            oprot.writeString(this.afSdks);
            oprot.writeFieldEnd();
        }
        if (this.iaecounter != null) {
            oprot.writeFieldBegin(KEY_IAECOUNTER);
            oprot.writeString(this.iaecounter);
            oprot.writeFieldEnd();
        }
        if (this.langCode != null) {
            oprot.writeFieldBegin(KEY_LANG_CODE);
            oprot.writeString(this.langCode);
            oprot.writeFieldEnd();
        }
        if (this.appsflyerKey != null) {
            oprot.writeFieldBegin(KEY_APPSFLYER_KEY);
            oprot.writeString(this.appsflyerKey);
            oprot.writeFieldEnd();
        }
        if (this.imei != null) {
            oprot.writeFieldBegin(KEY_IMEI);
            oprot.writeString(this.imei);
            oprot.writeFieldEnd();
        }
        if (this.registeredUninstall != null) {
            oprot.writeFieldBegin(KEY_REGISTERED_UNINSTALL);
            oprot.writeString(this.registeredUninstall);
            oprot.writeFieldEnd();
        }
        if (this.installerPackage != null) {
            oprot.writeFieldBegin(KEY_INSTALLER_PACKAGE);
            oprot.writeString(this.installerPackage);
            oprot.writeFieldEnd();
        }
        if (this.appVersionName != null) {
            oprot.writeFieldBegin(KEY_APP_VERSION_NAME);
            oprot.writeString(this.appVersionName);
            oprot.writeFieldEnd();
        }
        if (this.language != null) {
            // language is written under KEY_LANG, with id 30.
            oprot.writeFieldBegin(KEY_LANG);
            oprot.writeString(this.language);
            oprot.writeFieldEnd();
        }
        if (this.appUserId != null) {
            oprot.writeFieldBegin(KEY_APP_USER_ID);
            oprot.writeString(this.appUserId);
            oprot.writeFieldEnd();
        }
        if (this.userEmails != null) {
            oprot.writeFieldBegin(KEY_USER_EMAILS);
            oprot.writeString(this.userEmails);
            oprot.writeFieldEnd();
        }
        if (this.sha1El != null) {
            oprot.writeFieldBegin(KEY_SHA1_EL);
            oprot.writeString(this.sha1El);
            oprot.writeFieldEnd();
        }
        if (this.eventName != null) {
            oprot.writeFieldBegin(KEY_EVENT_NAME);
            oprot.writeString(this.eventName);
            oprot.writeFieldEnd();
        }
        if (this.eventValue != null) {
            oprot.writeFieldBegin(KEY_EVENT_VALUE);
            oprot.writeString(this.eventValue);
            oprot.writeFieldEnd();
        }
        if (this.currency != null) {
            oprot.writeFieldBegin(KEY_CURRENCY);
            oprot.writeString(this.currency);
            oprot.writeFieldEnd();
        }
        // isUpdate is present on a fresh instance, so id 38 is written even if no caller set it.
        if (this.isUpdate != null) {
            oprot.writeFieldBegin(KEY_IS_UPDATE);
            oprot.writeString(this.isUpdate);
            oprot.writeFieldEnd();
        }
        if (this.facebook != null) {
            // facebook is written under KEY_FB, with id 39.
            oprot.writeFieldBegin(KEY_FB);
            oprot.writeString(this.facebook);
            oprot.writeFieldEnd();
        }
        if (this.installAttribution != null) {
            oprot.writeFieldBegin(KEY_INSTALL_ATTRIBUTION);
            oprot.writeString(this.installAttribution);
            oprot.writeFieldEnd();
        }
        if (this.timePassedSinceLastLaunch != null) {
            oprot.writeFieldBegin(KEY_TIME_PASSED_SINCE_LAST_LAUNCH);
            oprot.writeString(this.timePassedSinceLastLaunch);
            oprot.writeFieldEnd();
        }
        if (this.gaidError != null) {
            oprot.writeFieldBegin(KEY_GAID_ERROR);
            oprot.writeString(this.gaidError);
            oprot.writeFieldEnd();
        }
        if (this.androidId != null) {
            oprot.writeFieldBegin(KEY_ANDROID_ID);
            oprot.writeString(this.androidId);
            oprot.writeFieldEnd();
        }
        if (this.advertiserId != null) {
            oprot.writeFieldBegin(KEY_ADVERTISER_ID);
            oprot.writeString(this.advertiserId);
            oprot.writeFieldEnd();
        }
        if (this.isGaidWithGps != null) {
            oprot.writeFieldBegin(KEY_IS_GAID_WITH_GPS);
            oprot.writeString(this.isGaidWithGps);
            oprot.writeFieldEnd();
        }
        if (this.deviceData != null) {
            // The descriptor's code 12 tells read to decode this field as a nested record.
            oprot.writeFieldBegin(KEY_DEVICE_DATA);
            // The nested record writes its own fields and end into the same stream, between this
            // header and writeFieldEnd.
            this.deviceData.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.afV2 != null) {
            oprot.writeFieldBegin(KEY_AF_V2);
            oprot.writeString(this.afV2);
            oprot.writeFieldEnd();
        }
        if (this.deviceType != null) {
            oprot.writeFieldBegin(KEY_DEVICE_TYPE);
            oprot.writeString(this.deviceType);
            oprot.writeFieldEnd();
        }
        if (this.afV != null) {
            oprot.writeFieldBegin(KEY_AF_V);
            oprot.writeString(this.afV);
            oprot.writeFieldEnd();
        }
        if (this.appVersionCode != null) {
            oprot.writeFieldBegin(KEY_APP_VERSION_CODE);
            oprot.writeString(this.appVersionCode);
            oprot.writeFieldEnd();
        }
        if (this.afEventsApi != null) {
            oprot.writeFieldBegin(KEY_AF_EVENTS_API);
            oprot.writeString(this.afEventsApi);
            oprot.writeFieldEnd();
        }
        if (this.network != null) {
            oprot.writeFieldBegin(KEY_NETWORK);
            oprot.writeString(this.network);
            oprot.writeFieldEnd();
        }
        // Written on a fresh instance with its android_native value.
        if (this.platformExtension != null) {
            oprot.writeFieldBegin(KEY_PLATFORM_EXTENSION);
            oprot.writeString(this.platformExtension);
            oprot.writeFieldEnd();
        }
        if (this.operator != null) {
            oprot.writeFieldBegin(KEY_OPERATOR);
            oprot.writeString(this.operator);
            oprot.writeFieldEnd();
        }
        if (this.referrerData != null) {
            // The header uses KEY_RFR, id 78, for the referrerData field.
            oprot.writeFieldBegin(KEY_RFR);
            // Like deviceData, the nested record writes itself between the header and the field
            // end.
            this.referrerData.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.afGcmToken != null) {
            oprot.writeFieldBegin(KEY_AF_GCM_TOKEN);
            oprot.writeString(this.afGcmToken);
            oprot.writeFieldEnd();
        }
        // Written on a fresh instance with the value true.
        if (this.gaidRetry != null) {
            oprot.writeFieldBegin(KEY_GAID_RETRY);
            oprot.writeString(this.gaidRetry);
            oprot.writeFieldEnd();
        }
        if (this.country != null) {
            oprot.writeFieldBegin(KEY_COUNTRY);
            oprot.writeString(this.country);
            oprot.writeFieldEnd();
        }
        if (this.date2 != null) {
            oprot.writeFieldBegin(KEY_DATE2);
            oprot.writeString(this.date2);
            oprot.writeFieldEnd();
        }
        if (this.brand != null) {
            oprot.writeFieldBegin(KEY_BRAND);
            oprot.writeString(this.brand);
            oprot.writeFieldEnd();
        }
        if (this.extraReferrers != null) {
            oprot.writeFieldBegin(KEY_EXTRA_REFERRERS);
            oprot.writeString(this.extraReferrers);
            oprot.writeFieldEnd();
        }
        if (this.afTimestamp != null) {
            oprot.writeFieldBegin(KEY_AF_TIMESTAMP);
            oprot.writeString(this.afTimestamp);
            oprot.writeFieldEnd();
        }
        if (this.uid != null) {
            oprot.writeFieldBegin(KEY_UID);
            oprot.writeString(this.uid);
            oprot.writeFieldEnd();
        }
        if (this.isFirstCall != null) {
            oprot.writeFieldBegin(KEY_IS_FIRST_CALL);
            oprot.writeString(this.isFirstCall);
            oprot.writeFieldEnd();
        }
        if (this.counter != null) {
            oprot.writeFieldBegin(KEY_COUNTER);
            oprot.writeString(this.counter);
            oprot.writeFieldEnd();
        }
        if (this.model != null) {
            oprot.writeFieldBegin(KEY_MODEL);
            oprot.writeString(this.model);
            oprot.writeFieldEnd();
        }
        if (this.product != null) {
            oprot.writeFieldBegin(KEY_PRODUCT);
            oprot.writeString(this.product);
            oprot.writeFieldEnd();
        }
        // Present from construction, so id 95 is always written for a fresh instance.
        if (this.istu != null) {
            oprot.writeFieldBegin(KEY_ISTU);
            oprot.writeString(this.istu);
            oprot.writeFieldEnd();
        }
        if (this.deviceFingerPrintId != null) {
            // Highest id, so it is written last; its empty initial value still produces a field.
            oprot.writeFieldBegin(KEY_DEVICE_FINGER_PRINT_ID);
            oprot.writeString(this.deviceFingerPrintId);
            oprot.writeFieldEnd();
        }
        // Writes the terminator that read's loop detects as a field with type code 0. Without it,
        // a reader would go on reading whatever follows in the stream as further fields.
        oprot.writeFieldStop();
        // Closes the frame opened by writeStructBegin.
        oprot.writeStructEnd();
    }

    /**
     * Returns false for null or for any object that is not a DeviceEventPayload, and otherwise
     * defers to equalsFields. Because the test is instanceof, an instance of a subclass can
     * compare equal to a base instance.
     */
    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof DeviceEventPayload ? this.equalsFields((DeviceEventPayload) that) : false;
    }

    /**
     * Compares all 57 fields in declaration order and returns false at the first mismatch; it
     * returns true only if every field passes. A field passes when both sides lack it, or both
     * have it with equal values. Strings are compared with String.equals, which is case-sensitive,
     * and the two nested records use deepEquals and isEqualTo.
     */
    public boolean equalsFields(DeviceEventPayload that) {
        // A null argument is unequal, so equals does not need a second null test.
        if (that == null) {
            return false;
        } else {
            boolean this_present_device = this.hasDevice();
            boolean that_present_device = that.hasDevice();
            // Applies the same rule as the later fields, written as its negation: fail if either
            // side has device unless both have it with equal strings. Example: this.device is x
            // and that.device is null. The left side is true, and on the right
            // !that_present_device is true, so the method returns false.
            if ((this_present_device || that_present_device) && (!this_present_device || !that_present_device || !this.device.equals(that.device))) {
                return false;
            } else {
                boolean this_present_firstLaunchDate = this.hasFirstLaunchDate();
                boolean that_present_firstLaunchDate = that.hasFirstLaunchDate();
                // Passes when neither side has firstLaunchDate, or when both do with equal
                // strings. The equals call runs only after both presence flags are true, so it is
                // never called on null. Example: both values null gives !(false || false), which
                // is true, so the method moves on to installDate.
                if (!(this_present_firstLaunchDate || that_present_firstLaunchDate) || this_present_firstLaunchDate && that_present_firstLaunchDate && this.firstLaunchDate.equals(that.firstLaunchDate)) {
                    boolean this_present_installDate = this.hasInstallDate();
                    boolean that_present_installDate = that.hasInstallDate();
                    if (!(this_present_installDate || that_present_installDate) || this_present_installDate && that_present_installDate && this.installDate.equals(that.installDate)) {
                        boolean this_present_sdk = this.hasSdk();
                        boolean that_present_sdk = that.hasSdk();
                        if (!(this_present_sdk || that_present_sdk) || this_present_sdk && that_present_sdk && this.sdk.equals(that.sdk)) {
                            boolean this_present_referrer = this.hasReferrer();
                            boolean that_present_referrer = that.hasReferrer();
                            if (!(this_present_referrer || that_present_referrer) || this_present_referrer && that_present_referrer && this.referrer.equals(that.referrer)) {
                                boolean this_present_carrier = this.hasCarrier();
                                boolean that_present_carrier = that.hasCarrier();
                                if (!(this_present_carrier || that_present_carrier) || this_present_carrier && that_present_carrier && this.carrier.equals(that.carrier)) {
                                    boolean this_present_batteryLevel = this.hasBatteryLevel();
                                    boolean that_present_batteryLevel = that.hasBatteryLevel();
                                    if (!(this_present_batteryLevel || that_present_batteryLevel) || this_present_batteryLevel && that_present_batteryLevel && this.batteryLevel.equals(that.batteryLevel)) {
                                        boolean this_present_date1 = this.hasDate1();
                                        boolean that_present_date1 = that.hasDate1();
                                        if (!(this_present_date1 || that_present_date1) || this_present_date1 && that_present_date1 && this.date1.equals(that.date1)) {
                                            boolean this_present_afPreinstalled = this.hasAfPreinstalled();
                                            boolean that_present_afPreinstalled = that.hasAfPreinstalled();
                                            if (!(this_present_afPreinstalled || that_present_afPreinstalled) || this_present_afPreinstalled && that_present_afPreinstalled && this.afPreinstalled.equals(that.afPreinstalled)) {
                                                boolean this_present_advertiserIdEnabled = this.hasAdvertiserIdEnabled();
                                                boolean that_present_advertiserIdEnabled = that.hasAdvertiserIdEnabled();
                                                if (!(this_present_advertiserIdEnabled || that_present_advertiserIdEnabled) || this_present_advertiserIdEnabled && that_present_advertiserIdEnabled && this.advertiserIdEnabled.equals(that.advertiserIdEnabled)) {
                                                    boolean this_present_afSdks = this.hasAfSdks();
                                                    boolean that_present_afSdks = that.hasAfSdks();
                                                    if (!(this_present_afSdks || that_present_afSdks) || this_present_afSdks && that_present_afSdks && this.afSdks.equals(that.afSdks)) {
                                                        boolean this_present_iaecounter = this.hasIaecounter();
                                                        boolean that_present_iaecounter = that.hasIaecounter();
                                                        if (!(this_present_iaecounter || that_present_iaecounter) || this_present_iaecounter && that_present_iaecounter && this.iaecounter.equals(that.iaecounter)) {
                                                            boolean this_present_langCode = this.hasLangCode();
                                                            boolean that_present_langCode = that.hasLangCode();
                                                            if (!(this_present_langCode || that_present_langCode) || this_present_langCode && that_present_langCode && this.langCode.equals(that.langCode)) {
                                                                boolean this_present_appsflyerKey = this.hasAppsflyerKey();
                                                                boolean that_present_appsflyerKey = that.hasAppsflyerKey();
                                                                if (!(this_present_appsflyerKey || that_present_appsflyerKey) || this_present_appsflyerKey && that_present_appsflyerKey && this.appsflyerKey.equals(that.appsflyerKey)) {
                                                                    boolean this_present_imei = this.hasImei();
                                                                    boolean that_present_imei = that.hasImei();
                                                                    if (!(this_present_imei || that_present_imei) || this_present_imei && that_present_imei && this.imei.equals(that.imei)) {
                                                                        boolean this_present_registeredUninstall = this.hasRegisteredUninstall();
                                                                        boolean that_present_registeredUninstall = that.hasRegisteredUninstall();
                                                                        if (!(this_present_registeredUninstall || that_present_registeredUninstall) || this_present_registeredUninstall && that_present_registeredUninstall && this.registeredUninstall.equals(that.registeredUninstall)) {
                                                                            boolean this_present_installerPackage = this.hasInstallerPackage();
                                                                            boolean that_present_installerPackage = that.hasInstallerPackage();
                                                                            if (!(this_present_installerPackage || that_present_installerPackage) || this_present_installerPackage && that_present_installerPackage && this.installerPackage.equals(that.installerPackage)) {
                                                                                boolean this_present_appVersionName = this.hasAppVersionName();
                                                                                boolean that_present_appVersionName = that.hasAppVersionName();
                                                                                if (!(this_present_appVersionName || that_present_appVersionName) || this_present_appVersionName && that_present_appVersionName && this.appVersionName.equals(that.appVersionName)) {
                                                                                    boolean this_present_language = this.hasLang();
                                                                                    boolean that_present_language = that.hasLang();
                                                                                    // Compares the language field, using the presence
                                                                                    // test named hasLang.
                                                                                    if (!(this_present_language || that_present_language) || this_present_language && that_present_language && this.language.equals(that.language)) {
                                                                                        boolean this_present_appUserId = this.hasAppUserId();
                                                                                        boolean that_present_appUserId = that.hasAppUserId();
                                                                                        if (!(this_present_appUserId || that_present_appUserId) || this_present_appUserId && that_present_appUserId && this.appUserId.equals(that.appUserId)) {
                                                                                            boolean this_present_userEmails = this.hasUserEmails();
                                                                                            boolean that_present_userEmails = that.hasUserEmails();
                                                                                            if (!(this_present_userEmails || that_present_userEmails) || this_present_userEmails && that_present_userEmails && this.userEmails.equals(that.userEmails)) {
                                                                                                boolean this_present_sha1El = this.hasSha1El();
                                                                                                boolean that_present_sha1El = that.hasSha1El();
                                                                                                if (!(this_present_sha1El || that_present_sha1El) || this_present_sha1El && that_present_sha1El && this.sha1El.equals(that.sha1El)) {
                                                                                                    boolean this_present_eventName = this.hasEventName();
                                                                                                    boolean that_present_eventName = that.hasEventName();
                                                                                                    if (!(this_present_eventName || that_present_eventName) || this_present_eventName && that_present_eventName && this.eventName.equals(that.eventName)) {
                                                                                                        boolean this_present_eventValue = this.hasEventValue();
                                                                                                        boolean that_present_eventValue = that.hasEventValue();
                                                                                                        if (!(this_present_eventValue || that_present_eventValue) || this_present_eventValue && that_present_eventValue && this.eventValue.equals(that.eventValue)) {
                                                                                                            boolean this_present_currency = this.hasCurrency();
                                                                                                            boolean that_present_currency = that.hasCurrency();
                                                                                                            if (!(this_present_currency || that_present_currency) || this_present_currency && that_present_currency && this.currency.equals(that.currency)) {
                                                                                                                boolean this_present_isUpdate = this.hasIsUpdate();
                                                                                                                boolean that_present_isUpdate = that.hasIsUpdate();
                                                                                                                // Two fresh instances pass here, because both start
                                                                                                                // with false.
                                                                                                                if (!(this_present_isUpdate || that_present_isUpdate) || this_present_isUpdate && that_present_isUpdate && this.isUpdate.equals(that.isUpdate)) {
                                                                                                                    boolean this_present_facebook = this.hasFb();
                                                                                                                    boolean that_present_facebook = that.hasFb();
                                                                                                                    if (!(this_present_facebook || that_present_facebook) || this_present_facebook && that_present_facebook && this.facebook.equals(that.facebook)) {
                                                                                                                        boolean this_present_installAttribution = this.hasInstallAttribution();
                                                                                                                        boolean that_present_installAttribution = that.hasInstallAttribution();
                                                                                                                        if (!(this_present_installAttribution || that_present_installAttribution) || this_present_installAttribution && that_present_installAttribution && this.installAttribution.equals(that.installAttribution)) {
                                                                                                                            boolean this_present_timePassedSinceLastLaunch = this.hasTimePassedSinceLastLaunch();
                                                                                                                            boolean that_present_timePassedSinceLastLaunch = that.hasTimePassedSinceLastLaunch();
                                                                                                                            if (!(this_present_timePassedSinceLastLaunch || that_present_timePassedSinceLastLaunch) || this_present_timePassedSinceLastLaunch && that_present_timePassedSinceLastLaunch && this.timePassedSinceLastLaunch.equals(that.timePassedSinceLastLaunch)) {
                                                                                                                                boolean this_present_gaidError = this.hasGaidError();
                                                                                                                                boolean that_present_gaidError = that.hasGaidError();
                                                                                                                                if (!(this_present_gaidError || that_present_gaidError) || this_present_gaidError && that_present_gaidError && this.gaidError.equals(that.gaidError)) {
                                                                                                                                    boolean this_present_androidId = this.hasAndroidId();
                                                                                                                                    boolean that_present_androidId = that.hasAndroidId();
                                                                                                                                    if (!(this_present_androidId || that_present_androidId) || this_present_androidId && that_present_androidId && this.androidId.equals(that.androidId)) {
                                                                                                                                        boolean this_present_advertiserId = this.hasAdvertiserId();
                                                                                                                                        boolean that_present_advertiserId = that.hasAdvertiserId();
                                                                                                                                        if (!(this_present_advertiserId || that_present_advertiserId) || this_present_advertiserId && that_present_advertiserId && this.advertiserId.equals(that.advertiserId)) {
                                                                                                                                            boolean this_present_isGaidWithGps = this.hasIsGaidWithGps();
                                                                                                                                            boolean that_present_isGaidWithGps = that.hasIsGaidWithGps();
                                                                                                                                            if (!(this_present_isGaidWithGps || that_present_isGaidWithGps) || this_present_isGaidWithGps && that_present_isGaidWithGps && this.isGaidWithGps.equals(that.isGaidWithGps)) {
                                                                                                                                                boolean this_present_deviceData = this.hasDeviceData();
                                                                                                                                                boolean that_present_deviceData = that.hasDeviceData();
                                                                                                                                                // Nested DeviceInfo4 values are compared through
                                                                                                                                                // deepEquals, not equals.
                                                                                                                                                if (!(this_present_deviceData || that_present_deviceData) || this_present_deviceData && that_present_deviceData && this.deviceData.deepEquals(that.deviceData)) {
                                                                                                                                                    boolean this_present_afV2 = this.hasAfV2();
                                                                                                                                                    boolean that_present_afV2 = that.hasAfV2();
                                                                                                                                                    if (!(this_present_afV2 || that_present_afV2) || this_present_afV2 && that_present_afV2 && this.afV2.equals(that.afV2)) {
                                                                                                                                                        boolean this_present_deviceType = this.hasDeviceType();
                                                                                                                                                        boolean that_present_deviceType = that.hasDeviceType();
                                                                                                                                                        if (!(this_present_deviceType || that_present_deviceType) || this_present_deviceType && that_present_deviceType && this.deviceType.equals(that.deviceType)) {
                                                                                                                                                            boolean this_present_afV = this.hasAfV();
                                                                                                                                                            boolean that_present_afV = that.hasAfV();
                                                                                                                                                            if (!(this_present_afV || that_present_afV) || this_present_afV && that_present_afV && this.afV.equals(that.afV)) {
                                                                                                                                                                boolean this_present_appVersionCode = this.hasAppVersionCode();
                                                                                                                                                                boolean that_present_appVersionCode = that.hasAppVersionCode();
                                                                                                                                                                if (!(this_present_appVersionCode || that_present_appVersionCode) || this_present_appVersionCode && that_present_appVersionCode && this.appVersionCode.equals(that.appVersionCode)) {
                                                                                                                                                                    boolean this_present_afEventsApi = this.hasAfEventsApi();
                                                                                                                                                                    boolean that_present_afEventsApi = that.hasAfEventsApi();
                                                                                                                                                                    if (!(this_present_afEventsApi || that_present_afEventsApi) || this_present_afEventsApi && that_present_afEventsApi && this.afEventsApi.equals(that.afEventsApi)) {
                                                                                                                                                                        boolean this_present_network = this.hasNetwork();
                                                                                                                                                                        boolean that_present_network = that.hasNetwork();
                                                                                                                                                                        if (!(this_present_network || that_present_network) || this_present_network && that_present_network && this.network.equals(that.network)) {
                                                                                                                                                                            boolean this_present_platformExtension = this.hasPlatformExtension();
                                                                                                                                                                            boolean that_present_platformExtension = that.hasPlatformExtension();
                                                                                                                                                                            // Fresh instances both hold android_native and pass.
                                                                                                                                                                            if (!(this_present_platformExtension || that_present_platformExtension) || this_present_platformExtension && that_present_platformExtension && this.platformExtension.equals(that.platformExtension)) {
                                                                                                                                                                                boolean this_present_operator = this.hasOperator();
                                                                                                                                                                                boolean that_present_operator = that.hasOperator();
                                                                                                                                                                                if (!(this_present_operator || that_present_operator) || this_present_operator && that_present_operator && this.operator.equals(that.operator)) {
                                                                                                                                                                                    boolean this_present_referrerData = this.hasReferrerData();
                                                                                                                                                                                    boolean that_present_referrerData = that.hasReferrerData();
                                                                                                                                                                                    // Nested ConversionReport values are compared
                                                                                                                                                                                    // through isEqualTo.
                                                                                                                                                                                    if (!(this_present_referrerData || that_present_referrerData) || this_present_referrerData && that_present_referrerData && this.referrerData.isEqualTo(that.referrerData)) {
                                                                                                                                                                                        boolean this_present_afGcmToken = this.hasAfGcmToken();
                                                                                                                                                                                        boolean that_present_afGcmToken = that.hasAfGcmToken();
                                                                                                                                                                                        if (!(this_present_afGcmToken || that_present_afGcmToken) || this_present_afGcmToken && that_present_afGcmToken && this.afGcmToken.equals(that.afGcmToken)) {
                                                                                                                                                                                            boolean this_present_gaidRetry = this.hasGaidRetry();
                                                                                                                                                                                            boolean that_present_gaidRetry = that.hasGaidRetry();
                                                                                                                                                                                            // Both sides start with true, so fresh instances
                                                                                                                                                                                            // pass.
                                                                                                                                                                                            if (!(this_present_gaidRetry || that_present_gaidRetry) || this_present_gaidRetry && that_present_gaidRetry && this.gaidRetry.equals(that.gaidRetry)) {
                                                                                                                                                                                                boolean this_present_country = this.hasCountry();
                                                                                                                                                                                                boolean that_present_country = that.hasCountry();
                                                                                                                                                                                                if (!(this_present_country || that_present_country) || this_present_country && that_present_country && this.country.equals(that.country)) {
                                                                                                                                                                                                    boolean this_present_date2 = this.hasDate2();
                                                                                                                                                                                                    boolean that_present_date2 = that.hasDate2();
                                                                                                                                                                                                    if (!(this_present_date2 || that_present_date2) || this_present_date2 && that_present_date2 && this.date2.equals(that.date2)) {
                                                                                                                                                                                                        boolean this_present_brand = this.hasBrand();
                                                                                                                                                                                                        boolean that_present_brand = that.hasBrand();
                                                                                                                                                                                                        if (!(this_present_brand || that_present_brand) || this_present_brand && that_present_brand && this.brand.equals(that.brand)) {
                                                                                                                                                                                                            boolean this_present_extraReferrers = this.hasExtraReferrers();
                                                                                                                                                                                                            boolean that_present_extraReferrers = that.hasExtraReferrers();
                                                                                                                                                                                                            if (!(this_present_extraReferrers || that_present_extraReferrers) || this_present_extraReferrers && that_present_extraReferrers && this.extraReferrers.equals(that.extraReferrers)) {
                                                                                                                                                                                                                boolean this_present_afTimestamp = this.hasAfTimestamp();
                                                                                                                                                                                                                boolean that_present_afTimestamp = that.hasAfTimestamp();
                                                                                                                                                                                                                if (!(this_present_afTimestamp || that_present_afTimestamp) || this_present_afTimestamp && that_present_afTimestamp && this.afTimestamp.equals(that.afTimestamp)) {
                                                                                                                                                                                                                    boolean this_present_uid = this.hasUid();
                                                                                                                                                                                                                    boolean that_present_uid = that.hasUid();
                                                                                                                                                                                                                    if (!(this_present_uid || that_present_uid) || this_present_uid && that_present_uid && this.uid.equals(that.uid)) {
                                                                                                                                                                                                                        boolean this_present_isFirstCall = this.hasIsFirstCall();
                                                                                                                                                                                                                        boolean that_present_isFirstCall = that.hasIsFirstCall();
                                                                                                                                                                                                                        if (!(this_present_isFirstCall || that_present_isFirstCall) || this_present_isFirstCall && that_present_isFirstCall && this.isFirstCall.equals(that.isFirstCall)) {
                                                                                                                                                                                                                            boolean this_present_counter = this.hasCounter();
                                                                                                                                                                                                                            boolean that_present_counter = that.hasCounter();
                                                                                                                                                                                                                            if (!(this_present_counter || that_present_counter) || this_present_counter && that_present_counter && this.counter.equals(that.counter)) {
                                                                                                                                                                                                                                boolean this_present_model = this.hasModel();
                                                                                                                                                                                                                                boolean that_present_model = that.hasModel();
                                                                                                                                                                                                                                if (!(this_present_model || that_present_model) || this_present_model && that_present_model && this.model.equals(that.model)) {
                                                                                                                                                                                                                                    boolean this_present_product = this.hasProduct();
                                                                                                                                                                                                                                    boolean that_present_product = that.hasProduct();
                                                                                                                                                                                                                                    if (!(this_present_product || that_present_product) || this_present_product && that_present_product && this.product.equals(that.product)) {
                                                                                                                                                                                                                                        boolean this_present_istu = this.hasIstu();
                                                                                                                                                                                                                                        boolean that_present_istu = that.hasIstu();
                                                                                                                                                                                                                                        // Fresh instances both hold false here.
                                                                                                                                                                                                                                        if (!(this_present_istu || that_present_istu) || this_present_istu && that_present_istu && this.istu.equals(that.istu)) {
                                                                                                                                                                                                                                            boolean this_present_deviceFingerPrintId = this.hasDeviceFingerPrintId();
                                                                                                                                                                                                                                            boolean that_present_deviceFingerPrintId = that.hasDeviceFingerPrintId();
                                                                                                                                                                                                                                            // Last of the 57 checks; fresh instances match,
                                                                                                                                                                                                                                            // since both start with the same initial value.
                                                                                                                                                                                                                                            if (!(this_present_deviceFingerPrintId || that_present_deviceFingerPrintId) || this_present_deviceFingerPrintId && that_present_deviceFingerPrintId && this.deviceFingerPrintId.equals(that.deviceFingerPrintId)) {
                                                                                                                                                                                                                                                // Reached only when every enclosing check has
                                                                                                                                                                                                                                                // passed.
                                                                                                                                                                                                                                                return true;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check below the device test.
        return false;
    }

    /**
     * Returns 0 for every instance. This satisfies the equals contract, since equal records always
     * share a hash code. Because it ignores all fields, changing a record that is stored as a map
     * key or set element never changes its hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Copies each descriptor key present in jsonobj into its field and leaves fields for absent
     * keys unchanged, so calling it on an instance that already holds values merges rather than
     * replaces. Keys not named by any descriptor are ignored. Any exception inside the try,
     * including a NullPointerException when jsonobj is null, is rethrown wrapped in
     * SerializationException. Fields set before the failure keep their new values.
     */
    @Override
    public void readJson(JSONObject jsonobj) throws SerializationException {
        // Runs before the try and has an empty body, so earlier values remain for every key the
        // object lacks.
        this.clear();

        try {
            // The has check guards the read, so an absent key keeps the field's current value
            // instead of receiving optString's fallback. optString renders non-string values as
            // text: {"device": 7} stores the string 7.
            if (jsonobj.has(KEY_DEVICE.name())) {
                this.device = jsonobj.optString(KEY_DEVICE.name());
            }

            if (jsonobj.has(KEY_FIRST_LAUNCH_DATE.name())) {
                this.firstLaunchDate = jsonobj.optString(KEY_FIRST_LAUNCH_DATE.name());
            }

            if (jsonobj.has(KEY_INSTALL_DATE.name())) {
                this.installDate = jsonobj.optString(KEY_INSTALL_DATE.name());
            }

            if (jsonobj.has(KEY_SDK.name())) {
                this.sdk = jsonobj.optString(KEY_SDK.name());
            }

            if (jsonobj.has(KEY_REFERRER.name())) {
                this.referrer = jsonobj.optString(KEY_REFERRER.name());
            }

            if (jsonobj.has(KEY_CARRIER.name())) {
                this.carrier = jsonobj.optString(KEY_CARRIER.name());
            }

            if (jsonobj.has(KEY_BATTERY_LEVEL.name())) {
                this.batteryLevel = jsonobj.optString(KEY_BATTERY_LEVEL.name());
            }

            if (jsonobj.has(KEY_DATE1.name())) {
                this.date1 = jsonobj.optString(KEY_DATE1.name());
            }

            if (jsonobj.has(KEY_AF_PREINSTALLED.name())) {
                this.afPreinstalled = jsonobj.optString(KEY_AF_PREINSTALLED.name());
            }

            if (jsonobj.has(KEY_ADVERTISER_ID_ENABLED.name())) {
                this.advertiserIdEnabled = jsonobj.optString(KEY_ADVERTISER_ID_ENABLED.name());
            }

            if (jsonobj.has(KEY_AF_SDKS.name())) {
                this.afSdks = jsonobj.optString(KEY_AF_SDKS.name());
            }

            if (jsonobj.has(KEY_IAECOUNTER.name())) {
                this.iaecounter = jsonobj.optString(KEY_IAECOUNTER.name());
            }

            if (jsonobj.has(KEY_LANG_CODE.name())) {
                this.langCode = jsonobj.optString(KEY_LANG_CODE.name());
            }

            if (jsonobj.has(KEY_APPSFLYER_KEY.name())) {
                this.appsflyerKey = jsonobj.optString(KEY_APPSFLYER_KEY.name());
            }

            if (jsonobj.has(KEY_IMEI.name())) {
                this.imei = jsonobj.optString(KEY_IMEI.name());
            }

            if (jsonobj.has(KEY_REGISTERED_UNINSTALL.name())) {
                this.registeredUninstall = jsonobj.optString(KEY_REGISTERED_UNINSTALL.name());
            }

            if (jsonobj.has(KEY_INSTALLER_PACKAGE.name())) {
                this.installerPackage = jsonobj.optString(KEY_INSTALLER_PACKAGE.name());
            }

            if (jsonobj.has(KEY_APP_VERSION_NAME.name())) {
                this.appVersionName = jsonobj.optString(KEY_APP_VERSION_NAME.name());
            }

            // The lang key fills the language field.
            if (jsonobj.has(KEY_LANG.name())) {
                this.language = jsonobj.optString(KEY_LANG.name());
            }

            if (jsonobj.has(KEY_APP_USER_ID.name())) {
                this.appUserId = jsonobj.optString(KEY_APP_USER_ID.name());
            }

            if (jsonobj.has(KEY_USER_EMAILS.name())) {
                this.userEmails = jsonobj.optString(KEY_USER_EMAILS.name());
            }

            if (jsonobj.has(KEY_SHA1_EL.name())) {
                this.sha1El = jsonobj.optString(KEY_SHA1_EL.name());
            }

            if (jsonobj.has(KEY_EVENT_NAME.name())) {
                this.eventName = jsonobj.optString(KEY_EVENT_NAME.name());
            }

            if (jsonobj.has(KEY_EVENT_VALUE.name())) {
                this.eventValue = jsonobj.optString(KEY_EVENT_VALUE.name());
            }

            if (jsonobj.has(KEY_CURRENCY.name())) {
                this.currency = jsonobj.optString(KEY_CURRENCY.name());
            }

            // Replaces the initial false only when the isUpdate key is present.
            if (jsonobj.has(KEY_IS_UPDATE.name())) {
                this.isUpdate = jsonobj.optString(KEY_IS_UPDATE.name());
            }

            // The fb key fills facebook.
            if (jsonobj.has(KEY_FB.name())) {
                this.facebook = jsonobj.optString(KEY_FB.name());
            }

            if (jsonobj.has(KEY_INSTALL_ATTRIBUTION.name())) {
                this.installAttribution = jsonobj.optString(KEY_INSTALL_ATTRIBUTION.name());
            }

            if (jsonobj.has(KEY_TIME_PASSED_SINCE_LAST_LAUNCH.name())) {
                this.timePassedSinceLastLaunch = jsonobj.optString(KEY_TIME_PASSED_SINCE_LAST_LAUNCH.name());
            }

            if (jsonobj.has(KEY_GAID_ERROR.name())) {
                this.gaidError = jsonobj.optString(KEY_GAID_ERROR.name());
            }

            if (jsonobj.has(KEY_ANDROID_ID.name())) {
                this.androidId = jsonobj.optString(KEY_ANDROID_ID.name());
            }

            if (jsonobj.has(KEY_ADVERTISER_ID.name())) {
                this.advertiserId = jsonobj.optString(KEY_ADVERTISER_ID.name());
            }

            if (jsonobj.has(KEY_IS_GAID_WITH_GPS.name())) {
                this.isGaidWithGps = jsonobj.optString(KEY_IS_GAID_WITH_GPS.name());
            }

            // A present deviceData key always creates a new DeviceInfo4, even when its value is
            // not an object.
            if (jsonobj.has(KEY_DEVICE_DATA.name())) {
                this.deviceData = new DeviceInfo4();
                // optJSONObject returns null when the value is not a JSON object, so
                // DeviceInfo4.readJson can receive null here.
                this.deviceData.readJson(jsonobj.optJSONObject(KEY_DEVICE_DATA.name()));
            }

            if (jsonobj.has(KEY_AF_V2.name())) {
                this.afV2 = jsonobj.optString(KEY_AF_V2.name());
            }

            if (jsonobj.has(KEY_DEVICE_TYPE.name())) {
                this.deviceType = jsonobj.optString(KEY_DEVICE_TYPE.name());
            }

            if (jsonobj.has(KEY_AF_V.name())) {
                this.afV = jsonobj.optString(KEY_AF_V.name());
            }

            if (jsonobj.has(KEY_APP_VERSION_CODE.name())) {
                this.appVersionCode = jsonobj.optString(KEY_APP_VERSION_CODE.name());
            }

            if (jsonobj.has(KEY_AF_EVENTS_API.name())) {
                this.afEventsApi = jsonobj.optString(KEY_AF_EVENTS_API.name());
            }

            if (jsonobj.has(KEY_NETWORK.name())) {
                this.network = jsonobj.optString(KEY_NETWORK.name());
            }

            if (jsonobj.has(KEY_PLATFORM_EXTENSION.name())) {
                // Overwrites android_native only when the platformextension key is present.
                this.platformExtension = jsonobj.optString(KEY_PLATFORM_EXTENSION.name());
            }

            if (jsonobj.has(KEY_OPERATOR.name())) {
                this.operator = jsonobj.optString(KEY_OPERATOR.name());
            }

            if (jsonobj.has(KEY_RFR.name())) {
                // Replaces any earlier referrerData with a fresh ConversionReport.
                this.referrerData = new ConversionReport();
                // Nested JSON goes through fromJson here, not readJson. As with deviceData, it can
                // receive null when the value is not an object.
                this.referrerData.fromJson(jsonobj.optJSONObject(KEY_RFR.name()));
            }

            if (jsonobj.has(KEY_AF_GCM_TOKEN.name())) {
                this.afGcmToken = jsonobj.optString(KEY_AF_GCM_TOKEN.name());
            }

            if (jsonobj.has(KEY_GAID_RETRY.name())) {
                // Replaces the initial true when GAID_retry is present; the key is matched
                // case-sensitively.
                this.gaidRetry = jsonobj.optString(KEY_GAID_RETRY.name());
            }

            if (jsonobj.has(KEY_COUNTRY.name())) {
                this.country = jsonobj.optString(KEY_COUNTRY.name());
            }

            if (jsonobj.has(KEY_DATE2.name())) {
                this.date2 = jsonobj.optString(KEY_DATE2.name());
            }

            if (jsonobj.has(KEY_BRAND.name())) {
                this.brand = jsonobj.optString(KEY_BRAND.name());
            }

            if (jsonobj.has(KEY_EXTRA_REFERRERS.name())) {
                this.extraReferrers = jsonobj.optString(KEY_EXTRA_REFERRERS.name());
            }

            if (jsonobj.has(KEY_AF_TIMESTAMP.name())) {
                this.afTimestamp = jsonobj.optString(KEY_AF_TIMESTAMP.name());
            }

            if (jsonobj.has(KEY_UID.name())) {
                this.uid = jsonobj.optString(KEY_UID.name());
            }

            if (jsonobj.has(KEY_IS_FIRST_CALL.name())) {
                this.isFirstCall = jsonobj.optString(KEY_IS_FIRST_CALL.name());
            }

            if (jsonobj.has(KEY_COUNTER.name())) {
                this.counter = jsonobj.optString(KEY_COUNTER.name());
            }

            if (jsonobj.has(KEY_MODEL.name())) {
                this.model = jsonobj.optString(KEY_MODEL.name());
            }

            if (jsonobj.has(KEY_PRODUCT.name())) {
                this.product = jsonobj.optString(KEY_PRODUCT.name());
            }

            if (jsonobj.has(KEY_ISTU.name())) {
                // Replaces istu's initial false when the key is present.
                this.istu = jsonobj.optString(KEY_ISTU.name());
            }

            if (jsonobj.has(KEY_DEVICE_FINGER_PRINT_ID.name())) {
                // Replaces the empty initial value when the key is present.
                this.deviceFingerPrintId = jsonobj.optString(KEY_DEVICE_FINGER_PRINT_ID.name());
            }
        } catch (Exception e) {
            // Wraps every failure as the cause of a single exception type, so callers handle one
            // checked exception.
            throw new SerializationException(e);
        }
    }

    /**
     * Adds a key for each non-null field to the caller's jsonobj, using the descriptor names. An
     * existing key with the same name is overwritten by put, and other existing keys are left
     * alone. Values go in as strings, and the two nested records go in as child objects built
     * here. Example: a fresh instance with only sdk set yields the keys sdk, isUpdate,
     * platformextension, GAID_retry, istu and deviceFingerPrintId.
     */
    @Override
    public void writeJson(JSONObject jsonobj) throws SerializationException {
        // Empty body, so the record is written exactly as it stands.
        this.clear();

        try {
            // Follows the same presence rule as write: a null field adds no key, so the output
            // never holds a JSON null for it.
            if (this.device != null) {
                jsonobj.put(KEY_DEVICE.name(), this.device);
            }

            if (this.firstLaunchDate != null) {
                jsonobj.put(KEY_FIRST_LAUNCH_DATE.name(), this.firstLaunchDate);
            }

            if (this.installDate != null) {
                jsonobj.put(KEY_INSTALL_DATE.name(), this.installDate);
            }

            if (this.sdk != null) {
                jsonobj.put(KEY_SDK.name(), this.sdk);
            }

            if (this.referrer != null) {
                jsonobj.put(KEY_REFERRER.name(), this.referrer);
            }

            if (this.carrier != null) {
                jsonobj.put(KEY_CARRIER.name(), this.carrier);
            }

            if (this.batteryLevel != null) {
                jsonobj.put(KEY_BATTERY_LEVEL.name(), this.batteryLevel);
            }

            if (this.date1 != null) {
                jsonobj.put(KEY_DATE1.name(), this.date1);
            }

            if (this.afPreinstalled != null) {
                jsonobj.put(KEY_AF_PREINSTALLED.name(), this.afPreinstalled);
            }

            if (this.advertiserIdEnabled != null) {
                jsonobj.put(KEY_ADVERTISER_ID_ENABLED.name(), this.advertiserIdEnabled);
            }

            if (this.afSdks != null) {
                jsonobj.put(KEY_AF_SDKS.name(), this.afSdks);
            }

            if (this.iaecounter != null) {
                jsonobj.put(KEY_IAECOUNTER.name(), this.iaecounter);
            }

            if (this.langCode != null) {
                jsonobj.put(KEY_LANG_CODE.name(), this.langCode);
            }

            if (this.appsflyerKey != null) {
                jsonobj.put(KEY_APPSFLYER_KEY.name(), this.appsflyerKey);
            }

            if (this.imei != null) {
                jsonobj.put(KEY_IMEI.name(), this.imei);
            }

            if (this.registeredUninstall != null) {
                jsonobj.put(KEY_REGISTERED_UNINSTALL.name(), this.registeredUninstall);
            }

            if (this.installerPackage != null) {
                jsonobj.put(KEY_INSTALLER_PACKAGE.name(), this.installerPackage);
            }

            if (this.appVersionName != null) {
                jsonobj.put(KEY_APP_VERSION_NAME.name(), this.appVersionName);
            }

            // language goes out under lang, the key that readJson reads back.
            if (this.language != null) {
                jsonobj.put(KEY_LANG.name(), this.language);
            }

            if (this.appUserId != null) {
                jsonobj.put(KEY_APP_USER_ID.name(), this.appUserId);
            }

            if (this.userEmails != null) {
                jsonobj.put(KEY_USER_EMAILS.name(), this.userEmails);
            }

            if (this.sha1El != null) {
                jsonobj.put(KEY_SHA1_EL.name(), this.sha1El);
            }

            if (this.eventName != null) {
                jsonobj.put(KEY_EVENT_NAME.name(), this.eventName);
            }

            if (this.eventValue != null) {
                jsonobj.put(KEY_EVENT_VALUE.name(), this.eventValue);
            }

            if (this.currency != null) {
                jsonobj.put(KEY_CURRENCY.name(), this.currency);
            }

            if (this.isUpdate != null) {
                jsonobj.put(KEY_IS_UPDATE.name(), this.isUpdate);
            }

            // facebook goes out under fb.
            if (this.facebook != null) {
                jsonobj.put(KEY_FB.name(), this.facebook);
            }

            if (this.installAttribution != null) {
                jsonobj.put(KEY_INSTALL_ATTRIBUTION.name(), this.installAttribution);
            }

            if (this.timePassedSinceLastLaunch != null) {
                jsonobj.put(KEY_TIME_PASSED_SINCE_LAST_LAUNCH.name(), this.timePassedSinceLastLaunch);
            }

            if (this.gaidError != null) {
                jsonobj.put(KEY_GAID_ERROR.name(), this.gaidError);
            }

            if (this.androidId != null) {
                jsonobj.put(KEY_ANDROID_ID.name(), this.androidId);
            }

            if (this.advertiserId != null) {
                jsonobj.put(KEY_ADVERTISER_ID.name(), this.advertiserId);
            }

            if (this.isGaidWithGps != null) {
                jsonobj.put(KEY_IS_GAID_WITH_GPS.name(), this.isGaidWithGps);
            }

            if (this.deviceData != null) {
                // A fresh child object on each call keeps the nested keys separate from this
                // record's keys.
                JSONObject deviceDataJsonObj = new JSONObject();
                // DeviceInfo4 fills the child through a write method that takes a JSONObject,
                // while referrerData below uses writeJson. On the reading side, readJson pairs
                // this with DeviceInfo4.readJson.
                this.deviceData.write(deviceDataJsonObj);
                // The child is put only after it is filled, so a failure inside the nested write
                // leaves no deviceData key behind.
                jsonobj.put(KEY_DEVICE_DATA.name(), deviceDataJsonObj);
            }

            if (this.afV2 != null) {
                jsonobj.put(KEY_AF_V2.name(), this.afV2);
            }

            if (this.deviceType != null) {
                jsonobj.put(KEY_DEVICE_TYPE.name(), this.deviceType);
            }

            if (this.afV != null) {
                jsonobj.put(KEY_AF_V.name(), this.afV);
            }

            if (this.appVersionCode != null) {
                jsonobj.put(KEY_APP_VERSION_CODE.name(), this.appVersionCode);
            }

            if (this.afEventsApi != null) {
                jsonobj.put(KEY_AF_EVENTS_API.name(), this.afEventsApi);
            }

            if (this.network != null) {
                jsonobj.put(KEY_NETWORK.name(), this.network);
            }

            if (this.platformExtension != null) {
                jsonobj.put(KEY_PLATFORM_EXTENSION.name(), this.platformExtension);
            }

            if (this.operator != null) {
                jsonobj.put(KEY_OPERATOR.name(), this.operator);
            }

            if (this.referrerData != null) {
                // A separate child object holds the ConversionReport.
                JSONObject referrerDataJsonObj = new JSONObject();
                this.referrerData.writeJson(referrerDataJsonObj);
                // Stored under rfr, the key that readJson looks for.
                jsonobj.put(KEY_RFR.name(), referrerDataJsonObj);
            }

            if (this.afGcmToken != null) {
                jsonobj.put(KEY_AF_GCM_TOKEN.name(), this.afGcmToken);
            }

            if (this.gaidRetry != null) {
                // Written with the value true on a fresh instance.
                jsonobj.put(KEY_GAID_RETRY.name(), this.gaidRetry);
            }

            if (this.country != null) {
                jsonobj.put(KEY_COUNTRY.name(), this.country);
            }

            if (this.date2 != null) {
                jsonobj.put(KEY_DATE2.name(), this.date2);
            }

            if (this.brand != null) {
                jsonobj.put(KEY_BRAND.name(), this.brand);
            }

            if (this.extraReferrers != null) {
                jsonobj.put(KEY_EXTRA_REFERRERS.name(), this.extraReferrers);
            }

            if (this.afTimestamp != null) {
                jsonobj.put(KEY_AF_TIMESTAMP.name(), this.afTimestamp);
            }

            if (this.uid != null) {
                jsonobj.put(KEY_UID.name(), this.uid);
            }

            if (this.isFirstCall != null) {
                jsonobj.put(KEY_IS_FIRST_CALL.name(), this.isFirstCall);
            }

            if (this.counter != null) {
                jsonobj.put(KEY_COUNTER.name(), this.counter);
            }

            if (this.model != null) {
                jsonobj.put(KEY_MODEL.name(), this.model);
            }

            if (this.product != null) {
                jsonobj.put(KEY_PRODUCT.name(), this.product);
            }

            if (this.istu != null) {
                jsonobj.put(KEY_ISTU.name(), this.istu);
            }

            if (this.deviceFingerPrintId != null) {
                // Last key written; fresh instances emit it with their empty initial value.
                jsonobj.put(KEY_DEVICE_FINGER_PRINT_ID.name(), this.deviceFingerPrintId);
            }
        } catch (Exception e) {
            // Any failure is wrapped, and keys put before the failure stay in the caller's
            // jsonobj.
            throw new SerializationException(e);
        }
    }

    /**
     * Static and shared by all instances; it is used only as the argument to writeStructBegin.
     * Although declared after the methods, it is initialized when the class loads, before any
     * instance method can run.
     */
    private static final StructName STRUCT_DESCRIPTOR = new StructName("");

}
