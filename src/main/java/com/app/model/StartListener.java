package com.app.model;

final class StartListener implements ChargeCompleteListener {
    StartListener() {
    }

    @Override
    public void onComplete() {
        AppContext.onStart();
    }
}
