package com.app.model;

import com.loopme.LoopMeBanner;

class LoopMeMediumRectListener implements LoopMeBanner.Listener {
    final LoopMeMediumRectAdapter adapter;
    final AdCallback callback;

    LoopMeMediumRectListener(
            LoopMeMediumRectAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }
}
