package com.app.model;

import com.gauge.widget.GaugeView;

public class DelayedCallback implements Runnable {
    final GaugeView target;
    final int index;

    public DelayedCallback(GaugeView gaugeView, int i) {
        this.target = gaugeView;
        this.index = i;
    }

    @Override
    public void run() {
        this.target.setValue(this.index);
    }

}
