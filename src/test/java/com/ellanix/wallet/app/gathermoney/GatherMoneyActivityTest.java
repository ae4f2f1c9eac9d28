/*
 * Covers the way into collecting money and the collect screen itself. On the home tab, the gather
 * button leads to adding a debit card until one is bound, and to the collect screen after that.
 * The collect screen shows the bound card, its owner and the fee rate. It refuses amounts under 10
 * with a toast and starts nothing, and it passes an accepted amount, with the card details, on to
 * the credit-card selection screen.
 */
package com.ellanix.wallet.app.gathermoney;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 (the collect-money gate) and J9 (collect money: the amount, the fee rate). */
public class GatherMoneyActivityTest extends WalletTest {

    @Test
    public void gatherOpensCollectMoneyOnlyWithADebitCard() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        HomeActivity home = launch(HomeActivity.class);

        click(home, R.id.tv_gather);
        nextStarted(AddDebitCardActivity.class);

        // Binding the card between the two clicks is what changes where the same button leads.
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        click(home, R.id.tv_gather);
        nextStarted(GatherMoneyActivity.class);
    }

    @Test
    public void collectMoneyShowsTheDebitCardAndRateAndHandsOnTheAmount() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        GatherMoneyActivity gather = launch(GatherMoneyActivity.class);
        // The card label ends with the last four digits of the bound number, 6210010000000001
        // giving "0001".
        waitUntil(() -> shows(gather, "工商银行(0001)") && shows(gather, "当前费率0.6%+2.0"));
        assertTrue(shows(gather, "张三"));
        assertTrue(shows(gather, "单笔10元起,收款实时到账"));
        assertTrue(shows(gather, "信用卡收款"));
        // The next-step button starts disabled while the amount field is empty.
        assertFalse(gather.findViewById(R.id.tv_next_step).isEnabled());

        // A lone "." is not an amount of at least 10, and it draws the same minimum-amount toast
        // as 9.99 below.
        type(gather, R.id.et_amount, ".");
        click(gather, R.id.tv_next_step);
        assertEquals("交易金额不能低于10元", lastToast());
        type(gather, R.id.et_amount, "9.99");
        click(gather, R.id.tv_next_step);
        assertEquals("交易金额不能低于10元", lastToast());
        // Neither refused amount started an activity, so the application's started-activity queue
        // is still empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(gather, R.id.et_amount, "1000");
        assertTrue(gather.findViewById(R.id.tv_next_step).isEnabled());
        click(gather, R.id.tv_next_step);
        // The selection screen receives the amount, the card label, the owner and the rate that
        // the collect screen showed.
        SelectCreditCardActivity select = nextStarted(SelectCreditCardActivity.class);
        waitUntil(() -> shows(select, "1000"));
        assertTrue(shows(select, "工商银行(0001)"));
        assertTrue(shows(select, "张三"));
        assertTrue(shows(select, "当前费率0.6%+2.0"));
    }
}
