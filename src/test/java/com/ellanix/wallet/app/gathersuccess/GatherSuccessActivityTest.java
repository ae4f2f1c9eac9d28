/*
 * Launches the result screen directly with card number, bank, amount and owner extras, then reads
 * its text views in layout order. With the success status the first text is the success title, and
 * every text sits on its own line below the one before it. Without a status extra, the first text
 * is the processing title instead.
 */
package com.ellanix.wallet.app.gathersuccess;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.WalletTest;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J12: the result screen, started with its extras (nothing in the app starts it). */
public class GatherSuccessActivityTest extends WalletTest {

    @Test
    public void theResultShowsTheStatusAmountNameAndCard() {
        GatherSuccessActivity done = launch(GatherSuccessActivity.class, extras().putExtra(AppConfig.TRADE_STATUS, AppConfig.TRADE_STATUS_SUCCESS));
        ViewGroup root = (ViewGroup) done.getWindow().getDecorView().findViewById(android.R.id.content);
        // The content root's first child must be the flexbox that holds all the shown texts.
        assertTrue(root.getChildAt(0) instanceof FlexboxLayout);
        List<TextView> shown = texts(root.getChildAt(0));
        assertEquals("收款成功", shown.get(0).getText().toString());
        assertEquals("1000", shown.get(1).getText().toString());
        // Only indices 0, 1, 3 and 4 are checked; the owner comes straight from its extra.
        assertEquals("张三", shown.get(3).getText().toString());
        // The card label joins the bank name with the full card number from the extras, inside
        // brackets.
        assertEquals("工商银行(6210010000000001)", shown.get(4).getText().toString());
        // one line each, top to bottom
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i).getTop() > shown.get(i - 1).getTop());
            // Starting at or below the previous text's bottom rules out overlap, not only a wrong
            // order.
            assertTrue(shown.get(i).getTop() >= shown.get(i - 1).getBottom());
        }

        // The same extras without a status give the pending case.
        GatherSuccessActivity pending = launch(GatherSuccessActivity.class, extras());
        assertEquals("收款处理中", texts(pending.getWindow().getDecorView()).get(0).getText().toString());
    }

    /**
     * Each call builds a new intent, so the status added for the first launch does not carry over
     * to the second.
     */
    private static Intent extras() {
        return new Intent(RuntimeEnvironment.getApplication(), GatherSuccessActivity.class)
                .putExtra(AppConfig.DEBIT_CARD_NO, "6210010000000001")
                .putExtra(AppConfig.DEBIT_BANK_NAME, "工商银行")
                .putExtra(AppConfig.AMOUNT, "1000")
                .putExtra(AppConfig.DEBIT_CARD_OWNER, "张三");
    }
}
