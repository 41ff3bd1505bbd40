package com.app.model;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import remote.connection.data.model.ConnectionInfo;

/**
 * List adapter for the connection list layout.
 */
public class ConnectionListAdapter extends BaseAdapter {

    /**
     * The cursor over the listed connections.
     */
    private Cursor cursor;
    private int count;

    /**
     * The click listener for a popup button.
     */
    private View.OnClickListener clickListener;
    /**
     * Initializes adapter with the click listener for a popup button.
     */
    public ConnectionListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private View bindView(int position, View componentView, ViewGroup parentView) {
        Context context = parentView.getContext();
        if (componentView == null) componentView = LayoutInflater.from(context)
                .inflate(R.layout.item_connection_list, parentView, false);
        ConnectionInfo component = ConnectionInfo.fromCursor(moveToItem(position));
        // collect views
        ImageView mimeIconView = (ImageView) componentView.findViewById(R.id.icon_mime);
        View mimeIconBackgroundView = componentView.findViewById(R.id.icon_mime_background);
        TextView titleView = (TextView) componentView.findViewById(android.R.id.title);
        ImageView iconView = (ImageView) componentView.findViewById(android.R.id.icon1);
        TextView summaryView = (TextView) componentView.findViewById(android.R.id.summary);
        View popupButtonView = componentView.findViewById(R.id.button_popup);
        // adjust views
        popupButtonView.setVisibility(app.base.core.App.isPopupHidden() ? View.INVISIBLE : View.VISIBLE);
        popupButtonView.setOnClickListener(clickListener);
        // update content
        titleView.setText(component.getTitle());
        summaryView.setText(component.getSummary());
        mimeIconBackgroundView.setVisibility(View.VISIBLE);
        mimeIconBackgroundView.setBackgroundColor(IconColors.getBackgroundColor(context, component.getColorKey()));
        mimeIconView.setImageDrawable(IconDrawables.getIcon(context, component.iconKey));
        return componentView;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return moveToItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View componentView, ViewGroup parentView) {
        return bindView(position, componentView, parentView);
    }

    /**
     * Moves the cursor to the designated component and returns it.
     * @param position the component's position
     * @return the designated component
     */
    public Cursor moveToItem(int position) {
        if (position<count) {
            cursor.moveToPosition(position);
            return cursor;
        }
        return null;
    }

    /**
     * Sets the cursor to be supplied to this adapter.
     * @param cursor the component's cursor
     */
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        count = this.cursor!=null?this.cursor.getCount():0;
        notifyDataSetChanged();
    }
}
