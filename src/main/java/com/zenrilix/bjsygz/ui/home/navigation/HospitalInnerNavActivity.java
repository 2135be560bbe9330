/*
 * Activity with no layout or behaviour of its own; createPresenter returns null.
 */
package com.zenrilix.bjsygz.ui.home.navigation;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

/**
 * 院内导航
 */
public class HospitalInnerNavActivity extends MvpActivity {


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
