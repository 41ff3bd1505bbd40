/*
 * Notifications sent when a panel is shown, hidden or saved.
 */
package com.app.model;

public interface PanelCallback {
    void onShow();

    void onHide();

    void onSaved();
}
