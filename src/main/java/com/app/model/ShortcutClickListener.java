package com.app.model;

import android.view.View;

class ShortcutClickListener implements View.OnClickListener {
    final HomePanel owner;

    ShortcutClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 12);
    }

}
