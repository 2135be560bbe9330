/*
 * Holds one page of drug-name rows under data.list, each with the single string ypmc.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getDrugList: one page of drug names under data.list.
 */
public class DrugItemModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An empty or null list after the first page signals there are no more rows.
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
             * ypmc is the only value in a row, so duplicates across pages cannot be told apart.
             */
            private String ypmc;

            public String getYpmc() {
                return ypmc;
            }

            public void setYpmc(String ypmc) {
                this.ypmc = ypmc;
            }
        }
    }
}
