/*
 * Shows a satisfaction-survey menu with two buttons. Each button opens the shared web screen with
 * its own title and a survey page address that differs only in its type parameter: type=1 for
 * mz_btn and type=2 for zy_btn.
 */
package com.zenrilix.bjsygz.ui.home.mydc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;

public class MydcActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.mz_btn)
    Button mzBtn;
    @BindView(R.id.zy_btn)
    Button zyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_mydc_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("满意调查");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.mz_btn, R.id.zy_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mz_btn:
                BaseWebActivity.goTo(mActivity, "门诊调查", "https://203.0.113.10:8081/XhApp//ws/toChooseMyddc?type=1");
                break;
            case R.id.zy_btn:
                BaseWebActivity.goTo(mActivity, "住院调查", "https://203.0.113.10:8081/XhApp//ws/toChooseMyddc?type=2");
                break;
            default:
                break;
        }
    }

}
