/*
 * Shows a static about screen whose only dynamic content is the version label, built by inserting
 * the installed app's version name into a string resource format. Other screens open it through
 * goTo.
 */
package com.zenrilix.bjsygz.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.utils.AppUtils;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * 关于我们
 */

public class AboutUsActivity extends MvpActivity {
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_aboutus);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitleLayoutEvent(titleLayout);
        String versionText = String.format(getResources().getString(R.string.aboult_us_version),
                AppUtils.getVersionName(mActivity));
        version.setText(versionText);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here, so null is handed to the base class.
        return null;
    }

    public static void goTo(Context context) {
        // Explicit intent aimed at this activity; it is started from whatever context the caller
        // passes.
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

}
