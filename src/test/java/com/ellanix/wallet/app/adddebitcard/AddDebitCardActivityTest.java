/*
 * Checks the debit card form from three entry points: the home screen for a user with no card, the
 * collect-money screen to change a bound card, and a direct launch. The bank field is found by its
 * hint and is filled either by a lookup from the card number or by a pick from a dialog list. The
 * SMS code gates the submit button. After an add or a change, the collect-money screen shows the
 * bank with the card's last four digits.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddDebitCardActivityTest extends WalletTest {

    /**
     * Hint of the bank field; inputText and withHint locate that field by this text.
     */
    private static final String BANK_HINT = "输入卡号后自动识别";

    @Test
    public void addTheDebitCardFromTheMyCardsGate() {
        signUp(newPhone(), "secret123");
        String bankPhone = newPhone();

        HomeActivity home = launch(HomeActivity.class);
        // A user with no bound card who taps repay on home is taken to the debit form.
        click(home, R.id.tv_repay);
        AddDebitCardActivity add = nextStarted(AddDebitCardActivity.class);
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled());
        typeInto(add, "请输入持卡人姓名", "李四");
        typeInto(add, "请输入持卡人身份证号", "110101199202022345");
        typeKeys(add, R.id.et_bank_card, "6210011111222233");
        // The bank is looked up asynchronously after the number is typed, so the test polls for
        // it; the number is then shown grouped in fours.
        waitUntil(() -> "工商银行".equals(inputText(add, BANK_HINT)));
        assertEquals("6210 0111 1122 2233", text(add, R.id.et_bank_card));
        typeInto(add, "请输入银行预留手机号", bankPhone);
        click(add, R.id.tv_get_auth_code);
        typeInto(add, add.getString(R.string.hint_authcode), sms(bankPhone, "4"));
        assertTrue(add.findViewById(R.id.btn_submit).isEnabled());
        click(add, R.id.btn_submit);
        waitUntil(add::isFinishing);

        // After submit the form finishes and collect money shows the new card as bank plus last
        // four digits (6210011111222233 gives 2233) and the holder name typed.
        GatherMoneyActivity gather = next(GatherMoneyActivity.class);
        waitUntil(() -> shows(gather, "工商银行(2233)"));
        assertTrue(shows(gather, "李四"));
    }

    @Test
    public void changeTheDebitCardFromGatherMoney() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        String bankPhone = newPhone();

        GatherMoneyActivity gather = launch(GatherMoneyActivity.class);
        // The bound card 6210011234567890 shows with its last four digits, 7890.
        waitUntil(() -> shows(gather, "工商银行(7890)"));
        click(gather, R.id.ll_modify_debit);
        // Opened from collect money, the form is in change mode with its own title and with holder
        // name and ID prefilled, so only number, phone and code are entered.
        AddDebitCardActivity change = next(AddDebitCardActivity.class);
        assertEquals("修改到账储蓄卡", text(change, R.id.tv_title));
        assertEquals("张三", inputText(change, "请输入持卡人姓名"));
        assertEquals("110101199001011234", inputText(change, "请输入持卡人身份证号"));
        type(change, R.id.et_bank_card, "6210031111222233");
        waitUntil(() -> "招商银行".equals(inputText(change, BANK_HINT)));
        typeInto(change, "请输入银行预留手机号", bankPhone);
        click(change, R.id.tv_get_auth_code);
        typeInto(change, change.getString(R.string.hint_authcode), sms(bankPhone, "4"));
        click(change, R.id.btn_submit);
        waitUntil(change::isFinishing);

        // A fresh screen shows the new card, so the change was stored, not only displayed.
        GatherMoneyActivity again = launch(GatherMoneyActivity.class);
        waitUntil(() -> shows(again, "招商银行(2233)"));
    }

    @Test
    public void getAuthCodeChecksTheFormFieldByField() {
        signUp(newPhone(), "secret123");
        AddDebitCardActivity add = launch(AddDebitCardActivity.class);

        // Each press reports the first missing field, in the order name, ID number, card number,
        // bank phone.
        click(add, R.id.tv_get_auth_code);
        assertEquals("请填写持卡人姓名", lastToast());
        typeInto(add, "请输入持卡人姓名", "李四");
        click(add, R.id.tv_get_auth_code);
        assertEquals("请填写持卡人身份证号码", lastToast());
        typeInto(add, "请输入持卡人身份证号", "110101199202022345");
        click(add, R.id.tv_get_auth_code);
        assertEquals("请填写银行卡号", lastToast());
        type(add, R.id.et_bank_card, "6210011111222233");
        click(add, R.id.tv_get_auth_code);
        assertEquals("请填写银行预留手机号码", lastToast());
        // A seven-digit phone gets the same message as an empty one, and the button keeps its
        // label, so no countdown was started.
        typeInto(add, "请输入银行预留手机号", "1234567");
        click(add, R.id.tv_get_auth_code);
        assertEquals("请填写银行预留手机号码", lastToast());
        assertEquals("获取验证码", text(add, R.id.tv_get_auth_code));
    }

    @Test
    public void theBankIsLookedUpFromTheNumberOrPickedFromTheList() {
        signUp(newPhone(), "secret123");
        AddDebitCardActivity add = launch(AddDebitCardActivity.class);
        // The bank field is held directly so its text can be polled after each change.
        TextView bank = withHint(add.getWindow().getDecorView(), BANK_HINT);

        type(add, R.id.et_bank_card, "6210021111222233");
        waitUntil(() -> "建设银行".equals(bank.getText().toString()));
        // a number no bank issues (here a credit card's) clears the bank and shows the server's message
        type(add, R.id.et_bank_card, "6250021111222233");
        waitUntil(() -> "暂不支持该储蓄卡,请核对卡号".equals(lastToast()));
        waitUntil(() -> bank.getText().length() == 0);

        click(add, R.id.iv_bank_list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView banks = dialog.findViewById(R.id.rv_bank_list);
        // Five entries show before filtering; the search narrows them to one.
        waitUntil(() -> banks.getChildCount() == 5);
        ((EditText) dialog.findViewById(R.id.et_search)).setText("招商");
        waitUntil(() -> banks.getChildCount() == 1);
        assertEquals("招商银行", text(banks.getChildAt(0), R.id.tv_bank_name));
        banks.getChildAt(0).performClick();
        waitUntil(() -> "招商银行".equals(bank.getText().toString()));
        // Picking a bank also dismisses the list dialog.
        assertFalse(dialog.isShowing());

        // turned: the form comes back with the picked bank
        AddDebitCardActivity turned = recreate(add);
        assertEquals("招商银行", inputText(turned, BANK_HINT));
    }
}
