/*
 * Hosts a two-page ViewPager for looking up appointment records: page 0 is the card lookup and
 * page 1 the no-card lookup. The user switches pages by swiping or by tapping the two header tabs.
 * initFragment and initIndicatorViewPager fill the titles and fragments lists in matching order
 * before the adapter is built. Both the tab clicks and the page listener apply the same pressed
 * and normal styles, so the highlighted tab follows the visible page. Activity results are passed
 * on to the first page.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyjlSearchAllTabAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientFragment3;
import com.zenrilix.bjsygz.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约记录查询
 */

public class YyjlSearchAllActivity extends MvpActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private YyjlSearchAllTabAdapter adapter = null;
    /**
     * titles and fragments are parallel lists indexed by page position: 0 is the card lookup, 1
     * the no-card lookup, matching the positions used by the tab clicks and onPageSelected.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjl_search_all_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        rlBack.setOnClickListener(this);
        rlHome.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        initFragment();
    }

    private void initFragment() {
        // Titles must be in place before initIndicatorViewPager builds the adapter from both
        // lists.
        titles.add("有卡查询");
        titles.add("无卡查询");

        initIndicatorViewPager();
    }

    private void initIndicatorViewPager() {
        // Page 0 is a ChoosePatientFragment3 built with OrderRecordActivity.class and 1; page 1 is
        // the no-card record fragment.
        fragments.add(ChoosePatientFragment3.newInstance(OrderRecordActivity.class, 1));
        fragments.add(OrderRecordHaveNoCardFragment.newInstance());

        adapter = new YyjlSearchAllTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches between them.
        viewpager.setOffscreenPageLimit(2);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same styling as the tab click branches, so a swipe leaves the tabs looking
                // exactly as a tap would; with two pages only positions 0 and 1 occur.
                if (position == 0) {
                    tvLeft.setBackgroundResource(R.drawable.have_card_left_press_shape);
                    tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvRight.setBackgroundResource(R.drawable.have_no_card_right_normal_shape);
                    tvRight.setTextColor(getResources().getColor(R.color.md_white_1000));
                } else if (position == 1) {
                    tvLeft.setBackgroundResource(R.drawable.have_card_left_normal_shape);
                    tvLeft.setTextColor(getResources().getColor(R.color.md_white_1000));
                    tvRight.setBackgroundResource(R.drawable.have_no_card_right_press_shape);
                    tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                tvLeft.setBackgroundResource(R.drawable.have_card_left_press_shape);
                tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvRight.setBackgroundResource(R.drawable.have_no_card_right_normal_shape);
                tvRight.setTextColor(getResources().getColor(R.color.md_white_1000));
                // The tab is restyled first; when the page actually changes, setCurrentItem then
                // triggers onPageSelected, which applies the same styles again.
                if (viewpager != null) {
                    viewpager.setCurrentItem(0);
                }
                break;
            case R.id.tv_right:
                tvLeft.setBackgroundResource(R.drawable.have_card_left_normal_shape);
                tvLeft.setTextColor(getResources().getColor(R.color.md_white_1000));
                tvRight.setBackgroundResource(R.drawable.have_no_card_right_press_shape);
                tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (viewpager != null) {
                    viewpager.setCurrentItem(1);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_home:
                // Opens the main screen on top of this one without finishing it.
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                break;
        }
    }

    /**
     * fragments is filled during onCreate, so index 0 exists by the time any result can be
     * delivered here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果转交给有卡查询页
        fragments.get(0).onActivityResult(requestCode, resultCode, data);
    }
}
