/*
 * Doctors come back as getData().getList(), and each ListBean holds the ksdm, ksmc, ygdm and ygxm
 * strings with a description and an image. Unlike ExpertModel, none of these classes is
 * Serializable, so an entry cannot be put in an Intent as a Serializable extra as it stands.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Doctor list of one department, returned by getDocList.
 */
public class ExpertDocModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no list; an empty list and a missing list need separate checks.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String description;
            private String image;
            /**
             * ksdm and ksmc share their names with ExpertModel.ListBean, and ygdm and ygxm share
             * theirs with DocInfoModelOld.DocBean.
             */
            private String ksdm;
            private String ksmc;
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
