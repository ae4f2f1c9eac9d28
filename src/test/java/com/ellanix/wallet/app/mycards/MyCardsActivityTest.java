package com.ellanix.wallet.app.mycards;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MyCardsActivityTest extends WalletTest {

    @Test
    public void creditTabListsTheCardsAndUnbindsOneAfterConfirming() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        bindCard(user, 1, "6250021234561234", "2", "建设银行");

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tv_repay);
        MyCardsActivity cards = nextStarted(MyCardsActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_credit);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("建设银行", text(row, R.id.tv_bank_name));
        assertEquals("信用卡", text(row, R.id.tv_card_type));
        assertEquals("6250 **** **** 1234", text(row, R.id.tv_card_no));
        assertEquals("https://wallet-api.example:18010/static/logo/ccb.png", glideModel(row.findViewById(R.id.iv_bank_icon)));

        // "暂不" keeps the card; "确定" unbinds it and the list reloads empty.
        row.findViewById(R.id.iv_delete_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此卡吗", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        row.findViewById(R.id.iv_delete_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        waitUntil(() -> list.getChildCount() == 0);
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
        RecyclerView list = fragmentView(cards, MyDebitCardsFragment.class).findViewById(R.id.rv_credit);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("工商银行", text(row, R.id.tv_bank_name));
        assertEquals("储蓄卡", text(row, R.id.tv_card_type));
        assertEquals("6210 **** **** 7890", text(row, R.id.tv_card_no));
        assertEquals("张三", text(row, R.id.tv_card_owner));

        row.findViewById(R.id.iv_modify_card).performClick();
        AddDebitCardActivity modify = next(AddDebitCardActivity.class);
        assertEquals("修改到账储蓄卡", text(modify, R.id.tv_title));
        waitUntil(() -> "张三".equals(inputText(modify, "请输入持卡人姓名")));
        assertEquals("110101199001011234", inputText(modify, "请输入持卡人身份证号"));
    }

    /** The next activity the app starts, once an answer from the server has made it start one. */
    private static <T extends Activity> T nextStarted(Class<T> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    private static View fragmentView(MyCardsActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String inputText(Activity activity, String hint) {
        TextView input = withHint(activity.getWindow().getDecorView(), hint);
        return input.getText().toString();
    }

    private static TextView withHint(View view, String hint) {
        if (view instanceof TextView && ((TextView) view).getHint() != null
                && hint.contentEquals(((TextView) view).getHint())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withHint(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What Glide was asked to load into the view (its request is kept as the view's tag). */
    private static String glideModel(View view) {
        try {
            Object request = view.getTag();
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
