/*
 * Extends BaseView with a second success callback for GuideListModel results.
 */
package com.zenrilix.bjsygz.mvp.home.treatment;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface TreatmentGuideView<T> extends BaseView<T> {
    void onSuccess2(GuideListModel model);
}
