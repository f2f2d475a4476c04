/*
 * Carries a list of brand records in the same five-value envelope as the other result holders in
 * this package, with Data typed as a List of DataBean instead of a single object. Nothing here
 * fills or checks the list. getData returns whatever reference setData last stored, or null if it
 * was never set, so a caller must test for null before iterating. The list is not copied, so
 * changes the caller makes to it afterwards show through the getter.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 品牌列表
 */
public class BrandList_1 {

    private List<DataBean> Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each brand entry holds seven String values and nothing else; AlphabeticalOrdering is plain
     * text, so any grouping or sorting by it happens in the caller.
     */
    public static class DataBean {
        private String ID;
        private String BrandName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUid() {
            return CreateUid;
        }

        public void setCreateUid(String CreateUid) {
            this.CreateUid = CreateUid;
        }

        public String getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(String IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
        }

        public String getAlphabeticalOrdering() {
            return AlphabeticalOrdering;
        }

        public void setAlphabeticalOrdering(String AlphabeticalOrdering) {
            this.AlphabeticalOrdering = AlphabeticalOrdering;
        }

        /**
         * These fields are declared after the accessors that use them; Java resolves instance
         * fields across the whole class body, so moving them up or down changes nothing.
         */
        private String CreateTime;
        private String CreateUid;
        private String IsRecommend;
        private String PicUrl;
        private String AlphabeticalOrdering;
    }
}
