/*
 * Builds the 治疗计划 menu with two entries and starts the matching screen on a tap. Position 0 opens
 * JcapActivity and position 1 opens SsapActivity.
 */
package com.zenrilix.bjsygz.ui.services.plan;

import android.content.Intent;
import android.os.Bundle;
import com.zenrilix.bjsygz.ui.services.ServicesMenuActivity;

/**
 * 治疗计划: menu of the exam schedule (检查安排) and surgery schedule (手术安排).
 */
public class PlanActivity extends ServicesMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenu("治疗计划", "检查安排", "手术安排");
    }

    @Override
    public void onItemClick(int position) {
        // Other positions match no case and are ignored.
        switch (position) {
            case 0:
                startActivity(new Intent(mActivity, JcapActivity.class));
                break;

            case 1:
                startActivity(new Intent(mActivity, SsapActivity.class));
                break;
        }
    }
}
