/*
 * Gson target for a logistics reply: the usual success, state, message and count fields around a
 * list of DataBean entries, each holding a follow-up name and date as strings. There are getters
 * only, and missing keys stay null.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 物流信息
 */
public class Wuliu_1 {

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
        private String FollowName;
        private String FollowDate;

        public String getFollowName() {
            return FollowName;
        }

        public String getFollowDate() {
            return FollowDate;
        }
    }
}
