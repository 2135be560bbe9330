/*
 * Builds a tabbed screen whose pages come from a list of maps that InformationPresenter loads.
 * onViewCreated first connects the ScrollIndicatorView to the ViewPager through an
 * IndicatorViewPager and InformationAdapter2, and only then asks the presenter for data. The
 * adapter holds the same fragments and mData lists that this fragment keeps, so getDataSuccess
 * only appends one PageFragment per returned map and calls notifyDataSetChanged. Each map needs an
 * Integer under "sflb" and a non-null value under "id".
 */
package com.zenrilix.bjsygz.ui.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.InformationAdapter2;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.information.InformationPresenter;
import com.zenrilix.bjsygz.mvp.information.InformationView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InformationFragment extends MvpFragment<InformationPresenter> implements InformationView {
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager viewPager;
    //指示器与ViewPager的联动控制
    private IndicatorViewPager indicatorViewPager;
    //布局加载器
    private LayoutInflater inflate;
    //核心控制类，适配器
    private InformationAdapter2 myAdapter;
    //缓存子Fragment...........
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The same list object is handed both to the adapter and to getHealthC, so both work on one
     * shared collection.
     */
    private List<Map<String, Object>> mData = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The indicator and adapter must exist before the request in init, because getDataSuccess
        // calls myAdapter.notifyDataSetChanged.
        initIndicatorV();
        init();
    }

    private void initIndicatorV() {
        // The selected tab is marked by a bar 4 units thick in the primary color.
        scrollIndicatorView.setScrollBar(new ColorBar(mActivity.getApplicationContext(), getResources().getColor(R.color.colorPrimary), 4));
        float unSelectSize = 14;
        // Selected tab text is 10% larger than unselected text, so 14 becomes 15.4.
        float selectSize = unSelectSize * 1.1f;
        int selectColor = getResources().getColor(R.color.colorPrimary);
        int unSelectColor = getResources().getColor(R.color.md_black_1000);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        //设置viewpager 保留的子Fragment数量
        viewPager.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);

        //获取fragment的布局加载器
        inflate = LayoutInflater.from(mActivity.getApplicationContext());
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        myAdapter = new InformationAdapter2(getChildFragmentManager(), inflate, fragments, mData);
        indicatorViewPager.setAdapter(myAdapter);
    }

    private void init() {
        mvpPresenter.getHealthC(mData);
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getDataSuccess(List<Map<String, Object>> listTitle) {
        for (int i = 0; i < listTitle.size(); i++) {
            //新建一个Fragment来展示ViewPager item的内容，并传递参数
            int sflb = (int)listTitle.get(i).get("sflb");
            // A null "id" entry would throw at toString. The resulting string becomes the pageId
            // argument that PageFragment uses for its requests.
            PageFragment fragment = PageFragment.newInstance(sflb, listTitle.get(i).get("id").toString());
            fragments.add(fragment);
        }
        // fragments is not cleared first, so each further successful call appends another set of
        // pages after the existing ones.
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg) {

    }
}
