/*
 * Detach hook for an InMobi native view: attaching does nothing, while detaching makes the adapter
 * clear the view's click listener, which ends click reporting for that view.
 */
package com.app.model;

import android.view.View;

class InMobiAttachListener implements View.OnAttachStateChangeListener{
    final InMobiNativeAdapter adapter;

    InMobiAttachListener(InMobiNativeAdapter adapter){
        this.adapter = adapter;
    }


    @Override public void onViewAttachedToWindow(View v) {}

    @Override
    public void onViewDetachedFromWindow(View v) {
        adapter.detachClickListener(v);
    }
}
