/*
 * Makes the FloatingPanelView refresh its count on every data change; invalidation events are not
 * handled.
 */
package com.app.model;

import android.database.DataSetObserver;
import com.FloatingPanelView;

public class PickerDataObserver extends DataSetObserver {

    final FloatingPanelView picker;

    public PickerDataObserver(FloatingPanelView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged() {
        FloatingPanelView.refreshCount(picker);
    }
}
