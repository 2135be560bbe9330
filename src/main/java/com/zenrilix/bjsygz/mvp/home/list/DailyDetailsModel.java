/*
 * Both fee-detail requests decode into this one class, which is read through getData().getList().
 * Each ListBean holds the fymc, fydj, fysl and hjje strings.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getZyfyqdmx and user/getMzfyqdmx: one day's fee lines under data.list.
 */
public class DailyDetailsModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply omits it, so an empty list and a missing list need separate checks.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String fymc;
            /**
             * fydj, fysl and hjje are strings, not numbers, so any arithmetic or sum needs parsing
             * first and must handle null or non-numeric text.
             */
            private String fydj;
            private String fysl;
            private String hjje;

            public String getFymc() {
                return fymc;
            }

            public void setFymc(String fymc) {
                this.fymc = fymc;
            }

            public String getFydj() {
                return fydj;
            }

            public void setFydj(String fydj) {
                this.fydj = fydj;
            }

            public String getFysl() {
                return fysl;
            }

            public void setFysl(String fysl) {
                this.fysl = fysl;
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
