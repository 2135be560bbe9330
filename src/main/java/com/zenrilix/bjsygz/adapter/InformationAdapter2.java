package com.zenrilix.bjsygz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zenrilix.bjsygz.R;

import java.util.List;
import java.util.Map;

/**
 * Tabs of the health articles: one tab per category map (its "title") and one page per fragment.
 * Both lists are the caller's own, filled by it before notifyDataSetChanged.
 */
public class InformationAdapter2 extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private LayoutInflater inflater;
    private List<Fragment> fragments;
    private List<Map<String, Object>> data;

    public InformationAdapter2(FragmentManager fragmentManager, LayoutInflater inflater, List<Fragment> fragments, List<Map<String, Object>> data) {
        super(fragmentManager);
        this.inflater = inflater;
        this.fragments = fragments;
        this.data = data;
    }

    /**
     * Tabs show only once their fragment exists, so the count follows the fragments.
     */
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.information_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        Object title = position < data.size() ? data.get(position).get("title") : null;
        textView.setText(title == null ? "" : title.toString());
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
