package com.app.model;

/**
 * A new ad session arrived: AdManager takes it.
 */
class SessionUpdateListener implements ChargeCompleteListener {
    private final AdManager owner;
    private final RemoteConfig<ProfileData> session;

    SessionUpdateListener(AdManager owner, RemoteConfig<ProfileData> session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onComplete() {
        owner.setSession(session.getCachedValue());
    }
}
