/*
 * Runs the triage question loop. Both request methods feed one shared load(), which shows the
 * loading state, subscribes, and routes the reply by its end flag.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import rx.Observable;

/**
 * Presenter of the triage questions: getGuideDiagnose for a symptom, first without an answer, then
 * with the answer (isSelected) to the previous question (diagnoseId), until isEnd is 1.
 */
public class DiagnosePresenter extends BasePresenter<DiagnoseView> {

    /**
     * The view is stored straight into mvpView instead of going through attachView, unlike
     * ServicesFrgPresenter.
     */
    public DiagnosePresenter(DiagnoseView mView) {
        mvpView = mView;
    }

    public void getDiagnose1(String symptomId) {
        load(mApiStore.getGuideDiagnose1(symptomId));
    }

    public void getDiagnose2(String symptomId, String isSelected, String diagnoseId) {
        load(mApiStore.getGuideDiagnose2(symptomId, isSelected, diagnoseId));
    }

    /**
     * Shared by both request methods, so the loading and hiding logic is written once.
     */
    private void load(Observable<DiagnoseModel> observable) {
        mvpView.showLoading("加载中...");
        addSubscription(observable, new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DiagnoseModel>() {
            @Override
            public void onSuccess(DiagnoseModel model) {
                // A null data goes to isNotEnd along with an isEnd of 0. The view must therefore
                // cope with a model whose getData() is null.
                if (model.getData() != null && model.getData().getIsEnd() == 1) {
                    mvpView.isEnd(model);
                } else {
                    mvpView.isNotEnd(model);
                }
            }

            @Override
            public void onCompleted() {
                // hideLoading sits here rather than in onSuccess, so it runs once the stream
                // completes.
                mvpView.hideLoading();
            }
        }));
    }
}
