/*
 * Read and write helpers for the user's stored profile. Each getter fetches one key from the
 * "userinfo" group through HelpUtils.getValue and returns the stored string unchanged, while the
 * boolean checks compare such a string with a fixed code such as "1". clearLogin writes empty
 * strings over the login-related keys, and an empty value matches none of the codes those checks
 * compare against. No state is kept in this class; every read and write goes through the Context
 * passed in.
 */
package com.wk.car.utils;

import android.content.Context;

public class UserInfoUtil {
	/**
	 * Reads the key "erweima", which is separate from the "qrcode" key read by getQrcode.
	 */
	public static String getErweima(Context context) {
		return HelpUtils.getValue("userinfo", "erweima", context);
	}
	public static String getFristLocation(Context context) {
		return HelpUtils.getValue("userinfo", "fristlocation", context);
	}
	/**
	 * The key differs from the method name: this reads "followcar", and getNew reads "follownew".
	 */
	public static String getCar(Context context) {
		return HelpUtils.getValue("userinfo", "followcar", context);
	}
	public static String getNew(Context context) {
		return HelpUtils.getValue("userinfo", "follownew", context);
	}
	/**
	 * Reads "userid", a different key from the "id" read by getUid; clearLogin blanks "id" but not
	 * "userid".
	 */
	public static String getUserid(Context context) {
		return HelpUtils.getValue("userinfo", "userid", context);
	}
	public static String getLive(Context context) {
		return HelpUtils.getValue("userinfo", "live", context);
	}
	public static String getUid(Context context) {
		return HelpUtils.getValue("userinfo", "id", context);
	}
	public static String getQrcode(Context context) {
		return HelpUtils.getValue("userinfo", "qrcode", context);
	}

	public static String getNickName(Context context) {
		return HelpUtils.getValue("userinfo", "nickname", context);
	}
	public static String getNote(Context context) {
		return HelpUtils.getValue("userinfo", "note", context);
	}
	public static String getToken(Context context) {
		return HelpUtils.getValue("userinfo", "token", context);
	}
	public static String getUserName(Context context) {
		return HelpUtils.getValue("userinfo", "username", context);
	}
	/**
	 * The stored key is "mihao".
	 */
	public static String getMiNo(Context context) {
		return HelpUtils.getValue("userinfo", "mihao", context);
	}
	public static String getHeader(Context context) {
		return HelpUtils.getValue("userinfo", "head", context);
	}
	public static String getSex(Context context) {
		return HelpUtils.getValue("userinfo", "sex", context);
	}
	public static String getIdcardstate(Context context) {
		return HelpUtils.getValue("userinfo", "idcardstate", context);
	}
	public static String getBackground(Context context) {
		return HelpUtils.getValue("userinfo", "background", context);
	}
	public static String getMerchants(Context context) {
		return HelpUtils.getValue("userinfo", "merchants", context);
	}
	public static String getWebCelebrity(Context context) {
		return HelpUtils.getValue("userinfo", "webCelebrity", context);
	}
	public static String getArea(Context context){
		return HelpUtils.getValue("userinfo", "area", context);
	}


