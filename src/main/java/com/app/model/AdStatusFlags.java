/*
 * Two int-backed EnumValue constants, zero and one, and the private constructor keeps them the
 * only instances.
 */
package com.app.model;

public class AdStatusFlags implements EnumValue {
    public final static AdStatusFlags STATUS_NONE = new AdStatusFlags(0x0);
    public final static AdStatusFlags STATUS_ONE = new AdStatusFlags(0x1);
    private final int value;
    private AdStatusFlags(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
