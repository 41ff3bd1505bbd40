/*
 * Click handler for the retry area that starts a fresh load through the fragment's loader.
 */
package com.app.model;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseVideoListFragment fragment;

    RetryClickListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
