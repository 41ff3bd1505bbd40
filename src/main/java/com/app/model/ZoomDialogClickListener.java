package com.app.model;

import android.view.View;

import com.SlidingPanelView;
import com.host.DialogHostActivity;
import com.poe.sisy.plus.R;

/** Opens the sides dialog, with a preview of the panel at each side that is on. */
public class ZoomDialogClickListener implements View.OnClickListener {
    final DialogHostActivity activity;

    public ZoomDialogClickListener(DialogHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.leftPanel = SlidingPanelView.create(activity, true, true);
        activity.rightPanel = SlidingPanelView.create(activity, false, true);
        AppDialog dialog = new DialogBuilder(activity).setLayout(R.layout.sb_zoom_dialog).create();
        ((SettingsView) dialog.findViewById(R.id.sb_settings_view)).bind(this);
        dialog.setOnDismissListener(new PanelDismissListener(this));
        dialog.show();
    }
}
