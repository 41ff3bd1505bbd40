package com.app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.FloatingPanelView;
import com.poe.sisy.plus.R;

/** The picker's grid: every item with its icon and label, chosen ones checked. */
public class AppListAdapter extends BaseAdapter {
    final FloatingPanelView panel;
    final Context context;

    public AppListAdapter(FloatingPanelView panel, Context context) {
        this.panel = panel;
        this.context = context;
    }

    @Override
    public int getCount() {
        return FloatingPanelView.getGridItems(panel).size();
    }

    @Override
    public Object getItem(int position) {
        return FloatingPanelView.getGridItems(panel).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sb_app_item, parent, false);
        }
        AppIconLoader item = (AppIconLoader) getItem(position);
        AppIconView icon = (AppIconView) convertView.findViewById(R.id.sb_item_icon);
        icon.setTitle(item.getLabel());
        item.loadIconInto(context, icon);
        convertView.findViewById(R.id.sb_item_check).setVisibility(
                FloatingPanelView.getChosenItems(panel).contains(item) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
