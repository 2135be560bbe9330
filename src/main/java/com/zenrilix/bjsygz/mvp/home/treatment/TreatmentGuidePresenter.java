/*
 * Presenter for two kinds of guide content, each loaded as a type list and then an item list for a
 * chosen id. Both type requests deliver a GuideTypeModel to onSuccess, and both item requests
 * deliver a GuideListModel to onSuccess2. As a result, the view can tell only the model type
 * apart, not which endpoint answered. Every request shows a loading text read from string
 * resources through the application context and hides it from onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.treatment;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class TreatmentGuidePresenter extends BasePresenter<TreatmentGuideView<GuideTypeModel>> {

    public TreatmentGuidePresenter(TreatmentGuideView<GuideTypeModel> view) {
        this.mvpView = view;
    }

    public void getHelathGuideType() {
        mvpView.showLoading(MyApplication.getmContext().getResources().getString(R.string.loading));
        addSubscription(mApiStore.getHelathGuideType(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<GuideTypeModel>() {
            @Override
            public void onSuccess(GuideTypeModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * Passes pid along with the fixed arguments 1 and 999, and routes the result to onSuccess2.
     */
    public void getHelathGuideList(String pid) {
        mvpView.showLoading(MyApplication.getmContext().getResources().getString(R.string.loading));
        addSubscription(mApiStore.getHelathGuideList(pid, 1, 999), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<GuideListModel>() {
            @Override
            public void onSuccess(GuideListModel model) {
                mvpView.onSuccess2(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * Delivers its result the same way as getHelathGuideType, so a view that uses both must track
     * which one it asked for.
     */
    public void getZhuYuyanXz() {
        mvpView.showLoading(MyApplication.getmContext().getResources().getString(R.string.loading));
        addSubscription(mApiStore.getZhuYuyanXzFromServer(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<GuideTypeModel>() {
            @Override
            public void onSuccess(GuideTypeModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * Mirrors getHelathGuideList with its own endpoint and the same fixed arguments, 1 and 999.
     */
    public void getZhuYuyanXzList(String id) {
        mvpView.showLoading(MyApplication.getmContext().getResources().getString(R.string.loading));
        addSubscription(mApiStore.getZhuYuyanXzListFromServer(id, 1, 999), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<GuideListModel>() {
            @Override
            public void onSuccess(GuideListModel model) {
                mvpView.onSuccess2(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
