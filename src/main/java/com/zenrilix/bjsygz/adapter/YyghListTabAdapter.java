/*
 * Pages over two parallel lists: fragments set the page count and content, titles only the tab
 * labels.
 */
package com.zenrilix.bjsygz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the expert booking screen, one fragment per tab title.
 */
public class YyghListTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public YyghListTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles may be null or shorter than fragments; a page without a title gets an empty
        // label, e.g. three fragments with two titles leave the third tab blank.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}
