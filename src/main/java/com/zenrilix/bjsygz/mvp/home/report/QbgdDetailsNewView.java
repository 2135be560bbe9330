/*
 * Receives the lab-test detail response from QbgdDetailsNewPresenter, on top of BaseView's
 * callbacks.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface QbgdDetailsNewView extends BaseView {
    void getData(QbgdDetailsNewModel model);

}
