/*
 * Raw BaseView, extended with one result callback per report endpoint.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface UisRisReportView extends BaseView {
    void getData(UisRisReportModel model);
    void getDataCai(CReportModel model);

}
