/*
 * Response model for a stop-notice query. The base result holds a data object, which holds a list
 * of entries, each with nine String fields. Callers reach the entries through getData().getList().
 */
package com.zenrilix.bjsygz.mvp.home.stopnotice;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class StopNoticeModel extends BaseResult {

    /**
     * Null until set, so callers must check both data and its list before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose only member is the entry list.
     */
    public static class DataBean {
        /**
         * May be null or empty, since nothing here creates a default list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the notice list. Each field has a plain getter and setter with no checks,
         * conversion or trimming.
         */
        public static class ListBean {

            /**
             * Every value stays a String whatever it holds, so a caller that needs a number or a
             * date parses it itself and handles a blank or null value.
             */
            private String ghrq;
            private String ygxe;
            private String tgbz;
            private String zc;
            private String ksmc;
            private String zblb;
            private String syrs;
            private String ghxe;
            private String ygxm;

            public String getGhrq() {
                return ghrq;
            }

            public void setGhrq(String ghrq) {
                this.ghrq = ghrq;
            }

            public String getYgxe() {
                return ygxe;
            }

            public void setYgxe(String ygxe) {
                this.ygxe = ygxe;
            }

            public String getTgbz() {
                return tgbz;
            }

            public void setTgbz(String tgbz) {
                this.tgbz = tgbz;
            }

            public String getZc() {
                return zc;
            }

            public void setZc(String zc) {
                this.zc = zc;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getZblb() {
                return zblb;
            }

            public void setZblb(String zblb) {
                this.zblb = zblb;
            }

            public String getSyrs() {
                return syrs;
            }

            public void setSyrs(String syrs) {
                this.syrs = syrs;
            }

            public String getGhxe() {
                return ghxe;
            }

            public void setGhxe(String ghxe) {
                this.ghxe = ghxe;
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
