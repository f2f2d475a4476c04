/*
 * Holds the parsed reply for one application's detail: the shared envelope around a single
 * DataBean rather than a list. All fields are private with getters only, so a reflective
 * deserializer matching these field names is the only way they get values; absent keys stay null,
 * 0 or false.
 */
package com.wk.car.service.pojo;

/**
 * Description 申请详情
 */
public class ODetail_1 {

    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public DataBean getData() {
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
     * Detail record. Unlike the list entry in MyCarOrder_1, State here is text, so the two cannot
     * be compared without conversion. Deposit, PayType and PayTime form one amount, method and
     * time group, and CPrice, CPayType and CPayTime a second group of the same shape; every value,
     * including IsAgree, is kept as the received string.
     */
    public static class DataBean {
        private String OrderNo;
        private String CarOrderNoS;
        private String State;
        private String BuyType;
        private String OrderTime;
        private String MasterGraph;
        private String CarName;
        private String CarColor;
        private String Deposit;
        private String PayType;
        private String PayTime;
        private String CPrice;
        private String CPayType;
        private String CPayTime;
        private String IsAgree;

        public String getOrderNo() {
            return OrderNo;
        }

        public String getCarOrderNoS() {
            return CarOrderNoS;
        }

        public String getState() {
            return State;
        }

        public String getBuyType() {
            return BuyType;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public String getCarName() {
            return CarName;
        }

        public String getCarColor() {
            return CarColor;
        }

        public String getDeposit() {
            return Deposit;
        }

        public String getPayType() {
            return PayType;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getCPrice() {
            return CPrice;
        }

        public String getCPayType() {
            return CPayType;
        }

        public String getCPayTime() {
            return CPayTime;
        }

        public String getIsAgree() {
            return IsAgree;
        }
    }
}
