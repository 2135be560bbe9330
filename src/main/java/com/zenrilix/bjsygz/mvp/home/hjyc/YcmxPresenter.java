package com.zenrilix.bjsygz.mvp.home.hjyc;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YcmxPresenter extends BasePresenter<YcmxView> {

    public YcmxPresenter(YcmxView view) {
        mvpView = view;
    }

    /**
     * Loads one record for token and id. If datas is null, onSuccesss is skipped and only the
     * loading message is hidden.
     */
    public void queryDetail(String token, String id) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.queryDetail(token, id),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<YcmxModel>() {

                    @Override
                    public void onSuccess(YcmxModel model) {
                        if (model.getDatas() != null) {
                            mvpView.onSuccesss(model.getDatas());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
