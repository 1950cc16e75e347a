// Stand-in for the shop sign-in and trade SDK: hears how signing in ended.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int code, String info, String extra);

    void onFailure(int code, String msg);
}
