package com.fallback;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.SidebarService;
import com.app.model.AppStrings;
import com.app.model.LauncherIntents;
import com.app.model.PriorityLevel;
import com.host.DialogHostActivity;
import com.settings.SettingsActivity;
import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FallbackActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSwitchTurnsTheSidebarOnAndAsksForUsageAccess() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        shadowOf(app).clearStartedServices(); // the charge module's service, started with the Application
        FallbackActivity activity = Robolectric.setupActivity(FallbackActivity.class);
        ((CompoundButton) activity.findViewById(R.id.sb_enable)).setChecked(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(LauncherIntents.isEnabled());
        assertEquals(SidebarService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sb_accept).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void turningOffAsksOncePerTriggerStyle() {
        LauncherIntents.setEnabled(true);
        LauncherIntents.setSecondary(true);
        FallbackActivity activity = Robolectric.setupActivity(FallbackActivity.class);
        CompoundButton toggle = (CompoundButton) activity.findViewById(R.id.sb_enable);
        // floating button: offered the balls instead, and taken
        toggle.setChecked(false);
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.sb_disable_title), ((TextView) dialog.findViewById(R.id.sb_dialog_title)).getText().toString());
        dialog.findViewById(R.id.sb_dialog_confirm).performClick();
        assertTrue(LauncherIntents.isEnabled() && LauncherIntents.isPrimary() && !LauncherIntents.isSecondary());
        assertTrue(toggle.isChecked());
        // balls: asked to confirm, cancelled
        toggle.setChecked(false);
        shadowOf(getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sb_dialog_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(toggle.isChecked() && LauncherIntents.isEnabled());
        // asked already: off at once
        toggle.setChecked(false);
        assertFalse(LauncherIntents.isEnabled());
        assertEquals(SidebarService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theBackgroundSettingsOpenTheFirstScreenThatExists() {
        String brand = Build.BRAND;
        ReflectionHelpers.setStaticField(Build.class, "BRAND", AppStrings.FIRST_BRAND);
        try {
            ComponentName second = new ComponentName(AppStrings.SECOND_SETTINGS_PACKAGE, AppStrings.THIRD_SETTINGS_CLASS);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(second);
            SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
            activity.findViewById(R.id.sb_app_details).performClick();
            assertEquals(second, shadowOf(app).getNextStartedActivity().getComponent());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        }
    }

    @Test
    public void theTriggerSizeAndSidesAreSaved() {
        DialogHostActivity activity = Robolectric.setupActivity(DialogHostActivity.class);
        activity.findViewById(R.id.sb_open_selection).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sb_high).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(PriorityLevel.LEVEL_HIGH.getValue(), LauncherIntents.getSelection());
        assertEquals(activity.getString(R.string.sb_large), ((TextView) activity.findViewById(R.id.sb_size_label)).getText().toString());

        activity.findViewById(R.id.sb_open_sides).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog sides = ShadowDialog.getLatestDialog();
        assertTrue(activity.leftPanel.isShowing() && activity.rightPanel.isShowing());
        sides.findViewById(R.id.sb_left_toggle).performClick();
        assertFalse(activity.leftPanel.isShowing());
        // the last side stays on
        sides.findViewById(R.id.sb_right_toggle).performClick();
        assertTrue(activity.rightPanel.isShowing());
        assertEquals(2, LauncherIntents.getFlags());
        sides.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.rightPanel.isShowing());
        assertEquals(activity.getString(R.string.sb_right), ((TextView) activity.findViewById(R.id.sb_sides_label)).getText().toString());
        // the help below "More" opens
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.sb_pager_header).getParent();
        View help = pager.getChildAt(pager.getChildCount() - 1);
        activity.findViewById(R.id.sb_pager_header).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, help.getLayoutParams().height);
    }
}
