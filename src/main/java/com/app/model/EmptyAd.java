/*
 * Placeholder AdInstance whose load and destroy do nothing; FallbackLoadListener installs it.
 */
package com.app.model;

import android.content.Context;

import java.util.Map;

class EmptyAd implements AdInstance<EmptyAd> {
    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<EmptyAd> listener) {
        
    }
}
