package com.app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import java.util.List;

import local.storage.data.model.StorageRoot;

/**
 * The folder shortcuts of the home header.
 */
public class ShortcutAdapter extends RecyclerAdapter {
    private final Context context;
    private final List<StorageRoot> shortcuts;
    private ItemClickCallback listener;

    public ShortcutAdapter(Context context, List<StorageRoot> shortcuts) {
        this.context = context;
        this.shortcuts = shortcuts;
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shortcuts == null ? 0 : shortcuts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(shortcuts.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder, view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_shortcut_layout, parent, false));
    }
}
