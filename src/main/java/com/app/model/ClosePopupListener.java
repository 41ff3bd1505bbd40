/*
 * Receives popup state changes for the host activity and sends tracking events keyed by the host's
 * ad key. Closing hides the close view and resets the host state to 0.
 */
package com.app.model;

import android.view.View;

class ClosePopupListener implements PopupStateCallback {
    final HostActivity host;

    ClosePopupListener(final HostActivity host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int state) {
        // State 0 tracks a close, states 1 and 2 both track a skip, and any other value does
        // nothing.
        switch (state) {
            case 0: {
                AdTracker.get().trackClose(host.adKey);
                break;
            }
            case 1: {
                AdTracker.get().trackSkip(host.adKey);
                break;
            }
            case 2: {
                AdTracker.get().trackSkip(host.adKey);
                break;
            }
        }
    }

    @Override
    public void onClose(View close) {
        close.setVisibility(View.GONE);
        host.setState(0);
    }
}
