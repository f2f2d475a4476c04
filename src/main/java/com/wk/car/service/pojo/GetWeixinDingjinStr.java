/*
 * Response model for a payment-parameters request: the envelope fields Data, SumNumber, Success,
 * Message and State, with DataBean holding the string values appid, partnerid, prepay_id,
 * nonce_str, time_stamp and sign. Only getters are declared, so these fields are filled without
 * setters.
 */
package com.wk.car.service.pojo;

/**
 * Description 微信支付参数（定金、首付共用）
 */
public class GetWeixinDingjinStr {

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
     * All six values are held as strings, time_stamp included.
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepay_id;
        private String nonce_str;
        private String time_stamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
