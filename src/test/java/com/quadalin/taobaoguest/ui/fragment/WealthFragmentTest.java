/*
 * Robolectric test of the wealth tab: a left list of categories and a right list of sections, each
 * a header over a three-column grid of subcategories. On a 300dp screen only part of the right
 * list fits. A left tap must scroll the right list to that section, and scrolling the right list
 * must move the left highlight, read by picked as colorAccent text.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A screen too short for all three sections, so the right list scrolls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h300dp")
public class WealthFragmentTest {
    private HomeActivity home;
    private RecyclerView left;

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void leftTapScrollsSectionsAndScrollingMovesHighlight() throws Exception {
        home = Shop.home("1001");
        home.findViewById(R.id.tvTabWealth).performClick();
        left = home.findViewById(R.id.main_left_recycle);
        RecyclerView right = home.findViewById(R.id.main_right_recycle);
        Shop.waitFor(() -> left.getChildCount() == 3);
        assertEquals(Arrays.asList("女装", "美食", "数码"), Shop.texts(left));
        // Only the first two sections (a header and two subcategories each) fit, so 数码 is not
        // attached yet.
        assertEquals(Arrays.asList("女装", "上装", "下装", "美食", "零食", "饮品"), Shop.texts(right));
        RecyclerView grid = right.getChildAt(0).findViewById(R.id.item_main_right_recycle);
        // Each section's grid lays out three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList(true, false, false), picked());

        left.getChildAt(1).performClick();
        // After the tap the 美食 section is the first attached right row, and the highlight follows.
        Shop.waitFor(() -> Shop.texts(right.getChildAt(0)).get(0).equals("美食"));
        Shop.waitFor(() -> picked().equals(Arrays.asList(false, true, false)));

        // Scrolling 1000 px reaches the end and highlights 数码; scrolling back to the top returns
        // it to 女装.
        right.scrollBy(0, 1000);
        Shop.waitFor(() -> picked().equals(Arrays.asList(false, false, true)));
        right.scrollBy(0, -1000);
        Shop.waitFor(() -> picked().equals(Arrays.asList(true, false, false)));
    }

    private List<Boolean> picked() {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < left.getChildCount(); i++) {
            // Unlike the category tab, each left row holds the name in a child view.
            TextView name = left.getChildAt(i).findViewById(R.id.item_main_left_type);
            out.add(name.getCurrentTextColor() == home.getResources().getColor(R.color.colorAccent));
        }
        return out;
    }
}
