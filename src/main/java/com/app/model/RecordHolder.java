/*
 * Looks up the four text views of a record row once, when the holder is constructed.
 * RecordAdapter.bindHolder can then set their text without calling findViewById again. The owning
 * adapter is kept with the views.
 */
package com.app.model;

import android.view.View;
import android.widget.TextView;

public class RecordHolder extends RecyclerViewHolder {
    TextView titleView;
    TextView valueView;
    TextView subValueView;
    TextView extraView;
    final RecordAdapter adapter;

    public RecordHolder(RecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(ResIds.TITLE_VIEW);
        valueView = itemView.findViewById(ResIds.VALUE_VIEW);
        subValueView = itemView.findViewById(ResIds.SUB_VALUE_VIEW);
        extraView = itemView.findViewById(ResIds.EXTRA_VIEW);
    }
}
