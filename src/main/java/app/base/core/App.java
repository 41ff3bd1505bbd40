package app.base.core;

import android.app.Application;
import android.content.Context;

import com.app.model.AppContextHolder;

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

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setAppContext(this);
    }
}
