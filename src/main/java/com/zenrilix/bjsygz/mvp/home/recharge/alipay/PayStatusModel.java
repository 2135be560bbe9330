/*
 * Reads the status reply into data.code and data.msgX; the JSON key msg fills msgX through
 * @SerializedName, so renaming the field keeps the key unless the annotation changes.
 */
package com.zenrilix.bjsygz.mvp.home.recharge.alipay;

import com.google.gson.annotations.SerializedName;
import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Payment status: code 1 paid, 2 not confirmed yet; msg is shown to the user.
 */
public class PayStatusModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that stays 0 when the reply omits code, which matches neither 1 nor 2.
         */
        private int code;
        @SerializedName("msg")
        private String msgX;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
