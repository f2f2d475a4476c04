/*
 * Holds the parsed reply listing the user's car purchase applications, each a DataBean inside the
 * same envelope of SumNumber, Success, Message and State used by the other reply classes. With
 * only private fields and getters, values come solely from reflective deserialization by field
 * name, and absent keys stay null, 0 or false.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 我的购车申请列表
 */
public class MyCarOrder_1 {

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
     * One application. Its ID is text while its State is an int, and that State belongs to the
     * application, separate from the envelope's State on the outer class. All prices and the
     * deposit stay as received strings.
     */
    public static class DataBean {
        private String ID;
        private int State;
        private String OrderNo;
        private String OrderTime;
        private String CarType3Name;
        private String CarColor;
        private String GuidePrice;
        private String CarPrice;
        private String Deposit;
        private String CPrice;
        private String FinancialSchemeID;

        public String getID() {
            return ID;
        }

        public int getState() {
            return State;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public String getCarColor() {
            return CarColor;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public String getCarPrice() {
            return CarPrice;
        }

        public String getDeposit() {
            return Deposit;
        }

        public String getCPrice() {
            return CPrice;
        }

        public String getFinancialSchemeID() {
            return FinancialSchemeID;
        }
    }
}
