/*
 * Holds one page of visit rows under data.list. Each row is four strings: jzxh, ksmc, kssj and
 * ysxm.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMzjl: one page of a patient's outpatient visits under data.list.
 */
public class JzlscxModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list holds one page, not every row, so an empty or short list can mark the last
         * page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * jzxh is a String. A row's jzxh is the value that MzcfModel rows also carry, which
             * ties drug lines to their visit.
             */
            private String jzxh;
            private String ksmc;
            /**
             * kssj is a plain string, so sorting rows by it orders them by text, not by parsed
             * time.
             */
            private String kssj;
            private String ysxm;

            public String getJzxh() {
                return jzxh;
            }

            public void setJzxh(String jzxh) {
                this.jzxh = jzxh;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getKssj() {
                return kssj;
            }

            public void setKssj(String kssj) {
                this.kssj = kssj;
            }

            public String getYsxm() {
                return ysxm;
            }

            public void setYsxm(String ysxm) {
                this.ysxm = ysxm;
            }
        }
    }
}
