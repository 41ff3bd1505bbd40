package app.base.core;

import android.preference.PreferenceManager;

import com.app.model.AdManager;
import com.app.model.AppUtils;

import java.lang.reflect.Field;

/**
 * The App as each test starts it. A device creates the Application once a process, Robolectric
 * once a test in the same classes: AdManager's singleton is cleared first, so each App starts it anew.
 * A test that runs its own config server names it in the system property standin.config.url,
 * and the App's setting points there.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field instance = AdManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String configUrl = System.getProperty("standin.config.url");
        if (configUrl != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(AppUtils.KEY_CONFIG_URL, configUrl).commit();
        }
        super.onCreate();
    }
}
