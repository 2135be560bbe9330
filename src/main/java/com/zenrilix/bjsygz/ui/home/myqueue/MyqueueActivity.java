/*
 * Queue-calling screen with two tabs that swap one fragment container between the patient's own
 * queue and the full queue. init reads an optional "patient" extra, creates the own-queue fragment
 * with it and adds that fragment to the container. The full-queue fragment is created on the first
 * tab change and reused after that. Each tab change replaces the container's content. The screen
 * has no presenter.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BasicFragmentAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 排队叫号
 */
public class MyqueueActivity extends MvpActivity  {

    @BindView(R.id.leftTab)
    RadioButton leftTab;
    @BindView(R.id.rightTab)
    RadioButton rightTab;
    @BindView(R.id.tab)
    RadioGroup tab;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    private BasicFragmentAdapter<Fragment> adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private PatientModel patient;

    /**
     * Created once in init and passed the patient, so it keeps the same patient for the life of
     * the activity.
     */
    private Fragment mine = null;
    /**
     * Stays null until the first tab change, so the full queue is not built when the user never
     * switches tabs.
     */
    private Fragment all = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_myqueue);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("排队叫号");
        if (getIntent().getExtras()!=null)
            patient = getIntent().getExtras().get("patient")==null?null:(PatientModel) getIntent().getExtras().get("patient");

        // The fragment goes into the R.id.fragment container; the tabs switch it between mine and
        // all, the pager is not filled here.
        mine = MineFragment.newInstance(patient);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment,mine).commit();
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (all == null)
                    all = AllFragment.newInstance();
                // Any checked id other than rightTab shows mine, so the left tab needs no case of
                // its own.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, checkedId == R.id.rightTab ? all : mine).commit();
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen loads no data itself; its fragments do.
        return null;
    }


    public static void goTo(Context context) {
        Intent intent = new Intent(context, MyqueueActivity.class);
        context.startActivity(intent);
    }
}
