/*
 * Gson target for a reply whose Data is a single string, alongside the usual success, state,
 * message and count fields; it has getters only.
 */
package com.wk.car.service.pojo;

/**
 * Description 支付宝支付订单字符串
 */
public class ZhifubaoOrderStr {

    private String Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public String getData() {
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
}
