/*
 * Builds and manages lists of launcher entries: a fixed set of built-in toggles and actions
 * identified by string ids, the device's launchable apps, and recently used apps. Two static
 * caches hold the built-in list and the launchable apps; each is filled lazily on first request,
 * and later calls reuse it. Saved selections are stored in shared preferences as a JSON array of
 * package names and resolved back against a full app list on load. A tapped entry goes through
 * performShortcut, which launches its intent if it has one and otherwise acts on its id, while
 * bindShortcut attaches a matching icon updater.
 */
package com.app.model;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.WindowManager;

import com.fallback.FallbackActivity;
import com.lrl.ui.ContainerLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class ShortcutProvider {

    /**
     * Every built-in id is idRoot plus a fixed suffix, and each of the three action strings starts
     * with actionRoot; isAppShortcut and removeAppShortcuts test package names against the
     * actionRoot prefix.
     */
    public static final String
        actionRoot = AppStrings.ACTION_ROOT,
        actionSub = actionRoot + AppStrings.ACTION_SUB_SUFFIX,
        actionSubAlt = actionRoot + AppStrings.ACTION_SUB_ALT_SUFFIX,
        idRoot = AppStrings.ID_ROOT,
        idBluetooth = idRoot + AppStrings.BLUETOOTH_SUFFIX, 
        idScreen = idRoot + AppStrings.SCREEN_SUFFIX, 
        idTimeout = idRoot + AppStrings.TIMEOUT_SUFFIX,
        idAutoRotate = idRoot + AppStrings.AUTO_ROTATE_SUFFIX,
        idWifi = idRoot + AppStrings.WIFI_SUFFIX, 
        idCamera = idRoot + AppStrings.CAMERA_SUFFIX, 
        idRinger = idRoot + AppStrings.RINGER_SUFFIX,
        idVolume = idRoot + AppStrings.VOLUME_SUFFIX,
        idHandler = idRoot + AppStrings.HANDLER_SUFFIX,
        idHome = idRoot + AppStrings.HOME_SUFFIX,
        idMobileData = idRoot + AppStrings.MOBILE_DATA_SUFFIX,
        idBrightness = idRoot + AppStrings.BRIGHTNESS_SUFFIX,
        idAlarm = idRoot + AppStrings.ALARM_SUFFIX,
        idAirplane = idRoot + AppStrings.AIRPLANE_SUFFIX,
        idSettings = idRoot + AppStrings.SETTINGS_SUFFIX,
        idCalendar = idRoot + AppStrings.CALENDAR_SUFFIX;

    /**
     * Lazily built list of built-in entries, shared by every caller of getDefaultShortcuts once
     * filled.
     */
    private static List<AppIconLoader> defaultShortcuts;
    /**
     * Cached launchable apps; addLaunchedApp and removeLaunchableById replace it with a new list,
     * but only after getLaunchableApps has filled it.
     */
    private static List<AppIconLoader> launcherApps;
    /**
     * Timeout steps in milliseconds used for cycling and for the timeout icon level: 30 s, 1 min,
     * 2 min, 5 min, 10 min and 24 h (86,400,000).
     */
    static final long[] intervalsMillis = {
        30000, 60000, 120000, 300000, 600000, 24 * 60 * 60 * 1000
    };
    /**
     * Four brightness steps on a 0 to 255 scale; integer division gives 0, 85, 170 and 255.
     */
    static final int[] brightnessLevels = {
        0, 255 / 3, 255 / 3 * 2, 255
    };
    /**
     * Volume steps as fractions of the maximum, turned into integer levels with the current
     * maximum volume each time they are used.
     */
    static final float[] levelFractions = {
        0f, 0.33f, 0.66f, 1f, 
    };

    public static List<AppIconLoader> getDefaultShortcuts(Context context) {
        // Built once; later calls ignore their context and return the same list object, so a
        // change one caller makes to it is seen by every later caller.
        if (defaultShortcuts != null) {
            return defaultShortcuts;
        }
        defaultShortcuts = buildDefaultShortcuts(context);
        return defaultShortcuts;
    }

    public static boolean isAppShortcut(AppIconLoader info) {
        // Null entries and entries without a package name are never treated as built-in actions.
        if (info == null || info.getPackageName() == null) {
            return false;
        }
        return info.getPackageName().startsWith(actionRoot);
    }

    public static boolean performShortcut(Context context, AppIconLoader info, ContainerLayout controller) {

        boolean handled = false;
        if (info == null) {
            return false;
        }
        // An entry with an intent is launched and reported handled whatever its id.
        if (info.getIntent() != null) {
            // Launches a copy so the stored intent is not changed by the added flag;
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
            // activity.
            context.startActivity(
                    copyIntentWithNewTask(info.getIntent(), true));
            return true;
        }
        String id = info.getPackageName();
        // Id dispatch: only the screen lock and calendar branches set handled to true, and mobile
        // data does so only when its fallback opens a screen; the other branches change state but
        // return false, as does an unknown id.
        if (idHandler.equals(id)) {
            // Without a controller the handler entry does nothing.
            if (controller != null) {
                controller.toggleContent();
            }
        } else if (idScreen.equals(id)) {
            DeviceUtils2.lockScreen(context);
            handled = true;
        } else if (idAutoRotate.equals(id)) {
            // Toggles between 0 and 1: any nonzero current value counts as on and is switched to
            // 0.
            boolean on = SettingsController.getAutoRotation(context) != 0;
            SettingsController.setAutoRotation(context, on ? 0 : 1);
        } else if (idTimeout.equals(id)) {
            SettingsController.cycleScreenOffTimeout(context, intervalsMillis);
        } else if (idBrightness.equals(id)) {
            SettingsController.cycleBrightness(context, brightnessLevels);
        } else if (idBluetooth.equals(id)) {
            boolean on = !SettingsController.isBluetoothOn(context);
            SettingsController.setBluetoothEnabled(context, on);
        } else if (idWifi.equals(id)) {
            boolean on = !SettingsController.isWifiEnabled(context);
            SettingsController.setWifiEnabled(context, on);
        } else if (idRinger.equals(id)) {
            SettingsController.cycleRingerMode(context);
        } else if (idVolume.equals(id)) {
            // Levels are derived from levelFractions and the current maximum, the same derivation
            // VolumeIconUpdater uses to pick the icon level.
            int[] volumeLevels = SettingsController.scaleToInts(levelFractions, SettingsController.getMaxVolume(context));
            SettingsController.cycleVolume(context, volumeLevels);
        } else if (idMobileData.equals(id)) {

            boolean on = !SettingsController.isMobileDataOn(context);
            // When the direct change is refused, a settings screen is opened instead and its
            // result becomes the return value.
            boolean changed = SettingsController.setMobileDataEnabled(context, on);
            if (!changed) {
                handled = SettingsController.openDataRoamingSettings(context);
            }
        } else if (idCalendar.equals(id)) {
            // The view URI is the provider's base URI, then the configured path segment, then the
            // current time in milliseconds as the last segment.
            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
            builder.appendPath(AppStrings.CALENDAR_TIME_PATH);
            ContentUris.appendId(builder, System.currentTimeMillis());
            Intent calendarIntent = new Intent(Intent.ACTION_VIEW).setData(builder.build());
            // Needed for the same reason as in the intent path, since the context need not be an
            // activity.
            calendarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(calendarIntent);
            handled = true;
        }
        return handled;
    }

    // Overlay window type: toast windows on API 19-23, except on one excluded brand.
    public static int getWindowType() {
        return Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 24 && 
                !Build.BRAND.equalsIgnoreCase(AppStrings.WINDOW_TYPE_EXCLUDED_BRAND) ? 
                WindowManager.LayoutParams.TYPE_TOAST : 
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    public static int getWindowTypeLegacy() {
        // Same version rule as getWindowType but without the brand exclusion.
        return Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 24 ? 
                WindowManager.LayoutParams.TYPE_TOAST : 
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    public static Intent copyIntentWithNewTask(Intent original, boolean newTask) {
        // Works on a copy, so a caller's stored intent keeps its own flags.
        Intent copy = new Intent(original);
        if (newTask) {
            copy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return copy;
    }

    public static Intent componentIntent(String pkg, String cls) {
        Intent intent = new Intent();
        // Explicit intent naming one activity, used when a package offers no launch intent.
        intent.setComponent(new ComponentName(pkg, cls));
        return intent;
    }

    public static AppIconLoader createShortcut(Resources res, String id, int labelId, int icon, Intent intent) {
        // The id is stored as the package name, which is how findById, performShortcut and
        // bindShortcut recognise built-in entries.
        AppIconLoader shortcut = new AppIconLoader();
        shortcut.setPackageName(id);
        shortcut.setLabel(res.getString(labelId));
        shortcut.setIconResId(icon);
        shortcut.setIntent(intent);
        return shortcut;
    }

    public static List<AppIconLoader> buildDefaultShortcuts(Context context) {
        List<AppIconLoader> shortcuts = new ArrayList<AppIconLoader>();
        Resources resources = context.getResources();
        Intent settingsIntent = null;
        try {
            // Looks for this app's own activity handling the settings action; restricting the
            // package keeps other apps' handlers out of the match.
            Intent saveIntent = new Intent(LauncherIntents.getSettingsAction(context));
            saveIntent.setPackage(context.getPackageName());
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(saveIntent, 0);
            if (activities != null && activities.size() > 0) {
                // Only the first match is used, turned into an explicit component intent.
                ResolveInfo resolve = activities.get(0);
                settingsIntent = new Intent();
                ComponentName componentName = new ComponentName(resolve.activityInfo.packageName, resolve.activityInfo.name);
                settingsIntent.setComponent(componentName);
            }
        } catch (Exception e) {
            // A failure here is only logged, and the fallback below is used.
            e.printStackTrace();
        }
        if (settingsIntent == null) {
            // Used when nothing matched or the lookup threw, so the home entry always has an
            // intent.
            settingsIntent = new Intent(context, FallbackActivity.class);
        }
        // Sixteen entries in display order; those with a null intent are acted on by id in
        // performShortcut, and those with an intent are simply launched.
        shortcuts.add(createShortcut(resources, idHome,         StringRes.HOME, Drawables.HOME, settingsIntent));
        shortcuts.add(createShortcut(resources, idHandler,      StringRes.HANDLER, Drawables.HANDLER, null));
        shortcuts.add(createShortcut(resources, idScreen,       StringRes.SCREEN, Drawables.SCREEN, null));
        shortcuts.add(createShortcut(resources, idAutoRotate,   StringRes.AUTO_ROTATE, Drawables.AUTO_ROTATE, null));
        shortcuts.add(createShortcut(resources, idTimeout,      StringRes.TIMEOUT, Drawables.TIMEOUT, null));
        shortcuts.add(createShortcut(resources, idBrightness,   StringRes.BRIGHTNESS, Drawables.BRIGHTNESS, null));
        shortcuts.add(createShortcut(resources, idAlarm,        StringRes.ALARM, Drawables.ALARM, new Intent("android.intent.action.SET_ALARM")));
        shortcuts.add(createShortcut(resources, idBluetooth,    StringRes.BLUETOOTH, Drawables.BLUETOOTH, null));
        shortcuts.add(createShortcut(resources, idWifi,         StringRes.WIFI, Drawables.WIFI, null));
        shortcuts.add(createShortcut(resources, idCamera,       StringRes.CAMERA, Drawables.CAMERA, new Intent("android.media.action.STILL_IMAGE_CAMERA")));
        shortcuts.add(createShortcut(resources, idRinger,       StringRes.RINGER, Drawables.RINGER, null));
        shortcuts.add(createShortcut(resources, idVolume,       StringRes.VOLUME, Drawables.VOLUME, null));
        shortcuts.add(createShortcut(resources, idSettings,     StringRes.SETTINGS, Drawables.SETTINGS, new Intent("android.settings.SETTINGS")));
        shortcuts.add(createShortcut(resources, idAirplane,     StringRes.AIRPLANE, Drawables.AIRPLANE, new Intent("android.settings.AIRPLANE_MODE_SETTINGS")));
        shortcuts.add(createShortcut(resources, idMobileData,   StringRes.MOBILE_DATA, Drawables.MOBILE_DATA, null));
        shortcuts.add(createShortcut(resources, idCalendar,     StringRes.CALENDAR, Drawables.CALENDAR, null));
        return shortcuts;
    }

    public static AppIconLoader findById(List<AppIconLoader> apps, String id) {
        // Linear search by package name; a null list, a null id or no match all give null, and the
        // first match wins.
        if (apps != null && id != null) {
            for (AppIconLoader app : apps) {
                if (app != null && id.equals(app.getPackageName())) {
                    return app;
                }
            }
        }
        return null;
    }

    public static List<AppIconLoader> getLaunchableApps(Context context) {
        // Same lazy caching as getDefaultShortcuts: the first caller's context fills the list.
        if (launcherApps != null) {
            return launcherApps;
        } else {
            launcherApps = loadLaunchableApps(context);
            return launcherApps;
        }
    }

    public static List<AppIconLoader> loadLaunchableApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Every activity offering the main action in the launcher category; a package with several
        // such activities gives one entry per activity.
        List<ResolveInfo> matches = packageManager.queryIntentActivities(launcherIntent, 0);
        List<AppIconLoader> apps = new ArrayList<AppIconLoader>();
        if (matches != null && matches.size() > 0) {
            String selfPackage = context.getPackageName();
            // Sorted by label before filtering, so the output keeps alphabetical order.
            Collections.sort(matches, new AppLabelComparator(packageManager));
            for (ResolveInfo resolve : matches) {
                String pkg = resolve.activityInfo.packageName;
                // This app's own launcher activities are left out.
                if (selfPackage.equals(pkg)) {
                    continue;
                }
                String label = StringUtils.asString(resolve.loadLabel(packageManager));
                // Prefers the package's launch intent and falls back to an explicit intent for
                // this activity when there is none.
                Intent intent = packageManager.getLaunchIntentForPackage(pkg);
                if (intent == null) {
                    intent = componentIntent(pkg, resolve.activityInfo.name);
                }
                AppIconLoader app = new AppIconLoader();
                app.setLabel(label);
                app.setPackageName(pkg);
                app.setIntent(intent);
                apps.add(app);
            }
        }
        return apps;
    }

    public static void addLaunchedApp(Context context, String packageName) {
        if (launcherApps != null) {
            try {
                // Moves the package to the front: any existing entries for it are dropped in a
                // copy, then a fresh entry is prepended.
                List<AppIconLoader> apps = removeById(launcherApps, packageName);
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                String label = StringUtils.asString(info.loadLabel(pm));
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                // Without a launch intent the filtered copy is discarded and the cache keeps its
                // old entries; an unknown package throws, and the empty catch leaves the cache
                // unchanged too.
                if (intent != null) {
                    AppIconLoader app = new AppIconLoader();
                    app.setLabel(label);
                    app.setPackageName(packageName);
                    app.setIntent(intent);
                    apps.add(0, app);
                    launcherApps = apps;
                }
            } catch (Exception e) {
            }
        }
    }

    public static void removeLaunchableById(String packageName) {
        if (launcherApps != null) {
            // Removing also drops entries that are null or have no package name.
            launcherApps = removeById(launcherApps, packageName);
        }
    }

    // Returns null when nothing is stored; on a parse error the entries read so far.
    public static List<AppIconLoader> loadSavedShortcuts(Context context, String prefsName, String key, List<AppIconLoader> allApps) {
        // Stored ids are resolved against allApps in stored order; ids with no match are skipped,
        // and a null allApps yields an empty list.
        List<AppIconLoader> shortcuts = new ArrayList<AppIconLoader>();
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            String json = prefs.getString(key, null);
            if (json == null) {
                return null;
            }
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                AppIconLoader app = findById(allApps, array.optString(i));
                if (app != null) {
                    shortcuts.add(app);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shortcuts;
    }

    // Apps used during the last day, most recent first, at most 12.
    public static List<AppIconLoader> loadRecentApps(Context context, List<AppIconLoader> allApps) {
        // Usage statistics need API 21; a null result tells getShortcutsOrFallback to try recent
        // tasks instead.
        if (Build.VERSION.SDK_INT < 21) {
            return null;
        }
        List<AppIconLoader> recentApps = new ArrayList<AppIconLoader>();
        try {
            UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService("usagestats");
            long now = System.currentTimeMillis();
            // Queries the 24 hours up to now.
            List<UsageStats> stats = statsManager.queryUsageStats(4, now - 24 * 60 * 60 * 1000, now);
            if (stats == null) {
                return null;
            }
            // Newest first, so the at most 12 entries kept are the most recently used.
            Collections.sort(stats, new LastUsedComparator());
            String selfPackage = context.getPackageName();
            for (UsageStats usage : stats) {
                String pkg = usage.getPackageName();
                if (selfPackage.equals(pkg)) {
                    continue;
                }
                // A package seen earlier in the sorted list is already present at its newest
                // position, so repeats are skipped.
                if (findById(recentApps, pkg) != null) {
                    continue;
                }
                // Packages not found in allApps are skipped and do not count toward the limit.
                AppIconLoader app = findById(allApps, pkg);
                if (app != null) {
                    recentApps.add(app);
                }
                if (recentApps.size() >= 12) {
                    break;
                }
            }
        } catch (Throwable t) {
            // Any failure, including errors, gives null rather than a partial list.
            return null;
        }
        return recentApps;
    }

    public static List<AppIconLoader> loadRecentTasks(Context context, List<AppIconLoader> allApps) {
        List<AppIconLoader> recentApps = new ArrayList<AppIconLoader>();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService("activity");
            // Asks for at most 12 tasks, including ones flagged as excluded from recents.
            List<ActivityManager.RecentTaskInfo> tasks = manager.getRecentTasks(12, ActivityManager.RECENT_WITH_EXCLUDED);
            // Unlike loadRecentApps this never returns null: no data or a failure gives the list
            // collected so far, possibly empty.
            if (tasks == null) {
                return recentApps;
            }
            String selfPackage = context.getPackageName();
            for (ActivityManager.RecentTaskInfo task : tasks) {
                // No duplicate check here, so a package may appear more than once; a task whose
                // base intent has no component throws and ends the loop, keeping what was already
                // added.
                String pkg = task.baseIntent.getComponent().getPackageName();
                if (selfPackage.equals(pkg)) {
                    continue;
                }
                AppIconLoader app = findById(allApps, pkg);
                if (app != null) {
                    recentApps.add(app);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recentApps;
    }

    public static void saveShortcuts(Context context, String prefsName, String key, List<AppIconLoader> shortcuts) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Entries whose package name starts with actionRoot, nulls and unnamed entries are not
        // saved.
        shortcuts = removeAppShortcuts(shortcuts);
        String json = toJson(shortcuts);
        // A null list gives a null JSON string, and putString with null removes the key, so
        // loadSavedShortcuts then returns null; apply updates memory at once and writes to disk in
        // the background.
        prefs.edit().putString(key, json).apply();
    }

    public static List<AppIconLoader> addLimitedItem(Context context, List<AppIconLoader> source, int maxItems, String addId) {
        // Works on a copy, leaving source unchanged; a null source throws.
        List<AppIconLoader> items = new ArrayList<AppIconLoader>(source);
        items = removeAppShortcuts(items);
        // The add entry is appended only while there is room, e.g. maxItems 4 with 3 remaining
        // items gives 4 entries, while 4 items stay at 4 with no add entry.
        if (items.size() < maxItems) {
            items.add(new AppIconLoader(addId, Drawables.ADD, context.getString(StringRes.ADD)));
        }
        return items;
    }

    public static List<AppIconLoader> dedupe(List<AppIconLoader> apps) {
        // Keeps the first entry per package name and drops nulls, e.g. [a, b, a] becomes [a, b];
        // entries with a null package name are all kept. Each step searches the result, so the
        // cost grows quadratically.
        List<AppIconLoader> deduped = new ArrayList<AppIconLoader>(apps.size());
        for (AppIconLoader app : apps) {
            if (app != null && findById(deduped, app.getPackageName()) == null) {
                deduped.add(app);
            }
        }
        return deduped;
    }

    public static List<AppIconLoader> pickShortcuts(Context context, List<AppIconLoader> defaults) {
        // Nine built-in ids in a fixed order; an id missing from defaults adds a null, so callers
        // can receive null entries.
        List<AppIconLoader> picked = new ArrayList<AppIconLoader>();
        picked.add(findById(defaults, idBrightness));
        picked.add(findById(defaults, idRinger));
        picked.add(findById(defaults, idVolume));
        picked.add(findById(defaults, idCamera));
        picked.add(findById(defaults, idAutoRotate));
        picked.add(findById(defaults, idHandler));
        picked.add(findById(defaults, idWifi));
        picked.add(findById(defaults, idMobileData));
        picked.add(findById(defaults, idHome));
        return picked;
    }

    public static List<AppIconLoader> takeFirst(List<AppIconLoader> apps, int max) {
        if (apps == null) {
            return null;
        }
        // subList returns a view backed by apps, so later changes to either list show in the
        // other.
        return apps.subList(0, Math.min(max, apps.size()));
    }

    public static List<AppIconLoader> getShortcutsOrFallback(Context context, List<AppIconLoader> allApps) {
        List<AppIconLoader> shortcuts = loadRecentApps(context, allApps);
        // Falls back to recent tasks when usage data is unavailable or empty; the result is never
        // null because loadRecentTasks never returns null.
        boolean hasRecent = shortcuts != null && shortcuts.size() > 0;
        if (!hasRecent) {
            shortcuts = loadRecentTasks(context, allApps);
        }
        return shortcuts;
    }

    public static List<AppIconLoader> findAllByIds(List<AppIconLoader> all, List<String> ids) {
        if (all == null || ids == null) {
            return null;
        }
        // The result follows the order of ids, skips ids with no match, and repeats an app if its
        // id is listed twice.
        List<AppIconLoader> found = new ArrayList<AppIconLoader>(ids.size());
        for (String id : ids) {
            AppIconLoader app = findById(all, id);
            if (app != null) {
                found.add(app);
            }
        }
        return found;
    }

    public static List<AppIconLoader> removeAppShortcuts(List<AppIconLoader> apps) {
        if (apps == null) {
            return null;
        }
        List<AppIconLoader> filtered = new ArrayList<AppIconLoader>();
        for (AppIconLoader app : apps) {
            // Drops nulls, unnamed entries and any whose package name starts with actionRoot,
            // always into a new list.
            if (app != null && app.getPackageName() != null 
                    && !app.getPackageName().startsWith(actionRoot)) {
                filtered.add(app);
            }
        }
        return filtered;
    }

    public static List<AppIconLoader> removeById(List<AppIconLoader> apps, String id) {
        if (apps == null) {
            return null;
        }
        List<AppIconLoader> filtered = new ArrayList<AppIconLoader>();
        for (AppIconLoader app : apps) {
            // A null id matches nothing, so then only null and unnamed entries are removed.
            if (app != null && app.getPackageName() != null 
                    && !app.getPackageName().equals(id)) {
                filtered.add(app);
            }
        }
        return filtered;
    }

    public static String toJson(List<AppIconLoader> apps) {
        if (apps == null) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (AppIconLoader app : apps) {
            // Only package names are stored, e.g. entries named a and b give ["a","b"]; unnamed
            // entries are skipped.
            if (app != null && app.getPackageName() != null) {
                arr.put(app.getPackageName());
            }
        }
        return arr.toString();
    }

    public static List<String> toNames(List<AppIconLoader> apps) {
        if (apps == null) {
            return null;
        }
        List<String> names = new ArrayList<String>();
        for (AppIconLoader app : apps) {
            // Same filtering as toJson, returning the names as a list.
            if (app != null && app.getPackageName() != null) {
                names.add(app.getPackageName());
            }
        }
        return names;
    }

    public static void bindShortcut(Context context, AppIconView view, AppIconLoader shortcut, ContainerLayout controller) {
        String id = shortcut.getPackageName();
        // The handler icon follows the controller's status and is bound only when a controller is
        // given; ids such as home, alarm, camera, settings and calendar have no branch and get no
        // updater.
        if (idHandler.equals(id) && controller != null) {
            IconBinder.bind(view, controller.getStatus(), new BoolIconUpdater(view));
        }
        if (idScreen.equals(id)) {
        }
        if (idAutoRotate.equals(id)) {
            // Each settings-backed icon binds to the instance from SettingsController.getInstance
            // with an updater that recomputes its level from the context.
            SettingsController controller2 = SettingsController.getInstance(context);
            IconBinder.bind(view, controller2, new AutoRotateIconUpdater(view, context));
        }
        if (idTimeout.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new TimeoutIconUpdater(view, context));
        }
        if (idBrightness.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new BrightnessIconUpdater(view, context));
        }
        if (idBluetooth.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new BluetoothIconUpdater(view, context));
        }
        if (idWifi.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new WifiIconUpdater(view, context));
        }
        if (idRinger.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new RingerIconUpdater(view, context));
        }
        if (idVolume.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new VolumeIconUpdater(view, context));
        }
        if (idAirplane.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new AirplaneIconUpdater(view, context));
        }
        if (idMobileData.equals(id)) {
            SettingsController source = SettingsController.getInstance(context);
            IconBinder.bind(view, source, new MobileDataIconUpdater(view, context));
        }
    }
}
