/*
 * Reads the exam reply into data, which holds two Strings and a list of ListBean with two Strings
 * each. DataBean and ListBean implement Serializable while TjbgModel itself does not, so the data
 * object with its list is what can be written out.
 */
package com.zenrilix.bjsygz.mvp.home.tjbg;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user/getTjbg: the exam summary (zs), advice (jy) and the departments under data.list.
 */
public class TjbgModel extends BaseResult {

    /**
     * Null when the reply omits data; check it before reading zs, jy or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable because TjbgActivity passes the whole model to ZjbgActivity as an Intent extra.
     */
    public static class DataBean implements Serializable {

        private String zs;
        private String jy;
        /**
         * Serializing a DataBean also writes this list, which works when the list's runtime class
         * is serializable, as ArrayList is.
         */
        private List<ListBean> list;

        public String getZs() {
            return zs;
        }

        public void setZs(String zs) {
            this.zs = zs;
        }

        public String getJy() {
            return jy;
        }

        public void setJy(String jy) {
            this.jy = jy;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String ksdm;
            private String ksmc;

            public String getKsdm() {
                return ksdm;
            }

            public void setKsdm(String ksdm) {
                this.ksdm = ksdm;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }
        }
    }
}
