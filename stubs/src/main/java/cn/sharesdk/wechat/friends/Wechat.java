// Stand-in for the chat-app sharing SDK: name of a share target.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
