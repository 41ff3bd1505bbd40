/*
 * Holds only the rewarded adapter; the callback is read from the adapter itself.
 */
package com.app.model;

class AppLovinRewardedHolder {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedHolder(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }
}
