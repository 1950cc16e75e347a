// Stand-in for the chat-app sharing SDK: name of a share target.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
