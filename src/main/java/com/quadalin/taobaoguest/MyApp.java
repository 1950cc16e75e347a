package com.quadalin.taobaoguest;

import android.app.Application;

import cn.sharesdk.framework.ShareSDK;

/**
 * The application. getInstanse gives code without a Context of its own (toasts, preferences, the
 * clipboard) the application context; it is null until onCreate has run.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstanse() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ShareSDK.initSDK(this);
    }
}
