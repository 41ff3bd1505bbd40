package com.app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The items of the sidebar's two pages: the chosen shortcuts and the chosen (else recent) apps. */
public class ConfigManager {
    static final String PREFS = "sidebar_items";
    static final String KEY_SHORTCUTS = "shortcuts";
    static final String KEY_APPS = "apps";
    private static ConfigManager instance;
    private final Context context;
    private List<AppIconLoader> recentApps;

    ConfigManager(Context context) {
        this.context = context;
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public List<AppIconLoader> getShortcuts() {
        List<AppIconLoader> defaults = ShortcutProvider.getDefaultShortcuts(context);
        List<AppIconLoader> saved = ShortcutProvider.loadSavedShortcuts(context, PREFS, KEY_SHORTCUTS, defaults);
        return saved != null ? saved : ShortcutProvider.pickShortcuts(context, defaults);
    }

    public List<AppIconLoader> getApps() {
        List<AppIconLoader> all = ShortcutProvider.getLaunchableApps(context);
        List<AppIconLoader> saved = ShortcutProvider.loadSavedShortcuts(context, PREFS, KEY_APPS, all);
        if (saved != null) {
            return saved;
        }
        if (recentApps == null) {
            List<AppIconLoader> recent = ShortcutProvider.takeFirst(ShortcutProvider.getShortcutsOrFallback(context, all), 9);
            recentApps = recent != null ? new ArrayList<AppIconLoader>(recent) : new ArrayList<AppIconLoader>();
        }
        return new ArrayList<AppIconLoader>(recentApps);
    }

    public void saveShortcuts(List<AppIconLoader> shortcuts) {
        ShortcutProvider.saveShortcuts(context, PREFS, KEY_SHORTCUTS, shortcuts);
    }

    public void saveApps(List<AppIconLoader> apps) {
        ShortcutProvider.saveShortcuts(context, PREFS, KEY_APPS, apps);
    }

    // The recent apps are read again on the next getApps().
    public void refresh() {
        recentApps = null;
    }
}
