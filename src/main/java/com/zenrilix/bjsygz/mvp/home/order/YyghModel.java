/*
 * Parses the department reply into two nested levels: data.list holds named groups, and each
 * group's departmentGhList holds the departments under it, each with four String fields. No method
 * here filters or reorders either level, so the order seen is the order received.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Registration departments with their sub-departments, returned by getGhlbksL.
 */
public class YyghModel extends BaseResult {

    /**
     * Null when the reply lacks data; check it before getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * May be null or empty for a group with no departments; the path to one department is
             * getData().getList().get(i).getDepartmentGhList().get(j), with a null check needed at
             * each level.
             */
            private List<DepartmentGhListBean> departmentGhList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DepartmentGhListBean> getDepartmentGhList() {
                return departmentGhList;
            }

            public void setDepartmentGhList(List<DepartmentGhListBean> departmentGhList) {
                this.departmentGhList = departmentGhList;
            }

            public static class DepartmentGhListBean {

                /**
                 * All four values are Strings taken as they come; deptRule and remind are not
                 * parsed or checked here.
                 */
                private String deptRule;
                private String ksdm;
                private String ksmc;
                private String remind;

                public String getDeptRule() {
                    return deptRule;
                }

                public void setDeptRule(String deptRule) {
                    this.deptRule = deptRule;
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

                public String getRemind() {
                    return remind;
                }

                public void setRemind(String remind) {
                    this.remind = remind;
                }
            }
        }
    }
}
