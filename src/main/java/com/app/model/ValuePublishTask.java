package com.app.model;

class ValuePublishTask implements Runnable {
    final RemoteConfig owner;
    final Object value;

    ValuePublishTask(RemoteConfig owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        owner.cachedValue = value;
        owner.broadcastChange();
    }
}
