package com.app.model;

/** Who is told when the usage-access prompt is closed without its action. */
public class ActionCallbackHolder {
    public static Callback callback;

    public interface Callback {
        void onClosed();
    }
}
