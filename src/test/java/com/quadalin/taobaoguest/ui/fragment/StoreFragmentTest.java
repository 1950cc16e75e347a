/*
 * Robolectric tests of the store home screen that Shop.home opens for user 1001. They cover the
 * index data and its serialization, goods paging per category tab, the pages that taps start, the
 * message list and the update dialog. open waits for the first data. step blanks the goods titles,
 * runs an action and waits for titles matching GOODS ids. drag sends a synthetic pull gesture to
 * the refresh layout. web and Shop.next read the intent each tap started, and tearDown undoes the
 * scheduler swap made by updateDialogOncePerDay.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.HomeDateModel;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.ui.activity.MessageActivity;
import com.quadalin.taobaoguest.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {
    /**
     * Goods titles in id order: step maps id n to GOODS[n - 1], so id 6 is the nut pack.
     */
    private static final String[] GOODS = {"春季新款纯棉短袖T恤女", "高腰显瘦牛仔裤女九分", "宽松连帽卫衣女加绒", "碎花雪纺半身裙中长款",
            "法式复古格纹衬衫女", "每日坚果混合装30包", "黄油曲奇饼干礼盒装", "明前龙井绿茶250克罐装", "快充数据线两米加长", "无线蓝牙耳机降噪运动"};
    /**
     * Prefix of every web page URL asserted here; each ends in user_id/1001, the user passed to
     * Shop.home.
     */
    private static final String SHOP = "http://www.shop.example/Wap/";
    /**
     * Screen under test; messageButtonListsKuaibao replaces it with the message screen, after
     * which rv searches that screen.
     */
    private Activity a;

    @After
    public void tearDown() {
        Shop.closeAll();
        // Without this reset the trampoline io scheduler of updateDialogOncePerDay would stay
        // installed and run later tests' io work synchronously.
        RxJavaPlugins.reset();
    }

    private void open() throws Exception {
        a = Shop.home("1001");
        // Ready means both lists are laid out: eight category cells and a first goods page of four
        // rows.
        Shop.waitFor(() -> rv(R.id.cateRecyclerView).getChildCount() == 8 && titles().size() == 4);
    }

    private RecyclerView rv(int id) {
        return a.findViewById(id);
    }

    private List<String> titles() {
        List<String> t = new ArrayList<>();
        RecyclerView rv = rv(R.id.goodsListRecyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Reads only attached children, so the result is the rows laid out, not the adapter's
            // full list.
            t.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvtitle)).getText().toString());
        }
        return t;
    }

    /** Blanks the shown goods rows, runs the step and waits until the rows show these goods (ids 1..10). */
    private void step(Runnable r, int... ids) throws Exception {
        // Blanking first keeps the wait below from passing on stale rows; a step that expects the
        // same goods as before (ids 9, 10 twice) would otherwise pass before the new load landed.
        RecyclerView rv = rv(R.id.goodsListRecyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ((TextView) rv.getChildAt(i).findViewById(R.id.tvtitle)).setText("");
        }
        r.run();
        List<String> want = new ArrayList<>();
        for (int id : ids) {
            // Ids are 1-based, so step(..., 6, 7, 8) expects GOODS[5..7].
            want.add(GOODS[id - 1]);
        }
        Shop.waitFor(() -> titles().equals(want));
    }

    /** Drags the store's content from y to y2: down refreshes, up loads more. */
    private void drag(int y, int y2) {
        // A downward drag (y < y2) needs the content at its top and an upward one needs it at its
        // end; 1 << 20 is 1048576 px, far past any content, so the scroll stops at the bottom.
        a.findViewById(R.id.scrollView).scrollTo(0, y < y2 ? 0 : 1 << 20);
        View rl = a.findViewById(R.id.refreshLayout);
        int[] act = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // drag(300, 100) gives 300, 200, 100, 100: press at 300, two moves up, release at 100, a
        // 200 px upward pull.
        int[] ys = {y, (y + y2) / 2, y2, y2};
        for (int i = 0; i < 4; i++) {
            // Down time, event time, x and meta state are all 0; the events go straight to the
            // refresh layout.
            rl.dispatchTouchEvent(MotionEvent.obtain(0, 0, act[i], 0, ys[i], 0));
        }
    }

    private void tap(int list, int i) {
        // The index counts attached rows only, so row i must be laid out.
        rv(list).getChildAt(i).performClick();
    }

    private static String web() {
        Intent i = Shop.next();
        // A tap that started nothing makes next() return null, so this line throws instead of
        // asserting.
        assertEquals(LoadWebActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    private static Dialog dialog() {
        // Idling runs posted show() calls first; getLatestDialog still returns a dismissed dialog,
        // so callers check isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeScreenShowsIndexData() throws Exception {
        open();
        // Waits for the bottom-right ad image; the other two image slots are checked only for a
        // non-null drawable.
        Shop.waitFor(() -> ((ImageView) a.findViewById(R.id.iv_right_bottom)).getDrawable() != null);
        // The 19 texts in order: eight category names, a notice, three ad titles each with its
        // price, then four tab titles.
        assertEquals(Arrays.asList("今日上新", "九块九", "限时抢购", "好货特卖", "品牌券", "大额券", "拼团", "自营好物", "新人首单立减5元",
                "纯棉短袖T恤", "¥39.00", "每日坚果", "¥49.90", "蓝牙耳机", "¥149.00", "精选", "女装", "美食", "数码"),
                Shop.texts(a.findViewById(R.id.scrollView)).subList(0, 19));
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.banner)).getChildCount());
        assertNotNull(((ImageView) a.findViewById(R.id.iv_left)).getDrawable());
        assertNotNull(((ImageView) a.findViewById(R.id.iv_right)).getDrawable());
    }

    @Test
    public void homeDataSurvivesSerialization() throws Exception {
        Shop.server();
        // Fetches the index data through Api's Gson service from the test server; the copy checks
        // that nested ad entries survive a serialization round trip.
        HomeDateModel model = Api.getInstanceGson().IndexData("1001").blockingFirst();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ObjectOutputStream(out).writeObject(model);
        HomeDateModel copy = (HomeDateModel) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        assertEquals(model.getAd2().get(2).getPic(), copy.getAd2().get(2).getPic());
    }

    @Test
    public void adTapsBeforeHomeDataOpenNothing() throws Exception {
        // Requests fail, so the ad views are tapped with no data behind them; next() being null
        // shows none of the three started a page.
        Shop.failing();
        a = Shop.home("1001");
        for (int id : new int[]{R.id.line_left, R.id.iv_right, R.id.iv_right_bottom}) {
            a.findViewById(id).performClick();
        }
        assertNull(Shop.next());
    }

    @Test
    public void tabTapShowsThatCidsGoods() throws Exception {
        open();
        // Tab 2's category holds exactly goods 6 to 8, shown in one page.
        step(() -> tap(R.id.TitleCateRecyclerView, 2), 6, 7, 8);
    }

    @Test
    public void goodsPagesRestartPerCid() throws Exception {
        open();
        // Paging trace: 4 rows, load more gives 8, again gives 10, a third load leaves 10.
        step(() -> drag(300, 100), 1, 2, 3, 4, 5, 6, 7, 8);
        step(() -> drag(300, 100), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        step(() -> drag(300, 100), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        // Refresh resets to the first page of 4.
        step(() -> drag(100, 300), 1, 2, 3, 4);
        // Tab 1 shows 1..4 and one load gives 1..5, so paging restarts for the new category rather
        // than continuing at page 4.
        step(() -> tap(R.id.TitleCateRecyclerView, 1), 1, 2, 3, 4);
        step(() -> drag(300, 100), 1, 2, 3, 4, 5);
        // Tab 3 has only goods 9 and 10; loading more and refreshing both leave those two rows.
        step(() -> tap(R.id.TitleCateRecyclerView, 3), 9, 10);
        step(() -> drag(300, 100), 9, 10);
        step(() -> drag(100, 300), 9, 10);
    }

    @Test
    public void goodsTapWithTokenOpensOffer() throws Exception {
        open();
        // With a token set, tapping row 1 opens the detail page of goods id 2.
        FastData.setToken("t1");
        tap(R.id.goodsListRecyclerView, 1);
        assertEquals(SHOP + "Taobao/detail/itemid/580000000002/id/2/user_id/1001", web());
    }

    @Test
    public void offerWithoutTokenSignsInToTaobaoWhenInstalled() throws Exception {
        open();
        // With no token, taps on goods, the right ad and category cell 2 still open pages, and the
        // token stays empty.
        tap(R.id.goodsListRecyclerView, 0);
        assertEquals(SHOP + "Taobao/detail/itemid/580000000001/id/1/user_id/1001", web());
        a.findViewById(R.id.iv_right).performClick();
        assertEquals(SHOP + "Taobao/activity/id/4/user_id/1001", web());
        tap(R.id.cateRecyclerView, 2);
        assertEquals(SHOP + "Taobao/goodsList/type/3/user_id/1001", web());
        assertEquals("", FastData.getToken());
        PackageInfo p = new PackageInfo();
        p.packageName = "com.taobao.taobao";
        p.applicationInfo = new ApplicationInfo();
        // Once the shadow package manager reports the Taobao package, the same tap starts no page;
        // instead sign-in fills the token, which must match what the server stored for user 1001.
        shadowOf(a.getPackageManager()).installPackage(p);
        tap(R.id.goodsListRecyclerView, 0);
        assertNull(Shop.next());
        Shop.waitFor(() -> !FastData.getToken().isEmpty());
        assertEquals(FastData.getToken(), Shop.server().getToken("1001"));
    }

    @Test
    public void otherOfferEntries() throws Exception {
        open();
        // The first tap on cell 7 starts nothing and sets the JD login flag; the second tap then
        // opens its index page.
        tap(R.id.cateRecyclerView, 7);
        assertNull(Shop.next());
        assertTrue(FastData.getLoginJd());
        tap(R.id.cateRecyclerView, 7);
        assertEquals(SHOP + "Jindong/index/user_id/1001", web());
        tap(R.id.cateRecyclerView, 6);
        assertEquals(SHOP + "Pinduo/index/user_id/1001", web());
        tap(R.id.preferentialRecyclerview, 1);
        assertEquals(SHOP + "Taobao/detail/itemid/580000000006/id/6/user_id/1001", web());
        // A banner click while its first page shows opens activity 1.
        a.findViewById(R.id.banner).performClick();
        assertEquals(SHOP + "Taobao/activity/id/1/user_id/1001", web());
        ViewGroup b = a.findViewById(R.id.banner);
        // Each poll advances the main looper one second so the banner auto-advances until its
        // third page is visible; a click on that page starts nothing.
        Shop.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return b.getChildAt(2).getVisibility() == View.VISIBLE;
        });
        b.performClick();
        assertNull(Shop.next());
    }

    @Test
    public void messageButtonListsKuaibao() throws Exception {
        open();
        ((CommonTitleBar) a.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        Intent i = Shop.next();
        assertEquals(MessageActivity.class.getName(), i.getComponent().getClassName());
        // Starts the message screen from the captured intent; a becomes that activity, so rv finds
        // its list.
        a = Shop.start(i);
        Shop.waitFor(() -> rv(R.id.recyclerView).getChildCount() == 3);
        // Each of the three messages gives title, body and date, in list order.
        assertEquals(Arrays.asList("新人首单立减5元", "注册后第一笔订单立减5元。", "2019-08-01", "佣金每月25日结算",
                "上月确认收货的订单佣金在本月25日结算到余额。", "2019-08-02", "邀请好友得奖励", "好友通过你的海报注册，你可获得团队奖励。", "2019-08-03"),
                Shop.texts(rv(R.id.recyclerView)));
    }

    @Test
    public void updateConfirmDownloadsApk() throws Exception {
        open();
        // The update dialog appears on its own after the screen loads.
        Shop.waitFor(() -> dialog() != null);
        Dialog d = dialog();
        assertTrue(Shop.texts(d.getWindow().getDecorView()).contains("发现新版本(V1.1),是否去更新？"));
        d.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog().isShowing());
        ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        // One download is queued, for the server's base URL plus apk/app-release.apk.
        assertEquals(Shop.server().getBaseUrl() + "apk/app-release.apk", shadowOf(dm.getRequest(0)).getUri().toString());
    }

    @Test
    public void updateDialogOncePerDay() throws Exception {
        // The trampoline scheduler runs io work on the calling thread, so each Shop.home call has
        // already queued its dialog and no waitFor is needed.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Shop.home("1001");
        Dialog d = dialog();
        d.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog().isShowing());
        // Cancel stores today's date as yyyy-MM-dd.
        assertEquals(f.format(new Date()), FastData.getIsUpdate());
        Shop.home(null);
        // Same dialog instance means reopening the screen on the same day showed no new dialog.
        assertSame(d, dialog());
        // The stored date becomes yesterday (86400000 ms is 24 hours), so the next open shows the
        // dialog again.
        FastData.setIsUpdate(f.format(new Date(System.currentTimeMillis() - 86400000L)));
        Shop.home(null);
        assertTrue(dialog().isShowing());
    }
}
