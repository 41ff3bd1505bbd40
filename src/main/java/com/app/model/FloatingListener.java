/*
 * Callback that gets a FloatingBall's side, true meaning left.
 */
package com.app.model;

public interface FloatingListener {
    void onSideChanged(boolean left);
}
