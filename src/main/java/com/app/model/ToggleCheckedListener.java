/*
 * Reacts to the main toggle. Switching off while in secondary mode, or in primary mode, shows a
 * one-time confirmation dialog whose show, cancel and button handlers decide the outcome. Any
 * other change is applied straight away.
 */
package com.app.model;

import android.content.Context;
import android.widget.CompoundButton;

import com.fallback.FallbackActivity;

public class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FallbackActivity activity;
    final CompoundButton toggle;

    public ToggleCheckedListener(FallbackActivity a, CompoundButton t) {
        activity = a;
        toggle = t;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EventLogger.logToggle(isChecked);
        Context appContext = activity.getApplicationContext();
        // The secondary check comes first, so it takes priority when both modes report true.
        if (!isChecked && LauncherIntents.isSecondary()
                && PreferenceHelper.isSecondaryEnabled(appContext)) {
            // The preference is cleared before showing, so this dialog appears at most once until
            // it is set again.
            PreferenceHelper.setSecondaryEnabled(appContext, false);
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setLayout(LayoutIds.CONFIRM_DIALOG_LAYOUT);
            AppDialog dialog = builder.create();
            // Only the back key or the cancel button can cancel, not a touch outside the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new ToggleCancelListener(this, isChecked));
            dialog.setOnShowListener(new ToggleShowListener(this, dialog));
            dialog.show();
        } else if (!isChecked && LauncherIntents.isPrimary()
                && PreferenceHelper.isPrimaryEnabled(appContext)) {
            PreferenceHelper.setPrimaryEnabled(appContext, false);
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setLayout(LayoutIds.CONFIRM_DIALOG_LAYOUT);
            AppDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new RevertCancelListener(this));
            dialog.setOnShowListener(new ConfirmShowListener(this, dialog, isChecked));
            dialog.show();
        } else {
            // This branch also handles turning on, including the re-check done by the dialog
            // handlers.
            LauncherIntents.setEnabled(isChecked);
            FallbackActivity.refreshState(activity);
        }
    }

}
