/*
 * Checks MyShareActivity with two picture URLs from the shop-server replacement passed as
 * list_pic. The list must show one row per picture. After the share button is pressed, it must
 * start one chooser per picture. Each chooser wraps an image SEND intent whose stream is that
 * picture's URI.
 */
package com.quadalin.taobaoguest.base;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyShareActivityTest {

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void sharesEachPicture() throws Exception {
        String base = Shop.server().getBaseUrl();
        // Two pictures, so two rows and two choosers are expected.
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(base + "img/p1.png", base + "img/p2.png"));
        Intent intent = new Intent().putExtra("list_pic", pics).putExtra("sharetype", 1);
        MyShareActivity activity = Shop.start(MyShareActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        activity.findViewById(R.id.btnShare).performClick();
        List<Uri> shared = new ArrayList<>();
        // Drains every started intent; Shop.next removes each one, so the loop stops at null.
        for (Intent chooser = Shop.next(); chooser != null; chooser = Shop.next()) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            shared.add(send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Compared as sets because order is not asserted; the size check then rules out one
        // picture being shared twice.
        assertEquals(new HashSet<>(Arrays.asList(Uri.parse(pics.get(0)), Uri.parse(pics.get(1)))),
                new HashSet<>(shared));
        assertEquals(2, shared.size());
    }
}
