/*
 * Reads eight Strings under data from the WeChat Pay order reply and passes them on unchanged;
 * nothing here builds, checks or signs anything, so each value is only what the server sent.
 */
package com.zenrilix.bjsygz.mvp.home.recharge.alipay;

import com.google.gson.annotations.SerializedName;
import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * WeChat Pay order; the fields fill a PayReq.
 */
public class WeiXinPayModel extends BaseResult {

    /**
     * Null when the reply has no data object; check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String appid;
        private String noncestr;
        private String orderId;
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * timestamp is kept as a String, not a number, so no conversion happens here and a value
         * with leading zeros is kept as sent.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
