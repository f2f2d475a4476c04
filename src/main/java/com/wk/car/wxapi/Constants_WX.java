/*
 * Holds the WeChat app id as a shared compile-time constant.
 */
package com.wk.car.wxapi;

public class Constants_WX {

	// APP_ID 替换为你的应用从官方网站申请到的合法appId
	public static final String APP_ID = "YOUR_WX_APP_ID";

}
