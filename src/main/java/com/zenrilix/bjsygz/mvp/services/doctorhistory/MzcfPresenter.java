/*
 * Holds two separate fetches, getMzcf01 keyed by jzxh and getMzyy keyed by id, which both yield an
 * MzcfModel and report through the same BaseView. Each shows the loading tip, runs the base
 * failure handling before the view's onFailure, and hides the tip in its own onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MzcfPresenter extends BasePresenter<BaseView<MzcfModel>> {

    public MzcfPresenter(BaseView<MzcfModel> view) {
        mvpView = view;
    }

    // 门诊处方取主档
    public void getMzcf01(String jzxh) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzcf01(jzxh),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzcfModel>() {
                    @Override
                    public void onSuccess(MzcfModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mvpView.onFailure(code, message);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    /**
     * Uses the same result type and view callback as getMzcf01, so the view's onSuccess cannot
     * tell from the call which request answered; a view that starts both must tell the results
     * apart by their content rather than by the order they arrive.
     */
    public void getMzyy(String id) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzyy(id),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzcfModel>() {
                    @Override
                    public void onSuccess(MzcfModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mvpView.onFailure(code, message);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
