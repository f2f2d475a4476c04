/*
 * Holds one version-check style result: a single DataBean payload plus a count, a success flag, a
 * message and a state code, each read and written through a plain accessor pair with no checks.
 * Until a setter runs, Data and Message are null, SumNumber and State are 0 and Success is false.
 */
package com.wk.car.service.pojo;

/**
 * Description 版本信息接收
 */
public class APKResult {

    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * Static nested, so it is created on its own as new APKResult.DataBean() and attached through
     * setData; all four of its values are Strings, and none is parsed here.
     */
    public static class DataBean {

        private String EditionNo;
        private String Url;
        private String Description;
        /**
         * Isforce is kept as text, not a boolean, so a caller must compare the string itself and
         * handle null.
         */
        private String Isforce;

        public String getEditionNo() {
            return EditionNo;
        }

        public void setEditionNo(String EditionNo) {
            this.EditionNo = EditionNo;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getIsforce() {
            return Isforce;
        }

        public void setIsforce(String Isforce) {
            this.Isforce = Isforce;
        }
    }
}
