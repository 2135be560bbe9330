/*
 * Shows the more_activity_bind_zxing layout with no presenter and no handlers of its own.
 */
package com.zenrilix.bjsygz.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

/**
 * 绑定就诊人
 */

public class BindZxingActivity extends MvpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_bind_zxing);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null as the presenter; nothing in this class calls one.
        return null;
    }

    /**
     * Puts Type.ZY under the key "type" into the intent it starts.
     */
    public static void goTo(Activity context) {
        Intent intent = new Intent(context, BindUserAddActivity.class);
        intent.putExtra("type", BindUserAddActivity.Type.ZY);
        context.startActivity(intent);
    }
}
