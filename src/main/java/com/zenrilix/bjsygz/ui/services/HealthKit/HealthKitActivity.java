/*
 * Builds a four-row health-tools menu and opens the screen for whichever row is tapped.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.os.Bundle;
import com.zenrilix.bjsygz.ui.services.ServicesMenuActivity;

/**
 * 健康工具: menu of the self-tests (BMI, smoking, hepatitis B, due date).
 */
public class HealthKitActivity extends ServicesMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row order sets the positions seen in onItemClick: the first row is 0 and the fourth is
        // 3, so these strings and the cases must change together.
        initMenu("健康工具", "BMI自测", "吸烟自测", "乙肝自测", "预产自检");
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // Rows 0 and 1 open the same BMIActivity, told apart only by the type constant.
                BMIActivity.goTo(mActivity, BMIActivity.TYPE_BMI);
                break;

            case 1:
                BMIActivity.goTo(mActivity, BMIActivity.TYPE_SMOKE);
                break;

            case 2:
                HepatitisBActivity.goTo(mActivity);
                break;

            case 3:
                PregnancyActivity.goTo(mActivity);
                break;
        }
    }
}
