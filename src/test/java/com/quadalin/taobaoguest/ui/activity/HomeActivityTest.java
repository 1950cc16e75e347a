/*
 * Checks HomeActivity's bottom bar and its start-up redirect. Each tab click must leave exactly
 * one BaseFragment visible, and all five stay added to the fragment manager, hidden rather than
 * replaced. Starting with no user id kept must finish the home screen and hand on to
 * LoginActivity.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.support.v4.app.Fragment;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.base.BaseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void bottomBarShowsOneFragmentAtATime() throws Exception {
        HomeActivity home = Shop.home("1001");
        int[] tabs = {R.id.tvTabType, R.id.tvTabWealth, R.id.tvTabSucai, R.id.tvTabMine, R.id.tvTabStore};
        String[] names = {"TypeFragment", "WealthFragment", "SucaiFragment", "MineFragment", "StoreFragment"};
        // StoreFragment is the one shown right after start-up.
        assertEquals("StoreFragment", shown(home));
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(names[i], shown(home));
        }
        // Five tabs, five BaseFragments: switching never adds a second copy or removes one.
        assertEquals(5, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment).count());
    }

    @Test
    public void noSavedUserGoesToLogin() throws Exception {
        HomeActivity home = Shop.home(null);
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shop.next().getComponent().getClassName());
    }

    /**
     * Joins the names of all visible BaseFragments, so two visible at once give a combined name
     * and fail the equality check.
     */
    private static String shown(HomeActivity home) {
        String out = "";
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) {
                out += f.getClass().getSimpleName();
            }
        }
        return out;
    }
}
