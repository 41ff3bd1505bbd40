package start;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import com.app.model.StringConstants;
import com.app.model.VideoConstants;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import stubs.video.VideoApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric as a device would: the Application, then the manifest's
 * LAUNCHER activity, or the component named by -Dcomponent (activity, service or receiver)
 * with -Dextras="key=value;key:int=1;key:bool=true" and -Daction. Prints the screens it shows.
 * -Dgrant="permission,..." grants runtime permissions first, as the user would; -Dbroadcasts=
 * "action?key=value;...|action..." sends system broadcasts after the start, one by one.
 * Not a test of its own: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.base.core.App.class)
public class StartApp {

    /** The stand-in servers of stubs/ start before the Application. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StubServers.start();
    }

    @Test
    public void start() throws Exception {
        // As on a device, animation frames come as the clock goes (a frame each 16 ms of the wait), not all at once.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("APPLICATION " + app.getClass().getName());
        VideoApiServer videoApi = VideoApiServer.start(URI.create(VideoConstants.API_BASE_URL).getPort());
        System.out.println("VIDEO API " + videoApi.url());
        // As on a device that has run before: the ads config and the video config from the config server are there first.
        com.app.model.AdManager ads = com.app.model.AdManager.getInstance(app);
        android.content.SharedPreferences configs = app.getSharedPreferences(StringConstants.CONFIG_PREFS_NAME, 0);
        for (int i = 0; i < 200 && (ads.getRequestParams().getPublisherId() == null || !configs.contains("video_list" + StringConstants.CACHE_KEY_SUFFIX)); i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("ADS CONFIG " + (ads.getRequestParams().getPublisherId() != null ? "loaded" : "not loaded"));
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            System.out.println("ALARM every " + alarm.getIntervalMs() + " ms " + shadowOf(alarm.operation).getSavedIntent());
        }
        PackageManager pm = app.getPackageManager();
        String name = System.getProperty("component", "");
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("The LAUNCHER activity (iobb.PlayerHostActivity) is not in the build yet: name a component with -Dcomponent");
                return;
            }
            name = found.get(0).activityInfo.name;
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        addExtras(intent, System.getProperty("extras", ""));
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(app).grantPermissions(permission);
            }
        }
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("COMPONENT " + name + " is not in the build yet");
            return;
        }
        intent.setComponent(new ComponentName(app, cls));
        if (Activity.class.isAssignableFrom(cls)) {
            show(intent);
        } else if (Service.class.isAssignableFrom(cls)) {
            System.out.println("SERVICE " + name);
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            System.out.println("RECEIVER " + name + " " + intent.getAction());
            BroadcastReceiver receiver = cls.asSubclass(BroadcastReceiver.class).getDeclaredConstructor().newInstance();
            receiver.onReceive(app, intent);
        } else {
            throw new IllegalArgumentException(name + " is not an activity, service or receiver");
        }
        settle();
        for (String broadcast : System.getProperty("broadcasts", "").split("\\|")) {
            if (!broadcast.isEmpty()) {
                int q = broadcast.indexOf('?');
                Intent sent = new Intent(q < 0 ? broadcast : broadcast.substring(0, q));
                addExtras(sent, q < 0 ? "" : broadcast.substring(q + 1));
                System.out.println("BROADCAST " + sent.getAction() + " " + sent.getExtras());
                app.sendBroadcast(sent);
                settle();
            }
        }
        ShadowApplication shadowApp = shadowOf(app);
        for (int i = 0; i < 5; i++) {
            Intent next = shadowApp.getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            show(next);
        }
        List<Intent> services = shadowApp.getAllStartedServices();
        for (Intent service : services) {
            System.out.println("STARTED SERVICE " + service.getComponent());
        }
        System.out.println("VIDEO API SERVED " + videoApi.served());
    }

    private static void show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("ACTIVITY " + cls.getName() + " " + intent.getExtras());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        Activity activity = controller.get();
        System.out.println("SCREEN of " + cls.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("WINDOW over it (a full-screen ad)");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Lets ms pass on the main looper's clock, a 16 ms frame at a time with as much real time for the app's
     * threads, or until the app starts another screen (a device shows it at once).
     */
    private static void settle() throws InterruptedException {
        long ms = Long.parseLong(System.getProperty("wait", "2000"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (long t = 0; t < ms && app.peekNextStartedActivity() == null; t += 16) {
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) view).getAdapter() != null) {
            line.append(" (").append(((android.support.v7.widget.RecyclerView) view).getAdapter().getItemCount()).append(" items)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void addExtras(Intent intent, String extras) {
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }
}
