/*
 * Lists the two satisfaction surveys and opens each as a web page through BaseWebActivity.goTo,
 * with a screen title and a server path.
 */
package com.zenrilix.bjsygz.ui.services.satisfied;

import android.os.Bundle;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.services.ServicesMenuActivity;

/**
 * 满意度: menu of the outpatient and inpatient satisfaction surveys (web pages, as MydcActivity opens them).
 */
public class SatisfiedActivity extends ServicesMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenu("满意度", "门诊满意度调查", "住院满意度调查");
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // Position 0 sends type=1 with the outpatient title; position 1 below sends type=2
                // with the inpatient title, in the same order as the menu labels.
                BaseWebActivity.goTo(mActivity, "门诊调查", "/ws/toChooseMyddc?type=1");
                break;

            case 1:
                BaseWebActivity.goTo(mActivity, "住院调查", "/ws/toChooseMyddc?type=2");
                break;
        }
    }
}
