package com.app.model;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.poe.sisy.plus.R;

/**
 * The launcher's content: the video categories as tabs, each page a VideoCategoryFragment.
 */
public class PlayerPresenter {
    private final FragmentActivity activity;
    private View view;

    public PlayerPresenter(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(Layouts.player_presenter, null);
            ViewPager pager = (ViewPager) view.findViewById(ViewIds.category_pager);
            pager.setAdapter(new CategoryPagerAdapter(activity.getSupportFragmentManager(),
                    activity.getResources().getStringArray(R.array.video_category_ids),
                    activity.getResources().getStringArray(R.array.video_category_titles)));
            ((TabLayout) view.findViewById(ViewIds.category_tabs)).setupWithViewPager(pager);
        }
        return view;
    }

    public void resume() {
    }

    public void destroy() {
    }
}
