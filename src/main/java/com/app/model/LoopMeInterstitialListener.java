package com.app.model;

import com.loopme.LoopMeInterstitial;

class LoopMeInterstitialListener implements LoopMeInterstitial.Listener{
    final LoopMeInterstitialAdapter adapter;
    final AdCallback callback;

    LoopMeInterstitialListener(
            LoopMeInterstitialAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }
}
