package com.app.model;

import java.util.Random;

/**
 * The panel's weather figures: two percentages (0..99) and a temperature interval (20..44 C).
 */
public class RandomRange {

	private static final RandomRange instance = new RandomRange();
	private final Random random = new Random();

	public static RandomRange getInstance() {
		return instance;
	}

	public int firstPercent() {
		return random.nextInt(100);
	}

	public int secondPercent() {
		return random.nextInt(100);
	}

	public int nextInterval() {
		return 20 + random.nextInt(25);
	}
}
