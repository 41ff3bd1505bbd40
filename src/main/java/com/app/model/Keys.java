/*
 * Holds string constants that are computed when the class loads. Each one builds a FieldTag from a
 * hex string, type byte 11, id 0 and the shared SecureConfig2 instance, and keeps that tag's
 * getName result. Every field calls SecureConfig2.getInstance, so the first access to any constant
 * creates that singleton if it does not exist yet. In the shown code, ROOT_TITLE labels the first
 * record row, CONFIG_NAME names the remote config task in Tracker, and FLOAT_WINDOW_EVENT is the
 * analytics event logged when the overlay appears.
 */
package com.app.model;

public class Keys {
    /**
     * All constants share type 11 and id 0 and differ only in their hex input. Java static
     * initialisation runs these in declaration order, from KEY_1 down to FLOAT_WINDOW_EVENT.
     */
    public static final String KEY_1 = new FieldTag("E6A8A814204AB407276C193E0826AF8B", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_10 = new FieldTag("163F4E49712763E9E8C4EBC1BA0AB2F9F2826C677123FF709BAB682F1B3402D9", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_11 = new FieldTag("3198C52603CCA36623903B663BAAA78401700A42907CC0C0DB00AFBCD6A7C9EE", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_12 = new FieldTag("3198C52603CCA36623903B663BAAA784EA915052B5770858F74B90AAB74D296E", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_13 = new FieldTag("19A93FEA99A5DF5E3DBDFCAC6CC290B4", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_14 = new FieldTag("F0C039A74B5036209330D7176E2F33CB9BAB306461845F16DE1DA20A3FB905AA", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_15 = new FieldTag("13976A9DC77CA65B5D059A851275721761F47098BF9E40277BF6B1AB0ECEA274", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_16 = new FieldTag("6C8D29452B9FCC09C63F590261B9819E", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_17 = new FieldTag("70408EA2F88114B0219E56BA0F81969ED55CDF30EC0BBA6C620BF51A1FB596C5", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_18 = new FieldTag("634B00DFD65ABA48F26BE6E95D3DA86BD11BF216B53E4523F7BA59F23207292E", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_19 = new FieldTag("8538C8341AF73D25F104BB35AADFD2B1BF89D1219AA06AF1AA255BF75FC87A43", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_2 = new FieldTag("F14ABB776AD75DAE54C1EEB0568AABC1", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_3 = new FieldTag("8FE224D107C0A5319BD64F8E5FB3D3D7", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_4 = new FieldTag("9F8D875EE8FC92F5D49A81A5968E9DDE", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_5 = new FieldTag("21A7186D7A76A9FBA845C8B24D8C056E", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_6 = new FieldTag("48784F2C36F2C6244A1080E6B449B51E5C4E12E333963427435BB26E201BF70F", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_7 = new FieldTag("EAE41FAB2C9A818440F1FB4AFDE58A71F0EF0E064D6B427E3DE3AAA37F7B53F5", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_8 = new FieldTag("530531544A2B2F260D4E07D80497EA2DC42E680B73325DD6A9F1C2D99E52A397", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    public static final String KEY_9 = new FieldTag("C3DE08B3A5B4817E36416FA309696BFBED079D9AB7AB67749DE0E0019F31507D", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    /**
     * RecordAdapter shows this as the title of row 0, in place of that record's own name.
     */
    public static final String ROOT_TITLE = new FieldTag("31059E7656DA32BE8C8F3C6637590830", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    /**
     * Tracker.init passes this to ChargeTaskBuilder as the config name.
     */
    public static final String CONFIG_NAME = new FieldTag("A580CC11F626CDF2763EAB144FCF0210", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
    /**
     * FloatWindow.show logs this only after addView succeeds.
     */
    public static final String FLOAT_WINDOW_EVENT = new FieldTag("F94A1D0B30AAFBDC92273E80981276B1", (byte) 11, (short) 0, SecureConfig2.getInstance()).getName();
}
