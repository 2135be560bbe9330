/*
 * View side of paging: refresh and load-more switches, plus separate callbacks that replace or
 * append the list1 and list2 results.
 */
package com.zenrilix.bjsygz.mvp.information.page;

import com.zenrilix.bjsygz.mvp.information.InformatioModel;

import java.util.List;

public interface PageFrgView {
    void showLoading(String title);
    void hideLoading();
    void setRefreshLayout(boolean isRefresh);
    void setEnableLoadMore(boolean loadMore);
    void getDataSuccess(List<InformatioModel.DataBean.List1Bean> list1, List<InformatioModel.DataBean.List2Bean> list2);
    void getDataFailed(String msg);
    void addDataSuccess(List<InformatioModel.DataBean.List1Bean> list1, List<InformatioModel.DataBean.List2Bean> list2);
}
