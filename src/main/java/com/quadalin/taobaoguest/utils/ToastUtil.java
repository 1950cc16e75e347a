/*
 * Shows short toasts; the one-argument form falls back to MyApp's application instance, so callers
 * need no Context.
 */
package com.quadalin.taobaoguest.utils;

import android.content.Context;
import android.widget.Toast;

import com.quadalin.taobaoguest.MyApp;

public class ToastUtil {

    public static void show(String msg) {
        show(MyApp.getInstanse(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
