/*
 * Presenter for a DiagnoseInfoView; the constructor stores the view straight into mvpView.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.mvp.BasePresenter;

public class DiagnoseInfoPresenter extends BasePresenter<DiagnoseInfoView> {
    public DiagnoseInfoPresenter(DiagnoseInfoView diagnoseInfoView) {
        mvpView = diagnoseInfoView;
    }

    public void getDepartments(String body) {

    }
}
