/*
 * Reads orderId and sign as two Strings under data and passes both on unchanged; nothing here
 * parses or checks the sign string.
 */
package com.zenrilix.bjsygz.mvp.home.recharge.alipay;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Alipay order: sign is the order string handed to PayTask.payV2.
 */
public class AliPayModel extends BaseResult {

    /**
     * Null when the reply omits data; check it before reading sign.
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
        private String sign;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
