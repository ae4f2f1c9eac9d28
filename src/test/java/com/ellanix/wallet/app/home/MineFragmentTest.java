/*
 * Drives the Mine tab, which asks for the user's profile, through three cases. A replaced token
 * makes the app log out, clear the push alias, toast a session message and open login. The My
 * Cards entry starts its screen once, and nothing is started again when the home screen is
 * recreated. With no active network, the app toasts a network message and keeps the saved login.
 */
package com.ellanix.wallet.app.home;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.app.mycards.MyCardsActivity;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Session expiry and error feedback (J29), met on the Mine tab, which asks for the user's profile. */
public class MineFragmentTest extends WalletTest {

    @Test
    public void staleTokenLogsOutAndOpensLogin() {
        String phone = newPhone();
        Gson gson = new Gson();
        // The signed-up user is turned into JSON so that only its token can be swapped, then saved
        // back as the current login.
        JsonObject user = gson.toJsonTree(signUp(phone, "secret123")).getAsJsonObject();
        user.addProperty("token", "0123456789abcdef0123456789abcdef");
        UserUtil.saveUserInfo(gson.fromJson(user, UserInfoResponse.class));
        // Setting the alias first means the null check after the logout shows that the logout
        // cleared it.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 0, phone);

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        // The session ends as a result of the profile request made when Mine opens.
        waitUntil(() -> !UserUtil.isLogin());

        assertEquals("登录已失效,请重新登录", lastToast());
        assertNull(JPushInterface.getAlias());
        next(LoginActivity.class);
    }

    @Test
    public void myCardsOpensOnceAndNotAgainWhenTheScreenIsRecreated() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.tv_my_cards);
        nextStarted(MyCardsActivity.class);

        // Recreation stands for a configuration change such as turning the device.
        HomeActivity turned = recreate(home);
        assertTrue(turned.findViewById(R.id.tv_my_cards).isShown());
        // An empty queue shows the recreated screen did not start My Cards again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void offlineShowsTheNetworkMessageAndKeepsTheUser() {
        signUp(newPhone(), "secret123");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(manager).setActiveNetworkInfo(null);

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        waitUntil(() -> lastToast() != null);

        assertEquals("网络异常,请检查网络连接!", lastToast());
        // The user stays logged in, so a network failure is not handled like a rejected token.
        assertTrue(UserUtil.isLogin());
    }
}
