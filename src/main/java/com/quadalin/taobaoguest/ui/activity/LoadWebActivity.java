/*
 * Hosts a WebView that loads the intent's "url" extra and turns marker substrings in the URLs the
 * page navigates to into native actions. These actions are going back or closing, opening shops
 * and affiliate links through the Alibc trade SDK, deep-linking into an installed app, opening
 * pages through the Kepler web-view service, and fetching share data from the server.
 * MyWebViewClient.shouldOverrideUrlLoading records the current goods_id and shareType from detail
 * and share URLs, and a later share marker passes them to getSharedata. Image saving runs across
 * donwloadImg, a background thread running saveFileRunnable, saveFile and messageHandler, which
 * communicate through static fields, so donwloadImg must fill those fields before it starts the
 * thread.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.ShareModel;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Pages reach this activity through the JavaScript interfaces added in onResume and through
 * navigation to marker URLs. Both are handled on the Java side without any request being sent back
 * to the page.
 */
public class LoadWebActivity extends BaseActivity {


    /**
     * ButterKnife binds this view from the layout. shouldOverrideUrlLoading later reassigns it to
     * the WebView passed to the callback.
     */
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The static save state is written by donwloadImg and saveFile on different threads and read
     * by messageHandler on the main thread, so only one image save should run at a time.
     */
    private static ProgressDialog mSaveDialog = null;
    private static Bitmap mBitmap;
    private static String mSaveMessage;
    private static String sharepath;
    private static String filePath;
    /**
     * saveFile uses this application context for MediaStore and the scan broadcast, so it must be
     * set before saveFile runs.
     */
    private static Context context;
    /**
     * initDatas sets this once from the package check. A matching host then either opens a
     * custom-scheme deep link or falls back to MainActivity.
     */
    private boolean hasPinduoduo;
    /**
     * setWebView loads this address instead of the intent URL when the intent's "tag" extra equals
     * "login".
     */
    private String login = "https://mobile.yangkeduo.com/login.html?from=https%3A%2F%2Fmobile.yangkeduo.com%2Fduo_coupon_landing.html%3Fgoods_id%3D7490239881%26pid%3DYOUR_PDD_PID%26zs_duo_id%3DYOUR_DUO_ID%26cpsSign%3DYOUR_CPS_SIGN%26duoduo_type%3D2&refer_page_name=duo_coupon_landing&refer_page_id=10220_1565593118295_eiVwHWOaxb&refer_page_sn=10220";

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_web;
    }

    @Override
    public void configViews() {


    }

    @Override
    public void initToolBar() {

    }

    /**
     * initDatas parses this from the starting URL, and the detail and share markers overwrite it
     * during navigation.
     */
    private String itemId = "";
    /**
     * onResume refreshes this from the intent each time. onBackPressed only navigates natively
     * while it contains "detail".
     */
    private String pageurl = "";
    /**
     * This stays empty until a share or detail URL is seen. While it is empty, the WeChat, QQ and
     * QQ-zone share markers do nothing.
     */
    private String shareType = "";
    /**
     * Detail and share markers set this, and getSharedata sends it to the server to pick the item
     * to share.
     */
    private String goods_id = "";
    /**
     * initDatas fills this only when storage write permission is missing. The save-image marker
     * reuses it to ask again.
     */
    private List<String> permissionList = new ArrayList<>();
    /**
     * The login() success callback sets this to true.
     */
    private boolean islogin = false;
    @Override
    public void initDatas() {
        Log.i("TAG","URL==="+getIntent().getStringExtra("url"));



        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }



        if (!permissionList.isEmpty()){
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            // The request is asynchronous. The result arrives in onRequestPermissionsResult with
            // request code 1 while initialization continues here.
            ActivityCompat.requestPermissions(LoadWebActivity.this, permissions, 1);
        }

        hasPinduoduo = MainActivity.checkHasInstalledApp(this, "com.xunmeng.pinduoduo");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an HTTPS page load HTTP subresources, which would
            // otherwise be blocked from API 21 on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Turning both file-URL access flags off stops pages loaded from file URLs reading
            // other files or other origins.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        } else {
            try {
                // Below API 16 the setter is not part of the public API. It is looked up by
                // reflection, and each failure is only logged.
                Method m = webView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webView.getSettings(), false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setWebView(getIntent().getStringExtra("url"));


        // Any download the page starts is handed to an external app through an ACTION_VIEW intent
        // in the browsable category, so nothing is downloaded inside the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                AlibcLogger.i("WebViewActivity", "url=" + url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);

            }
        });


        if (getIntent().getStringExtra("url").contains("Taobao/detail/itemid/")){
            // Example: a URL ending "Taobao/detail/itemid/123/id/9" splits to "123/id/9", and
            // splitting that on "/id/" gives "123".
            itemId =  getIntent().getStringExtra("url").split("Taobao/detail/itemid/")[1].split("/id/")[0];
        }

    }


    /**
     * JavaScript calls interface methods on a WebView background thread, so navigation is posted
     * to the UI thread. onResume exposes this method under both the "goBack" and "wv" object
     * names.
     */
    @JavascriptInterface
    public void webGoBack(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }




    /**
     * This handler is created during activity construction on the main thread, so the Kepler
     * status callback uses it to run dialog changes on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    public void onBackPressed() {
        callJsBack();
        if (pageurl.contains("detail")){
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Every marker block below is checked in order and none excludes the others, so one URL can
     * trigger several actions.
     */
    public class MyWebViewClient extends WebViewClient {
        /**
         * This holds the task returned by openJDUrlPage and is cleared once the open status
         * reports anything other than 1.
         */
        private KelperTask mKelperTask;
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling on any SSL error stops that load instead of proceeding past the
            // certificate problem.
            handler.cancel();
        }

        /**
         * Only the WebResourceRequest overload is overridden, so below API 21 the WebView never
         * calls this method and no marker is intercepted.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            Log.i("TAG","url======-----"+request.getUrl().toString());

            Log.i("TAG","" + request.getUrl().getHost());

            // Every branch that calls stopLoading also sets this. Returning true tells the WebView
            // not to load the URL itself.
            boolean intercepted = false;
            if (request.getUrl().toString().contains("www.back")){
                webView.stopLoading();
                intercepted = true;

                // Back-marker navigation mirrors onBackPressed: it steps back in history when
                // possible and otherwise closes the activity.
                if (LoadWebActivity.this.webView.canGoBack()){
                    LoadWebActivity.this.webView.goBack();
                }else {
                    LoadWebActivity.this.finish();
                }
            }
            // From here on, openByUrl and the back handling use the WebView passed into this
            // callback.
            LoadWebActivity.this.webView = webView;
            // This finishes without setting intercepted, so the return value still lets the
            // WebView try the URL while the activity closes.
            if (request.getUrl().toString().contains("www.index")){
                LoadWebActivity.this.finish();
            }
            // "Taobao/share" is also a prefix of the share-item marker below, so shareType is
            // already "taobao" when that block parses goods_id.
            if (request.getUrl().toString().contains("Taobao/share")){
                shareType = "taobao";
            }

            if (request.getUrl().toString().contains("http://www.tbshop.com/id/")){
                String url = request.getUrl().toString();
                // String.split removes trailing empty strings. A URL ending ".../id/55" gives a
                // last element of "55", while one ending ".../id/" gives length 1 and shows the
                // cannot-enter-shop toast.
                String[] split = url.split("id/");
                webView.stopLoading();
                intercepted = true;
                // The shop is opened only when checkPackage finds the app's package. Otherwise a
                // toast says it is not installed.
                if (checkPackage(mContext, "com.taobao.taobao")) {
                    if (split.length == 1){
                        ToastUtil.show("无法进入此店铺");
                    }else {
                        AlibcShopPages(split[1]);
                    }
                } else {
                    ToastUtil.show("您没有安装淘宝，无法进入店铺详情");
                }

            }

            if (request.getUrl().toString().contains("Taobao/detail/itemid/")){
                String url = request.getUrl().toString();
                // Unlike the initDatas parse, this also copies the id into goods_id, so a later
                // share refers to this item.
                String[] split = url.split("Taobao/detail/itemid/");
                String[] split1 = split[1].split("/id/");
                itemId =  split1[0];
                goods_id = itemId;
            }
            if (request.getUrl().toString().contains("Taobao/share/itemid/")){
                String url = request.getUrl().toString();
                String[] split = url.split("Taobao/share/itemid/");
                // split takes a regex, so the dot in "/type/taobao.htm" matches any character. For
                // "Taobao/share/itemid/77/type/taobao.htm" the result is "77".
                String[] split1 = split[1].split("/type/taobao.htm");
                goods_id =  split1[0];
            }
            if (request.getUrl().toString().contains("Pinduo/share/itemid/")){
                String url = request.getUrl().toString();
                String[] split = url.split("Pinduo/share/itemid/");
                // Example: "Pinduo/share/itemid/88/type/x" gives "88" for both ids, and shareType
                // becomes "pinduo".
                String[] split1 = split[1].split("/type/");
                itemId =  split1[0];
                goods_id =  split1[0];
                shareType = "pinduo";
            }
            if (request.getUrl().toString().contains("Pinduo/detail")){
                shareType = "pinduo";
            }
            if (request.getUrl().toString().contains("Jindong/share/itemid/")){
                String url = request.getUrl().toString();
                String[] split = url.split("Jindong/share/itemid/");
                // Only goods_id is set here; itemId keeps its previous value.
                String[] split1 = split[1].split("/type/");
                goods_id =  split1[0];
                shareType = "jindong";
            }
            if (request.getUrl().toString().contains(".wxhy")){
                webView.stopLoading();
                intercepted = true;
                // Types 2, 3 and 4 all take the same OnekeyShare path in getSharedata, and the
                // platform string picks the share target.
                if (shareType.equals("taobao")){
                    getSharedata(2,"weixin");
                }else if (shareType.equals("pinduo")){
                    getSharedata(3,"weixin");
                }else if (shareType.equals("jindong")){
                    getSharedata(4,"weixin");
                }
            }
            if (request.getUrl().toString().contains("http://www.qq")){
                webView.stopLoading();
                intercepted = true;
                if (shareType.equals("taobao")){
                    getSharedata(2,"qq");
                }else if (shareType.equals("pinduo")){
                    getSharedata(3,"qq");
                }else if (shareType.equals("jindong")){
                    getSharedata(4,"qq");
                }
            }

            if (request.getUrl().toString().contains(".wxpyq")){
                webView.stopLoading();
                intercepted = true;
                ToastUtil.show("暂不支持此分享");
            }

            // This always uses type 1 and "weixin", whatever the current shareType, so shareType
            // may still be empty when the request is sent.
            if (request.getUrl().toString().contains("www.copy.com")){
                webView.stopLoading();
                intercepted = true;
                getSharedata(1,"weixin");
            }

            if (request.getUrl().toString().contains("//www.qqkj.com/")){
                webView.stopLoading();
                intercepted = true;
                if (shareType.equals("taobao")){
                    getSharedata(2,"qqzone");
                }else if (shareType.equals("pinduo")){
                    getSharedata(3,"qqzone");
                }else if (shareType.equals("jindong")){
                    getSharedata(4,"qqzone");
                }
            }

            if (request.getUrl().toString().contains("/www.bctp")){
                webView.stopLoading();
                intercepted = true;
                // requestPermissions returns before the user answers, so getSharedata and the
                // download it triggers start without waiting for the permission result.
                if (!permissionList.isEmpty()){
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                    ActivityCompat.requestPermissions(LoadWebActivity.this, permissions, 1);
                }
                // Type 15 makes getSharedata save the returned image through donwloadImg instead
                // of opening a share panel.
                getSharedata(15,"");
            }

            if (request.getUrl().toString().contains("&src=fklm_hltk&from=tool&sight=fklm")){
                if (request.getUrl().toString().contains("&thispid=")){
                    webView.stopLoading();
                    intercepted = true;
                    String url = request.getUrl().toString();
                    // The pid is the text between "thispid=" and the fixed suffix. For
                    // "...&thispid=a_1&src=fklm_hltk&from=tool&sight=fklm" it is "a_1", but any
                    // parameter placed between them would end up inside the pid.
                    String[] split = url.split("thispid=");
                    String[] split1 = split[1].split("&src=fklm_hltk&from=tool&sight=fklm");
                    openByUrl(request.getUrl().toString(),LoadWebActivity.this.webView,split1[0]);
                    Log.e("TAG","mid==="+split1[0]);
                    if (islogin){
                        if (!TextUtils.isEmpty(FastData.getToken())){
                        }
                    }
                }
            }
            if (request.getUrl().toString().contains("s.click.taobao.com/t")){
                webView.stopLoading();
                intercepted = true;
                // Short affiliate click links are opened through the Alibc SDK with the constant
                // pid instead of in this WebView.
                openByUrl(request.getUrl().toString(),LoadWebActivity.this.webView,"YOUR_TAOBAO_PID");
            }


            // This compares the parsed host exactly, so subdomains do not match. Every URL on this
            // host is stopped whether or not the app is installed.
            if ("mobile.yangkeduo.com".equals(request.getUrl().getHost())) {
                webView.stopLoading();
                intercepted = true;
                if (hasPinduoduo) {
                    String url = request.getUrl().toString();
                    // The path after the host is kept and appended to the custom-scheme prefix.
                    // For example, "goods.html?id=5" becomes prefix plus "goods.html?id=5".
                    String[] split = url.split("yangkeduo.com/");
                    Log.i("TAG","pinduoduo://com.xunmeng.pinduoduo/"+split[1]);
                    String url1 = "pinduoduo://com.xunmeng.pinduoduo/"+split[1];




                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                    startActivity(intent);
                } else {
                    Toast.makeText(LoadWebActivity.this, "没有安装拼多多", Toast.LENGTH_LONG).show();
                    // Without the app, MainActivity is opened with tag "login" after the
                    // not-installed toast.
                    Intent intent = new Intent(LoadWebActivity.this, MainActivity.class);
                    intent.putExtra("tag", "login");
                    startActivity(intent);
                }
            }


            if (request.getUrl().toString().contains("utm_source=dla.meiliancheng.cn&utm_medium=tuiguang&utm_campaign=")){
                webView.stopLoading();
                intercepted = true;
                KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

                Bundle bundle = new Bundle();
                bundle.putSerializable("additive", keplerAttachParameter);
                bundle.putString("params", "test");
                bundle.putBoolean("param_isGetTokenAcFinish", false);
                // Kepler reports open progress through onStatus. Status 1 shows the loading
                // dialog, and any other status clears mKelperTask and hides it.
                OpenAppAction mOpenAppAction = new OpenAppAction()
                {
                    @Override
                    public void onStatus(final int status)
                    {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (status == 1)
                                {
                                    showDialog();
                                }
                                else
                                {
                                    mKelperTask = null;
                                    hideDialog();

                                }
                            }
                        });


                    }
                };
                try
                {
                    // The 3000 passed here is the timeout argument to openJDUrlPage. Parameter and
                    // JSON failures are only logged, which leaves mKelperTask unset.
                    mKelperTask  = KeplerApiManager.getWebViewService().openJDUrlPage(request.getUrl().toString(), new KeplerAttachParameter(), LoadWebActivity.this, mOpenAppAction, 3000);
                    // The back tag is set only after openJDUrlPage has returned without throwing.
                    KeplerGlobalParameter.getSingleton().setJDappBackTagID("YOUR_JD_BACK_TAG_ID");
                }
                catch (KeplerBufferOverflowException e)
                {
                    e.printStackTrace();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }



            // When nothing intercepted the URL, the String overload of the superclass decides, and
            // by default it returns false, so the WebView loads the URL.
            return intercepted || super.shouldOverrideUrlLoading(webView, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }





    /**
     * This returns false for a null or empty name. Otherwise it returns true exactly when the
     * package manager resolves application info, and GET_UNINSTALLED_PACKAGES also matches
     * packages removed with their data kept.
     */
    public static boolean checkPackage(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void login() {

        // On success the session's topAccessToken is stored through FastData and islogin becomes
        // true. Failure leaves both unchanged.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                islogin = true;
                FastData.setToken(AlibcLogin.getInstance().getSession().topAccessToken);

            }

            @Override
            public void onFailure(int i, String s) {
            }
        });


    }

    /**
     * 通过url打开
     * @param url url
     */
    private void openByUrl(String url,WebView webView,String pid) {
        // OpenType.Native with client type "taobao" asks the SDK to open the URL in the native
        // app, and the back URL is the alisdk scheme. The pid argument goes into the taoke
        // parameters for attribution.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(pid);

        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(this, "",  url, webView, new WebViewClient(), new WebChromeClient(), alibcShowParams,alibcTaokeParams,trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i("WebViewActivity", "request success");
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e("WebViewActivity", "code=" + code + ", msg=" + msg);
                // Only error code -1 is shown to the user, using the SDK's message. Other codes
                // are only logged.
                if(code == -1) {
                    Toast.makeText(LoadWebActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * The shop page is opened with biz code "shop" and a null WebView, using the same native open
     * settings and constant pid as the affiliate links.
     */
    public void AlibcShopPages(String shop_id) {
        AlibcShopPage alibcShopPage = new AlibcShopPage(shop_id);
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOBAO_PID");

        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByBizCode(this, alibcShopPage, null, new WebViewClient(), new WebChromeClient(), "shop", alibcShowParams,alibcTaokeParams,trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i("MainActivity", "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                if(code == -1) {
                    Toast.makeText(LoadWebActivity.this, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * JavaScript on the page can close the activity by calling this method.
     */
    @JavascriptInterface
    public void sayHello() {
        finish();
    }

    /**
     * 执行js
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void callJsBack() {
        webView.loadUrl("javascript:fanhui()");
        webView.loadUrl("javascript:fanhuishouye()");
    }


    /**
     * @param url        要加载的url
     */
    private void setWebView(String url) {

        // The later setUseWideViewPort(true) overrides the false set just below, and
        // setLoadWithOverviewMode(true) is applied twice with the same value.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //是否可以缩放，默认true
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setDomStorageEnabled(true);
        //是否使用一些宽屏兼容的特性，比如说HTML的viewport元素（）
        settings.setUseWideViewPort(true);
        //加载的页面将缩放以适应超出显示的内容WebSettings.LayoutAlgorithm.NORMAL才有效果
        settings.setLoadWithOverviewMode(true);

        //布局方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // A text zoom of 100 keeps page text at its designed size regardless of the system
        // font-size setting.
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // The client must be installed before the first loadUrl so that navigations from the
        // starting page pass through the marker checks.
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The load in the branch below starts right after this one, so the page that ends up shown
        // is the one chosen by the "tag" extra.
        webView.loadUrl(url);

        if ("login".equals(getIntent().getStringExtra("tag"))) {

            webView.loadUrl(login);
        } else {
            webView.loadUrl(url);

        }
    }



    @Override
    @SuppressLint("JavascriptInterface")
    protected void onResume() {
        super.onResume();
        // A URL is loaded here only when the WebView has none yet, so returning to the activity
        // does not reload the current page.
        pageurl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pageurl) && webView.getUrl() == null){
            webView.loadUrl(getIntent().getStringExtra("url"));
            Log.i("TAG","pageurl=="+pageurl);
        }

        // The WebView exposes injected objects to JavaScript only after the next page load, so
        // pages see these names after a load or reload.
        webView.addJavascriptInterface(this, "goBack");  //将本Activity,与JS中的windows.xx的方法关联起来

        webView.addJavascriptInterface(this, "wv");  //将本Activity,与JS中的windows.xx的方法关联起来

        Log.i("TAG","URL=="+getIntent().getStringExtra("url"));
    }

    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // The image is fetched twice: first through getImageStream with its 5-second connect
            // timeout, and then, for a non-empty path, through URL.openStream, which replaces
            // mBitmap.
            try {
                try (InputStream in = getImageStream(filePath)) {
                    mBitmap = BitmapFactory.decodeStream(in);
                }
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    try (InputStream is = url.openStream()) {
                        mBitmap = BitmapFactory.decodeStream(is);
                    }
                }
                saveFile(mBitmap);
                Log.e("TAG", "保存成功");
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                Log.e("TAG", "保存失败");
                e.printStackTrace();
            }catch (Exception e){
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // A message is sent on both success and failure so the progress dialog is always
            // dismissed. mSaveMessage holds the outcome text.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };


    //执行信息更新的消息传送者
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Toast.makeText(LoadWebActivity.this, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 通过 HTTP GET 获取网络图片的输入流，响应码不是 200 时返回 null
     */
    public static InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The value 5 * 1000 gives a 5000 ms connect timeout. Reading the response has no timeout
        // set here.
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return conn.getInputStream();
        }
        conn.disconnect();
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {

                            ToastUtil.show(LoadWebActivity.this,"拒绝了权限");
                            return;
                        }
                    }

                } else {
                    ToastUtil.show(LoadWebActivity.this,"发生未知错误");
                }
                break;
            default:
                break;
        }

    }



    /**
     * Each save overwrites the same sharepics.jpg in the "share" folder of external storage, and
     * mkdir creates only that single folder level. The success text is set before writing and
     * replaced if the write fails.
     */
    public static String saveFile(Bitmap bm) {
        File dirPath = new File(Environment.getExternalStorageDirectory() + "/share");
        if(!dirPath.exists()){
            dirPath.mkdir();
        }


        File file = new File(dirPath, "sharepics.jpg");

        sharepath = file.getAbsolutePath();
        mSaveMessage = "图片保存成功！";
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG quality 80 trades a smaller file for some detail loss. A null bitmap makes this
            // call throw, and saveFileRunnable's catch-all reports that as a failure.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            mSaveMessage = "图片保存失败！";
            e.printStackTrace();
        } catch (IOException e) {
            mSaveMessage = "图片保存失败！";
            e.printStackTrace();
        }

        try {
            // Insert failures are only logged. The scan broadcast still follows so the gallery can
            // pick up the file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "sharepics.jpg", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        return file.getAbsolutePath();
    }

    public void donwloadImg(String uri) {

        // The statics must be set before the thread starts, because saveFileRunnable and saveFile
        // read filePath and context directly.
        filePath = uri;
        context = getApplicationContext();
        // The trailing true makes the dialog indeterminate, and messageHandler dismisses it when
        // the save thread finishes.
        mSaveDialog = ProgressDialog.show(this, "正在保存", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * 分享图片
     */
    private void showShare(String pingtai, String imgPath) {
        // The image is shared straight to the platform named by Wechat.NAME, without the
        // OnekeyShare panel, and its listener ignores every outcome.
        Platform.ShareParams sp = new Platform.ShareParams();

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("BypassApproval", true);

        // SHARE_IMAGE tells the platform to share the image at the given URL rather than text or a
        // link.
        sp.setShareType(Platform.SHARE_IMAGE);//设置分享属性


        sp.setImageUrl(imgPath);//设置分享文件

        map.put("BypassApproval", true);

        cn.sharesdk.framework.ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);

        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        weChat.share(sp);//执行图片分享

    }

    private void getSharedata(final int int_type, final String share_pingtai) {

        // The request carries the user id, goods_id and shareType. subscribeOn(io) runs it off the
        // main thread, and observeOn(mainThread) delivers results where UI calls are allowed.
        Api.getInstanceGson().getShareType(FastData.getUserId(), goods_id, shareType)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel shareModel) throws Exception {
                        OnekeyShare oks = new OnekeyShare();
                        // Code 1 means success. Any other code shows the server's message, and a
                        // transport error shows a network-failure toast instead.
                        if (shareModel.getCode() == 1) {
                            if (int_type == 15) {
                                donwloadImg(shareModel.getImgs());
                            }

                            // Types 1 through 4 open the OnekeyShare panel with the returned copy
                            // text, and the platform string preselects the target. Any type other
                            // than these and 15 shares the image through showShare.
                            if (int_type == 1 ||int_type == 2 || int_type == 3 || int_type == 4) {
                                if (share_pingtai.equals("weixin")) {
                                    oks.setPlatform(Wechat.NAME);
                                }
                                if (share_pingtai.equals("pyq")) {
                                    oks.setPlatform(WechatMoments.NAME);
                                }
                                if (share_pingtai.equals("qq")) {
                                    oks.setPlatform(QQ.NAME);
                                }
                                if (share_pingtai.equals("qqzone")) {
                                    oks.setPlatform("appName");
                                }
                                oks.disableSSOWhenAuthorize();
                                oks.setText(shareModel.getWenan());
                                oks.show(LoadWebActivity.this);
                            }else if (int_type != 15){
                                showShare(Wechat.NAME, shareModel.getImgs());
                            }
                        } else {
                            ToastUtil.show(shareModel.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络请求失败");
                    }
                });

    }


    @Override
    protected void setupActivityComponent() {

    }


}
