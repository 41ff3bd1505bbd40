package com.app.model;

/** A tap on the host's ad opens its link; the outcome goes back to the host. */
class ClickPostRunnable implements Runnable {
    final ViewClickListener listener;

    ClickPostRunnable(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.openLink(new MessageForwarder(listener.host));
    }
}
