/*
 * Loads expert details through the getDocInfoOld call and hands the DocInfoModelOld to a generic
 * BaseView. It follows the same showLoading, addSubscription, onSuccess and onCompleted sequence
 * that ExpertIntroduceNewPresenter uses with DocInfoModel.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ExpertIntroducePresenter extends BasePresenter<BaseView<DocInfoModelOld>> {


    public ExpertIntroducePresenter(BaseView<DocInfoModelOld> mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 获取专家信息
     */
    public void getDocInfo(String ksdm, String ygdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDocInfoOld(ksdm, ygdm), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DocInfoModelOld>() {
            @Override
            public void onSuccess(DocInfoModelOld docInfoModel) {
                // The model goes to the generic onSuccess, not to a dedicated DocInfoView method
                // as in ExpertIntroduceNewPresenter.
                mvpView.onSuccess(docInfoModel);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
