package com.app.model;

public interface ValueListener<T> {
    void onValueChanged(T t);
}
