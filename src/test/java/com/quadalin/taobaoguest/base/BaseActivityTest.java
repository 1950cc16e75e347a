/*
 * Checks the dialog that offers copied clipboard text when an activity comes to the front, and
 * where each of its buttons leads. The helper tap drives the whole path. It copies the text,
 * starts MessageActivity, taps one dialog button and returns the url extra handed to
 * LoadWebActivity. Along the way it asserts that the clipboard ends up empty. The shop-server
 * replacement must be running and user id 1001 kept before the activity starts, because every
 * expected URL ends in that id.
 */
package com.quadalin.taobaoguest.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.ui.activity.MessageActivity;
import com.quadalin.taobaoguest.utils.FastData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Goods-list search prefix; the item id, or the copied text URL-encoded, follows it, then the
     * kept user id.
     */
    private static final String LIST = "http://www.shop.example/Wap/Taobao/goodsList2?keywords=";

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Copies the text, resumes an activity and taps the dialog's button; returns the page opened. */
    private String tap(String text, int button) throws Exception {
        Shop.server();
        FastData.setUserId("1001");
        clipboard().setPrimaryClip(ClipData.newPlainText("", text));
        Shop.start(MessageActivity.class, new Intent());
        // Lets the resume-time clipboard check run and show its dialog before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Shop.texts(dialog.getWindow().getDecorView()).contains(text));
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every button, the JD one included, must leave the clipboard empty.
        assertTrue(TextUtils.isEmpty(clipboard().getText()));
        // The JD button opens no page, so there is no intent to wait for and callers get null.
        if (button == R.id.ivjingdong) {
            return null;
        }
        // A one-element array lets the lambda keep the intent it polled, since Shop.next takes it
        // off the list.
        Intent[] next = new Intent[1];
        Shop.waitFor(() -> (next[0] = Shop.next()) != null);
        assertEquals(LoadWebActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getStringExtra("url");
    }

    @Test
    public void copiedTaobaoLinkOpensItsGoodsList() throws Exception {
        // A Taobao item link is reduced to its id, 580000000003, as the keyword.
        assertEquals(LIST + "580000000003&user_id=1001",
                tap("https://item.taobao.com/item.htm?id=580000000003", R.id.btnSubmit));
    }

    @Test
    public void dialogButtonsFollowTheLinkKind() throws Exception {
        // A Pinduoduo goods link gives its goods_id 123456, and a title in 【】 resolves to item
        // 580000000002. Unmatched text and a Taobao shop link are passed whole and URL-encoded.
        assertEquals(LIST + "123456&user_id=1001",
                tap("https://mobile.yangkeduo.com/goods.html?goods_id=123456", R.id.btnSubmit));
        assertEquals(LIST + "580000000002&user_id=1001", tap("【高腰显瘦牛仔裤女九分】快抢", R.id.btnSubmit));
        assertEquals(LIST + Uri.encode("无此商品") + "&user_id=1001", tap("无此商品", R.id.btnSubmit));
        assertEquals(LIST + Uri.encode("https://shop123.taobao.com/") + "&user_id=1001", tap("https://shop123.taobao.com/", R.id.btnSubmit));
        // The Pinduoduo button targets another index page with the same keywords and user_id form,
        // and it encodes even a link.
        String pin = "http://www.shop.example/Wap/Pinduo/index?keywords=";
        assertEquals(pin + Uri.encode("坚果") + "&user_id=1001", tap("坚果", R.id.ivpin));
        assertEquals(pin + Uri.encode("https://mobile.yangkeduo.com/mall_page.html") + "&user_id=1001",
                tap("https://mobile.yangkeduo.com/mall_page.html", R.id.ivpin));
        // The JD button only toasts; it starts no activity at all.
        assertNull(tap("京东好物", R.id.ivjingdong));
        assertEquals("暂不支持京东搜索", ShadowToast.getTextOfLatestToast());
        assertNull(Shop.next());
    }
}
