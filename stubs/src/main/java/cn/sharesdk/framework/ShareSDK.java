// Stand-in for the chat-app sharing SDK: keeps the Context the share sheet is started from.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {

    static Context context;

    /** Called once by the app (MyApp.onCreate) so that Platform.share can start the share sheet. */
    public static void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }

    public static void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        // The share sheet needs no app keys.
    }
}
