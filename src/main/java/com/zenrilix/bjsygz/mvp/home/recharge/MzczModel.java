/*
 * Reads two Strings under data from the order reply and does nothing with them itself; tn and
 * orderId are independent, so either may be null while the other is set.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * UnionPay order (user/getUnionPay): tn starts the plugin, orderId is queried afterwards.
 */
public class MzczModel extends BaseResult {

    /**
     * Null when the reply carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;
        private String tn;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
