/*
 * Reads the reply into data.list, a list of plain Strings with no wrapper type; data or list is
 * null when the reply omits it, so callers check both.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Names returned by getAllPeoridDept.
 */
public class YyghNeedModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
