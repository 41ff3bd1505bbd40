/*
 * Toggles the clicked grid item in the picker's chosen list: a chosen item is removed, and an
 * unchosen one is added while fewer than 9 are chosen or whenever the picker's mode is 100. The
 * adapter is notified in every case, so the item views redraw.
 */
package com.app.model;

import android.view.View;
import android.widget.AdapterView;
import com.FloatingPanelView;

public class PickerItemClickListener implements AdapterView.OnItemClickListener {
    final FloatingPanelView picker;
    final AppListAdapter adapter;

    public PickerItemClickListener(FloatingPanelView pickPanel, AppListAdapter adapter) {
        this.picker = pickPanel;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the picker's grid item list directly, so that list must match the
        // adapter's positions.
        AppIconLoader item = FloatingPanelView.getGridItems(picker).get(position);
        if (FloatingPanelView.getChosenItems(picker).contains(item)) {
            FloatingPanelView.getChosenItems(picker).remove(item);
            adapter.notifyDataSetChanged();
        } else {
            // When the limit is reached and the mode is not 100, the click adds nothing and only
            // the notify below runs.
            if (FloatingPanelView.getChosenItems(picker).size() < 9
                    || FloatingPanelView.getMode(picker) == 100) {
                FloatingPanelView.getChosenItems(picker).add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
