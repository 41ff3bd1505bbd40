/*
 * Walks the placement's zone groups in order, picking one zone per group with selectZone and
 * converting it. next returns the first ad made, paired with params naming its zone, or null once
 * every group is used. Because position persists between calls, each group is tried at most once.
 */
package com.app.model;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

class AdSourceIterator<T> implements PairSource<T> {
    int position = 0;
    final Map<String, Object> params;
    final AdConverter<T> converter;
    final UserProfile adSet;

    public AdSourceIterator(Map<String, Object> params, AdConverter<T> converter) {
        this.params = params;
        this.converter = converter;
        UserProfile placement = AdUtils2.getPlacement(params);
        adSet = new UserProfile(placement);
        BlockList adData = AdUtils2.getAdData(params);
        // The ad data's lists are appended only when it is enabled and the placement already has
        // at least one group.
        if (adData != null && adData.getEnabled() && CollectionUtils.size(adSet.getGroups()) > 0) {
            adSet.getGroups().addAll(adData.getLists());
        }
    }

    @Override
    public Pair<T, Map<String, Object>> next() {
        if (adSet == null || converter == null) {
            return null;
        }
        Vector<Vector<ConfigRecord>> groups = adSet.getGroups();
        if (position >= CollectionUtils.size(groups)) {
            return null;
        }
        // The finally block advances position on every path, including continue and return. With
        // three groups: group 0 selects no zone and position becomes 1. Group 1 converts, is
        // returned, and leaves position at 2 for the next call.
        do {
            try {
                Vector<ConfigRecord> group = groups.get(position);
                ConfigRecord selected = AdUtils2.selectZone(AdStrings.ZONE_SELECTION_TAG, group);
                if (selected == null) {
                    continue;
                }
                // Each pair gets its own copy of params, so setZone leaves the shared map
                // untouched.
                Map<String, Object> param = new HashMap<String, Object>(params);
                AdUtils2.setZone(param, selected);
                T ad = converter.convert(selected);
                if (ad != null) {
                    return new Pair<T, Map<String, Object>>(ad, param);
                }
            } finally {
                position++;
            }
        } while (position < CollectionUtils.size(groups));
        return null;
    }
}
