package com.app.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableValue<T> {
    T value;
    final List<ValueListener<T>> listeners = new CopyOnWriteArrayList<ValueListener<T>>();

    public ObservableValue() {
    }

    public ObservableValue(T t) {
        value = t;
    }

    public Subscription addListener(ValueListener<T> listener) {
        if (listener == null || listeners.contains(listener)) {
            return null;
        }
        listeners.add(listener);
        if (value != null) {
            listener.onValueChanged(value);
        }
        return new ListenerSubscription<T>(this, listener);
    }

    public void setValue(T t) {
        if (t == null) {
            return;
        }
        value = t;
        for (ValueListener<T> listener : listeners) {
            listener.onValueChanged(t);
        }
    }
}
