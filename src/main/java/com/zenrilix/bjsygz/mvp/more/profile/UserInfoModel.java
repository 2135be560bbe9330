/*
 * Wraps the user record, nested as data.user beside the status fields from BaseResult.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of user/getUserInfo: the signed-in user under data.user.
 */
public class UserInfoModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The record parses straight into UserEntity, so the JSON keys must match that class's
         * field names.
         */
        private UserEntity user;

        public UserEntity getUser() {
            return user;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }
    }
}
