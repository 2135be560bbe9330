/*
 * Unlike the list models, one doctor is nested directly under data.doc rather than in a list, so
 * callers read getData().getDoc() and check both for null. DocBean holds a description, an image
 * string and the ygdm and ygxm strings.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Doctor introduction returned by getDocInfo (the older introduction screen).
 */
public class DocInfoModelOld extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null when the reply has no doc entry.
         */
        private DocBean doc;

        public DocBean getDoc() {
            return doc;
        }

        public void setDoc(DocBean doc) {
            this.doc = doc;
        }

        public static class DocBean {

            private String description;
            private String image;
            /**
             * ygdm and ygxm carry the same names as in ExpertDocModel.ListBean and in
             * DrghListModel's ResultBean.
             */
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
