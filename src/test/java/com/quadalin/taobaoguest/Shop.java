package com.quadalin.taobaoguest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.quadalin.taobaoguest.ui.activity.HomeActivity;
import com.quadalin.taobaoguest.utils.FastData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shop-server replacement of stubs/, started once per test JVM on a free loopback port, and
 * the app's server setting (api.base) pointed at it; plus the waits and reads that tests and the
 * Launcher share.
 */
public final class Shop {
    private static ShopServer server;
    private static final List<ActivityController<?>> open = new ArrayList<>();

    private Shop() {
    }

    public static synchronized ShopServer server() throws Exception {
        if (server == null) {
            server = new ShopServer(Paths.get("stubs/shop-data.json"), 0);
            server.start();
            System.setProperty("api.base", server.getBaseUrl());
        }
        return server;
    }

    /** Creates, starts and resumes the activity for the intent, as the system does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        return controller.get();
    }

    /** The activity that the intent names, started. */
    public static Activity start(Intent intent) throws Exception {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Starts the app through the manifest's launch intent, with this user id kept (null: as found). */
    public static HomeActivity home(String userId) throws Exception {
        server();
        if (userId != null) {
            FastData.setUserId(userId);
        }
        Context context = RuntimeEnvironment.getApplication();
        return (HomeActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The activity intent that the app started last, taken off the list; null if none. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Points the app's server setting at a path that the server answers with 404, as when it fails; closeAll points it back. */
    public static void failing() throws Exception {
        System.setProperty("api.base", server().getBaseUrl() + "down/");
    }

    /** Takes a started activity through pause, stop, restart and resume, as leaving the app and coming back does. */
    public static void leaveAndReturn(Activity activity) {
        for (ActivityController<?> controller : open) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
            }
        }
    }

    /** Destroys the activities that tests started, so none stays registered on the EventBus. */
    public static void closeAll() {
        if (server != null) {
            System.setProperty("api.base", server.getBaseUrl());
        }
        for (ActivityController<?> controller : open) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        open.clear();
    }

    /** Runs the main looper until the condition holds (server answers arrive on io threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown TextViews under the view, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
