/*
 * Holds one page of fee items under data.list. Each item is four strings: fymc, fygg, fydw and
 * fydj.
 */
package com.zenrilix.bjsygz.mvp.services.infoquery;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the fee item look-up: one page of priced items under data.list.
 */
public class CostItemModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is one page only, so an empty list can mean the last page was passed.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable because CostActivity hands one item to CostDetailActivity as an Intent extra.
         */
        public static class ListBean implements Serializable {
            /**
             * Every field is a String, which is Serializable, so the item serializes whole. Adding
             * a field of a non-Serializable type would make putting the item in an Intent extra
             * fail.
             */
            private String fymc;
            private String fygg;
            private String fydw;
            /**
             * fydj is a string, so it must be parsed before any comparison or arithmetic.
             */
            private String fydj;

            public String getFymc() {
                return fymc;
            }

            public void setFymc(String fymc) {
                this.fymc = fymc;
            }

            public String getFygg() {
                return fygg;
            }

            public void setFygg(String fygg) {
                this.fygg = fygg;
            }

            public String getFydw() {
                return fydw;
            }

            public void setFydw(String fydw) {
                this.fydw = fydw;
            }

            public String getFydj() {
                return fydj;
            }

            public void setFydj(String fydj) {
                this.fydj = fydj;
            }
        }
    }
}
