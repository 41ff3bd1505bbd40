/*
 * Shows up to nine thumbnails of one image group in a nested list, loading each one by URI with
 * Picasso. HomeAdapter creates one of these per group row and passes the image list and group
 * index through setImages. RecentImageClickListener reads that index and imageListener when an
 * image is tapped.
 */
package com.app.model;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

import java.util.List;

public class RecentImageAdapter extends RecyclerAdapter {

    private List<RecentImage> images;

    private Context context;

    /**
     * Index of the owning group in HomeAdapter, not a position in this list; it is set together
     * with the images.
     */
    int position;

    ImageClickListener imageListener;

    public RecentImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (images == null) {
            return  0;
        }
        // Capped at nine, so 12 images show 9; a null list shows none.
        return images.size() > 9 ? 9 : images.size();
    }

    public void setImageListener(ImageClickListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setImages(List<RecentImage> images, int position) {
        this.images = images;
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        RecentImageViewHolder imageHolder = (RecentImageViewHolder) holder;
        Uri path = images.get(position).getUri();
        // Picasso loads the URI asynchronously into the holder's ImageView.
        com.squareup.picasso.Picasso.with(context).load(path).into(imageHolder.image);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).
                inflate(R.layout.app_recent_img_item_layout, parent, false);

        return new RecentImageViewHolder(this, view);
    }
}
