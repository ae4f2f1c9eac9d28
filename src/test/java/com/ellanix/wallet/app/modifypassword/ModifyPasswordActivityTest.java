/*
 * Changes the logged-in user's password from the profile screen. A code is requested for the
 * stored phone and typed together with the new password twice; completing then finishes the screen
 * and opens a success screen, after which only the new password logs in. The second test shows the
 * complete button waits for two equal passwords, and that the server refuses when no code was
 * requested, so the old password still works.
 */
package com.ellanix.wallet.app.modifypassword;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ModifyPasswordActivityTest extends WalletTest {

    @Test
    public void theNewPasswordReplacesTheOld() {
        String phone = newPhone();
        signUp(phone, "secret123");

        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.rl_modify_password);
        ModifyPasswordActivity activity = next(ModifyPasswordActivity.class);
        // No phone is typed; the code is requested for the logged-in account's phone.
        click(activity, R.id.tv_get_auth_code);
        typeInto(activity, "请输入验证码", sms(phone, "6"));
        typeInto(activity, "请输入新密码", "changed456");
        typeInto(activity, "请再次输入新密码", "changed456");
        click(activity, R.id.tv_complete);
        waitUntil(activity::isFinishing);

        ModifyPasswordSuccessActivity success = next(ModifyPasswordSuccessActivity.class);
        click(success, R.id.tv_close);
        // The close button finishes the success screen.
        assertTrue(success.isFinishing());

        assertFalse(logsIn(phone, "secret123"));
        assertEquals("账号或密码错误", lastToast());
        assertTrue(logsIn(phone, "changed456"));
    }

    @Test
    public void completeWaitsForTwoEqualPasswordsAndAWrongCodeIsRefused() {
        String phone = newPhone();
        signUp(phone, "secret123");

        ModifyPasswordActivity activity = launch(ModifyPasswordActivity.class);
        // The complete button starts disabled and stays disabled while the two passwords differ.
        assertFalse(activity.findViewById(R.id.tv_complete).isEnabled());
        // "000000" is typed without a code ever being requested, so the server answers that a code
        // must be fetched first.
        typeInto(activity, "请输入验证码", "000000");
        typeInto(activity, "请输入新密码", "changed456");
        typeInto(activity, "请再次输入新密码", "changed457");
        assertFalse(activity.findViewById(R.id.tv_complete).isEnabled());
        typeInto(activity, "请再次输入新密码", "changed456");
        assertTrue(activity.findViewById(R.id.tv_complete).isEnabled());

        click(activity, R.id.tv_complete);
        waitUntil(() -> lastToast() != null);
        assertEquals("请先获取验证码", lastToast());
        assertFalse(activity.isFinishing());
        // The refused change leaves the old password valid.
        assertTrue(logsIn(phone, "secret123"));
    }
}
