/*
 * Holds the parsed reply listing the cars a user follows: the shared envelope fields plus a list
 * of DataBean entries. Fields are private with getters only, so they are filled by reflection
 * keyed on these field names. A reply without Data leaves getData() returning null rather than an
 * empty list.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 关注的车辆
 */
public class MyCarFavorite_1 {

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
     * One followed car. Guide price, down payment and monthly amount are kept as the text
     * received, so any arithmetic needs parsing by the caller. Field names must match the reply's
     * keys exactly, including the lowercase start of strDownPayments.
     */
    public static class DataBean {
        private String CarID;
        private String MasterGraph;
        private String BrandName;
        private String CarType2Name;
        private String CarType3Name;
        private String GuidePrice;
        private String strDownPayments;
        private String MonthlySupply;

        public String getCarID() {
            return CarID;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getCarType2Name() {
            return CarType2Name;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public String getStrDownPayments() {
            return strDownPayments;
        }

        public String getMonthlySupply() {
            return MonthlySupply;
        }
    }
}
