package com.app.model;

class ListDataObserver extends AdLoadCallback<AdInstance> {
    final VideoCategoryFragment owner;

    ListDataObserver(VideoCategoryFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemChanged(AdInstance ad) {
        super.onItemChanged(ad);
        if (owner.getAdapter() != null) {
            owner.getAdapter().notifyDataSetChanged();
            owner.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(AdInstance ad, int state, String type, Object data) {
        super.onItemRangeChanged(ad, state, type, data);
        if (owner.getAdapter() != null) {
            owner.getAdapter().notifyDataSetChanged();
            owner.getWrapperAdapter().notifyDataSetChanged();
        }
    }
}
