/*
 * Follows a collection from the amount on the collect-money screen, through the pre-selected
 * credit card, to the confirm screen, where a trade code sent by SMS enables the confirm button. A
 * correct code opens the pay page for a result, and its answer is passed back by hand. Trade
 * detail then opens and all three earlier screens finish. A wrong code keeps the user on the
 * confirm screen with the server's message.
 */
package com.ellanix.wallet.app.confirmgather;

import android.webkit.WebView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardActivity;
import com.ellanix.wallet.app.tradedetail.TradeDetailActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: confirming a collection with the trade code, the pay page and the order status. */
public class ConfirmGatherActivityTest extends WalletTest {

    /**
     * Set by confirm so the success test can check that these screens finish.
     */
    private GatherMoneyActivity gather;
    private SelectCreditCardActivity select;

    @Test
    public void theTradeCodeAndThePayPageCollectTheMoney() {
        UserInfoResponse user = collector();
        ConfirmGatherActivity confirm = confirm("1234.56");
        assertTrue(shows(confirm, "1234.56"));
        // 1234.56 - round(7.40736, 2) - 2
        assertTrue(shows(confirm, "到账金额 1225.15"));
        assertTrue(shows(confirm, "工商银行(0001)"));
        assertTrue(shows(confirm, "张三"));
        // The code goes to the phone the account signed up with, and the text quotes that number.
        assertTrue(shows(confirm, "验证码将发送至信用卡预留手机号" + user.getPhone() + "，请注意查收"));
        assertFalse(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());

        click(confirm, R.id.tv_get_auth_code);
        // The label turning into a countdown ending in " s" shows the request went through before
        // the code is read.
        waitUntil(() -> text(confirm, R.id.tv_get_auth_code).endsWith(" s"));
        String code = sms(user.getPhone(), "5");
        // The first five characters leave the button disabled, so it waits for the full code.
        typeInto(confirm, "请输入验证码", code.substring(0, 5));
        assertFalse(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());
        typeInto(confirm, "请输入验证码", code);
        assertTrue(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());
        click(confirm, R.id.btn_confirm_gather);

        ConfirmGatherWebViewActivity page = nextStarted(ConfirmGatherWebViewActivity.class);
        // The for-result request is taken from the queue so its intent can carry the pay page's
        // result back.
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(page.getIntent().getStringExtra("url"),
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(page.getIntent().getStringExtra("url").contains("/pay/"));
        // Back on the pay page finishes it with the code and intent it set, and these are passed
        // to confirm unchanged.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        shadowOf(confirm).receiveResult(request.intent, shadowOf(page).getResultCode(),
                shadowOf(page).getResultIntent());

        // On that result confirm starts trade detail, and the collect-money and card screens close
        // with it.
        TradeDetailActivity detail = nextStarted(TradeDetailActivity.class);
        assertTrue(confirm.isFinishing());
        assertTrue(select.isFinishing());
        assertTrue(gather.isFinishing());
        waitUntil(() -> shows(detail, "收款成功"));
        assertTrue(shows(detail, "1225.15"));
    }

    @Test
    public void aWrongTradeCodeShowsTheServersMessage() {
        UserInfoResponse user = collector();
        ConfirmGatherActivity confirm = confirm("100");
        click(confirm, R.id.tv_get_auth_code);
        waitUntil(() -> text(confirm, R.id.tv_get_auth_code).endsWith(" s"));
        String code = sms(user.getPhone(), "5");
        typeInto(confirm, "请输入验证码", wrongCode(code));
        click(confirm, R.id.btn_confirm_gather);

        waitUntil(() -> "验证码错误".equals(lastToast()));
        // peek checks the queue without taking from it; nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(confirm.isFinishing());
    }

    /** Collect money, the pre-selected credit card, next: the confirm screen (the others stay open). */
    private ConfirmGatherActivity confirm(String amount) {
        gather = gather(amount);
        click(gather, R.id.tv_next_step);
        select = nextStarted(SelectCreditCardActivity.class);
        // The next step button is enabled once the pre-selected card has loaded.
        waitUntil(() -> select.findViewById(R.id.tv_next_step).isEnabled());
        click(select, R.id.tv_next_step);
        ConfirmGatherActivity confirm = nextStarted(ConfirmGatherActivity.class);
        // Waiting for the credit card ending 0002 confirms that the selected card reached the
        // confirm screen.
        waitUntil(() -> shows(confirm, "建设银行(0002)"));
        return confirm;
    }
}
