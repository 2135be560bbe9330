/*
 * Fetches the list that getMzfyqdFromServer returns for one jzxh and delivers the MzxmModel to the
 * view's onSuccess. Failures go through the base callback before reaching the view's onFailure,
 * and the loading tip shown beforehand is cleared in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MzxmPresenter extends BasePresenter<BaseView<MzxmModel>> {
    public MzxmPresenter(BaseView<MzxmModel> view) {
        mvpView = view;
    }

    // 门诊费用清单
    public void getMzfyqd(String jzxh) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzfyqdFromServer(jzxh),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzxmModel>() {
                    @Override
                    public void onSuccess(MzxmModel model) {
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
