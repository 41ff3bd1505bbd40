package com.app.model;

import android.view.View;

class BottomClickListener implements View.OnClickListener {
    final HomePanel owner;

    BottomClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.setBottomVisible(false);
    }

}
