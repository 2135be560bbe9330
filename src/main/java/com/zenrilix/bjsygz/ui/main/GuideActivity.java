package com.zenrilix.bjsygz.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.AppCfg;

/**
 * Shown on the first start only: records that the guide was seen, then opens MainActivity.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_guide);
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCfg.getInstatce(mActivity).setValue("isFirstEnter", false);
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
            }
        });
    }
}
