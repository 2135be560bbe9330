/*
 * Fetches the rows that getMzzd returns for one jzxh and delivers the MzzdModel, whose data.list
 * holds them, to the view's onSuccess. Failures go through the base callback before reaching the
 * view's onFailure, and the loading tip is hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MzzdPresenter extends BasePresenter<BaseView<MzzdModel>> {
    public MzzdPresenter(BaseView<MzzdModel> view) {
        mvpView = view;
    }

    // 门诊诊断
    public void getMzzd(String jzxh) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzzd(jzxh),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzzdModel>() {
                    @Override
                    public void onSuccess(MzzdModel model) {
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
