// Stand-in for the shop sign-in and trade SDK: how to show a page (the stand-in always uses the WebView or browser).
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setBackUrl(String backUrl) {
    }
}
