/*
 * Activity shell wrapped around an existing context. It attaches that context as its base and
 * sends every startActivity call straight to it.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

final class ContextActivityA extends Activity {
    final Context base;

    ContextActivityA(Context base) {
        super();
        this.base = base;
        attachBaseContext(this.base);
    }

    @Override
    public void startActivity(Intent intent) {
        base.startActivity(intent);
    }
}
