package com.app.model;

class ConfigRefreshCallback implements TimerListener {
    final RemoteConfig owner;

    ConfigRefreshCallback(RemoteConfig owner) {
        this.owner = owner;
    }

    @Override
    public boolean onRefresh() {
        RemoteConfig.requestFetch(owner, StringConstants.TRIGGER_TIMER, true);
        return false;
    }
}
