/*
 * Callbacks for a screen getting DocScheduleDetailsModel data, a failure signal and loading state.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;

public interface YypbCheck2View {
    void getDataSuccess(DocScheduleDetailsModel data);

    void getDateFiled();

    void showLoading(String msg);

    void hideLoading();
}
