/*
 * Creates orders for a user, opens the trade list and checks its rows, the month header and
 * credited total that the list draws, pull-to-refresh, paging by pull-up, and the one-day filter
 * picked on FilterDateActivity. The helpers at the bottom do the gestures and dialogs: filter runs
 * the pick screen and hands its result back, pick works one date dialog, pullUp scrolls to the end
 * before the extra drag, and drawn reads text off a canvas the list draws into. Each test waits
 * for the asynchronous loads with waitUntil before asserting.
 */
package com.ellanix.wallet.app.orderlist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.app.tradedetail.TradeDetailActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the trade list with its month groups, refresh, paging and date filter. */
public class TradeListActivityTest extends WalletTest {

    /**
     * Header label of the current month: year then 年, two-digit month then 月, taken once when the
     * class loads. It is matched in the drawn text because the month headers are painted on the
     * list, not held in row views.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy年MM月", Locale.US).format(new Date());

    @Test
    public void theTradeListShowsMonthGroupsRefreshesAndOpensADetail() {
        // The unpaid 100 order is made first, so the paid 200 order is the newest and sits at the
        // top of the list.
        UserInfoResponse user = collector();
        order(user, "100", false);
        String paid = order(user, "200", true);
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.tv_trade_list);
        TradeListActivity trades = nextStarted(TradeListActivity.class);
        RecyclerView list = trades.findViewById(R.id.rv_trade);
        // One row per order; the list fills after an asynchronous load, hence the wait.
        waitUntil(() -> list.getChildCount() == 2);

        Calendar today = Calendar.getInstance();
        View newest = list.getChildAt(0);
        assertEquals(new SimpleDateFormat("MM-dd", Locale.US).format(today.getTime()), text(newest, R.id.tv_date));
        // Calendar numbers the days from Sunday as 1, so subtracting one indexes this array: a
        // Monday gives 2, then index 1, 周一.
        assertEquals(new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[today.get(Calendar.DAY_OF_WEEK) - 1],
                text(newest, R.id.tv_week));
        assertEquals("200.00", text(newest, R.id.tv_amount));
        assertEquals("收款成功:", text(newest, R.id.tv_status));
        // The credited amount (196.80 for the 200 order) shows only on a paid row; the unpaid row
        // below hides it.
        assertEquals("196.80", text(newest, R.id.tv_actual_amount));
        assertEquals("100.00", text(list.getChildAt(1), R.id.tv_amount));
        assertEquals("未支付", text(list.getChildAt(1), R.id.tv_status));
        assertFalse(list.getChildAt(1).findViewById(R.id.tv_actual_amount).isShown());
        assertTrue(drawn(list).contains(MONTH));
        // The month total counts paid orders only: the unpaid 100 order adds nothing, so the total
        // is the single credited 196.80.
        assertTrue(drawn(list).contains("到账总额: 196.80"));

        // A third, paid order is made while the screen is open; only the pull on the refresh
        // layout below brings it in.
        order(user, "300", true);
        drag(trades.findViewById(R.id.srl_refresh), 10, 300);
        waitUntil(() -> list.getChildCount() == 3);
        // 493.00 is 196.80 plus 296.20, the credited part of the new 300 order; the unpaid order
        // is still left out.
        assertTrue(drawn(list).contains("到账总额: 493.00"));

        // The 300 order now heads the list, so row 1 is the paid 200 order, and its number is what
        // the detail screen must receive.
        list.getChildAt(1).performClick();
        TradeDetailActivity detail = nextStarted(TradeDetailActivity.class);
        assertEquals(paid, detail.getIntent().getStringExtra(AppConfig.ORDER_NO));
    }

    @Test
    public void pullingUpLoadsTheNextPagesUntilNoMore() {
        UserInfoResponse user = collector();
        for (int i = 0; i < 12; i++) {
            order(user, "100", true);
        }
        TradeListActivity trades = launch(TradeListActivity.class);
        RecyclerView list = trades.findViewById(R.id.rv_trade);
        View layout = trades.findViewById(R.id.srl_refresh);
        // Only ten of the twelve orders come with the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        pullUp(layout, list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // page 2 goes on with this month's group: its header stays on top at the end of the list
        assertTrue(drawn(list).contains(MONTH));
        // Twelve paid 100 orders at 97.40 credited each make 1168.80, so the total covers both
        // pages.
        assertTrue(drawn(list).contains("到账总额: 1168.80"));

        pullUp(layout, list);
        // A further pull-up finds no third page: the footer says there is no more data and the
        // count stays at twelve.
        waitUntil(() -> shows(trades, "没有更多数据了"));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void theDateFilterKeepsTheOrdersOfThePickedDays() {
        UserInfoResponse user = collector();
        order(user, "100", true);
        order(user, "200", true);
        TradeListActivity trades = launch(TradeListActivity.class);
        RecyclerView list = trades.findViewById(R.id.rv_trade);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Unfiltered, the label reads 全部日期 (all dates).
        assertEquals("全部日期", text(trades, R.id.tv_filter_date));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        String day = filter(trades, yesterday);
        waitUntil(() -> text(trades, R.id.tv_filter_date).equals(day + "\n" + day));
        // Both orders were made today, so a filter on yesterday alone empties the list; the label
        // shows the picked start and end on two lines.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);

        String today = filter(trades, Calendar.getInstance());
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(today + "\n" + today, text(trades, R.id.tv_filter_date));

        // A pull to refresh drops the filter: the label goes back to all dates and both orders
        // show again.
        drag(trades.findViewById(R.id.srl_refresh), 10, 300);
        waitUntil(() -> text(trades, R.id.tv_filter_date).equals("全部日期"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Filters the list by one day, picked as start and end date; answers the day as the app writes it. */
    private static String filter(TradeListActivity trades, Calendar day) {
        click(trades, R.id.tv_filter_date);
        FilterDateActivity filter = nextStarted(FilterDateActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(trades).getNextStartedActivityForResult();
        // Submitting before any date is picked must leave the screen open.
        click(filter, R.id.tv_submit);
        assertFalse(filter.isFinishing());
        pick(filter, R.id.tv_start_date, day);
        pick(filter, R.id.tv_end_date, day);
        // The pick screen writes a date as year, month and day joined by hyphens, with no zero
        // padding; Calendar counts months from 0, hence the plus one.
        String shown = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DATE);
        assertEquals(shown, text(filter, R.id.tv_start_date));
        assertEquals(shown, text(filter, R.id.tv_end_date));
        click(filter, R.id.tv_submit);
        assertTrue(filter.isFinishing());
        // The finished screen's result code and intent are fed back to the list by hand, matched
        // to the request captured above, so that the list's result handler runs.
        shadowOf(trades).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        return shown;
    }

    /** Opens the date picker of the label, sets the day and confirms it. */
    private static void pick(Activity activity, int label, Calendar day) {
        click(activity, label);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes the zero-based month as Calendar keeps it, so the day passes through
        // unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the confirm handler run; the dialog must be closed afterwards.
        idle();
        assertFalse(dialog.isShowing());
    }

    /** Scrolls the list to its end with a drag, then pulls up past the footer. */
    private static void pullUp(View layout, RecyclerView list) {
        // Direction 1 asks whether the list can still scroll down; each drag goes from near the
        // bottom of the layout to near its top.
        while (list.canScrollVertically(1)) {
            drag(layout, layout.getHeight() - 10, 10);
        }
        // Once the list is at its end, one more drag is the pull-up that asks for the next page.
        drag(layout, layout.getHeight() - 10, 10);
    }

    /** The texts drawn when the list draws itself (its rows and the month headers of its decoration). */
    private static List<String> drawn(RecyclerView list) {
        // A fresh canvas on each call, so the recorded text history holds only this draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // ShadowCanvas keeps every drawText call in order, so the texts of the rows and of the
        // headers come back together.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
