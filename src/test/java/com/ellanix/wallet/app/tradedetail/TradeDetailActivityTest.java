package com.ellanix.wallet.app.tradedetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.bean.TradeRequest;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertTrue;

/** J14: one trade with both cards, reloaded by a pull. */
public class TradeDetailActivityTest extends WalletTest {

    @Test
    public void theDetailShowsTheOrderAndAPullReloadsIt() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        bindCard(user, 1, "6250020000000002", "2", "建设银行");
        String orderNo = order(user, "100", false);

        TradeDetailActivity detail = launch(TradeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class).putExtra(AppConfig.ORDER_NO, orderNo));
        waitUntil(() -> shows(detail, "未支付"));
        assertTrue(shows(detail, "100.00"));
        assertTrue(shows(detail, "97.40"));
        assertTrue(shows(detail, orderNo));
        assertTrue(texts(detail.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
        assertTrue(shows(detail, "建设银行 (0002)"));
        assertTrue(shows(detail, "工商银行 (0001)"));
        assertTrue(logoBeside(detail.findViewById(R.id.tv_credit_card)).endsWith("/ccb.png"));
        assertTrue(logoBeside(detail.findViewById(R.id.tv_debit_card)).endsWith("/icbc.png"));

        // paid meanwhile with the trade code; a pull shows it
        ok(api().trade(new TradeRequest(lastSms(user.getPhone(), "5"), user.getId(), orderNo)).blockingFirst());
        ViewGroup layout = detail.findViewById(R.id.srl_refresh);
        drag(layout, 10, 400);
        endSpinner(layout);
        waitUntil(() -> shows(detail, "收款成功"));
    }

    /**
     * After a pull the layout moves its spinner into place and refreshes when that view animation
     * ends, which a drawn frame reports (View.onAnimationEnd); Robolectric draws no frames, so the
     * end is reported here.
     */
    private static void endSpinner(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ReflectionHelpers.callInstanceMethod(View.class, layout.getChildAt(i), "onAnimationEnd");
            }
        }
        idle();
    }
}
