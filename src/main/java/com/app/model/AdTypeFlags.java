/*
 * Three int-backed EnumValue constants with values 0, 1 and 2, and the private constructor keeps
 * them the only instances.
 */
package com.app.model;

public class AdTypeFlags implements EnumValue {
    public final static AdTypeFlags TYPE_ZERO = new AdTypeFlags(0x0);
    public final static AdTypeFlags TYPE_ONE = new AdTypeFlags(0x1);
    public final static AdTypeFlags TYPE_TWO = new AdTypeFlags(0x2);

    private final int value;
    private AdTypeFlags(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return value;
    }
}
