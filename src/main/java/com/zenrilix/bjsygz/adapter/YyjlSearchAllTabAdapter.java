package com.zenrilix.bjsygz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the appointment-record search: with a card and without a card.
 */
public class YyjlSearchAllTabAdapter extends YyghListTabAdapter {

    public YyjlSearchAllTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
