package com.app.model;

import com.loopme.LoopMeInterstitial;

class LoopMeFullscreenListener
        implements LoopMeInterstitial.Listener{
    final LoopMeFullscreenAdapter adapter;
    final AdCallback callback;

    LoopMeFullscreenListener(
            LoopMeFullscreenAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }
}
