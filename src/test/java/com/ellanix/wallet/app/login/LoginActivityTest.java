/*
 * Covers both login modes of the login screen, password and SMS code, for a signed-up account
 * whose saved login has been cleared. On success the activity finishes, the user is saved with the
 * phone as login name, the push alias is set to the phone and the home screen opens. On a wrong
 * password or code, the server's message is toasted, the screen stays and nothing is saved.
 */
package com.ellanix.wallet.app.login;

import android.view.View;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.util.UserUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends WalletTest {

    @Test
    public void logInByPassword() {
        String phone = newPhone();
        signUp(phone, "secret123");
        // Clearing the saved info after sign-up starts the screen logged out, so the later
        // saved-user checks prove the login itself.
        UserUtil.clearUserInfo();

        LoginActivity activity = launch(LoginActivity.class);
        // The login button starts disabled and is enabled only after both the phone and the
        // password are typed.
        assertFalse(activity.findViewById(R.id.tv_login).isEnabled());
        typeInto(activity, "请输入手机号", phone);
        type(activity, R.id.et_password, "secret123");
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        click(activity, R.id.tv_login);
        // A finishing activity marks the successful login; the checks after it read what the login
        // saved.
        waitUntil(activity::isFinishing);

        assertEquals(phone, UserUtil.getUserInfo().getLoginName());
        assertEquals(phone, JPushInterface.getAlias());
        next(HomeActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        String phone = newPhone();
        signUp(phone, "secret123");
        UserUtil.clearUserInfo();

        LoginActivity activity = launch(LoginActivity.class);
        typeInto(activity, "请输入手机号", phone);
        type(activity, R.id.et_password, "wrong-one");
        click(activity, R.id.tv_login);
        // A failed login gives no finish to wait for, so the test waits for the server's toast
        // instead.
        waitUntil(() -> lastToast() != null);

        assertEquals("账号或密码错误", lastToast());
        assertFalse(activity.isFinishing());
        // A refused password leaves no saved user behind.
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void logInBySmsCode() {
        String phone = newPhone();
        signUp(phone, "secret123");
        UserUtil.clearUserInfo();

        LoginActivity activity = launch(LoginActivity.class);
        // Choosing the code tab shows the get-code button, and the login then uses the code in
        // place of the password.
        click(activity, R.id.rb_login_authcode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_get_auth_code).getVisibility());
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        // The code read back for this phone is typed, so the server accepts it as in the password
        // case.
        typeInto(activity, "请输入验证码", sms(phone, "2"));
        click(activity, R.id.tv_login);
        waitUntil(activity::isFinishing);

        assertEquals(phone, UserUtil.getUserInfo().getLoginName());
        assertEquals(phone, JPushInterface.getAlias());
        next(HomeActivity.class);
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessageAndStays() {
        String phone = newPhone();
        signUp(phone, "secret123");
        UserUtil.clearUserInfo();

        LoginActivity activity = launch(LoginActivity.class);
        click(activity, R.id.rb_login_authcode);
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        String code = sms(phone, "2");
        // A code other than the real one is typed, and the server answers with its wrong-code
        // message.
        typeInto(activity, "请输入验证码", wrongCode(code));
        click(activity, R.id.tv_login);
        waitUntil(() -> lastToast() != null);

        assertEquals("验证码错误", lastToast());
        assertFalse(activity.isFinishing());
        // As with the wrong password, the screen stays open and no user is saved.
        assertFalse(UserUtil.isLogin());
    }
}
