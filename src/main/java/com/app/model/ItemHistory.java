package com.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that posted notifications: every post (history) and each app once, newest first (recent).
 */
public class ItemHistory {

	private static ItemHistory instance;
	private final List<String> history = new ArrayList<>();
	private final List<ShortcutItem> recent = new ArrayList<>();

	public static synchronized ItemHistory getInstance() {
		if (instance == null) {
			instance = new ItemHistory();
		}
		return instance;
	}

	public synchronized void add(String packageName) {
		history.add(packageName);
		for (int i = 0; i < recent.size(); i++) {
			if (recent.get(i).name.equals(packageName)) {
				recent.remove(i);
				break;
			}
		}
		recent.add(0, new ShortcutItem(packageName));
	}

	public synchronized List<ShortcutItem> getRecent() {
		return new ArrayList<>(recent);
	}

	public synchronized void clearHistory() {
		history.clear();
	}

	public synchronized void clearRecent() {
		recent.clear();
	}
}
