/*
 * Entries are read through getData().getList(), and each ListBean has the baseDpName, description,
 * ksdm and ksmc strings. The outer class and both nested classes implement Serializable, so the
 * whole reply or a single entry can be put in an Intent or Bundle as a Serializable extra.
 */
package com.zenrilix.bjsygz.mvp.home.expert;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Departments with their sub-departments, returned by getOrderDp.
 */
public class ExpertModel extends BaseResult implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every nested class must stay Serializable: serializing the outer object writes the whole
     * tree, and a non-serializable member fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String baseDpName;
            private String description;
            private String ksdm;
            private String ksmc;

            public String getBaseDpName() {
                return baseDpName;
            }

            public void setBaseDpName(String baseDpName) {
                this.baseDpName = baseDpName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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
        }
    }
}
