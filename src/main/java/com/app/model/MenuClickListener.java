package com.app.model;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final HomePanel owner;

    MenuClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.setBottomVisible(true);
    }

}
