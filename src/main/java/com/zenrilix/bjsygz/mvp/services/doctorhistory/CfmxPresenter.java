/*
 * Fetches the records that getMzcf02 returns for one jzxh and cfsb pair and passes the CfmxModel
 * unchanged to a generic BaseView. The loading tip is shown before the request is subscribed and
 * cleared in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class CfmxPresenter extends BasePresenter<BaseView<CfmxModel>> {
    public CfmxPresenter(BaseView<CfmxModel> view) {
        mvpView = view;
    }

    // 门诊处方取明细
    public void getMzcf02(String jzxh, String cfsb) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzcf02(jzxh, cfsb),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<CfmxModel>() {
                    @Override
                    public void onSuccess(CfmxModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base callback's failure handling runs first; the view then receives
                        // the same code and message so it can react on screen.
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
