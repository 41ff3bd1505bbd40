package com.app.model;

import android.view.View;

class ClockClickListener implements View.OnClickListener {
    final HomePanel owner;

    ClockClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.refreshClock();
    }

}
