package com.app.model;

import android.view.View;

class WeatherClickListener implements View.OnClickListener {
    final HomePanel owner;

    WeatherClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.refreshWeather();
    }

}
