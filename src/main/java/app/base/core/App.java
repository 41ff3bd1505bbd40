package app.base.core;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.app.model.AdManager;
import com.app.model.AdManagerConfig;
import com.app.model.AdSdk2;
import com.app.model.AdSdkBuilder;
import com.app.model.AlarmScheduler;
import com.app.model.AppContextHolder;
import com.app.model.AppUtils;
import com.app.model.CallConfig;
import com.app.model.ConstantStrings;
import com.app.model.Tracker;
import com.app.model.UsageStats2;
import com.app.model.VideoListManager;
import com.poe.sisy.plus.R;

/**
 * The application: sets the context holder at start, starts AdManager and the app's usage config (Tracker)
 * from the config server named by the setting R.string.config_url.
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
        AdManagerConfig adConfig = new AdManagerConfig();
        adConfig.configUrl = AppUtils.getEndpoint(this);
        adConfig.apiKey = getString(R.string.ads_key);
        AdManager.getInstance(this).initialize(adConfig);
        Tracker.init(this, AppUtils.getEndpoint(this), getString(R.string.tracker_key));
        CallConfig.load(this);
        VideoListManager.getInstance().requestVideoList();
        AlarmScheduler.getInstance().scheduleRefresh();
        AdSdk2.init(this, new AdSdkBuilder().setPubId(getString(R.string.charge_pub_id)).setAppName(getString(R.string.app_name)).setConfigUrl(getString(R.string.config_url)).build());
    }

    /** The app's usage config arrived (Tracker's update listener). */
    public static void onStart() {
        UsageStats2 config = Tracker.getInstance();
        Log.i("App", "started: usage config active=" + (config != null && config.isActive()) + " paused=" + (config != null && config.isPaused()));
    }
}
