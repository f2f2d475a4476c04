/*
 * Gson target for a news list reply. A success flag, state, message and count surround a list of
 * DataBean items, and each item holds an id, a title, three picture fields, a creation time, a
 * read count and a favorite flag, all as text. The fields have only getters, so their values come
 * only from Gson. A key missing from the JSON leaves its field null, or false or 0 for the
 * primitive fields.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 汽车资讯列表
 */
public class SearchCarNews_1 {

    private List<DataBean> Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public List<DataBean> getData() {
        return Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public int getState() {
        return State;
    }

    public static class DataBean {
        private String ID;
        private String ArticleTitle;
        private String ArticlePic;
        private String ArticlePic2;
        private String ArticlePic3;
        private String CreateTime;
        private String ReadNum;
        private String IsFavorite;

        public String getID() {
            return ID;
        }

        public String getArticleTitle() {
            return ArticleTitle;
        }

        public String getArticlePic() {
            return ArticlePic;
        }

        public String getArticlePic2() {
            return ArticlePic2;
        }

        public String getArticlePic3() {
            return ArticlePic3;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getReadNum() {
            return ReadNum;
        }

        public String getIsFavorite() {
            return IsFavorite;
        }
    }
}
