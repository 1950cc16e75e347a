/*
 * Checks the account page under the Mine tab. It covers the profile numbers loaded from the
 * shop-server replacement for user 1001 and the seven entries that open User pages in
 * LoadWebActivity. It also checks a pull-to-refresh that reloads for whichever id is kept by then,
 * and signing out. mine() starts the home screen, switches to the tab and returns MineFragment's
 * view. It also keeps the HomeActivity in a field so the sign-out test can check that it finished.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.ui.activity.HomeActivity;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.ui.activity.LoginActivity;
import com.quadalin.taobaoguest.utils.FastData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private HomeActivity home;

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void showsAccountOpensPagesAndReloads() throws Exception {
        View mine = mine();
        // The profile arrives asynchronously, so the test waits on the nickname before reading the
        // other fields.
        Shop.waitFor(() -> text(mine, R.id.tvNickName).equals("小哆"));
        assertEquals("ID:1001", text(mine, R.id.tvUid));
        // The four account numbers, joined by spaces so one assertion covers them all.
        assertEquals("128.50 560.80 12 8", text(mine, R.id.tvAvailableBalance) + " " + text(mine, R.id.tvTotalCommission)
                + " " + text(mine, R.id.tvTempNum) + " " + text(mine, R.id.tvToBeProcessedNun));
        // Each entry's id pairs with the User page name at the same index, and every URL ends in
        // /user_id/1001.
        int[] ids = {R.id.lineAvailableBalance, R.id.lineTotalCommission, R.id.lineTempNum, R.id.tvOrder1,
                R.id.tvWithdraw, R.id.tvSetting, R.id.tvPosster};
        String[] pages = {"yue", "leijishouyi", "tuandui", "dingdan", "tixian", "shezhi", "haibao"};
        for (int i = 0; i < ids.length; i++) {
            mine.findViewById(ids[i]).performClick();
            Intent intent = Shop.next();
            assertEquals(LoadWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://www.shop.example/Wap/User/" + pages[i] + "/user_id/1001", intent.getStringExtra("url"));
        }
        // Changing the kept id before refreshing shows that the reload reads the id anew, since
        // user 1002 has another nickname and a 0.00 balance.
        FastData.setUserId("1002");
        View refresh = mine.findViewById(R.id.refreshLayout);
        // A downward drag: press at y 100, move to 200, then 300, and release, 200 pixels in all,
        // which the test relies on to start the refresh.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}};
        for (int[] m : moves) {
            long t = SystemClock.uptimeMillis();
            // x stays at 100 and only y changes.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
        Shop.waitFor(() -> text(mine, R.id.tvNickName).equals("阿拉"));
        assertEquals("0.00", text(mine, R.id.tvAvailableBalance));
    }

    @Test
    public void signOutClearsIdAndOpensLogin() throws Exception {
        // Sign-out empties the kept id, finishes home and hands on to LoginActivity, all checked
        // without waiting.
        mine().findViewById(R.id.tvUnlogin).performClick();
        assertEquals("", FastData.getUserId());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shop.next().getComponent().getClassName());
    }

    private View mine() throws Exception {
        home = Shop.home("1001");
        home.findViewById(R.id.tvTabMine).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        // Fails if the tab click left no MineFragment in the fragment manager.
        throw new AssertionError("no MineFragment");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
