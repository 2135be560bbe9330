/*
 * Loads department data for a YyghView and keeps the latest result for later list building.
 * getDepartments shows a loading indicator, requests the data, saves the whole response in
 * mYyghModel and adds each top-level name to dpSet before calling getDpSuccess. getDept and
 * getSubDept then read that cached state to append rows to a caller's list, so they only yield
 * rows once a getDepartments call has succeeded. getAllPeoridDept makes a separate request and
 * passes its result straight on without caching.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.utils.L;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class YyghPresenter extends BasePresenter<YyghView> {
    /**
     * Insertion-ordered and duplicate-free: names A, B, A arriving in that order give {A, B}; it
     * is never cleared, so repeated loads keep earlier names.
     */
    private Set<String> dpSet;
    /**
     * Replaced on each successful getDepartments; null before that.
     */
    private YyghModel mYyghModel;

    public YyghPresenter(YyghView mvpiew) {
        this.mvpView = mvpiew;
    }

    /**
     * Needs dpSet to exist, which only getDepartments ensures; appends one map with key deptTitle
     * per name without clearing listItem.
     */
    public void getDept(List<Map<String, Object>> listItem) {
        for (String s : dpSet) {
            Map<String, Object> map = new HashMap<>();
            map.put("deptTitle", s);
            listItem.add(map);
        }
    }

    /**
     * Every top-level entry whose name equals dpName adds its sub-departments, so duplicate names
     * add rows more than once; dpName must be non-null.
     */
    public void getSubDept(List<Map<String, Object>> listItem, String dpName) {
        if (mYyghModel != null) {
            for (YyghModel.DataBean.ListBean listBean : mYyghModel.getData().getList()) {
                if (dpName.equals(listBean.getName())) {
                    List<YyghModel.DataBean.ListBean.DepartmentGhListBean> departmentGhList = listBean.getDepartmentGhList();
                    // Entries with a null or empty sub-list add nothing.
                    if (departmentGhList != null && departmentGhList.size() > 0) {
                        //如果存在下级科室
                        for (int i = 0; i < listBean.getDepartmentGhList().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            // subTitle and ksmc both get getKsmc.
                            map.put("subTitle", listBean.getDepartmentGhList().get(i).getKsmc());
                            map.put("ksdm", listBean.getDepartmentGhList().get(i).getKsdm());
                            map.put("ksmc", listBean.getDepartmentGhList().get(i).getKsmc());
                            map.put("deptRule", listBean.getDepartmentGhList().get(i).getDeptRule());
                            map.put("remind", listBean.getDepartmentGhList().get(i).getRemind());
                            listItem.add(map);
                        }
                    }
                }
            }
        }
    }

    public void getDepartments(String jkfs, String termFlag, int sfpb) {
        mvpView.showLoading("加载中...");
        // Created once and then reused across calls.
        if (dpSet == null) {
            dpSet = new LinkedHashSet<>();
        }
        addSubscription(mApiStore.getDepartments(jkfs, termFlag, sfpb), new SubscriberCallBack<>(
                new BaseMyApiCallBackImpl<YyghModel>() {
                    @Override
                    public void onSuccess(YyghModel data) {
                        // Stored before the view is told, so getSubDept works from inside
                        // getDpSuccess.
                        mYyghModel = data;
                        List<YyghModel.DataBean.ListBean> list = data.getData().getList();
                        for (YyghModel.DataBean.ListBean dpList : list) {
                            dpSet.add(dpList.getName());
                        }
                        L.i("dpSet", dpSet.size() + "");
                        mvpView.getDpSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }
        ));
    }

    /**
     * Same loading pattern as getDepartments, but the response is only forwarded to the view.
     */
    public void getAllPeoridDept() {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getAllPeoridDeptFromServer(), new SubscriberCallBack<>(
                new BaseMyApiCallBackImpl<YyghNeedModel>() {
                    @Override
                    public void onSuccess(YyghNeedModel data) {
                        mvpView.getAllPeoridDept(data);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }
        ));
    }
}
