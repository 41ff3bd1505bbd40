/*
 * Event passed when a rewarded video completes, holding the listener that raised it.
 */
package com.app.model;

class RewardCallback implements AdEvent {
    final FacebookRewardedVideoListener parent;

    RewardCallback(FacebookRewardedVideoListener parent) {
        this.parent = parent;
    }
}
