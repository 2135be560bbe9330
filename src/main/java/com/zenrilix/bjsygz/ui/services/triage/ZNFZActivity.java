/*
 * Hosts the body-part picker. A ViewPager shows ListFragment on page 0 and PicFragment on page 1,
 * with two tab radio buttons kept in step with the page. Swiping checks the matching radio button,
 * and checking a radio button moves the pager, so either control drives the other. A separate pair
 * of radio buttons sets sex, which the fragments read through getSex when a body part is tapped.
 * No presenter is created.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.triage.ZnfzView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能分诊 (smart triage): pick the sex, then a body part from the list tab or the picture tab;
 * BodyPositionActivity then shows that part's symptoms.
 */
public class ZNFZActivity extends MvpActivity<BasePresenter> implements ZnfzView {

    /**
     * Sex values sent to getGuideSymptom.
     */
    public static final String SEX_MAN = "1";
    public static final String SEX_WOMEN = "2";

    @BindView(R.id.guide_viewPager)
    ViewPager guideViewPager;
    @BindView(R.id.guide_indicator)
    FixedIndicatorView guideIndicator;
    @BindView(R.id.radio_left)
    RadioButton radioLeft;
    @BindView(R.id.radio_right)
    RadioButton radioRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_man)
    RadioButton radioMan;
    @BindView(R.id.radio_women)
    RadioButton radioWomen;
    @BindView(R.id.radio_group2)
    RadioGroup radioGroup2;

    /**
     * Starts as SEX_MAN to match radioMan being checked in init; onClick changes it later.
     */
    private String sex = SEX_MAN;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_znfz);
        init();
    }

    private void init() {
        initTitle("智能分诊");
        // These calls run before any listener is set, so they only set the starting state;
        // radioLeft matches page 0.
        radioMan.setChecked(true);
        radioLeft.setChecked(true);

        // Index 0 is the list tab and index 1 the picture tab; onPageSelected and the radio
        // listener depend on this order.
        fragments.add(ListFragment.newInstance());
        fragments.add(PicFragment.newInstance());
        guideViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With two pages, a limit of 1 keeps the other page alive, so both tabs stay created.
        guideViewPager.setOffscreenPageLimit(1);
        guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the list/picture tabs in step with the page.
                if (position == 0) {
                    radioLeft.setChecked(true);
                } else {
                    radioRight.setChecked(true);
                }
            }
        });
        // setCurrentItem fires onPageSelected, which checks the same button again. Checking an
        // already checked button raises no change, and moving to the current page fires nothing,
        // so the two listeners do not loop.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_left) {
                    guideViewPager.setCurrentItem(0);
                } else if (checkedId == R.id.radio_right) {
                    guideViewPager.setCurrentItem(1);
                }
            }
        });
    }

    @OnClick({R.id.radio_man, R.id.radio_women})
    public void onClick(View view) {
        // sex changes on a click, not on a check, so the setChecked call in init never reaches
        // this method.
        switch (view.getId()) {
            case R.id.radio_man:
                sex = SEX_MAN;
                break;
            case R.id.radio_women:
                sex = SEX_WOMEN;
                break;
        }
    }

    /**
     * The sex picked now; the tabs read it when a body part is tapped.
     */
    public String getSex() {
        return sex;
    }

    @Override
    public void showLoading(String string) {
        showProgress(string);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests of its own, and no code in this class uses mvpPresenter.
        return null;
    }

    /**
     * Takes no extras, so each launch starts on the list tab with man selected.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, ZNFZActivity.class);
        context.startActivity(intent);
    }
}
