/*
 * Maps the expert reply into data.infos, a list of InfosBean whose four String fields are kept as
 * sent; no method here filters, sorts or validates them.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Experts of one department, returned by getyslb.
 */
public class YyghListByDeptModel extends BaseResult {

    /**
     * data stays null when the reply has no data object, so callers must check it before
     * getInfos().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * infos may be null or empty; reaching one expert is getData().getInfos().get(i), and each
         * step can fail on a missing level.
         */
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public void setInfos(List<InfosBean> infos) {
            this.infos = infos;
        }

        public static class InfosBean {

            private String description;
            private String image;
            private String ygdm;
            private String ygxm;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
