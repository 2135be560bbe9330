/*
 * Fetches an AllQueueModel with no arguments and passes it to a BaseView. Failures are forwarded
 * after the base handler runs, and hideLoading is called in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class
AllPresenter extends BasePresenter<BaseView<AllQueueModel>> {

    public AllPresenter(BaseView<AllQueueModel> mvpView) {
        this.mvpView = mvpView;
    }

    public void getAllDpQueue() {
        addSubscription(mApiStore.getAllCallNum(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<AllQueueModel>() {
            @Override
            public void onSuccess(AllQueueModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            // Calling super first keeps the base callback's handling, and then the view gets the
            // same code and message.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.onFailure(code, msg);
            }
        }));
    }
}
