/*
 * A menu screen with two rows, each opening Jktj2Activity with a fixed title and type "1" or "2".
 * goTo starts it with a title, which init shows in the title bar.
 */
package com.zenrilix.bjsygz.ui.home.jktj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class JktjActivity extends MvpActivity {
    @BindView(R.id.rl_tcjs)
    RelativeLayout rlTcjs;
    @BindView(R.id.rl_tjjs)
    RelativeLayout rlTjjs;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jktj_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so mvpPresenter is not usable here; nothing in this class calls it.
        return null;
    }

    private void init() {
        title = getIntent().getStringExtra("title");

        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(title);

    }

    @OnClick({R.id.rl_tcjs, R.id.rl_tjjs})
    public void onClick(View v) {
        // The clicked view's id picks the type string for Jktj2Activity, and those strings must
        // match the values that Jktj2Activity compares against.
        switch (v.getId()) {
            case R.id.rl_tcjs:
                Jktj2Activity.goTo(mActivity, "套餐介绍", "1");
                break;
            case R.id.rl_tjjs:
                Jktj2Activity.goTo(mActivity, "体检中心介绍", "2");
                break;
            default:
                break;
        }
    }

    public static void goTo(Context context, String title, String id) {
        Intent intent = new Intent(context, JktjActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
