/*
 * Runs the forgotten-password flow against a signed-up account whose saved login has been cleared.
 * The screen has two steps: the phone and SMS code first, then the new password typed twice. The
 * first test finishes the flow and then shows that the old password fails with the server's
 * message while the new one logs in. The second test shows that a refused code keeps the first
 * step, and that the confirm button stays disabled when the two passwords are too short or differ.
 */
package com.ellanix.wallet.app.forgetpassword;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.util.UserUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ForgetPasswordActivityTest extends WalletTest {

    @Test
    public void setANewPasswordThenLogInWithIt() {
        String phone = newPhone();
        signUp(phone, "oldsecret1");
        // Clearing the saved user makes the screens start logged out, so the logins checked at the
        // end go through the real credentials.
        UserUtil.clearUserInfo();

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity activity = next(ForgetPasswordActivity.class);
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        typeInto(activity, "请输入验证码", sms(phone, "6"));
        click(activity, R.id.tv_next_step);
        // The confirm button exists only once the second step is shown, so its appearance marks an
        // accepted code.
        waitUntil(() -> activity.findViewById(R.id.btn_confirm) != null);
        typeInto(activity, "请输入8-20位新密码", "newsecret2");
        // With only the first field filled the button is still off; it turns on once both fields
        // hold the same password.
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        typeInto(activity, "请再次输入新密码", "newsecret2");
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());
        click(activity, R.id.btn_confirm);
        waitUntil(activity::isFinishing);

        // The replaced password must now fail with the server's account-or-password message, and
        // the new one must succeed.
        assertFalse(logsIn(phone, "oldsecret1"));
        assertEquals("账号或密码错误", lastToast());
        assertTrue(logsIn(phone, "newsecret2"));
        assertEquals(phone, UserUtil.getUserInfo().getLoginName());
    }

    @Test
    public void wrongCodeStaysOnTheFirstStepAndShortOrUnequalPasswordsAreNotAccepted() {
        String phone = newPhone();
        signUp(phone, "oldsecret1");
        UserUtil.clearUserInfo();

        ForgetPasswordActivity activity = launch(ForgetPasswordActivity.class);
        typeInto(activity, "请输入手机号", phone);
        click(activity, R.id.tv_get_auth_code);
        String code = sms(phone, "6");
        typeInto(activity, "请输入验证码", wrongCode(code));
        click(activity, R.id.tv_next_step);
        waitUntil(() -> lastToast() != null);
        assertEquals("验证码错误", lastToast());
        // A null confirm button shows the activity never reached the password step after the
        // refused code.
        assertNull(activity.findViewById(R.id.btn_confirm));

        // The correct code is typed over the wrong one on the same screen, so the first step can
        // still be passed after a refusal.
        typeInto(activity, "请输入验证码", code);
        click(activity, R.id.tv_next_step);
        waitUntil(() -> activity.findViewById(R.id.btn_confirm) != null);
        // "short12" has seven characters, one below the 8-to-20 range in the hint, so even two
        // equal entries leave the button disabled.
        typeInto(activity, "请输入8-20位新密码", "short12");
        typeInto(activity, "请再次输入新密码", "short12");
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        typeInto(activity, "请输入8-20位新密码", "newsecret2");
        typeInto(activity, "请再次输入新密码", "newsecret3");
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
    }
}
