/*
 * Callbacks the SjhtbPresenter uses: show and hide loading, plus one result method for each of its
 * two requests.
 */
package com.zenrilix.bjsygz.mvp.home.sjhtb;

import com.zenrilix.bjsygz.mvp.more.BindUserGetHosPatientInfoModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface SjhtbView{
    void showLoading(String title);
    void hideLoading();
    void modifyHosPhone(BaseResult model);
    void getHosPatientInfo(BindUserGetHosPatientInfoModel model);
}
