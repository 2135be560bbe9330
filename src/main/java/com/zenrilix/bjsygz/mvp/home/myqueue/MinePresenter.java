package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MinePresenter extends BasePresenter<BaseView<MineModel>> {

    public MinePresenter(BaseView<MineModel> mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * id is passed to the API unchanged. Failures reach the view after the base handler runs,
     * and the loading message is hidden in onCompleted.
     */
    public void getMyDpQueue(String id) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMyCallNum(id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MineModel>() {
            @Override
            public void onSuccess(MineModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.onFailure(code, msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
