// Stand-in for the chat-app sharing SDK: a share target; share() hands the image on to Android's share sheet.
package cn.sharesdk.framework;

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
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(params.imageUrl));
        send.putExtra(Intent.EXTRA_TEXT, params.imageUrl);
        ShareSDK.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (listener != null) {
            listener.onComplete(this, 0, new HashMap<String, Object>());
        }
    }
}
