/*
 * Drives the expert-introduction screen through three independent requests. Each one shows the
 * loading message, subscribes through addSubscription, forwards the parsed model to its matching
 * DocInfoView method and hides the loader in onCompleted. The schedule flow runs in two steps:
 * getDocSchedule returns rows that carry pblsh strings, and getDoctorScheduleDetails takes a pblsh
 * to load the slots of that entry.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

/**
 * 专家介绍 presenter
 */
public class ExpertIntroduceNewPresenter extends BasePresenter<DocInfoView> {


    public ExpertIntroduceNewPresenter(DocInfoView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 获取专家信息
     */
    public void getDocInfo(String ksdm, String ygdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDocInfo(ksdm, ygdm), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DocInfoModel>() {
            @Override
            public void onSuccess(DocInfoModel docInfoModel) {
                mvpView.getDocInfo(docInfoModel);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 查询专家排班
     */
    public void getDocSchedule(String ksdm, String ygdm, String ysxm) {
        mvpView.showLoading("加载中...");
        // The three arguments go to the API store in the order ksdm, ygdm, ysxm.
        addSubscription(mApiStore.getDoctorScheduleFromServer(ksdm, ygdm, ysxm), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DocScheduleModel>() {
            @Override
            public void onSuccess(DocScheduleModel model) {
                mvpView.getDocSchedule(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));

    }

    /**
     * Takes a pblsh string, the field found on DocScheduleModel rows, and delivers the resulting
     * DocScheduleDetailsModel to getDocScheduleDetails.
     */
    public void getDoctorScheduleDetails(String pblsh) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDoctorScheduleDetailsFromServer(pblsh), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DocScheduleDetailsModel>() {
            @Override
            public void onSuccess(DocScheduleDetailsModel model) {
                mvpView.getDocScheduleDetails(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
