/*
 * Loads a single record for the given id through the shared API store, shows a loading message
 * while the request runs, and forwards the decoded model to the attached view.
 */
package com.zenrilix.bjsygz.mvp.home.zhuyuan;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class JkxxPresenter extends BasePresenter<BaseView<JkxxModel>> {
    public JkxxPresenter(BaseView<JkxxModel> view) {
        attachView(view);
    }
    public void getZyjkjl(String id){
        // Shown before subscribing, so the view is busy from the start; onCompleted below is the
        // only place that hides it.
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getZyjkjl(id),new SubscriberCallBack<>(new BaseMyApiCallBackImpl<JkxxModel>() {
            @Override
            public void onSuccess(JkxxModel jkxxModel) {
                mvpView.onSuccess(jkxxModel);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));

    }

}
