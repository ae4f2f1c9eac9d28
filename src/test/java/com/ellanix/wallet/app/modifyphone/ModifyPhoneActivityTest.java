/*
 * Changes the account's phone in two fragment steps inside one activity. The old step shows the
 * stored number and checks a code sent to it; the new step takes the new number and its code.
 * Completing finishes the activity, and the success screen shows the new number masked; afterwards
 * only the new number logs in, with the unchanged password. The second test covers a code never
 * requested, a short number, an already registered number, back to the old step, and recreation
 * not repeating the passed step. passTheOldStep is shared by both tests.
 */
package com.ellanix.wallet.app.modifyphone;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ModifyPhoneActivityTest extends WalletTest {

    @Test
    public void theOldNumberIsCheckedThenTheNewOneReplacesIt() {
        String phone = newPhone();
        signUp(phone, "secret123");

        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.rl_modify_phone);
        ModifyPhoneActivity activity = next(ModifyPhoneActivity.class);
        ValidateNewPhoneFragment newStep = passTheOldStep(activity, phone);

        String newPhone = newPhone();
        // Views are looked up inside the fragment's own view, because both steps share the
        // activity and use the same ids.
        typeInto(newStep.getView(), "请输入新手机号", newPhone);
        click(newStep.getView(), R.id.tv_get_auth_code);
        typeInto(newStep.getView(), "请输入验证码", sms(newPhone, "3"));
        assertTrue(newStep.getView().findViewById(R.id.tv_complete).isEnabled());
        click(newStep.getView(), R.id.tv_complete);
        waitUntil(activity::isFinishing);

        ModifyPhoneSuccessActivity success = next(ModifyPhoneSuccessActivity.class);
        // Masking keeps the first three digits and those from index 7, so 13812345678 becomes
        // 138****5678.
        String masked = newPhone.substring(0, 3) + "****" + newPhone.substring(7);
        assertTrue(shows(success.getWindow().getDecorView(), "新手机号：" + masked));
        click(success, R.id.tv_close);
        assertTrue(success.isFinishing());

        assertTrue(logsIn(newPhone, "secret123"));
        // The old number no longer logs in.
        assertFalse(logsIn(phone, "secret123"));
    }

    @Test
    public void aWrongCodeOrATakenNumberIsRefusedAndBackReturnsToTheOldStep() {
        String taken = newPhone();
        signUp(taken, "secret123");
        String phone = newPhone();
        signUp(phone, "secret123");

        ModifyPhoneActivity activity = launch(ModifyPhoneActivity.class);
        ValidateOldPhoneFragment oldStep = fragment(activity, ValidateOldPhoneFragment.class);
        // "000000" is typed without a code being requested, so the server asks for a code to be
        // fetched first.
        typeInto(oldStep.getView(), "请输入验证码", "000000");
        click(oldStep.getView(), R.id.tv_next_step);
        waitUntil(() -> lastToast() != null);
        assertEquals("请先获取验证码", lastToast());
        // The refused check leaves the activity without a new-number step.
        assertNull(fragment(activity, ValidateNewPhoneFragment.class));

        ValidateNewPhoneFragment newStep = passTheOldStep(activity, phone);
        typeInto(newStep.getView(), "请输入新手机号", "1234");
        typeInto(newStep.getView(), "请输入验证码", "000000");
        // With the four-digit "1234" as the number, complete stays disabled even though a code is
        // typed.
        assertFalse(newStep.getView().findViewById(R.id.tv_complete).isEnabled());
        typeInto(newStep.getView(), "请输入新手机号", taken);
        // Resetting the toasts drops the earlier one, so the wait below sees only the toast from
        // this request.
        ShadowToast.reset();
        click(newStep.getView(), R.id.tv_get_auth_code);
        waitUntil(() -> lastToast() != null);
        // The server will not send a code to a number that is already registered.
        assertEquals("该手机号已被注册", lastToast());

        click(newStep.getView(), R.id.iv_back);
        assertTrue(oldStep.isVisible());
        // Back removes the new step instead of hiding it, and shows the old step again.
        assertFalse(newStep.isAdded());

        // turned: the old step stays, and the check it passed before does not move on again
        ModifyPhoneActivity turned = recreate(activity);
        assertTrue(fragment(turned, ValidateOldPhoneFragment.class).isVisible());
        assertNull(fragment(turned, ValidateNewPhoneFragment.class));
    }

    /** Asks for the code of the stored phone, types it and goes on to the new-number step. */
    private static ValidateNewPhoneFragment passTheOldStep(ModifyPhoneActivity activity, String phone) {
        ValidateOldPhoneFragment oldStep = fragment(activity, ValidateOldPhoneFragment.class);
        // The old step must show the stored number before its code is asked for.
        assertTrue(shows(oldStep.getView(), phone));
        click(oldStep.getView(), R.id.tv_get_auth_code);
        typeInto(oldStep.getView(), "请输入验证码", sms(phone, "3"));
        click(oldStep.getView(), R.id.tv_next_step);
        // The new step must both exist and be visible, and the old step hidden, before the new
        // step is returned.
        waitUntil(() -> fragment(activity, ValidateNewPhoneFragment.class) != null
                && fragment(activity, ValidateNewPhoneFragment.class).isVisible());
        assertFalse(oldStep.isVisible());
        return fragment(activity, ValidateNewPhoneFragment.class);
    }
}
