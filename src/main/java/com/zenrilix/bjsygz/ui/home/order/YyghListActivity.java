/*
 * Hosts the appointment screen for one department. onCreate reads the department name and code,
 * type, regType and deptRule strings from the intent. It sets the title from the name and adds an
 * AccordingToExpertsFragment, built from those values, into the fragment container. A presenter is
 * created, but the result and failure callbacks it can call have empty bodies here, so this
 * activity reacts only to showLoading and hideLoading.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListTabAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号
 */
public class YyghListActivity extends MvpActivity<YyghListPresenter> implements YyghListView {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * getStringExtra returns null for an absent key, so after onCreate these fields may be null
     * despite their empty-string defaults.
     */
    private String ksmc = "";
    private String ksdm = "";
    private String type = "";
    private String regType = "";
    private String deptRule = "";
    private YyghListTabAdapter adapter = null;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private AccordingToExpertsFragment accordingToExpertsFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yygh_layout);
        ButterKnife.bind(this);
        ksmc = getIntent().getStringExtra("ksmc");
        ksdm = getIntent().getStringExtra("ksdm");
        type = getIntent().getStringExtra("type");
        regType = getIntent().getStringExtra("regType");
        deptRule = getIntent().getStringExtra("deptRule");
        init();
    }

    private void init() {
        // ksmc serves both as the title here and as an argument to the fragment.
        titleLayout.setTitle(ksmc);
        initTitleLayoutEvent(titleLayout);
        addExpertsFragment();
    }

    private void  addExpertsFragment(){
        accordingToExpertsFragment = AccordingToExpertsFragment.newInstance(ksdm,ksmc,type,regType,deptRule);
        // The fragment goes into R.id.fragment with add rather than replace, so each call of this
        // method stacks another instance in that container.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment,accordingToExpertsFragment).commit();
    }
    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Empty bodies: results and failures reported through these callbacks are ignored by this
     * activity.
     */
    @Override
    public void onSuccess(Object data) {

    }


    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * 新建presenter实例,设置当前BaseActivity的presenter
     */
    @Override
    protected YyghListPresenter createPresenter() {
        return new YyghListPresenter(this);
    }

    @Override
    public void getDoctorByDept(YyghListByDeptModel model) {
    }

    @Override
    public void getDatePbList(YyghListDatePbListModel model) {
    }

    @Override
    public void getYyghNormalDatePbListSuccess(YyghNormalDatePbListModel model) {
    }

}
