/*
 * Floors are read through getData().getList(); each ListBean has an int id, a name and an int
 * sort.
 */
package com.zenrilix.bjsygz.mvp.home.floornavagation;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Building floors returned by getBuildingList.
 */
public class FloorModel extends BaseResult {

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
             * id and sort are primitives, so when they are not set they read as 0 rather than
             * null.
             */
            private int id;
            private String name;
            /**
             * The list is kept in reply order; nothing here sorts it by sort.
             */
            private int sort;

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

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
