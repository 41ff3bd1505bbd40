/*
 * Ignores presses and, on release, posts a click runnable to the host's shared handler, but only
 * while the host is active.
 */
package com.app.model;

import android.view.View;

class ViewClickListener implements ViewTouchCallback {
    final HostActivity host;

    ViewClickListener(final HostActivity host) {
        this.host = host;
    }

    @Override
    public void onPress(View press) {
    }

    @Override
    public void onRelease(View press) {
        if(host.isActive()) {
            HostActivity.handler.post(new ClickPostRunnable(this));
        }
    }
}
