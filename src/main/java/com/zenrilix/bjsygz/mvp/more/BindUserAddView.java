/*
 * Callbacks the patient-binding screen implements so BindUserAddPresenter can show loading and
 * deliver code, countdown, binding and patient-info results.
 */
package com.zenrilix.bjsygz.mvp.more;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface BindUserAddView {
    void getCodeSuccess(String message);

    void getDataFailed(String message);

    void showLoading(String message);

    void hideLoading();

    void getDateSuccess(String message);

    void countDownFinish();

    /**
     * Receives whole seconds remaining, truncated from milliseconds by the presenter.
     */
    void onCountDown(int count);

    void bindUserFailed();

    void bindUserSuccess(BindListModel model);

    void getDateSuccessZY(String message);

    void getZyBrdaSuccess(BindUserQRmodel model);

    void getZyBrda2Success();

    void getHosPatientInfo(BindUserGetHosPatientInfoModel model);

    void modifyHosPhone(BaseResult model);
}