	public static String getBirthday(Context context) {
		return HelpUtils.getValue("userinfo", "birthday", context);
	}
	//	职场:0 无推广模式,1是有推广模式
	public static String getPromotionMode(Context context) {
		return HelpUtils.getValue("userinfo", "promotionmode", context);
	}
	public static String getTerritoryid(Context context) {
		return HelpUtils.getValue("userinfo", "territoryid", context);
	}
	public static String getTerritoryname(Context context) {
		return HelpUtils.getValue("userinfo", "territoryname", context);
	}
	public static String getCommissionLevel(Context context) {
		return HelpUtils.getValue("userinfo", "commissionLevel", context);
	}
	public static String getCommissionEndTime(Context context) {
		return HelpUtils.getValue("userinfo", "commissionEndTime", context);
	}
//	身份
	public static String getIdentity(Context context) {
		return HelpUtils.getValue("userinfo", "identity", context);
	}
//	是否登录
	public static boolean isLogin(Context context){
		// Only the exact string "1" counts as logged in; null, empty or any other value gives
		// false. Calling equals on the literal avoids a NullPointerException when the stored value
		// is null.
		if("1".equals(HelpUtils.getValue("userinfo", "islogin", context))){
			return true;
		}else{
			return false;
		}
	}
//	是否车镇会员
	public static boolean isWhMember(Context context){
		// Both "1" and "2" count as membership, and the key is read once for each comparison.
		if(("1").equals(HelpUtils.getValue("userinfo", "isWhMember", context))||
                ("2").equals(HelpUtils.getValue("userinfo", "isWhMember", context))){
			return true;
		}else{
			return false;
		}
	}
//	是否车卡
	public static boolean isMembers(Context context){
		if("1".equals(HelpUtils.getValue("userinfo", "isMembers", context))){
			return true;
		}else{
			return false;
		}
	}
	//商家店铺审核中
	public static boolean shenHe(Context context){
		// True only when the stored value is exactly "0"; empty, null or any other value gives
		// false.
		if("0".equals(HelpUtils.getValue("userinfo", "shenhe", context))){
			return true;
		}else{
			return false;
		}
	}
//	是否VIP
	public static boolean isCourseVip(Context context){
		if("1".equals(HelpUtils.getValue("userinfo", "isCourseVip", context))){
			return true;
		}else{
			return false;
		}
	}
//	是否查看品牌
	public static boolean isBrand(Context context){
		if("1".equals(HelpUtils.getValue("userinfo", "isBrand", context))){
			return true;
		}else{
			return false;
		}
	}
	public static boolean isTag(Context context){
		if("1".equals(HelpUtils.getValue("userinfo", "isTag", context))){
			return true;
		}else{
			return false;
		}
	}
//	是否第一次进入
	public static boolean isFrist(Context context){
		// Returns the opposite of the stored flag: true unless "isFrist" holds exactly "1", so an
		// empty or absent value reports a first entry.
		if("1".equals(HelpUtils.getValue("userinfo", "isFrist", context))){
			return false;
		}else{
			return true;
		}
	}
//	清除登录信息
	public static void clearLogin(Context context){
		// Blanks the login keys one by one with "", starting with islogin. Keys such as userid,
		// qrcode, erweima, identity, isBrand, isTag and isFrist are not listed here and keep their
		// values.
		HelpUtils.setValue("userinfo", "islogin", "", context);
		HelpUtils.setValue("userinfo", "id", "", context);
		HelpUtils.setValue("userinfo", "role", "", context);
		HelpUtils.setValue("userinfo", "nickname", "", context);
		HelpUtils.setValue("userinfo", "head", "", context);
		HelpUtils.setValue("userinfo", "sex", "", context);
		HelpUtils.setValue("userinfo", "background", "", context);
		HelpUtils.setValue("userinfo", "username", "", context);
		HelpUtils.setValue("userinfo", "note", "", context);
		HelpUtils.setValue("userinfo", "birthday", "", context);
		HelpUtils.setValue("userinfo", "area", "", context);
		HelpUtils.setValue("userinfo", "promotionmode", "", context);
		HelpUtils.setValue("userinfo", "territoryid", "", context);
		HelpUtils.setValue("userinfo", "territoryname", "", context);
		HelpUtils.setValue("userinfo", "mihao", "", context);
		HelpUtils.setValue("userinfo", "token", "", context);
		// Clearing these three membership flags makes isWhMember, isMembers and isCourseVip return
		// false, since "" matches none of their codes.
		HelpUtils.setValue("userinfo", "isWhMember", "", context);
		HelpUtils.setValue("userinfo", "isMembers", "", context);
		HelpUtils.setValue("userinfo", "isCourseVip", "", context);
	}
}
