/*
 * Holds a remote configuration record of twelve scalar settings, a label, a list of string keys
 * and five nested settings objects. It converts that record to and from a tagged binary field
 * stream through readFrom and writeTo, and to and from JSON through readJson and writeJson. Each
 * field is described by a static FieldTag that carries a name string, a type code and a numeric
 * id. The binary reader matches on the id and type, and the JSON methods look up the tag's name.
 * Readers mark each scalar they take from input in the shared flags array, and sameAs compares
 * every field, counting an optional field as matching only when both sides have it or both lack
 * it.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig3 implements JsonCodec {
   /**
    * Holds one slot per scalar in declaration order, from slot 0 for cacheExpiration to slot 11
    * for enabled, and a slot turns true once a reader has taken that value from input. Label, keys
    * and the nested objects have no slot, and their presence is shown by being non-null.
    */
   private boolean[] flags = new boolean[12];
   private static final StructName EMPTY_VALUE = new StructName("");
   /**
    * Each tag pairs a name string, a type code and a field id. Values with type 10 go through
    * writeI64, 2 through writeBool, 8 through writeI32, 11 through writeString, 15 through a list
    * and 12 through a nested struct, and readFrom checks the same pairs when reading.
    */
   public static final FieldTag cacheExpirationDesc = new FieldTag("A3760D4AD016091B6764A22F6C4FC35E", (byte)10, (short)1, SecretCipher.getInstance());
   public static final FieldTag autoFetchDesc = new FieldTag("709501B437A41261BD8B58EAD6EFBCC2", (byte)2, (short)10, SecretCipher.getInstance());
   public static final FieldTag minRetryDelayDesc = new FieldTag("3ABB7D46B31A657EC2C237060C6F8EF41E72FD4FD19DD42E23C9913DDFC1C393", (byte)10, (short)11, SecretCipher.getInstance());
   public static final FieldTag maxRetriesDesc = new FieldTag("90D71DF3A3C6E7AA5F07E2E540AEFF75", (byte)8, (short)12, SecretCipher.getInstance());
   public static final FieldTag refreshIntervalDesc = new FieldTag("9B656AB83A317BC214D3A8EA77720EC2", (byte)10, (short)13, SecretCipher.getInstance());
   public static final FieldTag throttleIntervalDesc = new FieldTag("63ED4024015440A9F90B27D0FC148B5F", (byte)10, (short)14, SecretCipher.getInstance());
   public static final FieldTag maxCacheAgeDesc = new FieldTag("12F249D869FBE928F080DF5060110E10BE02E1F388CF5135BAF8E8BEF465CE81", (byte)10, (short)15, SecretCipher.getInstance());
   public static final FieldTag requestTimeoutDesc = new FieldTag("9A5FB3ECE00C79F32938572E1E15F4CB6606C6E304146EF2D5597C28BFA63161", (byte)10, (short)16, SecretCipher.getInstance());
   public static final FieldTag backgroundIntervalDesc = new FieldTag("92A2A918F1E7317844EEE70391ACF39B9AA147906E148FA5C71FCC6DEBA5C55DD9CD8873051BAD28C14DAF6A05A09E47", (byte)10, (short)17, SecretCipher.getInstance());
   public static final FieldTag verboseLoggingDesc = new FieldTag("A966A3736A07B3455A184DD6806180C717985C98524782FC3C35A548D595E97E", (byte)2, (short)18, SecretCipher.getInstance());
   public static final FieldTag allowRemoteDesc = new FieldTag("9EE3298410969B0605B10CBD78B93D3DB798713027DBDB1B6BDD4FDE1B628B0D", (byte)2, (short)19, SecretCipher.getInstance());
   public static final FieldTag enabledDesc = new FieldTag("D590ACC7851D21C0DDAE5A413EF11BC7", (byte)2, (short)20, SecretCipher.getInstance());
   public static final FieldTag labelDesc = new FieldTag("1BF4D75E5CA25A2DCE8EF4303D360CB2", (byte)11, (short)21, SecretCipher.getInstance());
   // Only its name is used, as the default value of the label.
   private static final FieldTag labelAltDesc = new FieldTag("0F91698A01912CBEADB946FCE98566F65AC35270ABC491B29DF6838E8A4441C2B880CF48A01310FBD44110D2B983778CF843CDEA5F11AF42C7F870C8423A95D3EED363061E669BBAFC9A8714543A6510A9269CAA6690552B7E1A02304D4065B838AAA76B42907A35353C23462E28844138085BAA753436FAC1A3067854A93C9EFD16539B69384416A627D1D848F14DB4F90FD52799A93376785117C89D531B0611A0F994E92E5C9107AB3D3240304041AF6D48C9229CB7F6E25031648B8D9DBCC7C9CD97B3D08087FB0D86B759129C17", (byte)0, (short)21, SecretCipher.getInstance());
   /**
    * The list and the nested structs use ids 30 through 80. readFrom's switch must list the same
    * ids, or the field is skipped when read.
    */
   public static final FieldTag keysDesc = new FieldTag("1FCB84F1647375218B2DC50CDFFD885C", (byte)15, (short)30, SecretCipher.getInstance());
   public static final FieldTag networkSettingsDesc = new FieldTag("65EDF4F1A7A4A1B0FC045A8A0F29B16A", (byte)12, (short)40, SecretCipher.getInstance());
   public static final FieldTag displaySettingsDesc = new FieldTag("2B2649F4A7EEF185B3B5A1CA3D55E6F4", (byte)12, (short)50, SecretCipher.getInstance());
   public static final FieldTag trackingSettingsDesc = new FieldTag("42298E5404AF9C00A3F717FEB37C1674", (byte)12, (short)60, SecretCipher.getInstance());
   public static final FieldTag uiSettingsDesc = new FieldTag("F23C7B761DA8894B3190E1EEA14DC4A4", (byte)12, (short)70, SecretCipher.getInstance());
   public static final FieldTag experimentSettingsDesc = new FieldTag("2BD9D98ED0781E8B5B68300FF9EDE384", (byte)12, (short)80, SecretCipher.getInstance());
   /**
    * These defaults stand until a reader overwrites them. writeTo and writeJson output every
    * scalar whether or not it was ever read, so an unread field goes out with its default value.
    */
   private long cacheExpiration = 21600000L;
   private boolean autoFetch = true;
   private long minRetryDelay = 500L;
   private int maxRetries = 5;
   private long refreshInterval = 3600000L;
   private long throttleInterval = 60000L;
   private long maxCacheAge = 43200000L;
   private long requestTimeout = 2000L;
   private long backgroundInterval = 600000L;
   private boolean verboseLogging = false;
   private boolean allowRemote = true;
   private boolean enabled = true;
   private String label;
   /**
    * Stays null until a keys field is read. Null leaves the field out of both writers and counts
    * as absent in sameAs.
    */
   private Vector keys;
   /**
    * The constructor fills all five nested objects, so a fresh instance writes five nested
    * structs. A reader replaces an object only when its field arrives.
    */
   private PollConfig networkSettings;
   private DisplaySettings displaySettings;
   private TrackingSettings trackingSettings;
   private SessionConfig uiSettings;
   private SyncSettings2 experimentSettings;

   /**
    * Scalar defaults come from the field initializers and keys is left null, so only label and the
    * nested objects need setting here.
    */
   public RemoteConfig3() {
      this.label = labelAltDesc.name();
      this.networkSettings = new PollConfig();
      this.displaySettings = new DisplaySettings();
      this.trackingSettings = new TrackingSettings();
      this.uiSettings = new SessionConfig();
      this.experimentSettings = new SyncSettings2();
   }

   // Hook run before writing and after reading; nothing to check here.
   public void reset() {
   }

   @Override
   public boolean equals(Object obj) {
      return obj == null ? false : (obj instanceof RemoteConfig3 ? this.sameAs((RemoteConfig3)obj) : false);
   }

   /**
    * Compares every scalar with ==, then applies one presence rule to label, keys and each nested
    * object. If exactly one side has the field, the result is false. If both have it, the contents
    * must match through String or Vector equals, or through the nested type's own comparison. If
    * neither has it, the check passes. The flags are not compared, so a value read from input
    * equals the same default value that was never read.
    */
   public boolean sameAs(RemoteConfig3 obj) {
      boolean bIsSame = false;
      boolean oIsSame;
      boolean oIsPopulated;
      if (obj != null && this.cacheExpiration == obj.cacheExpiration && this.autoFetch == obj.autoFetch && this.minRetryDelay == obj.minRetryDelay && this.maxRetries == obj.maxRetries && this.refreshInterval == obj.refreshInterval && this.throttleInterval == obj.throttleInterval && this.maxCacheAge == obj.maxCacheAge && this.requestTimeout == obj.requestTimeout && this.backgroundInterval == obj.backgroundInterval && this.verboseLogging == obj.verboseLogging && this.allowRemote == obj.allowRemote && this.enabled == obj.enabled) {
         oIsSame = this.hasLabel();
         oIsPopulated = obj.hasLabel();
         // This test is true exactly when one side has the field and the other does not. If this
         // has a label and obj does not, it gives (false||true)&&(true||false)=true, so the method
         // returns false. If both have one, the first part is false and the content check below
         // runs.
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         if (oIsSame && oIsPopulated && !this.label.equals(obj.label)) {
            return bIsSame;
         }

         oIsSame = this.hasKeys();
         oIsPopulated = obj.hasKeys();
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         // Vector.equals compares elements pairwise in order, so the same keys in a different
         // order count as different.
         if (oIsSame && oIsPopulated && !this.keys.equals(obj.keys)) {
            return bIsSame;
         }

         oIsSame = this.hasNetworkSettings();
         oIsPopulated = obj.hasNetworkSettings();
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         if (oIsSame && oIsPopulated && !this.networkSettings.equalsConfig(obj.networkSettings)) {
            return bIsSame;
         }

         oIsSame = this.hasDisplaySettings();
         oIsPopulated = obj.hasDisplaySettings();
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         if (oIsSame && oIsPopulated && !this.displaySettings.sameSettings(obj.displaySettings)) {
            return bIsSame;
         }

         oIsSame = this.hasTrackingSettings();
         oIsPopulated = obj.hasTrackingSettings();
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         if (oIsSame && oIsPopulated && !this.trackingSettings.sameSettings(obj.trackingSettings)) {
            return bIsSame;
         }

         oIsSame = this.hasUiSettings();
         oIsPopulated = obj.hasUiSettings();
         if ((!oIsSame || !oIsPopulated) && (oIsSame || oIsPopulated)) {
            return bIsSame;
         }

         if (oIsSame && oIsPopulated && !this.uiSettings.equalsConfig(obj.uiSettings)) {
            return bIsSame;
         }

         oIsSame = this.hasExperimentSettings();
         oIsPopulated = obj.hasExperimentSettings();
         // Folds the presence rule and the content check for the last field into one test. This is
         // the only place bIsSame becomes true, so a null obj, any scalar mismatch or any earlier
         // return gives false.
         if ((oIsSame && oIsPopulated || !oIsSame && !oIsPopulated) && (!oIsSame || !oIsPopulated || this.experimentSettings.sameSettings(obj.experimentSettings))) {
            bIsSame = true;
         }
      }

      return bIsSame;
   }

   @Override
   public int hashCode() {
      // Every instance returns the same value, so equal objects always share a hash code, as the
      // equals contract requires.
      return 0;
   }

   @Override
   public void readFrom(ProtocolStream istm) throws SerializationException {
      istm.readStructBegin();

      FieldTag tag;
      // The assignment inside the condition reads the next field header. A header with type 0 ends
      // the loop without a matching readFieldEnd.
      while((tag = istm.readFieldBegin()).type != 0) {
         switch(tag.id) {
         case 1:
            // Suppose id 1 arrives with type 8 instead of 10. It is skipped, so cacheExpiration
            // keeps its default and flags[0] stays unset.
            if (tag.type == 10) {
               this.cacheExpiration = istm.readI64();
               this.markCacheExpirationSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 10:
            if (tag.type == 2) {
               this.autoFetch = istm.readBool();
               this.markAutoFetchSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 11:
            if (tag.type == 10) {
               this.minRetryDelay = istm.readI64();
               this.markMinRetryDelaySet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 12:
            if (tag.type == 8) {
               this.maxRetries = istm.readI32();
               this.markMaxRetriesSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 13:
            if (tag.type == 10) {
               this.refreshInterval = istm.readI64();
               this.markRefreshIntervalSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 14:
            if (tag.type == 10) {
               this.throttleInterval = istm.readI64();
               this.markThrottleIntervalSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 15:
            if (tag.type == 10) {
               this.maxCacheAge = istm.readI64();
               this.markMaxCacheAgeSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 16:
            if (tag.type == 10) {
               this.requestTimeout = istm.readI64();
               this.markRequestTimeoutSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 17:
            if (tag.type == 10) {
               this.backgroundInterval = istm.readI64();
               this.markBackgroundIntervalSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 18:
            if (tag.type == 2) {
               this.verboseLogging = istm.readBool();
               this.markVerboseLoggingSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 19:
            if (tag.type == 2) {
               this.allowRemote = istm.readBool();
               this.markAllowRemoteSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 20:
            if (tag.type == 2) {
               this.enabled = istm.readBool();
               this.markEnabledSet(true);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 21:
            // The label sets no flag and only its value changes. Its presence is judged by
            // hasLabel alone.
            if (tag.type == 11) {
               this.label = istm.readString();
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 30:
            // Builds a new Vector sized from the list header and reads that many elements with
            // readString. An earlier keys list is replaced rather than merged. A size of 0 still
            // yields an empty, non-null Vector, so hasKeys becomes true.
            if (tag.type == 15) {
               ListHeader l1 = istm.readListBegin();
               this.keys = new Vector(l1.size);

               for(int x = 0; x < l1.size; ++x) {
                  String elem1 = istm.readString();
                  this.keys.addElement(elem1);
               }

               istm.readListEnd();
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 40:
            if (tag.type == 12) {
               // A fresh object is made before reading, so values from the constructor's instance
               // or from an earlier read do not carry over. The nested object reads its own struct
               // from the same stream.
               this.networkSettings = new PollConfig();
               this.networkSettings.readFrom(istm);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 50:
            if (tag.type == 12) {
               this.displaySettings = new DisplaySettings();
               this.displaySettings.readFrom(istm);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 60:
            if (tag.type == 12) {
               this.trackingSettings = new TrackingSettings();
               this.trackingSettings.readFrom(istm);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 70:
            if (tag.type == 12) {
               this.uiSettings = new SessionConfig();
               this.uiSettings.readFrom(istm);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         case 80:
            if (tag.type == 12) {
               this.experimentSettings = new SyncSettings2();
               this.experimentSettings.readFrom(istm);
               break;
            }

            ProtocolUtil.skip(istm, tag.type);
            break;
         default:
            ProtocolUtil.skip(istm, tag.type);
         }

         // Runs after every non-stop field, whether it was stored or skipped, so each
         // readFieldBegin that returned a real field is paired.
         istm.readFieldEnd();
      }

      istm.readStructEnd();
      // reset runs here after the read completes, whereas writeTo, readJson and writeJson call it
      // first.
      this.reset();
   }

   @Override
   public void writeTo(ProtocolStream ostm) throws SerializationException {
      // All twelve scalars are written in id order 1, then 10 to 20. Label, keys and the nested
      // objects are written only when non-null, so a null field is absent from the stream and
      // reads back as the reader's default.
      this.reset();
      ostm.writeStructBegin(EMPTY_VALUE);
      ostm.writeFieldBegin(cacheExpirationDesc);
      ostm.writeI64(this.cacheExpiration);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(autoFetchDesc);
      ostm.writeBool(this.autoFetch);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(minRetryDelayDesc);
      ostm.writeI64(this.minRetryDelay);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(maxRetriesDesc);
      ostm.writeI32(this.maxRetries);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(refreshIntervalDesc);
      ostm.writeI64(this.refreshInterval);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(throttleIntervalDesc);
      ostm.writeI64(this.throttleInterval);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(maxCacheAgeDesc);
      ostm.writeI64(this.maxCacheAge);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(requestTimeoutDesc);
      ostm.writeI64(this.requestTimeout);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(backgroundIntervalDesc);
      ostm.writeI64(this.backgroundInterval);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(verboseLoggingDesc);
      ostm.writeBool(this.verboseLogging);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(allowRemoteDesc);
      ostm.writeBool(this.allowRemote);
      ostm.writeFieldEnd();
      ostm.writeFieldBegin(enabledDesc);
      ostm.writeBool(this.enabled);
      ostm.writeFieldEnd();
      String elem1;
      if (this.label != null) {
         ostm.writeFieldBegin(labelDesc);
         ostm.writeString(this.label);
         ostm.writeFieldEnd();
      }

      Enumeration en;
      if (this.keys != null) {
         ostm.writeFieldBegin(keysDesc);
         // The list header states element type 11 and the element count, and each element is then
         // written as a string. A Vector element that is not a String makes the cast throw
         // ClassCastException.
         ostm.writeListBegin(new ListHeader((byte)11, this.keys.size()));

         // The loop body fetches each element and the update clause then writes it, so every
         // element is written once, in Vector order.
         for(en = this.keys.elements(); en.hasMoreElements(); ostm.writeString(elem1)) {
            elem1 = (String)en.nextElement();
         }

         ostm.writeListEnd();
         ostm.writeFieldEnd();
      }

      if (this.networkSettings != null) {
         ostm.writeFieldBegin(networkSettingsDesc);
         this.networkSettings.writeTo(ostm);
         ostm.writeFieldEnd();
      }

      if (this.displaySettings != null) {
         ostm.writeFieldBegin(displaySettingsDesc);
         this.displaySettings.writeTo(ostm);
         ostm.writeFieldEnd();
      }

      if (this.trackingSettings != null) {
         ostm.writeFieldBegin(trackingSettingsDesc);
         this.trackingSettings.writeTo(ostm);
         ostm.writeFieldEnd();
      }

      if (this.uiSettings != null) {
         ostm.writeFieldBegin(uiSettingsDesc);
         this.uiSettings.writeTo(ostm);
         ostm.writeFieldEnd();
      }

      if (this.experimentSettings != null) {
         ostm.writeFieldBegin(experimentSettingsDesc);
         this.experimentSettings.writeTo(ostm);
         ostm.writeFieldEnd();
      }

      // writeFieldStop closes the field sequence before the struct end. readFrom's loop runs until
      // it meets a tag of type 0.
      ostm.writeFieldStop();
      ostm.writeStructEnd();
   }

   @Override
   public void readJson(JSONObject jin) throws SerializationException {
      this.reset();

      try {
         if (jin.has(cacheExpirationDesc.name())) {
            this.cacheExpiration = jin.optLong(cacheExpirationDesc.name());
            this.markCacheExpirationSet(true);
         }

         if (jin.has(autoFetchDesc.name())) {
            this.autoFetch = jin.optBoolean(autoFetchDesc.name());
            this.markAutoFetchSet(true);
         }

         if (jin.has(minRetryDelayDesc.name())) {
            this.minRetryDelay = jin.optLong(minRetryDelayDesc.name());
            this.markMinRetryDelaySet(true);
         }

         if (jin.has(maxRetriesDesc.name())) {
            this.maxRetries = jin.optInt(maxRetriesDesc.name());
            this.markMaxRetriesSet(true);
         }

         if (jin.has(refreshIntervalDesc.name())) {
            this.refreshInterval = jin.optLong(refreshIntervalDesc.name());
            this.markRefreshIntervalSet(true);
         }

         if (jin.has(throttleIntervalDesc.name())) {
            this.throttleInterval = jin.optLong(throttleIntervalDesc.name());
            this.markThrottleIntervalSet(true);
         }

         if (jin.has(maxCacheAgeDesc.name())) {
            this.maxCacheAge = jin.optLong(maxCacheAgeDesc.name());
            this.markMaxCacheAgeSet(true);
         }

         if (jin.has(requestTimeoutDesc.name())) {
            this.requestTimeout = jin.optLong(requestTimeoutDesc.name());
            this.markRequestTimeoutSet(true);
         }

         if (jin.has(backgroundIntervalDesc.name())) {
            this.backgroundInterval = jin.optLong(backgroundIntervalDesc.name());
            this.markBackgroundIntervalSet(true);
         }

         if (jin.has(verboseLoggingDesc.name())) {
            this.verboseLogging = jin.optBoolean(verboseLoggingDesc.name());
            this.markVerboseLoggingSet(true);
         }

         if (jin.has(allowRemoteDesc.name())) {
            this.allowRemote = jin.optBoolean(allowRemoteDesc.name());
            this.markAllowRemoteSet(true);
         }

         if (jin.has(enabledDesc.name())) {
            this.enabled = jin.optBoolean(enabledDesc.name());
            this.markEnabledSet(true);
         }

         if (jin.has(labelDesc.name())) {
            this.label = jin.optString(labelDesc.name());
         }

         int x;
         String elem1;
         if (jin.has(keysDesc.name())) {
            JSONArray l1 = jin.optJSONArray(keysDesc.name());
            // An empty JSON array yields an empty, non-null Vector, so hasKeys becomes true.
            // optString turns each element into a String.
            this.keys = new Vector(l1.length());

            for(x = 0; x < l1.length(); ++x) {
               elem1 = l1.optString(x);
               this.keys.addElement(elem1);
            }
         }

         if (jin.has(networkSettingsDesc.name())) {
            this.networkSettings = new PollConfig();
            // optJSONObject returns null when the value is not a JSON object. The new nested
            // object is assigned before its readJson runs, whatever that call then does.
            this.networkSettings.readJson(jin.optJSONObject(networkSettingsDesc.name()));
         }

         if (jin.has(displaySettingsDesc.name())) {
            this.displaySettings = new DisplaySettings();
            this.displaySettings.readJson(jin.optJSONObject(displaySettingsDesc.name()));
         }

         if (jin.has(trackingSettingsDesc.name())) {
            this.trackingSettings = new TrackingSettings();
            this.trackingSettings.readJson(jin.optJSONObject(trackingSettingsDesc.name()));
         }

         if (jin.has(uiSettingsDesc.name())) {
            this.uiSettings = new SessionConfig();
            this.uiSettings.readJson(jin.optJSONObject(uiSettingsDesc.name()));
         }

         if (jin.has(experimentSettingsDesc.name())) {
            this.experimentSettings = new SyncSettings2();
            this.experimentSettings.readJson(jin.optJSONObject(experimentSettingsDesc.name()));
         }
      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   @Override
   public void writeJson(JSONObject jout) throws SerializationException {
      this.reset();

      try {
         Long l1 = this.cacheExpiration;
         jout.put(cacheExpirationDesc.name(), l1);
         Boolean elem1 = this.autoFetch;
         jout.put(autoFetchDesc.name(), elem1);
         l1 = this.minRetryDelay;
         jout.put(minRetryDelayDesc.name(), l1);
         Integer count = this.maxRetries;
         jout.put(maxRetriesDesc.name(), count);
         l1 = this.refreshInterval;
         jout.put(refreshIntervalDesc.name(), l1);
         l1 = this.throttleInterval;
         jout.put(throttleIntervalDesc.name(), l1);
         l1 = this.maxCacheAge;
         jout.put(maxCacheAgeDesc.name(), l1);
         l1 = this.requestTimeout;
         jout.put(requestTimeoutDesc.name(), l1);
         l1 = this.backgroundInterval;
         jout.put(backgroundIntervalDesc.name(), l1);
         elem1 = this.verboseLogging;
         jout.put(verboseLoggingDesc.name(), elem1);
         elem1 = this.allowRemote;
         jout.put(allowRemoteDesc.name(), elem1);
         elem1 = this.enabled;
         jout.put(enabledDesc.name(), elem1);
         Object l11;
         if (this.label != null) {
            l11 = this.label;
            jout.put(labelDesc.name(), l11);
         }

         String elem11;
         JSONObject elem12;
         if (this.keys != null) {
            JSONArray en = new JSONArray();

            // Copies each string into a new JSONArray in Vector order. An element that is not a
            // String fails the cast, and the catch below wraps that exception.
            for(Enumeration x = this.keys.elements(); x.hasMoreElements(); en.put(elem11)) {
               elem11 = (String)x.nextElement();
            }

            jout.put(keysDesc.name(), en);
         }

         if (this.networkSettings != null) {
            elem12 = new JSONObject();
            this.networkSettings.writeJson(elem12);
            jout.put(networkSettingsDesc.name(), elem12);
         }

         if (this.displaySettings != null) {
            elem12 = new JSONObject();
            this.displaySettings.writeJson(elem12);
            jout.put(displaySettingsDesc.name(), elem12);
         }

         if (this.trackingSettings != null) {
            elem12 = new JSONObject();
            this.trackingSettings.writeJson(elem12);
            jout.put(trackingSettingsDesc.name(), elem12);
         }

         if (this.uiSettings != null) {
            elem12 = new JSONObject();
            this.uiSettings.writeJson(elem12);
            jout.put(uiSettingsDesc.name(), elem12);
         }

         if (this.experimentSettings != null) {
            elem12 = new JSONObject();
            this.experimentSettings.writeJson(elem12);
            jout.put(experimentSettingsDesc.name(), elem12);
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   /**
    * Each mark method writes one flags slot. Every call in this class passes true, so clearing a
    * slot is left to outside callers.
    */
   public void markCacheExpirationSet(boolean b) {
      this.flags[0] = b;
   }

   public void markAutoFetchSet(boolean b) {
      this.flags[1] = b;
   }

   public void markMinRetryDelaySet(boolean b) {
      this.flags[2] = b;
   }

   public void markMaxRetriesSet(boolean b) {
      this.flags[3] = b;
   }

   public void markRefreshIntervalSet(boolean b) {
      this.flags[4] = b;
   }

   public void markThrottleIntervalSet(boolean b) {
      this.flags[5] = b;
   }

   public void markMaxCacheAgeSet(boolean b) {
      this.flags[6] = b;
   }

   public void markRequestTimeoutSet(boolean b) {
      this.flags[7] = b;
   }

   public void markBackgroundIntervalSet(boolean b) {
      this.flags[8] = b;
   }

   public void markVerboseLoggingSet(boolean b) {
      this.flags[9] = b;
   }

   public void markAllowRemoteSet(boolean b) {
      this.flags[10] = b;
   }

   public void markEnabledSet(boolean b) {
      this.flags[11] = b;
   }

   /**
    * These presence tests cover the fields that have no flag. Non-null means present, the same
    * test that sameAs and both writers apply.
    */
   public boolean hasLabel() {
      return this.label != null;
   }

   public boolean hasKeys() {
      return this.keys != null;
   }

   public boolean hasNetworkSettings() {
      return this.networkSettings != null;
   }

   public boolean hasDisplaySettings() {
      return this.displaySettings != null;
   }

   public boolean hasTrackingSettings() {
      return this.trackingSettings != null;
   }

   public boolean hasUiSettings() {
      return this.uiSettings != null;
   }

   public boolean hasExperimentSettings() {
      return this.experimentSettings != null;
   }

   public boolean getAutoFetch() {
      return this.autoFetch;
   }

   public long getMinRetryDelay() {
      return this.minRetryDelay;
   }

   public int getMaxRetries() {
      return this.maxRetries;
   }

   public long getRefreshInterval() {
      return this.refreshInterval;
   }

   public long getThrottleInterval() {
      return this.throttleInterval;
   }

   public long getMaxCacheAge() {
      return this.maxCacheAge;
   }

   public long getRequestTimeout() {
      return this.requestTimeout;
   }

   public long getBackgroundInterval() {
      return this.backgroundInterval;
   }

   /**
    * Unlike the getters around it, this reports whether verboseLogging was taken from input (flags
    * slot 9), not the value itself. After reading a false value, for example, it returns true.
    */
   public boolean isVerboseLoggingSet() {
      return this.flags[9];
   }

   public boolean getAllowRemote() {
      return this.allowRemote;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public String getLabel() {
      return this.label;
   }

   /**
    * This getter and the ones below return the stored references themselves. Changes made through
    * them alter this object and what the writers emit.
    */
   public Vector getKeys() {
      return this.keys;
   }

   public PollConfig getNetworkSettings() {
      return this.networkSettings;
   }

   public DisplaySettings getDisplaySettings() {
      return this.displaySettings;
   }

   public TrackingSettings getTrackingSettings() {
      return this.trackingSettings;
   }

   public SessionConfig getUiSettings() {
      return this.uiSettings;
   }

   public SyncSettings2 getExperimentSettings() {
      return this.experimentSettings;
   }
}
