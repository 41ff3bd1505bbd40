package com.app.model;

/**
 * A step of a RepeatingTimer: returns true when the timer should stop.
 */
public interface TimerListener {
    boolean onRefresh();
}
