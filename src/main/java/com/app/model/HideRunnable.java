/*
 * SlideHint's handler posts this runnable, and running it starts the slide again through slideIn.
 */
package com.app.model;

class HideRunnable implements Runnable {
    final SlideHint hint;

    HideRunnable(SlideHint hint) {
        this.hint = hint;
    }

    @Override
    public void run() {
        hint.slideIn();
    }
}
