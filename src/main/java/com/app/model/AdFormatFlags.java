/*
 * Fixed set of int-backed constants exposed through EnumValue, and the private constructor means
 * these five are the only instances.
 */
package com.app.model;

public class AdFormatFlags implements EnumValue {
    /**
     * Zero plus four single-bit values, so each non-zero flag occupies its own bit of getValue.
     */
    public final static AdFormatFlags FLAG_NONE = new AdFormatFlags(0x0);
    public final static AdFormatFlags FLAG_ONE = new AdFormatFlags(0x1);
    public final static AdFormatFlags FLAG_TWO = new AdFormatFlags(0x2);
    public final static AdFormatFlags FLAG_FOUR = new AdFormatFlags(0x4);
    public final static AdFormatFlags FLAG_EIGHT = new AdFormatFlags(0x8);

    private final int value;
    private AdFormatFlags(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
