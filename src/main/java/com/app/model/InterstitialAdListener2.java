package com.app.model;

import com.sdk.ad.Iface.InterstitialAdListener;

class InterstitialAdListener2 implements InterstitialAdListener {

    final InterstitialAdAdapter adapter;

    final AdCallback listener;

    InterstitialAdListener2(InterstitialAdAdapter adapter, AdCallback<BaseInterstitialAdapter> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
