package com.ellanix.wallet.app.userinfo;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.bean.SetSexRequest;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserInfoActivityTest extends WalletTest {

    @Test
    public void showsTheProfileAndAPullReloadsIt() {
        String phone = newPhone();
        UserInfoResponse user = signUp(phone, "secret123");
        bindCard(user, 0, "6210010000000002", "1", "工商银行");

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.rl_user_info);
        UserInfoActivity info = nextStarted(UserInfoActivity.class);
        waitUntil(() -> shows(info, "张三"));
        assertTrue(shows(info, "110101199001011234"));
        assertTrue(shows(info, "普通用户"));
        assertTrue(shows(info, phone));
        assertEquals(R.drawable.icon_avatar_male, avatar(info));

        // The sex changed elsewhere (another phone); pulling the page down shows it.
        ok(api().setSex(new SetSexRequest(user.getId(), 2)).blockingFirst());
        SwipeRefreshLayout refresh = info.findViewById(R.id.srl_refresh);
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> avatar(info) == R.drawable.icon_avatar_female);
        waitUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void theProfileNeedsADebitCardFirst() {
        signUp(newPhone(), "secret123");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.rl_user_info);
        nextStarted(AddDebitCardActivity.class);
    }

    /**
     * A pull on the page: the layout calls its listener once the user's drag has set it refreshing
     * (the end of its spinner animation, which needs drawn frames that Robolectric does not draw).
     */
    private static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        idle();
    }
}
