/*
 * Checks logging out from the Mine tab: the settings screen closes at once, the stored user is
 * gone, and the JPush alias set for the phone is cleared. The Mine tab then shows its login entry
 * again after it resumes. HomeActivity is held in an ActivityController so the test can pause and
 * resume it by hand.
 */
package com.ellanix.wallet.app.settings;

import android.view.View;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.util.UserUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsActivityTest extends WalletTest {

    @Test
    public void logOutFromTheMineTab() {
        String phone = newPhone();
        signUp(phone, "secret123");
        // An alias is set so the test can see logout clear it.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 0, phone);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.rb_mine);
        // While logged in, the Mine tab hides its login entry.
        assertEquals(View.GONE, home.get().findViewById(R.id.tv_login).getVisibility());
        click(home.get(), R.id.rl_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, R.id.tv_logout);

        // Asserted right after the tap: logout finishes the screen and clears the user without
        // waiting.
        assertTrue(settings.isFinishing());
        assertFalse(UserUtil.isLogin());
        assertNull(JPushInterface.getAlias());
        // The tab rereads the login state only when it resumes.
        home.pause().resume();
        waitUntil(() -> home.get().findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
    }
}
