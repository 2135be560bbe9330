/*
 * Loads the department list and serves it to the caller in two levels. getDpList stores the
 * response and collects each distinct baseDpName into dpSet, getDept turns that set into top-level
 * rows, and getSubDept picks the entries under one chosen name. Both listing methods append to
 * lists the caller owns, and they read state that only getDpList's success callback fills.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.utils.L;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 专家
 */
public class ExpertPresenter extends BasePresenter<BaseView<ExpertModel>> {
    /**
     * LinkedHashSet keeps first-seen order and drops repeats, so names arriving as A, B, A are
     * stored as A, B.
     */
    private Set<String> dpSet;
    private ExpertModel expertModel;

    public ExpertPresenter(BaseView<ExpertModel> mvpView) {
        this.mvpView = mvpView;

    }

    /**
     * Each distinct name becomes one map under the key deptTitle; dpSet is created in getDpList,
     * so getDpList must be called first.
     */
    public void getDept(List<Map<String, Object>> listItems) {
        for (String s : dpSet) {
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("deptTitle", s);
            listItems.add(listItem);
        }
    }

    public void getSubDept(List<Map<String, Object>> listItems, List<ExpertModel.DataBean.ListBean> subList, String dpName) {

        if (expertModel != null) {
            L.i("dpName", dpName);
            for (ExpertModel.DataBean.ListBean listBean : expertModel.getData().getList()) {
                // Matches by exact string equality, so dpName must be non-null. With entries (A,
                // k1), (B, k2), (A, k3) and dpName A, two maps and two beans are appended, and
                // each map holds ksdm plus the same ksmc under both subTitle and ksmc.
                if (dpName.equals(listBean.getBaseDpName())) {

                    Map<String, Object> listItem = new HashMap<>();
                    listItem.put("subTitle", listBean.getKsmc());
                    listItem.put("ksdm", listBean.getKsdm());
                    listItem.put("ksmc", listBean.getKsmc());
                    listItems.add(listItem);

                    subList.add(listBean);

                }
            }
        }
        L.i("list", listItems.size() + "");


    }

    public void getDpList() {
        mvpView.showLoading("加载中...");

        // The set survives repeated calls and is never cleared, so a second identical response
        // adds nothing new.
        if (dpSet == null) {
            dpSet = new LinkedHashSet<>();
        }
        addSubscription(mApiStore.getDpList(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<ExpertModel>() {
            @Override
            public void onSuccess(ExpertModel model) {
                expertModel = model;
                for (ExpertModel.DataBean.ListBean listBean : model.getData().getList()) {
                    dpSet.add(listBean.getBaseDpName());
                }
                L.i("dpSet", dpSet.size() + "");
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));

    }
}
