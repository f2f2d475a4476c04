/*
 * Holds the parsed reply of the login request: an envelope of SumNumber, Success, Message and
 * State around one DataBean with the account's profile. Every field is private, with getters only
 * and no constructor or setters, so values can arrive only through reflection, such as a JSON
 * mapper matching keys to these exact field names. Fields that are never filled read as null, 0 or
 * false.
 */
package com.wk.car.service.pojo;

/**
 * Description 登录
 */
public class Login_1 {

    /**
     * A single object, not a list, so a reply without it leaves getData() returning null.
     */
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
     * One account record; its ID is an int here, while the list entries in MyCarOrder_1 and
     * MyFavoriteNews carry their ID as text.
     */
    public static class DataBean {
        private int ID;
        private String UAccount;
        private String UNickName;
        private String HeadSculpture;
        private int FavoriteCarNum;
        private int FavoriteNewsNum;
        private String Erweima;

        public int getID() {
            return ID;
        }

        public String getUAccount() {
            return UAccount;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getHeadSculpture() {
            return HeadSculpture;
        }

        public int getFavoriteCarNum() {
            return FavoriteCarNum;
        }

        public int getFavoriteNewsNum() {
            return FavoriteNewsNum;
        }

        public String getErweima() {
            return Erweima;
        }
    }
}
