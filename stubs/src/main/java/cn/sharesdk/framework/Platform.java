// Stand-in for the chat-app sharing SDK: a share target; share() hands the image on to Android's share sheet.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_IMAGE = 2;

    private PlatformActionListener listener;

    public static class ShareParams {
        private String imageUrl;

        public void setShareType(int shareType) {
            // Only images are shared through this class.
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        Context context = ShareSDK.context;
        if (context == null) {
            if (listener != null) {
                listener.onError(this, 0, new IllegalStateException("ShareSDK.initSDK was not called"));
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(params.imageUrl));
        send.putExtra(Intent.EXTRA_TEXT, params.imageUrl);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        if (listener != null) {
            listener.onComplete(this, 0, new HashMap<String, Object>());
        }
    }
}
