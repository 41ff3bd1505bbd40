package com.app.model;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class SettingsObserver extends ContentObserver {
    SettingsObserver(SettingsController controller, Handler handler){
        super(handler);
        this.controller = controller;
    }

    final SettingsController controller;

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        controller.setValue(new TimestampEvent(System.currentTimeMillis()));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        controller.setValue(new TimestampEvent(System.currentTimeMillis()));
    }
}
