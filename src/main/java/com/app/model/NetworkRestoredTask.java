package com.app.model;

class NetworkRestoredTask implements Runnable {
    final ConnectivityReceiver receiver;

    NetworkRestoredTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        RemoteConfig.requestFetch(receiver.owner, StringConstants.TRIGGER_NETWORK, false);
    }
}
