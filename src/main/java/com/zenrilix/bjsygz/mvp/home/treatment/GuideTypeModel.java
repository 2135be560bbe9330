/*
 * Reads the category reply into data.list of ListBean, each an int id and a String name; two
 * endpoints share it, so field changes affect both.
 */
package com.zenrilix.bjsygz.mvp.home.treatment;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getHelathGuideType and getZhuYuyanXz: guide categories (id, name) under data.list.
 */
public class GuideTypeModel extends BaseResult {

    /**
     * Null when the reply has no data object.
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

            /**
             * id is an int, so a category without one reads as 0, the same as a real id of 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
