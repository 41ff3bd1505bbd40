package com.app.model;

import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

final class VungleEventListener implements VungleAdEventListener {

    final VunglePub vunglePub;

    VungleEventListener(VunglePub vunglePub) {
        this.vunglePub = vunglePub;
    }
}
