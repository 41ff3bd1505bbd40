/*
 * Error listener that CompositeNativeAdapter adds when fill is not required. When the composite
 * fails with no ad chosen, it sets an EmptyAd as the adapter so the slot is no longer null.
 */
package com.app.model;

class FallbackLoadListener extends AdLoadCallback<CompositeNativeAdapter> {
    final CompositeNativeAdapter owner;

    FallbackLoadListener(CompositeNativeAdapter compositeNativeAdapter) {
        this.owner = compositeNativeAdapter;
    }

    @Override
    public void onError(CompositeNativeAdapter adapter, int error, String message, Object realError) {
        if (owner.adapter == null) {
            owner.adapter = new EmptyAd();
        }
    }
}
