/*
 * Builds the list shown after a storage analysis from up to five rows in fixed order: a size
 * header, an ad, a rate prompt, a file-transfer entry and an app-manager entry. Whether the header
 * and ad rows exist depends on two nullable inputs, the analysis data and the ad provider, and
 * getItemCount and getItemViewType both derive their answers from that pair. onCreateViewHolder
 * inflates one holder class per type and onBindViewHolder fills it. The data setters trigger a
 * full refresh, while clickListener is read directly by the rate, transfer and app click listeners
 * when a tap happens.
 */
package com.app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

public class AnalyzeResultAdapter extends RecyclerAdapter {

    /**
     * Null until setAnalyzeData is called; while null, the header row (type 0) is left out of the
     * list.
     */
    private StorageAnalysis analyzeData;

    /**
     * While null, the ad row (type 1) is left out; when set, it is passed to AdManager each time
     * the ad row binds.
     */
    private AdInstance adProvider;

    private Context context;

    /**
     * Package-visible so the rate, transfer and app click listeners can read it at tap time; may
     * be null, in which case taps are ignored.
     */
    ItemViewClickListener clickListener;

    /**
     * Six chart colors in picture, audio, video, document, app, other order, matching the header's
     * six size labels.
     */
    private int[] colors;

    /**
     * Replaced by a new LightEffect each time an ad row binds.
     */
    private LightEffect lightHelper;

    public AnalyzeResultAdapter(Context context) {
        this.context = context;
        // Colors are resolved once from the context given at construction and reused for every
        // header bind.
        colors = new int[]{ColorUtils.getColor(context, R.color.circle_picture_color),
                ColorUtils.getColor(context, R.color.circle_audio_color), ColorUtils.getColor(context, R.color.circle_video_color),
                ColorUtils.getColor(context, R.color.circle_document_color), ColorUtils.getColor(context, R.color.circle_app_color),
                ColorUtils.getColor(context, R.color.circle_other_color)};
    }

