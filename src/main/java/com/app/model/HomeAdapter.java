/*
 * Builds the home list: an optional storage header, an ad slot, then one row per image group.
 * Whether homeData is set decides if the header exists, and that shifts every later row, so
 * toDataPosition converts list positions to group indexes both for binding and for
 * HomeItemClickListener. The ad row is always present but hides its card when no provider is set.
 * The header and group rows create new nested adapters (ShortcutAdapter, RecentImageAdapter) on
 * every bind and pass the stored listeners on to them. Data setters trigger full refreshes;
 * listener setters do not.
 */
package com.app.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

import java.util.ArrayList;
import java.util.List;

import local.storage.data.model.StorageRoot;

public class HomeAdapter extends RecyclerAdapter {

    /**
     * The list given to setGroups; groupCount is stored beside it so a null list counts as zero
     * groups.
     */
    private List<ImageGroup> groups;
    private int groupCount;

    private Context context;
    // header layout
    private HomeData homeData;
    // ad layout
    private AdInstance adProvider;
    /**
     * Replaced by a new LightEffect each time the ad row binds with a provider.
     */
    private LightEffect lightHelper;

    /**
     * Read at tap time by the header's storage and analyze click listeners.
     */
    ItemViewClickListener clickListener;

    /**
     * Read at tap time by HomeItemClickListener when a group card is tapped.
     */
    ItemClickCallback itemListener;
    // image layout
    private ImageClickListener imageListener;
    /**
     * Handed to each ShortcutAdapter created while binding the header.
     */
    private ItemClickCallback shortcutListener;

    public HomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Get data position according to the item position
     * @param position item position
     * @return data position of the item
     */
    int toDataPosition(int position) {
        // With a header, the first group sits at list position 2 (after the header and ad);
        // without one it sits at position 1. For example, position 3 maps to group 1 when a header
        // is present.
        return position - (homeData == null ? 1 : 2);
    }

