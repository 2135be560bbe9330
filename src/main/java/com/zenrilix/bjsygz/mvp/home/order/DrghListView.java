/*
 * View callback that receives the list model DrghListPresenter loads.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface DrghListView extends BaseView {
    void getRdghList(DrghListModel drghListModel);
}
