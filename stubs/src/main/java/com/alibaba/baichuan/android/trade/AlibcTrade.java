// Stand-in for the shop sign-in and trade SDK: opens a link in the given WebView, or a shop page in the browser.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        // Show, affiliate and track params are all ignored and every URL loads in the given
        // WebView, whereas the real SDK uses the open type to choose between the Taobao app and a
        // web page.
        webView.loadUrl(url);
        callback.onTradeSuccess(new AlibcTradeResult());
    }

    public static void openByBizCode(Activity activity, AlibcShopPage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                     AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop" + page.shopId + ".taobao.com")));
        } catch (ActivityNotFoundException e) {
            callback.onFailure(-1, e.getMessage());
            return;
        }
        callback.onTradeSuccess(new AlibcTradeResult());
    }
}
