/*
 * Loads the doctor list for one department code. getDocList shows a loading message and subscribes
 * to the API call through addSubscription. It then hands the ExpertDocModel to the view's
 * onSuccess and hides the loader in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ExpertDocPresenter extends BasePresenter<BaseView<ExpertDocModel>> {

    public ExpertDocPresenter(BaseView<ExpertDocModel> mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 获取科室医生列表
     */
    public void getDocList(String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDocList(ksdm), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<ExpertDocModel>() {
            @Override
            public void onSuccess(ExpertDocModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
