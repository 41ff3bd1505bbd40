package com.app.model;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

final class IronSourceInterstitialListener
        implements InterstitialListener {
}
