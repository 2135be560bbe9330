/*
 * Slots sit one level deeper than in the other models: getData().getList() returns a ListBean
 * object, not a list, and its getResult() holds the ResultBean entries. Each ResultBean has a
 * double fee and the jzrq, ksmc, sdbz, sdbzValue, ygdm and ygxm strings. Every class in the tree
 * implements Serializable, so the whole reply or a single slot can be passed as a Serializable
 * extra.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Same-day registration list (getHisDoctroPbBy); each ResultBean is one bookable slot.
 */
public class DrghListModel extends BaseResult implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An object rather than a list; when either this or its result is null, there are no
         * entries.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            /**
             * Must stay Serializable together with its enclosing classes, or serializing the reply
             * fails with NotSerializableException.
             */
            public static class ResultBean implements Serializable {

                /**
                 * A primitive double, so an unset fee reads as 0.0; shown as money it needs
                 * formatting, for example 12.5 becomes "12.50" at two decimals.
                 */
                private double fee;
                private String jzrq;
                private String ksmc;
                /**
                 * sdbz and sdbzValue are kept as two separate strings, and nothing here keeps them
                 * consistent with each other.
                 */
                private String sdbz;
                private String sdbzValue;
                private String ygdm;
                private String ygxm;

                public double getFee() {
                    return fee;
                }

                public void setFee(double fee) {
                    this.fee = fee;
                }

                public String getJzrq() {
                    return jzrq;
                }

                public void setJzrq(String jzrq) {
                    this.jzrq = jzrq;
                }

                public String getKsmc() {
                    return ksmc;
                }

                public void setKsmc(String ksmc) {
                    this.ksmc = ksmc;
                }

                public String getSdbz() {
                    return sdbz;
                }

                public void setSdbz(String sdbz) {
                    this.sdbz = sdbz;
                }

                public String getSdbzValue() {
                    return sdbzValue;
                }

                public void setSdbzValue(String sdbzValue) {
                    this.sdbzValue = sdbzValue;
                }

                public String getYgdm() {
                    return ygdm;
                }

                public void setYgdm(String ygdm) {
                    this.ygdm = ygdm;
                }

                public String getYgxm() {
                    return ygxm;
                }

                public void setYgxm(String ygxm) {
                    this.ygxm = ygxm;
                }
            }
        }
    }
}
