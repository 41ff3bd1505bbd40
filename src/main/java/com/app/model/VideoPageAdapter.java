/*
 * Adapter for the video page list, which always starts with one ad row followed by one row per
 * video. Position 0 is the ad container and any position p of 1 or more shows video p−1, so three
 * videos make four rows. The ad row renders the native ad given through setPageInfo into its
 * container with a video_page request, and the container is cleared when the holder is recycled.
 * Video rows store their position as a tag, and taps are reported to the click listener with the
 * index shifted back into the video list.
 */
package com.app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoPageAdapter extends RecyclerAdapter implements View.OnClickListener {

    public OnPageItemClickListener itemClickListener = null;
    private AdInstance pageInfo;
    private List<VideoItem> videos;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM,yyyy", Locale.ENGLISH);


    @Override
    public int getItemCount() {
        // The ad row is counted even when there are no videos, so the list always has at least one
        // row.
        if (videos == null) {
            return 1;
        }
        return videos.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        return 0;
    }

    public void setPageInfo(AdInstance adInfo) {
        pageInfo = adInfo;
    }

    public void setOnItemClickListener(OnPageItemClickListener onPageItemClickListener) {
        itemClickListener = onPageItemClickListener;
    }

    public void setVideos(List<VideoItem> videoItems) {
        videos = videoItems;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        if (recyclerViewHolder instanceof AdContainerViewHolder) {
            AdContainerViewHolder container = (AdContainerViewHolder) recyclerViewHolder;
            container.rootView.setTag(position);
            // Without page info, the ad area is collapsed with GONE.
            if (pageInfo != null) {
                container.adContainer.setVisibility(View.VISIBLE);
                AdManager.renderAd(AppContextHolder.getAppContext(), (AdInstance) AdManager
                        .unwrapNativeAd(pageInfo), buildPageRequest(container.adContainer));
            } else {
                container.adContainer.setVisibility(View.GONE);
            }
        } else if (recyclerViewHolder instanceof PageItemViewHolder) {
            PageItemViewHolder itemViewHolder = (PageItemViewHolder) recyclerViewHolder;
            itemViewHolder.rootView.setTag(position);
            // Shifts past the ad row, so position 1 shows videos.get(0).
            VideoItem item = videos.get(position - 1);
            Picasso.with(AppContextHolder.getAppContext()).load(item.getThumbnailUrl()).into(itemViewHolder.thumbnail);
            itemViewHolder.titleText.setText(item.getTitle());
            itemViewHolder.timeText.setText(dateFormat.format(new Date(item.getPublishTime())));
        }
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        // Removes the rendered ad views so that a reused ad holder starts empty before the next
        // bind renders into it.
        if (holder instanceof AdContainerViewHolder) {
            ((AdContainerViewHolder) holder).adContainer.removeAllViews();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onClick(View view) {
        // Only video rows have this listener, so the tag is at least 1 and index−1 is a valid
        // video index.
        int index = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(index - 1, view);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the ad row, and it gets no click listener.
        if (viewType == 1) {
            View view = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(Layouts.videoPageHeader, parent, false);
            return new AdContainerViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(Layouts.videoPageItem, parent, false);
            view.setOnClickListener(this);
            return new PageItemViewHolder(this, view);
        }
    }

    /**
     * Describes a native ad with no auto refresh, not closeable, clickable, with media shown and
     * caching on. It also maps each ad element to its view id in the native ad layout.
     */
    private AdUnit buildPageRequest(ViewGroup container) {
        AdBuilder builder = new AdBuilder(AppContextHolder.getAppContext(), "video_page");
        builder.setNative(true).setContainer(container)
                .setAutoRefresh(false).setShowMedia(true)
                .setCloseable(false).setClickable(true)
                .setCacheEnabled(true).setViewBinder(new NativeViewBinderBuilder(AppContextHolder.getAppContext())
                .setLayoutId(Layouts.nativeAdItem)
                .setIconImageId(ViewIds.adIcon)
                .setTitleId(ViewIds.adTitle)
                .setTextId(ViewIds.adText)
                .setMainImageId(ViewIds.adMainImage)
                .setCallToActionId(ViewIds.adCallToAction).setAdvertiserId(ViewIds.adAdvertiser)
                .setMainContainerId(ViewIds.adMainContainer)
                .setDefaultPrivacyIconId(ViewIds.adDefaultPrivacyIcon).setPrivacyIconId(ViewIds.adPrivacyIcon));
        return builder.build();
    }
}
