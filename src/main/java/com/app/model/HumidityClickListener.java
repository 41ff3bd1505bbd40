package com.app.model;

import android.view.View;

class HumidityClickListener implements View.OnClickListener {
    final HomePanel owner;

    HumidityClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.refreshWeather();
    }

}
