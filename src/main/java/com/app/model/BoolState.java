package com.app.model;

public class BoolState {
    public final boolean value;

    public BoolState(boolean value) {
        this.value = value;
    }
}
