/*
 * Submits one string payload through submitData and reports the result to a YyycView. A submitting
 * message is shown first. onSuccess tells the view without passing any data, since the BaseResult
 * reply is not read, and onCompleted hides the message.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YyycPresenter extends BasePresenter<YyycView> {
    public YyycPresenter(YyycView view) {
        mvpView = view;
    }

    /**
     * The map string is passed to the API as given, with no parsing or checks here.
     */
    public void submitData(String map) {
        mvpView.showLoading("提交中...");
        addSubscription(mApiStore.submitData(map),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult model) {
                       mvpView.onSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }


                }));
    }
}
