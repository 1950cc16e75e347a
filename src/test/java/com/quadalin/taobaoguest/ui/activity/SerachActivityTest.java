/*
 * Checks that a search opens the results page in LoadWebActivity, reached either from the store
 * screen's title-bar box or from SerachActivity directly. Blank input only toasts. The keyword is
 * trimmed, and the keyboard's search action behaves like the search button. The results URL
 * carries the keyword and the kept user id.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SerachActivityTest {
    /**
     * Expected results URL for the keyword 耳机 and user id 1001.
     */
    private static final String RESULTS = "http://www.shop.example/Wap/Taobao/goodsList2?keywords=耳机&user_id=1001";

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    /**
     * Takes the next started intent, requires it to target LoadWebActivity and returns its url
     * extra.
     */
    private static String web() {
        Intent i = Shop.next();
        assertEquals(LoadWebActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    @Test
    public void storeSearchBoxOpensResultsPage() throws Exception {
        Activity home = Shop.home("1001");
        ((CommonTitleBar) home.findViewById(R.id.titlebar)).getCenterCustomView().findViewById(R.id.lineserach).performClick();
        Intent i = Shop.next();
        assertEquals(SerachActivity.class.getName(), i.getComponent().getClassName());
        Activity s = Shop.start(i);
        ((EditText) s.findViewById(R.id.etKeyword)).setText("耳机");
        s.findViewById(R.id.tvSerach).performClick();
        assertEquals(RESULTS, web());
    }

    @Test
    public void keywordRules() throws Exception {
        FastData.setUserId("1001");
        Activity s = Shop.start(SerachActivity.class, new Intent(RuntimeEnvironment.getApplication(), SerachActivity.class));
        EditText et = s.findViewById(R.id.etKeyword);
        // Whitespace alone counts as empty: no page opens and a toast asks for input.
        et.setText("  ");
        s.findViewById(R.id.tvSerach).performClick();
        assertNull(Shop.next());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are trimmed, giving the same URL as plain input.
        et.setText(" 耳机 ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(RESULTS, web());
    }
}
