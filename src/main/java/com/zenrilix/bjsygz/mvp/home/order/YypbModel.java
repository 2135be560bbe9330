/*
 * Parses the schedule reply into three nested list levels: data.docList holds doctors, each
 * doctor's pbList holds PbListBean entries, and each of those wraps a pb list of PbBean. Every
 * class declared here implements Serializable; writing the whole graph out also needs PbBean to be
 * Serializable, because Java serialization fails on any member that is not.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Doctors of a department with their schedules, returned by getOrderDpPb.
 */
public class YypbModel extends BaseResult implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null or empty when the department has no doctors in the reply.
         */
        private List<DocListBean> docList;

        public List<DocListBean> getDocList() {
            return docList;
        }

        public void setDocList(List<DocListBean> docList) {
            this.docList = docList;
        }

        public static class DocListBean implements Serializable {

            private String description;
            private String image;
            private String ksdm;
            private String ygdm;
            private String ygxm;
            /**
             * Reaching one PbBean takes
             * getData().getDocList().get(i).getPbList().get(j).getPb().get(k); any list on that
             * path may be null.
             */
            private List<PbListBean> pbList;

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

            public List<PbListBean> getPbList() {
                return pbList;
            }

            public void setPbList(List<PbListBean> pbList) {
                this.pbList = pbList;
            }

            public static class PbListBean implements Serializable {

                /**
                 * The only field of this wrapper; each pbList entry adds one level of nesting and
                 * nothing else.
                 */
                private List<PbBean> pb;

                public List<PbBean> getPb() {
                    return pb;
                }

                public void setPb(List<PbBean> pb) {
                    this.pb = pb;
                }
            }
        }
    }
}
