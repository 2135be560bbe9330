/*
 * Wraps the list of bound patients, nested as data.list beside the status fields from BaseResult.
 */
package com.zenrilix.bjsygz.mvp.more;

import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getBrdaList: the patients bound to the account under data.list.
 */
public class BindListModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Rows parse straight into BindUserEntity, so renaming that entity's fields changes what
         * this reply fills.
         */
        private List<BindUserEntity> list;

        public List<BindUserEntity> getList() {
            return list;
        }

        public void setList(List<BindUserEntity> list) {
            this.list = list;
        }
    }
}
