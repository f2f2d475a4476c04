/*
 * Holds the parsed reply listing articles the user follows, as DataBean entries inside the shared
 * envelope fields. Fields are private with getters only and are filled reflectively by field name;
 * missing keys leave null, 0 or false.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 关注的文章
 */
public class MyFavoriteNews {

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

    /**
     * One article; ReadNum and IsFavorite arrive as text, so callers compare or parse strings
     * rather than numbers or booleans.
     */
    public static class DataBean {
        private String ID;
        private String ArticleTitle;
        private String ArticlePic;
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
