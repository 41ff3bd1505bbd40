package com.app.model;

/** Who asks for an ad: the user (a screen), the system (refresh) or a preload; bit flags, a preload is also a system request. */
public class RequestLevel implements EnumValue {
    public static final RequestLevel USER = new RequestLevel(0x1);
    public static final RequestLevel SYSTEM = new RequestLevel(0x2);
    public static final RequestLevel PRELOAD = new RequestLevel(0x6);

    private final int value;

    private RequestLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
