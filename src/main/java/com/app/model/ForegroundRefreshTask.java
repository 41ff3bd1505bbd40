package com.app.model;

class ForegroundRefreshTask implements Runnable {
    final ConnectivityReceiver receiver;

    ForegroundRefreshTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        RemoteConfig.requestFetch(receiver.owner, StringConstants.TRIGGER_FOREGROUND, false);
    }
}
