package com.app.model;

class SyncRefreshTask implements Runnable {
    final ConnectivityReceiver receiver;

    SyncRefreshTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        RemoteConfig.requestFetch(receiver.owner, StringConstants.TRIGGER_SYNC, false);
    }
}
