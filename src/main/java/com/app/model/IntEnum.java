/*
 * Integer-backed enum value: the private constructor limits the instances to ZERO and ONE, read
 * through getValue.
 */
package com.app.model;

public class IntEnum implements EnumValue {
  @Override
  public int getValue() {
    return value;
  }
  private final int value;

  private IntEnum(int value) {
    this.value = value;
  }

  public static final IntEnum ZERO = new IntEnum(0);
  public static final IntEnum ONE = new IntEnum(1);
}
