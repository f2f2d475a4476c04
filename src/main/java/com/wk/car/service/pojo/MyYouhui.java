/*
 * Holds the parsed reply listing the user's coupons inside the shared envelope fields, filled
 * reflectively by field name since nothing else in the class can set them.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 我的优惠券
 */
public class MyYouhui {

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
     * One coupon; UseEndDate stays as the received text and is never parsed or compared here.
     */
    public static class DataBean {
        private String CouponName;
        private String CouponPic;
        private String CouponRule;
        private String UseEndDate;

        public String getCouponName() {
            return CouponName;
        }

        public String getCouponPic() {
            return CouponPic;
        }

        public String getCouponRule() {
            return CouponRule;
        }

        public String getUseEndDate() {
            return UseEndDate;
        }
    }
}
