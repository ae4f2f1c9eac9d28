package com.ellanix.wallet.app.confirmgather;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardActivity;
import com.ellanix.wallet.app.tradedetail.TradeDetailActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
        assertTrue(shows(confirm, "验证码将发送至信用卡预留手机号" + user.getPhone() + "，请注意查收"));
        assertFalse(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());

        click(confirm, R.id.tv_get_auth_code);
        waitUntil(() -> text(confirm, R.id.tv_get_auth_code).endsWith(" s"));
        String code = sms(user.getPhone(), "5");
        typeInto(confirm, "请输入验证码", code.substring(0, 5));
        assertFalse(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());
        typeInto(confirm, "请输入验证码", code);
        assertTrue(confirm.findViewById(R.id.btn_confirm_gather).isEnabled());
        click(confirm, R.id.btn_confirm_gather);

        ConfirmGatherWebViewActivity page = started(ConfirmGatherWebViewActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(page.getIntent().getStringExtra("url"),
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(page.getIntent().getStringExtra("url").contains("/pay/"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        shadowOf(confirm).receiveResult(request.intent, shadowOf(page).getResultCode(),
                shadowOf(page).getResultIntent());

        TradeDetailActivity detail = started(TradeDetailActivity.class);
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
        typeInto(confirm, "请输入验证码", code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        click(confirm, R.id.btn_confirm_gather);

        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(confirm.isFinishing());
    }

    /** A new user with a debit card (工商银行), a credit card (建设银行) and a face photo. */
    private static UserInfoResponse collector() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        bindCard(user, 1, "6250020000000002", "2", "建设银行");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "userFace.jpg",
                RequestBody.create(MediaType.parse("image/jpg"), new byte[]{1, 2, 3}));
        ok(api().uploadFace(file, user.getId()).blockingFirst());
        return user;
    }

    /** Collect money, the pre-selected credit card, next: the confirm screen (the others stay open). */
    private ConfirmGatherActivity confirm(String amount) {
        gather = launch(GatherMoneyActivity.class);
        waitUntil(() -> shows(gather, "工商银行(0001)"));
        type(gather, R.id.et_amount, amount);
        click(gather, R.id.tv_next_step);
        select = started(SelectCreditCardActivity.class);
        waitUntil(() -> select.findViewById(R.id.tv_next_step).isEnabled());
        click(select, R.id.tv_next_step);
        ConfirmGatherActivity confirm = started(ConfirmGatherActivity.class);
        waitUntil(() -> shows(confirm, "建设银行(0002)"));
        return confirm;
    }

    /** The next activity the app starts, once it has started one (answers come from the server). */
    private static <T extends Activity> T started(Class<T> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    /** True if a shown text view of the screen reads exactly the text. */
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
