package com.ellanix.wallet.app.gathermoney;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        started(AddDebitCardActivity.class);

        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        click(home, R.id.tv_gather);
        started(GatherMoneyActivity.class);
    }

    @Test
    public void collectMoneyShowsTheDebitCardAndRateAndHandsOnTheAmount() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        GatherMoneyActivity gather = launch(GatherMoneyActivity.class);
        waitUntil(() -> shows(gather, "工商银行(0001)") && shows(gather, "当前费率0.6%+2.0"));
        assertTrue(shows(gather, "张三"));
        assertTrue(shows(gather, "单笔10元起,收款实时到账"));
        assertTrue(shows(gather, "信用卡收款"));
        assertFalse(gather.findViewById(R.id.tv_next_step).isEnabled());

        type(gather, R.id.et_amount, "9.99");
        click(gather, R.id.tv_next_step);
        assertEquals("交易金额不能低于10元", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(gather, R.id.et_amount, "1000");
        assertTrue(gather.findViewById(R.id.tv_next_step).isEnabled());
        click(gather, R.id.tv_next_step);
        SelectCreditCardActivity select = started(SelectCreditCardActivity.class);
        waitUntil(() -> shows(select, "1000"));
        assertTrue(shows(select, "工商银行(0001)"));
        assertTrue(shows(select, "张三"));
        assertTrue(shows(select, "当前费率0.6%+2.0"));
    }

    /** The next activity the app starts, once it has started one (answers come from the server). */
    private static <T extends Activity> T started(Class<T> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    /** True if a shown view of the screen reads exactly the text. */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
