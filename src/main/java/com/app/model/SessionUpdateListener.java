package com.app.model;

/**
 * A new config arrived: AdManager takes it as its session.
 */
class SessionUpdateListener implements ChargeCompleteListener {
    final AdManager manager;
    final RemoteConfig<ProfileData> session;

    SessionUpdateListener(AdManager manager, RemoteConfig<ProfileData> session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void onComplete() {
        manager.setSession(session.getCachedValue());
    }
}
