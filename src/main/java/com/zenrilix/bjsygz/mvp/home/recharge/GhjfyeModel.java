/*
 * Reads one String, data.subregId, from the reply; data is null when the reply has no data object,
 * so getSubregId must be reached through a null check.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of user/getGhjfxx; subregId is sent with the outpatient pay calls.
 */
public class GhjfyeModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String subregId;

        public String getSubregId() {
            return subregId;
        }

        public void setSubregId(String subregId) {
            this.subregId = subregId;
        }
    }
}
