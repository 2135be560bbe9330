/*
 * Loads the order data of one department for a YypbView, with a loading indicator around the
 * request.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YypbPresenter extends BasePresenter<YypbView> {

    public YypbPresenter(YypbView mvpiew) {
        this.mvpView = mvpiew;
    }

    /**
     * Shows loading, requests orders for the given ksdm and forwards the YypbModel to
     * getDataSuccess unchanged; nothing is cached here, and onCompleted hides the indicator again.
     */
    public void getDeptOrders(String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDeptOrders(ksdm), new SubscriberCallBack<>(
                new BaseMyApiCallBackImpl<YypbModel>() {
                    @Override
                    public void onSuccess(YypbModel data) {
                        mvpView.getDataSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }
        ));
    }
}
