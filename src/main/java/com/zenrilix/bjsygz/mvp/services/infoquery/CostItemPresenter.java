/*
 * Fetches one page of charge items filtered by name and hands the CostItemModel to the view.
 * Loading is shown before the request is subscribed and hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

/**
 * 描述：收费项目查询列表
 */

public class CostItemPresenter extends BasePresenter<BaseView<CostItemModel>> {
    public CostItemPresenter(BaseView<CostItemModel> view) {
        mvpView = view;
    }

    public void getCostList(int pageNo, int pageSize, String name) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getCostList(pageSize, pageNo, name), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<CostItemModel>() {
            @Override
            public void onSuccess(CostItemModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            // Failures go to the view itself; because super is not called, the base class's debug
            // log and broadcast are skipped.
            @Override
            public void onFailure(int ret, String msg) {
                mvpView.onFailure(ret, msg);
            }
        }));
    }
}
