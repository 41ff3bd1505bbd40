package com.app.model;

public class TimestampEvent {
    public final long timestampMillis;

    public TimestampEvent(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public String toString() {
        return "[timestamp:" + timestampMillis + "]";
    }
}
