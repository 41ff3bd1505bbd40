/*
 * Recycler adapter that shows SpeedRecord rows. Each row is inflated from ResLayouts.RECORD_ITEM
 * and held in a RecordHolder. setItems replaces the whole list and triggers a full rebind. Each
 * row shows a title, the download speed and upload speed formatted by SizeFormatter, and the end
 * time formatted by DateUtils.
 */
package com.app.model;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RecordAdapter extends RecyclerAdapter {

    private Context context;

    public RecordAdapter(Context context) {
        this.context = context;
    }

    private List<SpeedRecord> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind happens before setItems is called.
        return items == null ? 0 : items.size();
    }

    public RecordHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResLayouts.RECORD_ITEM, parent, false);
        return new RecordHolder(this, view);
    }

    public void bindHolder(RecordHolder holder, int position) {
        // Row 0 always shows Keys.ROOT_TITLE, whatever that record's name is. Its speeds and time
        // still come from items.get(0).
        if (position == 0) {
            holder.titleView.setText(Keys.ROOT_TITLE);
        } else {
            holder.titleView.setText(items.get(position).getName());
        }
        holder.extraView.setText(SizeFormatter.format(items.get(position).getDownloadSpeed()));
        // DateUtils reads endTime as epoch milliseconds and shows both the date and the time.
        holder.valueView.setText(DateUtils.formatDateTime(context, items.get(position).getEndTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        holder.subValueView.setText(SizeFormatter.format(items.get(position).getUploadSpeed()));
    }

    public void setItems(List<SpeedRecord> items) {
        // The adapter keeps the caller's list rather than copying it. Later changes to that list
        // appear only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindHolder((RecordHolder) holder, position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
