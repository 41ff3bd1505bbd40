package com.app.model;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

final class IronSourceRewardedListener
        implements RewardedVideoListener {
}
