/*
 * Callers read getData() and then getToken(), getBrdaList() and getUser(); each level is null when
 * the reply leaves it out, so data has to be checked before its fields.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of userLogin: the token, the account's bound patients (data.brdaList) and the user (data.user).
 */
public class SigninModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;
        private List<BindUserEntity> brdaList;
        /**
         * This is the same UserEntity that UserEntityDao stores, so a decoded user can be inserted
         * as is; a non-null id is bound as its _id.
         */
        private UserEntity user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<BindUserEntity> getBrdaList() {
            return brdaList;
        }

        public void setBrdaList(List<BindUserEntity> brdaList) {
            this.brdaList = brdaList;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }
    }
}
