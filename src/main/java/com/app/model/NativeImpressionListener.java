/*
 * Runs when the rendered native view is attached to a window. It sends an impression through the
 * ad details and reports the ad as shown; detaching does nothing.
 */
package com.app.model;

import android.view.View;

class NativeImpressionListener implements View.OnAttachStateChangeListener {
        final NativeViewAdapter adapter;

        NativeImpressionListener(NativeViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            adapter.details.sendImpression(adapter.context);
            adapter.baseAdAdapterAdCallback.onShow(adapter);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }
