/*
 * Redraws the owning fragment's lists when an ad load reports back. On both load and finish, it
 * first runs the base callback, then, if the fragment has an adapter, tells both it and the
 * wrapper adapter that their data changed.
 */
package com.app.model;

class ListDataObserver extends AdLoadCallback<AdInstance> {
    final VideoCategoryFragment owner;

    ListDataObserver(VideoCategoryFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onLoad(AdInstance ad) {
        super.onLoad(ad);
        // Without an adapter there is nothing to redraw, so the update is skipped.
        if (owner.getAdapter() != null) {
            owner.getAdapter().notifyDataSetChanged();
            owner.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish(AdInstance ad, int state, String type, Object data) {
        super.onFinish(ad, state, type, data);
        if (owner.getAdapter() != null) {
            owner.getAdapter().notifyDataSetChanged();
            owner.getWrapperAdapter().notifyDataSetChanged();
        }
    }
}
