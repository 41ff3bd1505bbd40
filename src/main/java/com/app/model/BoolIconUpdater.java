/*
 * Update callback that shows a boolean state on the held icon: level 1 when true, 0 when false.
 */
package com.app.model;

final class BoolIconUpdater implements IconUpdateListener<AppIconView, BoolState> {
    final AppIconView icon;

    BoolIconUpdater(AppIconView view) {
        this.icon = view;
    }

    @Override
    public void update(AppIconView view, BoolState boolState) {
        icon.setIconLevel(boolState.value ? 1 : 0);
    }
}
