package com.app.model;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HomePanel owner;

    BackClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.release();
    }

}
