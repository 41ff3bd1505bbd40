package com.app.model;

/**
 * A constant with an int value on the wire.
 */
public interface EnumValue {
    int getValue();
}
