/*
 * Runs the two-step credit card flow under Robolectric for a new account that already has one
 * debit card bound. The first step takes the card number. The second step is started for a result
 * and collects the expiry, security code, bank phone and SMS code. Each test signs up with a fresh
 * phone from newPhone, so cards added in one test do not show in another. The second step's result
 * is handed back to the first step by hand with receiveResult.
 */
package com.ellanix.wallet.app.addcreditcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.mycards.MyCardsActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: adding a credit card in two steps. */
public class AddCreditCardActivityTest extends WalletTest {

    @Test
    public void addACreditCardInTwoSteps() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        // Each test binds a debit card first, and the first step then shows a holder name; the
        // tests wait for that name before typing.
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        String bankPhone = newPhone();

        MyCardsActivity cards = launch(MyCardsActivity.class);
        click(cards, R.id.tv_add_credit_card);
        AddCreditCardTempActivity step1 = next(AddCreditCardTempActivity.class);
        waitUntil(() -> shows(step1, "张三"));
        // Submit starts disabled and is enabled only by typing a card number, so an empty first
        // step cannot be sent.
        assertFalse(step1.findViewById(R.id.tv_submit).isEnabled());
        typeKeys(step1, R.id.et_bank_card, "6250031111222233");
        assertTrue(step1.findViewById(R.id.tv_submit).isEnabled());
        click(step1, R.id.tv_submit);
        // Step 2 is built from the exact intent step1 queued, not from a separate click, so the
        // extras it shows are the ones step 1 sent.
        Intent toStep2 = nextStartedForResult(step1);

        AddCreditCardActivity step2 = launch(AddCreditCardActivity.class, toStep2);
        // The 16 digits arrive grouped in fours, and the field is disabled so the number chosen in
        // step 1 cannot be changed here.
        assertEquals("6250 0311 1122 2233", text(step2, R.id.et_bank_card));
        assertFalse(step2.findViewById(R.id.et_bank_card).isEnabled());
        // The bank looked up from the number, the holder name and the ID number all come through
        // from step 1.
        assertTrue(shows(step2, "招商银行"));
        assertTrue(shows(step2, "张三"));
        assertTrue(shows(step2, "110101199001011234"));
        // Fields without their own id in the test are found by hint text; "1230" is typed as month
        // 12 and then year 30.
        typeInto(step2, "月/年，如 0925", "1230");
        typeInto(step2, "卡背面末三位数字", "123");
        typeInto(step2, "请输入银行预留手机号", bankPhone);
        click(step2, R.id.tv_get_auth_code);
        // Requesting a code alone leaves submit disabled; it is enabled once the code sent to
        // bankPhone is typed.
        assertFalse(step2.findViewById(R.id.btn_submit).isEnabled());
        typeInto(step2, step2.getString(R.string.hint_authcode), sms(bankPhone, "4"));
        assertTrue(step2.findViewById(R.id.btn_submit).isEnabled());
        click(step2, R.id.btn_submit);
        waitUntil(step2::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        // step2's result does not reach step1 by itself here, so it is delivered by hand; on
        // RESULT_OK step1 finishes too, closing the flow.
        shadowOf(step1).receiveResult(toStep2, Activity.RESULT_OK, null);
        assertTrue(step1.isFinishing());

        // A fresh card list shows the stored card with only its first four and last four digits,
        // e.g. 6250031111222233 becomes "6250 **** **** 2233".
        MyCardsActivity back = launch(MyCardsActivity.class);
        RecyclerView list = back.findViewById(R.id.rv_credit);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("招商银行", text(list.getChildAt(0), R.id.tv_bank_name));
        assertEquals("6250 **** **** 2233", text(list.getChildAt(0), R.id.tv_card_no));
    }

    @Test
    public void aNumberNoBankIssuesStaysOnTheFirstStep() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        AddCreditCardTempActivity step1 = launch(AddCreditCardTempActivity.class);
        waitUntil(() -> shows(step1, "张三"));

        // a debit card's number is not a credit card
        type(step1, R.id.et_bank_card, "6210011111222233");
        click(step1, R.id.tv_submit);
        // The refusal arrives as a toast, no activity is started, and step1 stays open so the
        // number can be corrected.
        waitUntil(() -> "暂不支持该信用卡,请核对卡号".equals(lastToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(step1.isFinishing());
    }

    @Test
    public void theSecondStepChecksTheFormAndOffersTheCreditBanks() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        // Step 2 is launched directly with the extras step 1 would send, for a number whose bank
        // is not filled in, so the first code request asks for the bank.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCreditCardActivity.class)
                .putExtra("cardNo", "6250061111222233").putExtra("cardOwner", "张三")
                .putExtra("idcardNo", "110101199001011234");
        AddCreditCardActivity step2 = launch(AddCreditCardActivity.class, intent);

        click(step2, R.id.tv_get_auth_code);
        assertEquals("请填写银行卡所属银行", lastToast());

        // the list holds the banks that issue credit cards, 浦发银行 among them
        click(step2, R.id.iv_bank_list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView banks = dialog.findViewById(R.id.rv_bank_list);
        // Six entries show before filtering; typing part of a name narrows them to one, and
        // clicking it fills the bank on the form.
        waitUntil(() -> banks.getChildCount() == 6);
        ((EditText) dialog.findViewById(R.id.et_search)).setText("浦发");
        waitUntil(() -> banks.getChildCount() == 1);
        banks.getChildAt(0).performClick();
        waitUntil(() -> shows(step2, "浦发银行"));

        // With the bank set, the check moves on to the next missing field, the bank phone.
        click(step2, R.id.tv_get_auth_code);
        assertEquals("请填写银行预留手机号码", lastToast());
    }

    /** The second step, once the first has started it for its result. */
    private static Intent nextStartedForResult(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && started[0].getComponent().getClassName().equals(AddCreditCardActivity.class.getName());
        });
        return started[0];
    }
}
