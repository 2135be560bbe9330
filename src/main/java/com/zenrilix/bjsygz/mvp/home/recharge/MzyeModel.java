package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Balance reply of user/mzye and user/zyye; no caller reads its data fields yet.
 */
public class MzyeModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ye;

        public String getYe() {
            return ye;
        }

        public void setYe(String ye) {
            this.ye = ye;
        }
    }
}
