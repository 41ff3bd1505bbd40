package com.app.model;

public interface IconUpdateListener<V, T> {
    void update(V view, T value);
}
