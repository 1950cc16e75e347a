/*
 * Drives LoadWebActivity's WebView by feeding link clicks straight into its WebViewClient's
 * shouldOverrideUrlLoading and by calling its JavaScript bridges. Outcomes are read from started
 * intents, toasts, the last loaded URL and the finishing state. open first brings up the shop
 * server, keeps user id 1001 and grants storage writes, then starts the activity with url and tag
 * extras. click builds a main-frame GET request and idles the looper. started waits for the next
 * intent. install registers fake packages so the app-installed branches can be reached.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.utils.FastData;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadWebActivityTest {
    /**
     * Item detail page on the stub host; some tests append /user_id/1001, the form the share text
     * uses as its buy link.
     */
    private static final String PAGE = "http://www.shop.example/Wap/Taobao/detail/itemid/580000000006/id/6";

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    /**
     * Registers a bare package with the shadow package manager so lookups by that package name
     * succeed.
     */
    private static void install(String pkg) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static WebView open(String url, String tag) throws Exception {
        Shop.server();
        FastData.setUserId("1001");
        // Granted up front so the picture-save link can write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadWebActivity.class).putExtra("url", url);
        return Shop.start(LoadWebActivity.class, intent.putExtra("tag", tag)).findViewById(R.id.webView);
    }

    /** Follows a link of the page; returns whether the app kept the WebView from loading it. */
    private static boolean click(WebView web, String url) {
        // Only getUrl matters for these links; the other fields describe a user tap on the main
        // frame.
        boolean kept = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        });
        // Runs posted main-thread work, such as toasts and activity starts, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return kept;
    }

    private static Intent started() throws Exception {
        // A one-element array holds the intent the lambda polled, since Shop.next takes it off the
        // list.
        Intent[] next = new Intent[1];
        Shop.waitFor(() -> (next[0] = Shop.next()) != null);
        return next[0];
    }

    /**
     * The shared text sits in EXTRA_TEXT of the SEND intent wrapped inside the chooser.
     */
    private static String sharedText() throws Exception {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void loadsTheUrl() throws Exception {
        // The first page loaded must be the url extra exactly as passed.
        WebView web = open(PAGE + "/user_id/1001", null);
        assertEquals(PAGE + "/user_id/1001", shadowOf(web).getLastLoadedUrl());
        String next = "http://www.shop.example/Wap/Taobao/goodsList/type/3/user_id/1001";
        // After a newer page loads, leaving and returning must not reload the url extra; the newer
        // page stays the last loaded.
        web.loadUrl(next);
        Shop.leaveAndReturn((LoadWebActivity) web.getContext());
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void onlyTheBackLinkLeavesAndLinksWithoutHostLoad() throws Exception {
        WebView web = open(PAGE, null);
        // With no back history, the back link finishes the activity.
        shadowOf(web).setCanGoBack(false);
        // A same-host link and a tel: link both return false, leaving the activity open and the
        // last loaded URL unchanged.
        assertFalse(click(web, "http://www.shop.example/Wap/User/feedback"));
        assertFalse(click(web, "tel:10086"));
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertFalse(((LoadWebActivity) web.getContext()).isFinishing());
        // Only the back.com link returns true and finishes the activity.
        assertTrue(click(web, "http://www.back.com/"));
        assertTrue(((LoadWebActivity) web.getContext()).isFinishing());
    }

    @Test
    public void shareAndSaveLinks() throws Exception {
        WebView web = open(PAGE, null);
        // Expected share text, built from the item's stub data and ending with PAGE plus the kept
        // user id as the buy link.
        String wenan = "每日坚果混合装30包\n原价：¥69.90\n券后价：¥49.90\n优惠券：20元\n抢购链接：" + PAGE + "/user_id/1001";
        // The share page itself loads normally, while share.wxhy is intercepted and opens a
        // chooser with the share text.
        assertFalse(click(web, "http://www.shop.example/Wap/Taobao/share/itemid/580000000006/type/taobao.htm"));
        assertTrue(click(web, "http://www.shop.example/share.wxhy"));
        assertEquals(wenan, sharedText());
        // The copy link also ends in a chooser carrying the same text.
        click(web, "http://www.copy.com/");
        assertEquals(wenan, sharedText());
        // Saves the share picture as share/sharepics.jpg on external storage, and a toast reports
        // success once the save finishes.
        click(web, "http://www.bctp/");
        Shop.waitFor(() -> "图片保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "share/sharepics.jpg");
        assertTrue(saved.length() > 0);
        // Putting a directory in place of the file makes the next save fail, which must produce
        // the failure toast.
        assertTrue(saved.delete() && saved.mkdir());
        click(web, "http://www.bctp/");
        Shop.waitFor(() -> "图片保存失败！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shopAndTradeLinks() throws Exception {
        WebView web = open(PAGE, null);
        // Without Taobao installed, the shop link only toasts and starts nothing.
        click(web, "http://www.tbshop.com/id/778899");
        assertEquals("您没有安装淘宝，无法进入店铺详情", ShadowToast.getTextOfLatestToast());
        assertNull(Shop.next());
        install("com.taobao.taobao");
        click(web, "http://www.tbshop.com/id/778899");
        Intent shop = started();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://shop778899.taobao.com", shop.getDataString());
        // An s.click.taobao.com link is loaded in the WebView itself.
        click(web, "https://s.click.taobao.com/t?e=abc");
        assertEquals("https://s.click.taobao.com/t?e=abc", shadowOf(web).getLastLoadedUrl());
        // A JD item link leaves through a VIEW intent with the URL unchanged.
        String jd = "https://item.m.jd.com/product/1.html?utm_source=dla.meiliancheng.cn&utm_medium=tuiguang&utm_campaign=t";
        click(web, jd);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(jd, view.getDataString());
    }

    @Test
    public void pinduoduoLinks() throws Exception {
        // Without the Pinduoduo app, a goods link opens MainActivity tagged login, which in turn
        // opens a WebView on the Pinduoduo login page.
        String goods = "https://mobile.yangkeduo.com/goods.html?goods_id=42";
        click(open(PAGE, null), goods);
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("login", main.getStringExtra("tag"));
        Shop.start(main);
        WebView login = Shop.start(started()).findViewById(R.id.webView);
        assertTrue(shadowOf(login).getLastLoadedUrl().startsWith("https://mobile.yangkeduo.com/login.html?"));
        install("com.xunmeng.pinduoduo");
        click(open(PAGE, null), goods);
        Intent app = started();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=42", app.getDataString());
    }

    @Test
    public void jsBridgesGoBack() throws Exception {
        WebView web = open(PAGE, null);
        // The activity registers itself as the goBack bridge; webGoBack finishes it once the
        // looper runs.
        LoadWebActivity activity = (LoadWebActivity) shadowOf(web).getJavascriptInterface("goBack");
        assertSame(activity, web.getContext());
        activity.webGoBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A second activity checks the wv bridge, whose sayHello finishes the activity with no
        // looper idle needed.
        WebView other = open(PAGE, null);
        ((LoadWebActivity) shadowOf(other).getJavascriptInterface("wv")).sayHello();
        assertTrue(((LoadWebActivity) other.getContext()).isFinishing());
    }
}
