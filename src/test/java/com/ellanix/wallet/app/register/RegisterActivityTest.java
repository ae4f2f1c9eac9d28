/*
 * Covers sign-up on RegisterActivity, reached from the login screen: the code button's countdown,
 * the register button that waits for the agreement box, and a new account that can then log in.
 * The second test checks that the server's refusals, for a phone already registered and for a
 * wrong code, reach the user as toasts while the screen stays open.
 */
package com.ellanix.wallet.app.register;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.util.UserUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends WalletTest {

    @Test
    public void registerThenLogIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity activity = next(RegisterActivity.class);

        String phone = newPhone();
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        // The code button turns into a countdown in seconds; reading 58 s shows it has started
        // ticking, and the button stays disabled meanwhile.
        waitUntil(() -> "58 s".equals(text(activity, R.id.tv_get_auth_code)));
        assertFalse(activity.findViewById(R.id.tv_get_auth_code).isEnabled());
        typeInto(activity, "请输入验证码", sms(phone, "1"));
        type(activity, R.id.et_password, "secret123");
        // With phone, code and password filled in, registering still waits on the agreement box.
        assertFalse(activity.findViewById(R.id.tv_register).isEnabled());
        click(activity, R.id.cb_agree_protocol);
        assertTrue(activity.findViewById(R.id.tv_register).isEnabled());
        click(activity, R.id.tv_register);
        // A successful registration closes the screen.
        waitUntil(activity::isFinishing);

        assertTrue(logsIn(phone, "secret123"));
        assertEquals(phone, UserUtil.getUserInfo().getLoginName());
    }

    @Test
    public void registeredPhoneOrWrongCodeIsRefusedWithTheServersMessage() {
        String taken = newPhone();
        signUp(taken, "secret123");
        // Clearing the stored user means the next screen opens logged out, as for a fresh sign-up.
        UserUtil.clearUserInfo();

        RegisterActivity activity = launch(RegisterActivity.class);
        typeInto(activity, "请输入手机号", taken);
        click(activity, R.id.tv_get_auth_code);
        waitUntil(() -> lastToast() != null);
        assertEquals("该手机号已注册", lastToast());
        // After a refusal no countdown starts: the button keeps its original label and can be
        // tapped again.
        assertEquals("获取验证码", text(activity, R.id.tv_get_auth_code));
        assertTrue(activity.findViewById(R.id.tv_get_auth_code).isEnabled());

        String phone = newPhone();
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        // wrongCode turns the real code into one the server refuses, so the failure comes from the
        // code check and not from a missing code.
        typeInto(activity, "请输入验证码", wrongCode(sms(phone, "1")));
        type(activity, R.id.et_password, "secret123");
        click(activity, R.id.cb_agree_protocol);
        click(activity, R.id.tv_register);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
