package app.base.core;

import com.app.model.AdManager;

import java.lang.reflect.Field;

/**
 * The App as each test starts it. A device creates the Application once a process, Robolectric
 * once a test in the same classes: AdManager's singleton is cleared first, so each App starts it anew.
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
        super.onCreate();
    }
}
