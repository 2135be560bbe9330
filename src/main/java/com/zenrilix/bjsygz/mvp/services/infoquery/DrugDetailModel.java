/*
 * Holds the drug rows under data.list. Each row is six strings: ypmc, ypgg, ypdw, ypjl, ypdj and
 * cdmc. More than one row can share a ypmc, so show them all rather than taking only the first.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getDrugDetail: the drugs matching a name under data.list.
 */
public class DrugDetailModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent, and empty when nothing matched.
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
             * Several rows may share a ypmc and differ only in the other fields.
             */
            private String ypmc;
            private String ypgg;
            private String ypdw;
            private String ypjl;
            /**
             * ypdj and ypjl are strings, so parse them before any arithmetic.
             */
            private String ypdj;
            private String cdmc;

            public String getYpmc() {
                return ypmc;
            }

            public void setYpmc(String ypmc) {
                this.ypmc = ypmc;
            }

            public String getYpgg() {
                return ypgg;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public String getYpdw() {
                return ypdw;
            }

            public void setYpdw(String ypdw) {
                this.ypdw = ypdw;
            }

            public String getYpjl() {
                return ypjl;
            }

            public void setYpjl(String ypjl) {
                this.ypjl = ypjl;
            }

            public String getYpdj() {
                return ypdj;
            }

            public void setYpdj(String ypdj) {
                this.ypdj = ypdj;
            }

            public String getCdmc() {
                return cdmc;
            }

            public void setCdmc(String cdmc) {
                this.cdmc = cdmc;
            }
        }
    }
}
