package com.app.model;

/**
 * An app of the panel's recent list, by package name.
 */
public class ShortcutItem {
	public final String name;

	public ShortcutItem(String name) {
		this.name = name;
	}
}
