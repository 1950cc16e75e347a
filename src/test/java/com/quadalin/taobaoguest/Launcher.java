package com.quadalin.taobaoguest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do: the manifest's launcher activity through the launch intent,
 * against the shop-server replacement, and prints what each screen shows. A person signs in with
 * the data file's demo account on the way. Run: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Shop.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = show(launch);
        if (activity.getClass().getSimpleName().equals("LoginActivity")) {
            ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
            ((EditText) activity.findViewById(R.id.etPassword)).setText("123456");
            ((Button) activity.findViewById(R.id.btnLogin)).performClick();
            Shop.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            show(shadowOf(activity).peekNextStartedActivity());
        }
    }

    private Activity show(Intent intent) throws Exception {
        Intent next = intent;
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null && activity.isFinishing()) {
            System.out.println("== " + activity.getClass().getSimpleName() + " hands on to "
                    + started.getComponent().getShortClassName());
            return show(shadowOf(activity).getNextStartedActivity());
        }
        System.out.println("== in front: " + activity.getClass().getSimpleName());
        for (String text : Shop.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        return activity;
    }
}
