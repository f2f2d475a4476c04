/*
 * Gathers static helpers that share nothing but constants: SharedPreferences string access,
 * request-signing pieces, phone-number checking, activity and dialer launching, a view-sizing rule
 * and a local IPv4 lookup. getTime, getRandomString and getSignature fit together: the timestamp
 * and nonce they produce are the two inputs of the signature, which hashes them in that order with
 * SIGN_KEY appended.
 */
package com.wk.car.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.wk.car.CallWebActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Pattern;

public class HelpUtils {

    // 接口签名密钥，与服务端一致
    private static final String SIGN_KEY = "wkcar2019";
    /**
     * 62 characters; getRandomString picks each position uniformly from them with the shared
     * SecureRandom.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new SecureRandom();
    // 大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 读取 SharedPreferences，没有时返回 ""
     */
    public static String getValue(String file, String key, Context context) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * 写入 SharedPreferences
     */
    public static void setValue(String file, String key, String value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getValue right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 时间戳（秒）
     */
    public static String getTime() {
        // Integer division drops the milliseconds, e.g. 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 随机字符串 [a-zA-Z0-9]
     */
    public static String getRandomString(int length) {
        // A length of 0 yields ""; a negative length makes the StringBuilder constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 签名：md5(时间戳 + 随机字符串 + 密钥)，小写十六进制
     */
    public static String getSignature(String time, String nonce) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The order time, nonce, key is part of the signature rule; changing it changes every
            // digest.
            byte[] bytes = md5.digest((time + nonce + SIGN_KEY).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff and %02x gives each byte exactly two hex digits, e.g. byte -1
                // becomes "ff" and 5 becomes "05", so the 16-byte digest is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 手机号校验
     */
    public static boolean isMobileNO(String mobile) {
        // null gives false instead of a NullPointerException; "13812345678" matches, "12812345678"
        // fails on the second digit and a 10-digit number fails on length.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static void startActivityNoFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivityFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        // finish removes the current activity, so Back from the new one does not return here.
        activity.finish();
    }

    /**
     * 在线客服
     */
    public static void callCenter(Context context) {
        Intent intent = new Intent(context, CallWebActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开拨号界面
     */
    public static void call(String tel, Context context) {
        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(context, "暂无联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
        // permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 宽度为屏幕宽，高宽比 2:3
     */
    public static void threeTwo(Activity activity, View view) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = dm.widthPixels;
        // Integer math truncates: a width of 1080 gives 720, and 1081 also gives 720. The view
        // must already have layout params.
        lp.height = dm.widthPixels * 2 / 3;
        view.setLayoutParams(lp);
    }

    /**
     * 本机 IPv4 地址（WLAN 或移动网络）
     */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
