/*
 * Signs in through LoginActivity's form against the shop-server replacement and checks both
 * outcomes. Accepted credentials keep user id 1001 and hand on to HomeActivity. Refused ones toast
 * the message, keep no id and leave the screen open. signIn only fills the form and taps, so
 * callers must wait, because the answer arrives asynchronously.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.Shop;
import com.quadalin.taobaoguest.utils.FastData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        Shop.closeAll();
    }

    @Test
    public void signInKeepsIdAndOpensHome() throws Exception {
        LoginActivity login = signIn("13800000000", "123456");
        // Finishing marks that the answer was handled; the id is read only after that.
        Shop.waitFor(() -> login.isFinishing());
        assertEquals("1001", FastData.getUserId());
        assertEquals(HomeActivity.class.getName(), Shop.next().getComponent().getClassName());
    }

    @Test
    public void refusedShowsServerMessage() throws Exception {
        LoginActivity login = signIn("13800000000", "654321");
        Shop.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // No id is kept, so FastData returns its unset default, "".
        assertEquals("", FastData.getUserId());
        assertFalse(login.isFinishing());
        // A refused sign-in starts no other activity.
        assertNull(Shop.next());
    }

    private static LoginActivity signIn(String phone, String password) throws Exception {
        Shop.server();
        LoginActivity login = Shop.start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Returns right after the tap, before any answer has arrived.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }
}
