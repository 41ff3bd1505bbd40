/*
 * Turns a result into a message on HostActivity's shared handler, with the owner as the message
 * object. Success sends what 0; failure sends what 1 with the error code in arg1.
 */
package com.app.model;

class MessageForwarder implements ResultListener {
    final HostActivity owner;

    MessageForwarder(HostActivity activity) {
        owner = activity;
    }


    @Override
    public void onSuccess() {
        HostActivity.handler.sendMessage(HostActivity.handler.obtainMessage(
                0, owner));
    }

    @Override
    public void onError(int error) {
        HostActivity.handler.sendMessage(HostActivity.handler.obtainMessage(
                1, error, 0, owner));
    }
}
