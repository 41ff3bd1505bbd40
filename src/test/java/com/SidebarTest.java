package com;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManagerGlobal;
import android.widget.GridView;

import com.app.model.AppIconLoader;
import com.app.model.AppIconView;
import com.app.model.ConfigManager;
import com.app.model.LauncherIntents;
import com.app.model.SettingsController;
import com.app.model.ShortcutProvider;
import com.poe.sisy.plus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SidebarTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // singletons of the app hold the context of the test that made them
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SettingsController.class, "instance", null);
        List<AppIconLoader> defaults = ShortcutProvider.getDefaultShortcuts(app);
        ConfigManager.getInstance(app).saveShortcuts(Arrays.asList(
                ShortcutProvider.findById(defaults, ShortcutProvider.idVolume),
                ShortcutProvider.findById(defaults, ShortcutProvider.idAutoRotate),
                ShortcutProvider.findById(defaults, ShortcutProvider.idCamera)));
    }

    @Test
    public void theBallOpensThePanelWithTheSavedShortcuts() {
        LauncherIntents.setEnabled(true);
        SidebarService service = Robolectric.buildService(SidebarService.class).create().startCommand(0, 1).get();
        idle(100);
        assertTrue(service.edge.isAttachedToWindow());
        assertTrue(service.leftBall.isAttachedToWindow());
        tap(service.leftBall, service.leftBall);
        assertTrue(service.panel.isShowing());
        assertEquals(Arrays.asList("Volume", "Rotate", "Camera", "Add"), labels(service.panel.getGrid(0)));
    }

    @Test
    public void tappingAToggleChangesTheSettingAndItsIconLevel() {
        SlidingPanelView panel = openPanel();
        AppIconView rotate = EditableIconGrid.getIcons(panel.getGrid(0))[1];
        assertEquals(0, rotate.getIconLevel());
        tap(panel, rotate);
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        app.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), null);
        idle(10);
        assertEquals(1, rotate.getIconLevel());
        assertTrue(panel.isShowing());
    }

    @Test
    public void editModeReordersAndDeletesAndSavesTheOrder() {
        SlidingPanelView panel = openPanel();
        EditableIconGrid grid = panel.getGrid(0);
        AppIconView[] icons = EditableIconGrid.getIcons(grid);
        // long press: edit mode
        touch(panel, icons[0], MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        idle(ViewConfiguration.getLongPressTimeout() + 50);
        touch(panel, icons[0], MotionEvent.ACTION_UP, 0.5f, 0.5f);
        assertTrue(grid.isEditMode());
        // drag Volume onto Rotate: they swap
        touch(panel, icons[0], MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        touch(panel, icons[1], MotionEvent.ACTION_MOVE, 0.5f, 0.5f);
        idle(500);
        touch(panel, icons[1], MotionEvent.ACTION_UP, 0.5f, 0.5f);
        idle(500);
        assertEquals(Arrays.asList("Rotate", "Volume", "Camera", "Add"), labels(grid));
        // the delete badge of Camera; the "+" tile has none
        touch(panel, icons[2], MotionEvent.ACTION_DOWN, 0.8f, 0.15f);
        touch(panel, icons[2], MotionEvent.ACTION_UP, 0.8f, 0.15f);
        idle(500);
        assertEquals(Arrays.asList("Rotate", "Volume", "Add"), labels(grid));
        assertTrue(icons[3].getIconDeleteRect().isEmpty());
        assertEquals(Arrays.asList("Rotate", "Volume"), names(ConfigManager.getInstance(app).getShortcuts()));
    }

    @Test
    public void thePickerSavesANewSelectionThatThePanelShows() {
        SlidingPanelView panel = openPanel();
        tap(panel, EditableIconGrid.getIcons(panel.getGrid(0))[3]);
        idle(500);
        FloatingPanelView picker = null;
        for (View view : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (view instanceof FloatingPanelView) {
                picker = (FloatingPanelView) view;
            }
        }
        assertNotNull(picker);
        List<AppIconLoader> items = FloatingPanelView.getGridItems(picker);
        GridView grid = (GridView) picker.findViewById(R.id.sb_grid);
        for (String label : new String[] {"Camera", "Torch", "Wi-Fi", "Timeout", "Brightness", "Ringer", "Lock", "Alarm", "Bluetooth"}) {
            grid.performItemClick(null, indexOf(items, label), 0);
        }
        // at most nine: Bluetooth stays out
        assertEquals(9, FloatingPanelView.getChosenItems(picker).size());
        picker.findViewById(R.id.sb_ok).performClick();
        idle(1000);
        assertEquals(Arrays.asList("Volume", "Rotate", "Torch", "Wi-Fi", "Timeout", "Brightness", "Ringer", "Lock", "Alarm"), labels(panel.getGrid(0)));
        assertTrue(!picker.isAttachedToWindow());
    }

    SlidingPanelView openPanel() {
        SlidingPanelView panel = SlidingPanelView.create(app, true, false);
        panel.show();
        idle(100);
        return panel;
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(View root, View target) {
        touch(root, target, MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        touch(root, target, MotionEvent.ACTION_UP, 0.5f, 0.5f);
    }

    // A touch at a point of target (fractions of its size), given to the window's root view.
    static void touch(View root, View target, int action, float fx, float fy) {
        int[] rootXY = new int[2];
        int[] xy = new int[2];
        root.getLocationInWindow(rootXY);
        target.getLocationInWindow(xy);
        float x = xy[0] - rootXY[0] + target.getWidth() * fx - target.getTranslationX();
        float y = xy[1] - rootXY[1] + target.getHeight() * fy - target.getTranslationY();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    static List<String> labels(EditableIconGrid grid) {
        List<String> labels = new ArrayList<String>();
        for (AppIconView icon : EditableIconGrid.getIcons(grid)) {
            labels.add(icon.getTitle());
        }
        return labels;
    }

    static List<String> names(List<AppIconLoader> items) {
        List<String> labels = new ArrayList<String>();
        for (AppIconLoader item : items) {
            labels.add(item.getLabel());
        }
        return labels;
    }

    static int indexOf(List<AppIconLoader> items, String label) {
        return names(items).indexOf(label);
    }
}
