package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.FloatingPanelView;

/** Hides the picker when the system closes its dialogs (home key, recents). */
public class CloseDialogsReceiver extends BroadcastReceiver {
    final FloatingPanelView panel;

    public CloseDialogsReceiver(FloatingPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        panel.hide();
    }
}
