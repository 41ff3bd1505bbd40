package com.app.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One VideoCategoryFragment page per video category.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private final String[] ids;
    private final String[] titles;

    public CategoryPagerAdapter(FragmentManager manager, String[] ids, String[] titles) {
        super(manager);
        this.ids = ids;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString(Constants.ARG_CATEGORY_ID, ids[position]);
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
