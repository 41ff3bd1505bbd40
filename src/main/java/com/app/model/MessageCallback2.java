/*
 * Callback that receives one String message through onMessage.
 */
package com.app.model;

public interface MessageCallback2 {
    void onMessage(String message);
}
