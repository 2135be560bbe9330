/*
 * Receives the three results loaded by ExpertIntroduceNewPresenter, one method per response type.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface DocInfoView extends BaseView{

    void getDocInfo(DocInfoModel docInfoModel);

    void getDocSchedule(DocScheduleModel docScheduleModel);

    void getDocScheduleDetails(DocScheduleDetailsModel detailsModel);
}
