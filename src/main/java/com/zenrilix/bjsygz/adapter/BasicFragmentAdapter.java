/*
 * Serves a list of fragments to a ViewPager, page i being the i-th fragment. The list is kept by
 * reference, so changes made to it outside show through.
 */
package com.zenrilix.bjsygz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments, one page per fragment.
 */
public class BasicFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments;

    public BasicFragmentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return fragments == null ? 0 : fragments.size();
    }

}
