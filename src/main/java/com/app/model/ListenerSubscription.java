package com.app.model;

class ListenerSubscription<T> implements Subscription {
    final ObservableValue<T> owner;
    final ValueListener<T> listener;

    ListenerSubscription(ObservableValue<T> owner, ValueListener<T> listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        if (owner.listeners.contains(listener)) {
            owner.listeners.remove(listener);
        }
    }
}
