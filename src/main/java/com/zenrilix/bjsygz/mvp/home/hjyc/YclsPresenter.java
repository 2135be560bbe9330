package com.zenrilix.bjsygz.mvp.home.hjyc;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YclsPresenter extends BasePresenter<YclsView> {
    public YclsPresenter(YclsView view) {
        mvpView = view;
    }

    /**
     * Loads the list for token. If datas is null, onSuccesss is skipped and the view only sees
     * the loading message hidden in onCompleted.
     */
    public void queryYCList(String token) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.queryYCList(token),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<YclsModel>() {

                    @Override
                    public void onSuccess(YclsModel model) {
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
