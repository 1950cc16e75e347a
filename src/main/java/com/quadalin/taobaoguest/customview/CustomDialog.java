/*
 * Creates a plain loading dialog whose whole content is a ProgressBar; instance returns a new
 * dialog on each call.
 */
package com.quadalin.taobaoguest.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading dialog: a spinning ProgressBar without a title.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android rejects a feature request once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }

    public static CustomDialog instance(Context context) {
        return new CustomDialog(context);
    }
}
