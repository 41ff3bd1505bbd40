/*
 * Has two fixed instances, OFF with 0 and ON with 1, and the private constructor allows no others.
 */
package com.app.model;

public class Toggle
	implements EnumValue
{

	public static final Toggle OFF = new Toggle(0);
	public static final Toggle ON = new Toggle(1);
	private final int value;

	private Toggle(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}

}
