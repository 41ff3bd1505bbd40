package com.app.model;

import android.app.Application;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShortcutProviderTest {
    Application app = RuntimeEnvironment.getApplication();
    List<AppIconLoader> defaults = ShortcutProvider.getDefaultShortcuts(app);

    void perform(String id) {
        assertFalse(ShortcutProvider.performShortcut(app, ShortcutProvider.findById(defaults, id), null));
    }

    @Test
    public void steppedTogglesCycleAndWrap() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // screen timeout: unset counts as the first step
        perform(ShortcutProvider.idTimeout);
        assertEquals(60000, Settings.System.getLong(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        Settings.System.putLong(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 24 * 60 * 60 * 1000);
        perform(ShortcutProvider.idTimeout);
        assertEquals(30000, Settings.System.getLong(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        // brightness: automatic counts as the lowest step; after the highest it goes back to automatic
        perform(ShortcutProvider.idBrightness);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(85, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        perform(ShortcutProvider.idBrightness);
        perform(ShortcutProvider.idBrightness);
        assertEquals(255, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        perform(ShortcutProvider.idBrightness);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        // the ringer shortcut (stored id "sleep") cycles the ringer: normal, silent, vibrate
        perform(ShortcutProvider.idRinger);
        AppIconView icon = new AppIconView(app);
        new RingerIconUpdater(icon, app).update(icon, null);
        assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(AudioManager.class)).getRingerMode());
        assertEquals(AudioManager.RINGER_MODE_SILENT, icon.getIconLevel());
    }
}
