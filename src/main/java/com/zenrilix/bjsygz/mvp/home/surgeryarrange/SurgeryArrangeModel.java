/*
 * Reads the surgery reply into data.list of ListBean, each holding nine Strings taken as sent with
 * no parsing of dates or names. Only ListBean implements Serializable; SurgeryArrangeModel and
 * DataBean do not, so a single item can travel in an Intent extra while the whole reply cannot be
 * written that way.
 */
package com.zenrilix.bjsygz.mvp.home.surgeryarrange;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user/getSsapList: the patient's surgery arrangements under data.list.
 */
public class SurgeryArrangeModel extends BaseResult {

    /**
     * Null when the reply has no data object; list may also be null or empty, so callers check
     * both before indexing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable because SurgeryArrangeListActivity passes one item to the details screen as an Intent extra.
         */
        public static class ListBean implements Serializable {

            /**
             * All nine fields are Strings, so an item serializes with no other Serializable types
             * involved; a field of a non-Serializable type would make writing an item fail at
             * runtime with NotSerializableException.
             */
            private String ssmc;
            private String brxm;
            private String zyhm;
            /**
             * aprq is a String; any ordering or date display needs parsing elsewhere.
             */
            private String aprq;
            private String ysxm;
            private String ksmc;
            private String mzfs;
            private String yzxm;
            private String ezxm;

            public String getSsmc() {
                return ssmc;
            }

            public void setSsmc(String ssmc) {
                this.ssmc = ssmc;
            }

            public String getBrxm() {
                return brxm;
            }

            public void setBrxm(String brxm) {
                this.brxm = brxm;
            }

            public String getZyhm() {
                return zyhm;
            }

            public void setZyhm(String zyhm) {
                this.zyhm = zyhm;
            }

            public String getAprq() {
                return aprq;
            }

            public void setAprq(String aprq) {
                this.aprq = aprq;
            }

            public String getYsxm() {
                return ysxm;
            }

            public void setYsxm(String ysxm) {
                this.ysxm = ysxm;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getMzfs() {
                return mzfs;
            }

            public void setMzfs(String mzfs) {
                this.mzfs = mzfs;
            }

            public String getYzxm() {
                return yzxm;
            }

            public void setYzxm(String yzxm) {
                this.yzxm = yzxm;
            }

            public String getEzxm() {
                return ezxm;
            }

            public void setEzxm(String ezxm) {
                this.ezxm = ezxm;
            }
        }
    }
}
