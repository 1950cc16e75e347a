// Stand-in for the chat-app sharing SDK: name of a share target.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
