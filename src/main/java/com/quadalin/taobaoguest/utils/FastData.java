package com.quadalin.taobaoguest.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadalin.taobaoguest.MyApp;

/**
 * Small values kept in SharedPreferences, so they survive a restart. Unset strings read "" and the
 * JD flag reads false.
 */
public class FastData {

    private static SharedPreferences sp() {
        return MyApp.getInstanse().getSharedPreferences("fastdata", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getUserId() {
        return sp().getString("user_id", "");
    }

    public static void setUserId(String userId) {
        put("user_id", userId);
    }

    /**
     * The Taobao access token; empty until the Taobao sign-in succeeded.
     */
    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static boolean getLoginJd() {
        return sp().getBoolean("login_jd", false);
    }

    public static void setLoginJd(boolean loginJd) {
        sp().edit().putBoolean("login_jd", loginJd).apply();
    }

    /**
     * The day (yyyy-MM-dd) the user declined the update, or "" when not declined.
     */
    public static String getIsUpdate() {
        return sp().getString("is_update", "");
    }

    public static void setIsUpdate(String isUpdate) {
        put("is_update", isUpdate);
    }
}
