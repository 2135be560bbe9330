/*
 * Shows a two-item menu titled 信息查询 and routes taps by position. Item 0 opens the drug screen
 * through DrugActivity.goTo; item 1 starts DrugQueryActivity.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.content.Intent;
import android.os.Bundle;
import com.zenrilix.bjsygz.ui.services.ServicesMenuActivity;

/**
 * 信息查询: menu of the drug look-ups.
 */
public class InfoQueryActivity extends ServicesMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenu("信息查询", "药品查询", "药品信息");
    }

    @Override
    public void onItemClick(int position) {
        // A position other than 0 or 1 matches no case and does nothing.
        switch (position) {
            case 0:
                DrugActivity.goTo(mActivity);
                break;

            case 1:
                startActivity(new Intent(mActivity, DrugQueryActivity.class));
                break;
        }
    }
}
