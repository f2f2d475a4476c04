package com.wk.car.service.pojo;

/**
 * Description 通用返回，Data 为字符串（申请购车时为订单ID）
 */
public class R {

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
