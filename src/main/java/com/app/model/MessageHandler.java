/*
 * Takes each message's obj as a String and pushes it to the overlay's speed text. obj must be a
 * String or null, because any other type makes the cast throw ClassCastException.
 */
package com.app.model;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
    final com.speed.ui.SpeedScreen owner;

    public MessageHandler(com.speed.ui.SpeedScreen screen) {
        this.owner = screen;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        FloatWindow.setSpeedText((String) message.obj);
    }
}
