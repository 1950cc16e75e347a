/*
 * Robolectric tests of the materials tab reached from the home screen of user 1001. open switches
 * tabs, finds the SucaiFragment's view and waits for the first two posts. It then counts the
 * adapter's full-change notices in changes. pull drags the refresh layout and waits for one more
 * notice plus a finished layout before reading post times. The tests check the share, image and
 * coupon buttons, paging by refresh and load more, and that a failed request hides the loading
 * dialog.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.base.MyShareActivity;
import com.quadalin.taobaoguest.ui.activity.HomeActivity;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SucaiFragmentTest {
    /**
     * Post times newest first; the tests compare prefixes of this list.
     */
    private static final List<String> ALL = Arrays.asList("2019-08-05 13:00", "2019-08-04 12:00", "2019-08-03 11:00",
            "2019-08-02 10:00", "2019-08-01 09:00");
    private View pane;
    private RecyclerView list;
    /**
     * Bumped by the observer registered in open; onChanged fires for full data-set changes only,
     * not for range inserts.
     */
    private int changes;

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    private void open() throws Exception {
        HomeActivity home = Shop.home("1001");
        home.findViewById(R.id.tvTabSucai).performClick();
        // If several SucaiFragment instances were attached, the last one found would be used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SucaiFragment) {
                pane = f.getView();
            }
        }
        list = pane.findViewById(R.id.recycler_view);
        // Waiting before the observer is registered keeps the first load out of the count.
        Shop.waitFor(() -> times().size() == 2);
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes++;
            }
        });
    }

    @Test
    public void bannerAndMaterialsShownAndEachButtonHandsOn() throws Exception {
        open();
        ViewGroup banner = pane.findViewById(R.id.banner);
        Shop.waitFor(() -> banner.getChildCount() == 2);
        assertEquals(ALL.subList(0, 2), times());

        list.getChildAt(1).findViewById(R.id.btncopy).performClick();
        // The copy button starts a chooser wrapping a send intent that carries the post's text.
        Intent chooser = Shop.next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("降噪蓝牙耳机券后仅需149元", send.getStringExtra(Intent.EXTRA_TEXT));

        list.getChildAt(0).findViewById(R.id.tvShareNum).performClick();
        Intent share = Shop.next();
        // Image URLs are built from the test server's base URL.
        String img = Shop.server().getBaseUrl() + "img/sucai15";
        assertEquals(MyShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Arrays.asList(img + "a.png", img + "b.png"), share.getSerializableExtra("list_pic"));

        list.getChildAt(0).findViewById(R.id.rel_get_coupon_url).performClick();
        Intent web = Shop.next();
        assertEquals(LoadWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.shop.example/Wap/Taobao/detail/itemid/580000000007/id/7/user_id/1001",
                web.getStringExtra("url"));
    }

    @Test
    public void refreshRestartsFromNewestAndLoadMoreAppendsUntilTheEnd() throws Exception {
        open();
        // Page size is two: load more gives 4, then all 5, and a load at the end keeps 5; pull
        // still needs a notice, so the end-of-list load must notify too.
        assertEquals(ALL.subList(0, 4), pull(-1));
        assertEquals(ALL, pull(-1));
        assertEquals(ALL, pull(-1));
        // Refresh restarts at the newest two, and the next load gives four again.
        assertEquals(ALL.subList(0, 2), pull(1));
        assertEquals(ALL.subList(0, 4), pull(-1));
    }

    @Test
    public void failedRequestHidesTheLoadingDialog() throws Exception {
        Shop.failing();
        HomeActivity home = Shop.home("1001");
        home.findViewById(R.id.tvTabSucai).performClick();
        // The dialog shows at once after the tab tap and must close once the failure arrives.
        assertTrue(home.getDialog().isShowing());
        Shop.waitFor(() -> !home.getDialog().isShowing());
    }

    /** Drags the list down from its top (1: refresh) or up from its end (-1: load more). */
    private List<String> pull(int way) throws Exception {
        View refresh = pane.findViewById(R.id.refreshLayout);
        ((ViewGroup) refresh).getChildAt(0).scrollTo(0, way > 0 ? 0 : 100000);
        // Pull is done once one more full-change notice has arrived.
        int done = changes + 1;
        // way -1 gives 300, 200, 100, 100 (upward); way 1 gives 100, 200, 300, 300 (downward).
        int[] ys = {200 - way * 100, 200, 200 + way * 100, 200 + way * 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Real uptime for the down time, plus i ms per event, keeps event times rising.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0));
        }
        // Also waits for any pending layout, so times() reads rows bound to the new data.
        Shop.waitFor(() -> changes >= done && !list.isLayoutRequested());
        return times();
    }

    private List<String> times() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvtime)).getText().toString());
        }
        return out;
    }
}
