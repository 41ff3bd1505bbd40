package com.app.model;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final HomePanel owner;

    MoreClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.showSidebar(this.owner, true);
    }

}
