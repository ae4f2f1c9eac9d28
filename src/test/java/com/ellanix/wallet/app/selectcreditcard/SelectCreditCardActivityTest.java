/*
 * Tests the screen that picks the credit card paying a collection: it lists the user's type-1
 * cards, marks the first by default and keeps the mark on the tapped row. Its next step leads to
 * the confirm screen, to adding a face photo, or to a toast. Each test enters a sum on
 * GatherMoneyActivity through gather and taps next to reach the list. settle waits out the list's
 * second load, which would put the default choice back after a tap.
 */
package com.ellanix.wallet.app.selectcreditcard;

import android.support.v7.widget.RecyclerView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.adddebitcard.AddFaceActivity;
import com.ellanix.wallet.app.confirmgather.ConfirmGatherActivity;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: picking the credit card that pays, and the checks before the confirm screen. */
public class SelectCreditCardActivityTest extends WalletTest {

    @Test
    public void tappingAnotherCardPaysWithThatCard() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        // One type-0 card and two type-1 cards: only the two type-1 cards appear in the list
        // below.
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        bindCard(user, 1, "6250020000000002", "2", "建设银行");
        bindCard(user, 1, "6250030000000003", "3", "招商银行");
        uploadFace(user);
        GatherMoneyActivity gather = gather("1000");
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity select = nextStarted(SelectCreditCardActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_credit);
        settle(list);
        assertEquals(2, list.getChildCount());
        assertTrue(shows(list.getChildAt(0), "建设银行(尾号0002)"));
        assertTrue(shows(list.getChildAt(1), "招商银行(尾号0003)"));
        // The first row carries the choice mark before any tap.
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_status).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.iv_status).isShown());

        list.getChildAt(1).performClick();
        idle();
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_status).isShown());
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_status).isShown());
        // the rows are bound again (as when they scroll back into view): the mark stays on the choice
        list.getAdapter().notifyItemRangeChanged(0, 2);
        idle();
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_status).isShown());
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_status).isShown());
        String firstLogo = glideModel(list.getChildAt(0).findViewById(R.id.iv_bank_icon));
        String secondLogo = glideModel(list.getChildAt(1).findViewById(R.id.iv_bank_icon));
        // Each bank row loads its own logo through Glide.
        assertNotEquals(firstLogo, secondLogo);
        click(select, R.id.tv_next_step);

        ConfirmGatherActivity confirm = nextStarted(ConfirmGatherActivity.class);
        waitUntil(() -> shows(confirm, "招商银行(0003)"));
        // The confirm screen names the chosen card beside the logo the list used, and the debit
        // card beside its icbc.png logo.
        assertEquals(secondLogo, logoBeside(withText(confirm.getWindow().getDecorView(), "招商银行(0003)")));
        assertTrue(logoBeside(withText(confirm.getWindow().getDecorView(), "工商银行(0001)")).endsWith("/icbc.png"));
    }

    @Test
    public void withoutACreditCardOrAFacePhotoNextStopsBeforeConfirming() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        GatherMoneyActivity gather = gather("1000");
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity empty = nextStarted(SelectCreditCardActivity.class);
        // Only a type-0 card is bound, so the list shows its empty text and next is disabled.
        waitUntil(() -> empty.findViewById(R.id.tv_empty).isShown());
        assertFalse(empty.findViewById(R.id.tv_next_step).isEnabled());
        click(empty, R.id.tv_next_step);
        // The tap still yields the toast asking the user to pick a paying credit card.
        assertEquals("请选择支付信用卡", lastToast());

        // the card is added, the user goes back and on again, still without a face photo
        bindCard(user, 1, "6250020000000002", "2", "建设银行");
        // The gather screen is still open, so its next button opens a fresh card list that now
        // holds the new card.
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity select = nextStarted(SelectCreditCardActivity.class);
        waitUntil(() -> select.findViewById(R.id.tv_next_step).isEnabled());
        click(select, R.id.tv_next_step);
        AddFaceActivity face = nextStarted(AddFaceActivity.class);
        // No face photo was uploaded, so next leads to AddFaceActivity, told through FROM_WHERE
        // that it came from this screen.
        assertEquals(AppConfig.FROM_SELECT_CREDIT_CARD, face.getIntent().getStringExtra(AppConfig.FROM_WHERE));
    }

    @Test
    public void theAmountIsCheckedAgainstTheCardsBank() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        bindCard(user, 1, "6250030000000003", "3", "招商银行");
        uploadFace(user);
        GatherMoneyActivity gather = gather("10");
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity least = nextStarted(SelectCreditCardActivity.class);
        waitUntil(() -> least.findViewById(R.id.tv_next_step).isEnabled());
        click(least, R.id.tv_next_step);
        // A sum of 10 passes the check and opens the confirm screen.
        nextStarted(ConfirmGatherActivity.class);

        type(gather, R.id.et_amount, "20000.01");
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity over = nextStarted(SelectCreditCardActivity.class);
        waitUntil(() -> over.findViewById(R.id.tv_next_step).isEnabled());
        click(over, R.id.tv_next_step);
        // 20000.01 exceeds the 20000 limit that the toast names for 招商银行, the only type-1 card
        // here.
        waitUntil(() -> "招商银行单笔交易金额不能超过20000元".equals(lastToast()));
        // No screen is started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * Waits until the list has shown cards and then not changed for half a second: the screen loads
     * it on create and again on resume, and the second answer selects the first card again.
     */
    private static void settle(RecyclerView list) {
        // An array so that the anonymous observer can update a value the lambda below reads; it
        // starts at the moment of registering.
        long[] changed = {System.currentTimeMillis()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = System.currentTimeMillis();
            }
        });
        // Settled once rows exist and 500 ms have passed since the last whole-set change.
        waitUntil(() -> list.getChildCount() > 0 && System.currentTimeMillis() - changed[0] > 500);
    }
}
