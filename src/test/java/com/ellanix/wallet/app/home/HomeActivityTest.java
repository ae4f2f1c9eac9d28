/*
 * Checks the home screen's two tabs and its links. The home tab shows the gather button. The Mine
 * tab shows the logged-in user's name and phone with an avatar, or a login entry when nobody is
 * logged in, and the avatar image follows the sex stored on the server. The VIP entry only toasts
 * that it is not available, and "know more" opens a web page on the help address.
 */
package com.ellanix.wallet.app.home;

import android.webkit.WebView;
import android.widget.ImageView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.common.WebViewActivity;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.bean.SetSexRequest;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends WalletTest {

    @Test
    public void tabsShowTheirScreensAndMineShowsTheUser() {
        String phone = newPhone();
        UserInfoResponse user = signUp(phone, "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");

        HomeActivity home = launch(HomeActivity.class);
        assertTrue(home.findViewById(R.id.tv_gather).isShown());
        click(home, R.id.rb_mine);
        // The Mine header shows the name, a space, then the phone in brackets, and it appears once
        // the profile has loaded.
        waitUntil(() -> shows(home, "张三 (" + phone + ")"));
        // isShown also checks the ancestors, so a false result means the home tab's views are
        // hidden while Mine is selected.
        assertFalse(home.findViewById(R.id.tv_gather).isShown());
        assertTrue(home.findViewById(R.id.iv_avatar).isShown());
        assertFalse(home.findViewById(R.id.tv_login).isShown());

        click(home, R.id.tv_vip);
        assertEquals("此功能暂未开通", lastToast());

        click(home, R.id.rb_home);
        assertTrue(home.findViewById(R.id.tv_gather).isShown());
        assertFalse(home.findViewById(R.id.rl_user_info).isShown());
    }

    @Test
    public void mineOffersLoginWhenLoggedOutAndTheAvatarFollowsTheSex() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        // With nobody logged in, Mine offers the login entry and hides the avatar.
        assertTrue(home.findViewById(R.id.tv_login).isShown());
        assertFalse(home.findViewById(R.id.iv_avatar).isShown());
        click(home, R.id.tv_login);
        next(LoginActivity.class);

        UserInfoResponse user = signUp(newPhone(), "secret123");
        // The sex is set to 2 through the API before a fresh home screen is launched, so Mine
        // loads the new value; 2 gives the female avatar asserted below.
        ok(api().setSex(new SetSexRequest(user.getId(), 2)).blockingFirst());
        HomeActivity again = launch(HomeActivity.class);
        click(again, R.id.rb_mine);
        // The wait needs both the visible avatar and the female drawable, since the profile
        // arrives after the tab is opened.
        waitUntil(() -> again.findViewById(R.id.iv_avatar).isShown()
                && shadowOf(((ImageView) again.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId()
                == R.drawable.icon_avatar_female);
    }

    @Test
    public void knowMoreOpensTheHelpPage() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tv_know_more);
        WebViewActivity page = next(WebViewActivity.class);
        // The web view's last loaded URL shows that the activity loaded the help address it was
        // given.
        assertEquals("https://wallet.example/kbWallet/#/help",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
