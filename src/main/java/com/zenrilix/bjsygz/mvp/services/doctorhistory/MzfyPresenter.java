/*
 * Fetches the record that getMzfy returns for one jzxh and delivers the MzfyModel to the view's
 * onSuccess. Failures pass through the base callback's handling and then reach the view with the
 * same code and message; the loading tip shown beforehand is cleared in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MzfyPresenter extends BasePresenter<BaseView<MzfyModel>> {

    public MzfyPresenter(BaseView<MzfyModel> view) {
        mvpView = view;
    }

    // 门诊总费用
    public void getMzfy(String jzxh) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzfy(jzxh),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzfyModel>() {
                    @Override
                    public void onSuccess(MzfyModel model) {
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
