/*
 * Lets the user pick one of four registration kinds for the flow named by the caller's "type"
 * extra, then opens YyghActivity with that type and a regType code. init titles the screen from
 * type. onClick maps the four tiles to regType "1" to "4". For type "3", the ordinary and
 * special-disease ordinary tiles show a not-yet-open toast instead of navigating.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * 预约挂号类型选择
 */

public class YyghTypeActivity extends MvpActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; nothing on this screen makes a presenter request.
        return null;
    }

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_expert)
    LinearLayout llExpert;
    @BindView(R.id.ll_special_normal)
    LinearLayout llSpecialNormal;
    @BindView(R.id.ll_special_expert)
    LinearLayout llSpecialExpert;

    private String type;//1:当日挂号,2:预约挂号,3:预约缴费

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yygh_type);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        // A missing or unrecognised type matches none of these branches and leaves the layout's
        // own title.
        if ("2".equals(type)) {
            titleLayout.setTitle("预约挂号");
        } else if ("1".equals(type)) {
            titleLayout.setTitle("当日挂号");
        } else if ("3".equals(type)) {
            titleLayout.setTitle("预约缴费");
        }

        initTitleLayoutEvent(titleLayout);
    }

    @OnClick({R.id.ll_expert, R.id.ll_normal, R.id.ll_special_expert, R.id.ll_special_normal})
    public void onClick(View view) {
        // Every tile's intent carries the flow type; only regType differs between tiles.
        Intent intent = new Intent(mActivity, YyghActivity.class);
        intent.putExtra("type", type);
        switch (view.getId()) {
            case R.id.ll_normal:
                //普通号
                intent.putExtra("regType", "1");

                // Type "1" or "2" opens the next screen, "3" only shows a toast, and any other
                // value does nothing.
                if (type.equals("1")) {
                    startActivity(intent);
                } else if (type.equals("2")) {
                    startActivity(intent);
                } else if (type.equals("3")) {
                    T.showShort(mActivity, "普通号暂未开放,敬请期待!");
                }
                break;

            case R.id.ll_expert:
                //专家号
                intent.putExtra("regType", "2");

                // The expert tiles navigate for every type value.
                startActivity(intent);
                break;

            case R.id.ll_special_normal:
                //专病普通号
                intent.putExtra("regType", "3");

                if (type.equals("1")) {
                    startActivity(intent);
                } else if (type.equals("2")) {
                    startActivity(intent);
                } else if (type.equals("3")) {
                    T.showShort(mActivity, "专病普通号暂未开放,敬请期待!");
                }
                break;

            case R.id.ll_special_expert:
                //专病专家
                intent.putExtra("regType", "4");

                startActivity(intent);
                break;
        }
    }
}
