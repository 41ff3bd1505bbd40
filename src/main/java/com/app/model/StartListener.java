/*
 * Calls App.onStart when the remote config task reports completion. Tracker registers this
 * listener on the client it builds.
 */
package com.app.model;

import app.base.core.App;

final class StartListener implements ChargeCompleteListener {
    StartListener() {
    }

    @Override
    public void onComplete() {
        App.onStart();
    }
}
