/*
 * Presenter that runs two network requests for a patient record, a lookup and a contact-number
 * update, and forwards each result to an SjhtbView. Each call first shows a fixed loading title
 * and then registers the request through addSubscription. On success it passes the parsed model to
 * the matching view method. It hides loading from onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.sjhtb;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.more.BindUserGetHosPatientInfoModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class SjhtbPresenter extends BasePresenter<SjhtbView> {

    public SjhtbPresenter(SjhtbView view) {
        this.mvpView = view;
    }

    /**
     * The three identifiers go straight to the API call, and the result arrives later through the
     * view's getHosPatientInfo.
     */
    public void getHosPatientInfo(String zyhm,String brxm,String brkh){
        mvpView.showLoading("请稍候...");
        addSubscription(mApiStore.getHosPatientInfoFromServer(zyhm,brxm,brkh), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BindUserGetHosPatientInfoModel>() {
            @Override
            public void onSuccess(BindUserGetHosPatientInfoModel model) {

                mvpView.getHosPatientInfo(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * Sends both contact values, lxfs1 and lxfs2, in one request; on success the BaseResult goes
     * to the view without being inspected here.
     */
    public void modifyHosPhone(String zyhm, String brxm, String brkh, String lxfs1, String lxfs2) {
        mvpView.showLoading("请稍候...");
        addSubscription(mApiStore.modifyHosPhoneToServer(brxm, zyhm, brkh, lxfs1, lxfs2), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.modifyHosPhone(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
