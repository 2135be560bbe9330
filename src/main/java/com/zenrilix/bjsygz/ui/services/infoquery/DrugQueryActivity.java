/*
 * Shows the drug query screen: onCreate sets its layout, binds views with ButterKnife and sets the
 * title. createPresenter returns null, so this screen has no presenter.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

public class DrugQueryActivity extends MvpActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_xxcx_ypcx);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("药品查询");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
