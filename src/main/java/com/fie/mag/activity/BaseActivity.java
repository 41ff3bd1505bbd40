package com.fie.mag.activity;

/**
 * Holds the states of a storage screen.
 */
public class BaseActivity {
    public enum State {
        HOME, ANALYZE, CONNECTIONS
    }
}
