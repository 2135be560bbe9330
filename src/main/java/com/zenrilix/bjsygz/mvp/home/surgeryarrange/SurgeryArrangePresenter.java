/*
 * Presenter that loads the surgery arrangement list for one id and passes the SurgeryArrangeModel
 * to a generic BaseView's onSuccess. Loading is shown before the call and hidden from onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.surgeryarrange;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class SurgeryArrangePresenter extends BasePresenter<BaseView<SurgeryArrangeModel>> {

    public SurgeryArrangePresenter(BaseView<SurgeryArrangeModel> view) {
        attachView(view);
    }
    /**
     * The id is forwarded unchanged, and the model is passed on with no check made here.
     */
    public void getSurgeryList(String id){
        mvpView.showLoading("数据加载中...");
        addSubscription(mApiStore.getSurgeryListFromServer(id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<SurgeryArrangeModel>() {
            @Override
            public void onSuccess(SurgeryArrangeModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
