/*
 * Holds one page of messages. Each row carries two int codes, an int read flag, and four strings
 * (title, remark, wbnr and content). BaseResult supplies the status fields, and the rows sit under
 * data.list.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of user/getMsgList: the user's messages under data.list.
 */
public class MsgListModel extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null when the reply omits list, so iterate only after checking both data and
         * list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is the only unique value in a row, so use it rather than the title to find a
             * message again.
             */
            private int id;
            /**
             * msgType is an int code with no constants defined here, so read it by its raw value.
             */
            private int msgType;
            /**
             * isRead is an int, so a JSON number parses straight in, while a JSON true or false
             * would not parse into it. A missing key leaves 0.
             */
            private int isRead;
            private String title;
            private String remark;
            /**
             * wbnr and content are separate strings, and either may be null on its own.
             */
            private String wbnr;
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMsgType() {
                return msgType;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getWbnr() {
                return wbnr;
            }

            public void setWbnr(String wbnr) {
                this.wbnr = wbnr;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
