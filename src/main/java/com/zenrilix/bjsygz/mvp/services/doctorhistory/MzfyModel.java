/*
 * Holds a visit's fee rows under data.list, each a pair of strings, fyfl and hjje.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMzfy: a visit's fees per fee class under data.list.
 */
public class MzfyModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent, so guard it before summing or listing rows.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String fyfl;
            /**
             * hjje is a String, so "12.5" + "3" concatenates to "12.53". Parse each value, for
             * example with BigDecimal, before adding.
             */
            private String hjje;

            public String getFyfl() {
                return fyfl;
            }

            public void setFyfl(String fyfl) {
                this.fyfl = fyfl;
            }

            public String getHjje() {
                return hjje;
            }

            public void setHjje(String hjje) {
                this.hjje = hjje;
            }
        }
    }
}