    @Override
    public int getItemCount() {
        // Three fixed rows (rate, transfer, app), plus one for the header when analysis data
        // exists and one for the ad when a provider exists: both null gives 3, both set gives 5.
        if (analyzeData == null) {
            return adProvider == null ? 3 : 4;
        } else {
            return adProvider == null ? 4 : 5;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 0 header, 1 ad, 2 rate, 3 transfer, 4 app, kept in that order with absent rows
        // skipped; with neither input set, positions 0, 1, 2 map to 2, 3, 4.
        if (analyzeData == null) {
            if (adProvider == null) {
                if (position == 0) {
                    return 2;
                } else if (position == 1) {
                    return 3;
                } else {
                    return 4;
                }
            }
            // Ad but no data: the ad takes position 0 and the three fixed rows follow it at 1 to
            // 3.
            if (position == 0) {
                return 1;
            } else if (position == 1) {
                return 2;
            } else if (position == 2) {
                return 3;
            } else {
                return 4;
            }
        } else {
            // Data but no ad: positions 0 to 3 map to types 0, 2, 3, 4, skipping the ad type.
            if (adProvider == null) {
                if (position == 0) {
                    return 0;
                } else if (position == 1) {
                    return 2;
                } else if (position == 2) {
                    return 3;
                } else {
                    return 4;
                }
            }
            // Both present: every position equals its type, 0 through 4.
            if (position == 0) {
                return 0;
            } else if (position == 1) {
                return 1;
            } else if (position == 2) {
                return 2;
            } else if (position == 3) {
                return 3;
            } else {
                return 4;
            }
        }
    }

    /**
     * The ad row appears or disappears with the provider, so the whole list is refreshed to shift
     * the positions.
     */
    public void setAdProvider(AdInstance adProvider) {
        this.adProvider = adProvider;
        notifyDataSetChanged();
    }

    /**
     * Setting or clearing data adds or removes the header row, hence the full refresh.
     */
    public void setAnalyzeData(StorageAnalysis analyzeData) {
        this.analyzeData = analyzeData;
        notifyDataSetChanged();
    }

    /**
     * No refresh is needed because the click listeners read this field only when a tap happens.
     */
    public void setClickListener(ItemViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Each branch recomputes the view type and casts the holder to the class that
        // onCreateViewHolder created for that type, so the two methods must agree on the
        // numbering.
        if (getItemViewType(position) == 0) {
            AnalyzeHeaderViewHolder analyzeHolder = (AnalyzeHeaderViewHolder) holder;
            // Chart styling and data are applied only when chart data exists; the chart receives
            // both the data and its total.
            if (analyzeData.getChartData() != null) {
                analyzeHolder.pictureProgress.setTextSize(16.0F);
                analyzeHolder.pictureProgress.setTextColor(ColorUtils.getColor(context, R.color.home_card_title_color));
                analyzeHolder.pictureProgress.setStrokeWidth(10);
                analyzeHolder.pictureProgress.setColors(colors);
                analyzeHolder.pictureProgress.setRingColor(ColorUtils.getColor(context, R.color.circle_pre_color));
                analyzeHolder.pictureProgress.setData(analyzeData.getChartData(), analyzeData.getChartTotal());
            }
            analyzeHolder.pictureSize.setText(SizeFormatter.format(analyzeData.getPictureSize()));
            analyzeHolder.audioSize.setText(SizeFormatter.format(analyzeData.getAudioSize()));
            analyzeHolder.videoSize.setText(SizeFormatter.format(analyzeData.getVideoSize()));
            analyzeHolder.documentSize.setText(SizeFormatter.format(analyzeData.getDocumentSize()));
            analyzeHolder.appSize.setText(SizeFormatter.format(analyzeData.getAppSize()));
            analyzeHolder.otherSize.setText(SizeFormatter.format(analyzeData.getOtherSize()));
        } else if (getItemViewType(position) == 1) {
            final AnalyzeAdViewHolder adHolder = (AnalyzeAdViewHolder) holder;
            // Earlier ad views are removed first so a rebound holder does not stack a second ad in
            // the same container.
            adHolder.adLayout.removeAllViews();
            // Creates an ad view inside adLayout from the recents ad item layout for the
            // ANALYZE_RESULT placement, then renders the current provider into it.
            AdManager.renderAd(context, adProvider,
                    AdLoader2.getInstance().createAdView(adHolder.adLayout, AdPlacement.ANALYZE_RESULT, R.layout.item_ad_recents_layout, true));
            // Looked up only after the ad view is created, because removeAllViews cleared
            // adLayout's earlier children.
            lightHelper = new LightEffect(adHolder.adLayout.findViewById(R.id.light));
            lightHelper.start();
        } else if (getItemViewType(position) == 2) {
            AnalyzeRateViewHolder rateHolder = (AnalyzeRateViewHolder) holder;
            // The title joins the app name and the rate title string directly, with no separator.
            rateHolder.title.setText(context.getString(R.string.app_name) + context.getString(R.string.rate_title));
        } else if (getItemViewType(position) == 3) {
            AnalyzeTransferViewHolder transferHolder = (AnalyzeTransferViewHolder) holder;
            transferHolder.icon.setImageResource(R.drawable.transfer_icon_result);
            transferHolder.title.setText(context.getString(R.string.file_transfer));
            transferHolder.desc.setText(context.getString(R.string.transfer_desc));
        } else {
            // Any other type, which getItemViewType makes 4, binds the app-manager row.
            AnalyzeAppViewHolder appHolder = (AnalyzeAppViewHolder) holder;
            appHolder.icon.setImageResource(R.drawable.app_icon_result);
            appHolder.title.setText(context.getString(R.string.app_manager));
            appHolder.desc.setText(context.getString(R.string.app_desc));
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // Types match getItemViewType: 0 header, 1 ad, 2 rate, 3 transfer, and any other value the
        // app manager.
        if (viewType == 0) {
            // 报告头布局
            View view = LayoutInflater.from(context).inflate(R.layout.app_header_analyze_result_layout, parent, false);
            holder = new AnalyzeHeaderViewHolder(this, view);
        } else if (viewType == 1) {
            // 广告位布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_analyze_result_ad_layout, parent, false);
            holder = new AnalyzeAdViewHolder(this, view);
        } else if (viewType == 2) {
            // 评价布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_rate_layout, parent, false);
            holder = new AnalyzeRateViewHolder(this, view);
        } else if (viewType == 3) {
            // 文件传输布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_result_layout, parent, false);
            // Transfer and app rows inflate the same item layout and differ only in the icon and
            // texts set during binding.
            holder = new AnalyzeTransferViewHolder(this, view);
        } else {
            // 应用管理布局
            View view = LayoutInflater.from(context).inflate(R.layout.app_item_result_layout, parent, false);
            holder = new AnalyzeAppViewHolder(this, view);
        }
        return holder;
    }
}
