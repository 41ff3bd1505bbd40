package com.app.model;

class CustomRefreshTask implements Runnable {
    final ConnectivityReceiver receiver;

    CustomRefreshTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        RemoteConfig.requestFetch(receiver.owner, StringConstants.TRIGGER_MODULE_ACTION, false);
    }
}
