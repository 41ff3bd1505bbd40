package com.app.model;

import com.loopme.LoopMeBanner;

class LoopMeBannerListener implements LoopMeBanner.Listener{
    final LoopMeBannerAdapter adapter;
    final AdCallback callback;

    LoopMeBannerListener(
            LoopMeBannerAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }
}
