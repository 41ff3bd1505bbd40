package com.app.model;

import android.view.View;

class AppListPanelClickListener implements View.OnClickListener {
    final HomePanel owner;

    AppListPanelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ItemHistory.getInstance().clearRecent();
        this.owner.refreshPanel();
    }

}
