package com.app.model;

class ChangeNotifyTask implements Runnable {
    final RemoteConfig<?> owner;

    ChangeNotifyTask(RemoteConfig<?> owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (ChargeCompleteListener listener : owner.listeners) {
            listener.onComplete();
        }
    }
}
