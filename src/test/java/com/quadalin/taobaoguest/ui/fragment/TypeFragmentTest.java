/*
 * Robolectric tests of the category tab on the home screen of user 1001: a left list of top
 * categories and a right list of groups, each group holding a nested list of leaves. Picking a
 * left entry reloads the right side and moves the highlight, shown by colorAccent text. A leaf tap
 * opens its goods page. A failed request must still hide the loading dialog.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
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
public class TypeFragmentTest {

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void leftPickShowsItsChildrenAndGrandchildOpensItsPage() throws Exception {
        HomeActivity home = Shop.home("1001");
        home.findViewById(R.id.tvTabType).performClick();
        RecyclerView left = home.findViewById(R.id.left_recycle);
        RecyclerView right = home.findViewById(R.id.right_recycle);
        // Seven texts: group names interleaved with their leaves, read across nested lists.
        Shop.waitFor(() -> Shop.texts(right).size() == 7);
        assertEquals(Arrays.asList("女装", "美食", "数码"), Shop.texts(left));
        assertEquals(Arrays.asList("上装", "T恤", "衬衫", "卫衣", "下装", "牛仔裤", "半身裙"), Shop.texts(right));
        // The first left entry is highlighted by default.
        assertEquals(Arrays.asList(true, false, false), picked(home, left));

        left.getChildAt(1).performClick();
        Shop.waitFor(() -> Shop.texts(right).equals(Arrays.asList("零食", "坚果", "饼干", "饮品", "茶叶", "咖啡")));
        assertEquals(Arrays.asList(false, true, false), picked(home, left));

        ((RecyclerView) right.getChildAt(1).findViewById(R.id.right_recycle)).getChildAt(1).performClick();
        Intent web = Shop.next();
        assertEquals(LoadWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.shop.example/Wap/Taobao/cateGoods/pid/204/user_id/1001", web.getStringExtra("url"));
    }

    @Test
    public void failedRequestHidesTheLoadingDialog() throws Exception {
        Shop.failing();
        HomeActivity home = Shop.home("1001");
        home.findViewById(R.id.tvTabType).performClick();
        assertTrue(home.getDialog().isShowing());
        Shop.waitFor(() -> !home.getDialog().isShowing());
    }

    private static List<Boolean> picked(HomeActivity home, RecyclerView left) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < left.getChildCount(); i++) {
            // Each left child is cast to TextView, so the left rows must be bare text views.
            out.add(((TextView) left.getChildAt(i)).getCurrentTextColor() == home.getResources().getColor(R.color.colorAccent));
        }
        return out;
    }
}
