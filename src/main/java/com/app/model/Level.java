/*
 * A fixed set of three integer-backed constants, 0, 1 and 2; the private constructor allows no
 * other instances.
 */
package com.app.model;

public class Level implements EnumValue 
{  
  public static final Level ZERO=new Level(0x00000000);
  public static final Level ONE=new Level(0x00000001);
  public static final Level TWO=new Level(0x00000002);
  private final int value;
  private Level(int value)
  {
    this.value=value;
  }
  @Override
  public int getValue()
  {
    return value;
  }
}