    @Override
    public int getItemCount() {
        // The ad row is always counted, and the header only when homeData is set; for example, 4
        // groups give 6 rows with home data and 5 without.
        return homeData == null ? groupCount + 1 : groupCount + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (homeData == null) {
            // Types are 0 header, 1 ad, 2 image group; without home data the ad moves up to
            // position 0.
            return position == 0 ? 1 : 2;
        }
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The ad row exists either way, so this only changes whether its card shows and what it
     * renders.
     */
    public void setAdProvider(AdInstance adProvider) {
        this.adProvider = adProvider;
        notifyDataSetChanged();
    }

    /**
     * Affects only RecentImageAdapters created on later binds, because no refresh is triggered
     * here.
     */
    public void setImageListener(ImageClickListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setClickListener(ItemViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShortcutListener(ItemClickCallback shortcutListener) {
        this.shortcutListener = shortcutListener;
    }

    /**
     * Adds or removes the header row, which shifts every group row by one.
     */
    public void setHomeData(HomeData homeData) {
        this.homeData = homeData;
        // refresh UI
        notifyDataSetChanged();
    }

    public void setGroups(List<ImageGroup> groups) {
        this.groups = groups;
        // A null list is treated as having no groups, so only the fixed rows are shown.
        this.groupCount = groups == null ? 0 : groups.size();
        // refresh UI
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // bind header layout
            HomeHeaderViewHolder homeHolder = (HomeHeaderViewHolder) holder;
            // 检查是否获取了首页数据
            if (homeData != null) {
                StorageRoot currentStorage;
                currentStorage = homeData.getCurrentStorage();
                // 获取首页数据，设置存储占比
                homeHolder.storagePercent.setTextSize(13.0F);
                homeHolder.storagePercent.setTextColor(ColorUtils.getColor(context, R.color.home_card_title_color));
                homeHolder.storagePercent.setRingColor(ColorUtils.getColor(context, R.color.process_color));
                if (currentStorage != null) {
                    // Usage is computed only when the root reports no error and a non-negative
                    // available size; in every other case, including a missing root, the ring
                    // shows 0 and both labels show 0 GB.
                    if (TextUtils.isEmpty(currentStorage.errorMessage) && currentStorage.availableBytes >= 0) {
                        try {
                            // Used percentage by integer division: for example, 64 GB total with
                            // 16 GB free gives 100*48/64 = 75. A zero total throws
                            // ArithmeticException, which the catch turns into the same 0 defaults.
                            Long per = 100 * (currentStorage.totalBytes - currentStorage.availableBytes) / currentStorage.totalBytes;
                            homeHolder.storagePercent.setPercent(per.intValue());
                            // 设置存储摘要信息
                            homeHolder.storageSummary.setText(SizeFormatter.format(currentStorage.totalBytes - currentStorage.availableBytes));
                            // 设置总存储空间
                            homeHolder.totalStorage.setText(SizeFormatter.format(currentStorage.totalBytes));
                        } catch (Exception e) {
                            homeHolder.storagePercent.setPercent(0);
                            homeHolder.storageSummary.setText("0 GB");
                            homeHolder.totalStorage.setText("0 GB");
                        }
                    } else {
                        // 存储信息不可用
                        homeHolder.storagePercent.setPercent(0);
                        homeHolder.storageSummary.setText("0 GB");
                        homeHolder.totalStorage.setText("0 GB");
                    }
                } else {
                    // 显示默认信息
                    homeHolder.storagePercent.setPercent(0);
                    homeHolder.storageSummary.setText("0 GB");
                    homeHolder.totalStorage.setText("0 GB");
                }
                // 获取并显示快捷方式数据
                ArrayList<StorageRoot> shortcuts = homeData.getShortcuts();
                // 设置adapter
                ShortcutAdapter adapter = new ShortcutAdapter(context, shortcuts);
                // 设置recycler
                homeHolder.shortcutsRecycler.setAdapter(adapter);
                // A new ShortcutAdapter is made on every header bind, so the listener must be set
                // on it again here; with no listener set, the shortcuts get none.
                if (shortcutListener != null) {
                    adapter.setListener(shortcutListener);
                }
            }

        } else if (getItemViewType(position) == 1) {
            // bind ad layout
            final HomeAdViewHolder adHolder = (HomeAdViewHolder) holder;
            // With no provider the card is hidden, but the row keeps its position so
            // toDataPosition's offset stays correct.
            if (adProvider == null) {
                adHolder.cardView.setVisibility(View.GONE);
            } else {
                adHolder.cardView.setVisibility(View.VISIBLE);
                // Earlier children are removed so a rebound holder never shows two ads.
                adHolder.adLayout.removeAllViews();
                // Uses the RECENTS placement with the same ad item layout as the analysis list.
                AdManager.renderAd(context, adProvider,
                        AdLoader2.getInstance().createAdView(adHolder.adLayout, AdPlacement.RECENTS, R.layout.item_ad_recents_layout, true));
                lightHelper = new LightEffect(adHolder.adLayout.findViewById(R.id.light));
                lightHelper.start();
            }
        } else {
            // bind image layout
            HomeItemViewHolder imageHolder = (HomeItemViewHolder) holder;
            // Group index for this row, taken from the list position through toDataPosition.
            int d = toDataPosition(position);
            // 首个圆圈上方视图不显示
            if (d == 0) {
                // The first group has no timeline line above its circle and always shows its date
                // in the main color.
                imageHolder.lineCircle.setVisibility(View.INVISIBLE);
                imageHolder.dateLayout.setVisibility(View.VISIBLE);
                imageHolder.circle.setBackgroundResource(R.drawable.circle_color_main);
                imageHolder.dateText.setTextColor(ColorUtils.getColor(context, R.color.color_main));
                imageHolder.dateText.setText(groups.get(d).getDate());
            } else {
                imageHolder.lineCircle.setVisibility(View.VISIBLE);

                // Later groups show a date header only when their date differs from the previous
                // group's, and it is drawn in gray; equal dates hide it so consecutive groups
                // share one header.
                if (groups.get(d).getDate().equals(groups.get(d - 1).getDate())) {
                    imageHolder.dateLayout.setVisibility(View.GONE);
                } else {
                    imageHolder.dateLayout.setVisibility(View.VISIBLE);
                    imageHolder.circle.setBackgroundResource(R.drawable.circle_color_gray);
                    imageHolder.dateText.setTextColor(ColorUtils.getColor(context, R.color.home_card_desc_color));
                    imageHolder.dateText.setText(groups.get(d).getDate());
                }
            }

            String bucket_name = groups.get(d).getBucketName();
            // Keeps the text after the first slash, so "Pictures/Screenshots" gives "Screenshots";
            // with no slash, indexOf returns -1 and the whole name is kept.
            String filePath = bucket_name.substring(bucket_name.indexOf("/") + 1);
            // The label is the image count, then the singular phrase for counts of at most one or
            // the plural phrase otherwise, then the path; for example, 3 images use images_from.
            imageHolder.pathText.setText(groups.get(d).getImages().size() + (groups.get(d).getImages().size() <= 1 ?
                    app.base.core.App.getInstance().getString(R.string.image_from) : app.base.core.App.getInstance().getString(R.string.images_from)) + filePath);

            // A new image adapter is created on every bind and given the group index, so image
            // taps can report which group they came from.
            RecentImageAdapter imageAdapter = new RecentImageAdapter(context);
            imageHolder.imageRecycler.setAdapter(imageAdapter);
            imageAdapter.setImages(groups.get(d).getImages(), d);
            if (imageListener != null) {
                imageAdapter.setImageListener(imageListener);
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // Types match getItemViewType: 0 header, 1 ad, and any other value an image group row.
        if (viewType == 0) {
            // 首页Header布局
            View view = LayoutInflater.from(context).inflate(R.layout.app_header_home_layout, parent, false);
            holder = new HomeHeaderViewHolder(this, view);
        } else if (viewType == 1) {
            // 广告位布局
            View view = LayoutInflater.from(context).inflate(R.layout.recents_ad_layout, parent, false);
            holder = new HomeAdViewHolder(this, view);
        } else {
            // 图片布局
            View view = LayoutInflater.from(context).inflate(R.layout.app_item_home_layout, parent, false);
            holder = new HomeItemViewHolder(this, view);
        }
        return holder;
    }

    /**
     * Sets the listener invoked when an image group card is clicked.
     */
    public void setItemListener(ItemClickCallback listener) {
        this.itemListener = listener;
    }
}
