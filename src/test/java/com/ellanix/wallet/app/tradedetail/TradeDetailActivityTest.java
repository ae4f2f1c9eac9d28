package com.ellanix.wallet.app.tradedetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.bean.TradeRequest;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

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
                new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class).putExtra("orderNo", orderNo));
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("未支付"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("100.00"));
        assertTrue(shown.contains("97.40"));
        assertTrue(shown.contains(orderNo));
        assertTrue(shown.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
        assertTrue(shown.contains("建设银行 (0002)"));
        assertTrue(shown.contains("工商银行 (0001)"));
        assertTrue(logoBeside(detail.findViewById(R.id.tv_credit_card)).endsWith("/ccb.png"));
        assertTrue(logoBeside(detail.findViewById(R.id.tv_debit_card)).endsWith("/icbc.png"));

        // paid meanwhile with the trade code; a pull shows it
        ok(api().trade(new TradeRequest(lastSms(user.getPhone(), "5"), user.getId(), orderNo)).blockingFirst());
        ViewGroup layout = detail.findViewById(R.id.srl_refresh);
        drag(layout, 10, 400);
        endSpinner(layout);
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("收款成功"));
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

    /** The texts of the shown text views in the view's tree. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The url Glide was asked to load into the image of the view's row (its request is the image's tag). */
    private static String logoBeside(View view) {
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ImageView) {
                return glideModel(row.getChildAt(i));
            }
        }
        throw new AssertionError("no image beside the view");
    }
}
