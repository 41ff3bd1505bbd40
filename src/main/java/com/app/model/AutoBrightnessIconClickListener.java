package com.app.model;

/** The auto-brightness icon's tap: the same toggle as its row's (AutoBrightnessClickListener). */
class AutoBrightnessIconClickListener extends AutoBrightnessClickListener {

    AutoBrightnessIconClickListener(HomePanel owner) {
        super(owner);
    }
}
