package app.base.core;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.app.model.AppContextHolder;
import com.app.model.ConstantStrings;

/**
 * The application: sets the context holder at start.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }

    /** Whether the connection list hides its rows' popup buttons (a user setting). */
    public static boolean isPopupHidden() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(ConstantStrings.popupHiddenKey, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setAppContext(this);
    }
}
