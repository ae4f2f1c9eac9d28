/*
 * Tests the card list screen, reached from the home repay button or from Mine's My Cards entry.
 * The credit tab lists only the credit card, with a masked number and the bank logo; it asks for
 * confirmation before unbinding and then reloads empty. After recreation it holds a single credit
 * fragment. The debit tab lists the debit card with its owner and opens the add-card screen for
 * editing, filled with the owner's name and ID number.
 */
package com.ellanix.wallet.app.mycards;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MyCardsActivityTest extends WalletTest {

    @Test
    public void creditTabListsTheCardsAndUnbindsOneAfterConfirming() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        // Of the two bound cards, only the 建设银行 one appears on the credit list.
        bindCard(user, 1, "6250021234561234", "2", "建设银行");

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tv_repay);
        MyCardsActivity cards = nextStarted(MyCardsActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_credit);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("建设银行", text(row, R.id.tv_bank_name));
        assertEquals("信用卡", text(row, R.id.tv_card_type));
        // Masking keeps the first and last four digits: 6250021234561234 gives "6250 **** ****
        // 1234".
        assertEquals("6250 **** **** 1234", text(row, R.id.tv_card_no));
        // glideModel reads what the bank icon was asked to load, here a logo URL on the API host.
        assertEquals("https://wallet-api.example:18010/static/logo/ccb.png", glideModel(row.findViewById(R.id.iv_bank_icon)));

        // "暂不" keeps the card; "确定" unbinds it and the list reloads empty.
        row.findViewById(R.id.iv_delete_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此卡吗", text(dialog.getWindow().getDecorView(), R.id.tv_message));
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        // Cancel only dismisses the dialog, so the same row can be deleted again below.
        assertFalse(dialog.isShowing());
        row.findViewById(R.id.iv_delete_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The adapter count drops first; the wait on child views then covers the layout that
        // removes the row.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        waitUntil(() -> list.getChildCount() == 0);

        // turned: the restored credit tab is the only one
        MyCardsActivity turned = recreate(cards);
        // Counting the credit fragments catches a second one being added next to the fragment that
        // recreation restores.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCreditCardsFragment).count());
    }

    @Test
    public void debitTabListsTheCardAndOpensItForChange() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.tv_my_cards);
        MyCardsActivity cards = nextStarted(MyCardsActivity.class);
        click(cards, R.id.rb_debit_card);
        // The debit fragment uses the rv_credit id for its list too, so the lookup is made inside
        // that fragment's view to avoid finding the credit list.
        RecyclerView list = fragment(cards, MyDebitCardsFragment.class).getView().findViewById(R.id.rv_credit);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("工商银行", text(row, R.id.tv_bank_name));
        assertEquals("储蓄卡", text(row, R.id.tv_card_type));
        // The debit row uses the same masking as the credit row: 6210011234567890 gives "6210 ****
        // **** 7890".
        assertEquals("6210 **** **** 7890", text(row, R.id.tv_card_no));
        assertEquals("张三", text(row, R.id.tv_card_owner));

        row.findViewById(R.id.iv_modify_card).performClick();
        AddDebitCardActivity modify = next(AddDebitCardActivity.class);
        // The add-card screen opened from a row carries the title for changing the receiving debit
        // card.
        assertEquals("修改到账储蓄卡", text(modify, R.id.tv_title));
        // The owner field fills after the screen opens; once it holds the name, the ID number
        // field is checked as filled too.
        waitUntil(() -> "张三".equals(inputText(modify, "请输入持卡人姓名")));
        assertEquals("110101199001011234", inputText(modify, "请输入持卡人身份证号"));
    }
}
