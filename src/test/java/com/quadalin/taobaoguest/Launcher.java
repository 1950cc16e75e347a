package com.quadalin.taobaoguest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.quadalin.taobaoguest.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do: the manifest's launcher activity through the launch intent,
 * against the shop-server replacement, and prints what each screen shows. On the sign-in screen a
 * person signs in with the data file's demo account. Run: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Activity activity = show(Shop.home(null));
        if (activity instanceof LoginActivity) {
            ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
            ((EditText) activity.findViewById(R.id.etPassword)).setText("123456");
            activity.findViewById(R.id.btnLogin).performClick();
            Shop.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            show(Shop.start(Shop.next()));
        }
        Shop.closeAll();
    }

    /** Lets the server's answers arrive, then prints the screen's texts, or follows a hand-on. */
    private Activity show(Activity activity) throws Exception {
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            System.out.println("== " + activity.getClass().getSimpleName() + " hands on to "
                    + shadowOf(activity).peekNextStartedActivity().getComponent().getShortClassName());
            return show(Shop.start(Shop.next()));
        }
        System.out.println("== in front: " + activity.getClass().getSimpleName());
        for (String text : Shop.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it:");
            for (String text : Shop.texts(dialog.getWindow().getDecorView())) {
                System.out.println(text);
            }
        }
        return activity;
    }
}
