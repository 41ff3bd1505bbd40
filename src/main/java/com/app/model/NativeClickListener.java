/*
 * Handles a click on a rendered native view. It acts only when the adapter has both a native ad
 * and loaded details: it sends the click through the details using the adapter's context, then
 * reports it to the adapter's callback. Otherwise the click is dropped.
 */
package com.app.model;

import android.view.View;

class NativeClickListener implements View.OnClickListener {
        final NativeViewAdapter adapter;

        NativeClickListener(NativeViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            if (adapter.nativeAd != null && adapter.details != null) {
                adapter.details.sendClick(adapter.context);
                adapter.baseAdAdapterAdCallback.onClick(adapter);
            }
        }
    }
