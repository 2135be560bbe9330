/*
 * Callbacks that receive the three models YyghListPresenter loads by ksdm; the loading methods
 * come from BaseView.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface YyghListView extends BaseView {
    void getDoctorByDept(YyghListByDeptModel yyghModel);
    void getDatePbList(YyghListDatePbListModel model);
    void getYyghNormalDatePbListSuccess(YyghNormalDatePbListModel yyghNormalDatePbListModel);

}
