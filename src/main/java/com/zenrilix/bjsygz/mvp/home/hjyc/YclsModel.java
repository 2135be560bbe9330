/*
 * Response body whose only own field is the datas list of YclsBean, which YclsPresenter
 * null-checks before use.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class YclsModel extends BaseResult {
    private List<YclsBean> datas;

    public List<YclsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<YclsBean> datas) {
        this.datas = datas;
    }
}
