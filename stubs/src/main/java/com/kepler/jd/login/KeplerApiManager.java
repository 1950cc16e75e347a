// Stand-in for the second shop's sign-in and pages SDK: signs in at once and opens pages in the browser.
package com.kepler.jd.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class KeplerApiManager {

    private static final KeplerApiManager SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return SERVICE;
    }

    public void login(Activity activity, LoginListener listener) {
        // Calls authSuccess at once and never authFailed, with no sign-in shown; the real SDK
        // reports only after the user has signed in.
        listener.authSuccess();
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                    OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        action.onStatus(1);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        action.onStatus(0);
        return new KelperTask();
    }
}
