/*
 * Sends user feedback to the server, either as exam level plus text or with a name and mobile
 * number added. Each call shows a loading message first, then subscribes with a callback that
 * hands the BaseResult to the view and hides loading in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.services.feedback;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class FeedBackPresenter extends BasePresenter<BaseView<BaseResult>> {

    public FeedBackPresenter(BaseView<BaseResult> view) {
        attachView(view);
    }

    public void addSuggest(int examLev, String userCont) {
        mvpView.showLoading("提交中...");
        addSubscription(mApiStore.addSuggest(examLev, userCont), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * Same flow as addSuggest with a longer request. onFailure is not overridden, so failures
     * reach the inherited broadcast rather than the view.
     */
    public void addSuggests(int examLev, String userCont, String userName, String mobile) {
        mvpView.showLoading("提交中...");
        addSubscription(mApiStore.addSuggests(examLev, userCont, userName, mobile), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
