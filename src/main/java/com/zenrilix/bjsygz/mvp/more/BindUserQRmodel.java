/*
 * Holds the single record found for a scanned code, as two strings directly under data.
 */
package com.zenrilix.bjsygz.mvp.more;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of user/getZyBrda for a scanned code: the inpatient's department and name.
 */
public class BindUserQRmodel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * zyks and brxm stay null when their keys are missing. Because data itself may be null,
         * check it before reading either.
         */
        private String zyks;
        private String brxm;

        public String getZyks() {
            return zyks;
        }

        public void setZyks(String zyks) {
            this.zyks = zyks;
        }

        public String getBrxm() {
            return brxm;
        }

        public void setBrxm(String brxm) {
            this.brxm = brxm;
        }
    }
}
