package com.app.model;

import android.view.View;

class SidebarClickListener implements View.OnClickListener {
    final HomePanel owner;

    SidebarClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.showSidebar(this.owner, false);
    }

}
