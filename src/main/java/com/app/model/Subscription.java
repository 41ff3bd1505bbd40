package com.app.model;

public interface Subscription {
    void cancel();
}
