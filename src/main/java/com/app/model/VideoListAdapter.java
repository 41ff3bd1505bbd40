/*
 * Binds a list of VideoItems to rows and inserts a single header row after the first video.
 * Positions map to videos by skipping the header: position 0 is video 0, and any position n of 2
 * or more is video n−1. Each video row stores its position as its view tag, and the adapter's own
 * onClick turns that tag back into a video index for the item click listener. The header shows
 * today's date only after a video_list ad has been shown, and tapping it requests another.
 */
package com.app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoListAdapter extends RecyclerAdapter implements View.OnClickListener {

    public Context context;
    public OnItemClickListener itemClickListener = null;
    private List<VideoItem> videos;
    private SimpleDateFormat dateFormat;

    public VideoListAdapter(Context context) {
        this.context = context;
        dateFormat = new SimpleDateFormat("dd MMMM,yyyy", Locale.ENGLISH);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, not even the header. Otherwise there is one
        // row per video plus the header, so 3 videos give 4 rows.
        return videos == null || videos.size() == 0 ? 0 : videos.size() + 1;
    }

    // The header sits at position 1, between the first video and the rest.
    @Override
    public int getItemViewType(int position) {
        if (position == 1) return 1;
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    /**
     * Returns true for a null list as well as an empty one.
     */
    public boolean isEmpty() {
        if (videos == null) {
            return true;
        } else if (videos.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int index) {
        int videoIndex;
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Example: positions 0, 2 and 3 map to videos 0, 1 and 2. Position 1 never reaches
            // this branch because it is the header type.
            videoIndex = index >= 1 ? index - 1 : index;
            // The raw position is stored here, and onClick applies the same shift.
            videoViewHolder.rootView.setTag(index);
            VideoItem video = videos.get(videoIndex);
            videoViewHolder.titleText.setText(video.getTitle());
            videoViewHolder.timeText.setText(dateFormat.format(new Date(video.getPublishTime())));
            Picasso.with(AppContextHolder.getAppContext()).load(video.getThumbnailUrl()).into(videoViewHolder.thumbnail);
            // Hides the divider footer on the last video only.
            if (videoIndex == videos.size() - 1) videoViewHolder.footer.setVisibility(View.GONE);
            else videoViewHolder.footer.setVisibility(View.VISIBLE);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.rootView.setTag(index);
            if (AdManager.getInstance(AppContextHolder.getAppContext()).hasShown("video_list")) {
                headerViewHolder.container.setVisibility(View.VISIBLE);
                headerViewHolder.dateText.setText(dateFormat.format(new Date(System.currentTimeMillis())));
            } else {
                headerViewHolder.container.setVisibility(View.GONE);
            }
            headerViewHolder.rootView.setOnClickListener(new ListHeaderClickListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag was set in onBindViewHolder. Tag 0 stays 0, and tag 3 becomes video 2.
            int tag = (Integer) view.getTag();
            itemClickListener.onItemClick(
                    tag >= 1 ? tag - 1 : tag, view
            );
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Type 1 is the header. Only video rows get this adapter as their click listener, so
        // header taps never reach onClick.
        if (i == 1) {
            view = LayoutInflater.from(context).inflate(Layouts.videoListHeader, viewGroup, false);
            return new HeaderViewHolder(this, view);
        } else {
            view = LayoutInflater.from(context).inflate(Layouts.videoListItem, viewGroup, false);
            view.setOnClickListener(this);
            return new VideoViewHolder(this, view);
        }
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * Package-private so that ListHeaderClickListener can build the same video_list ad request.
     */
    final AdUnit buildVideoListRequest() {
        return new AdBuilder(AppContextHolder.getAppContext(), "video_list").build();
    }
}
