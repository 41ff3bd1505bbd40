package com.app.model;

/**
 * Fixed set of flag values, each looked up by its integer value.
 */
public class BitFlags implements EnumValue {

    public static final BitFlags NONE = new BitFlags(0x0);
    public static final BitFlags BIT_1 = new BitFlags(0x1);
    public static final BitFlags BIT_2 = new BitFlags(0x2);
    public static final BitFlags BIT_4 = new BitFlags(0x4);
    public static final BitFlags BIT_8 = new BitFlags(0x8);
    public static final BitFlags BIT_16 = new BitFlags(0x10);
    private final int value;

    private BitFlags(int value) {
        this.value = value;
    }

    /**
     * Only an exact listed value maps to a constant, and it returns the shared instance, so ==
     * comparison holds. A combined value such as 0x3, or any unlisted integer, returns null, which
     * callers must check.
     */
    public static BitFlags fromValue(int value) {
        switch (value) {
            case 0x0: return NONE;
            case 0x1: return BIT_1;
            case 0x2: return BIT_2;
            case 0x4: return BIT_4;
            case 0x8: return BIT_8;
            case 0x10: return BIT_16;
            // Unknown values give null rather than an exception or NONE.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
