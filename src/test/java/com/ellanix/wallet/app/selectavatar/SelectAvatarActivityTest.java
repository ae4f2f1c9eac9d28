/*
 * Checks that picking the female avatar on SelectAvatarActivity is saved and then shows on the
 * profile screen that opened it. Both screens are driven through ActivityController so their
 * lifecycle steps run in the order the system uses, which lets the profile reload when it comes
 * back on top. started builds the avatar screen from the exact intent the profile sent.
 */
package com.ellanix.wallet.app.selectavatar;

import android.app.Activity;
import android.content.Intent;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectAvatarActivityTest extends WalletTest {

    @Test
    public void choosingFemaleIsStoredAndShownOnTheProfile() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        // A debit card (type 0) is bound because the profile screen sends a user without one to
        // add a card first.
        bindCard(user, 0, "6210010000000003", "1", "工商银行");

        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class).setup();
        // The new account starts with the male avatar.
        waitUntil(() -> avatar(info.get()) == R.drawable.icon_avatar_male);
        click(info.get(), R.id.rl_select_avatar);
        // The profile is paused and stopped, as it would be once the avatar screen covers it.
        info.pause().stop();
        ActivityController<SelectAvatarActivity> select = started(SelectAvatarActivity.class);
        SelectAvatarActivity screen = select.get();
        assertTrue(screen.findViewById(R.id.iv_avatar_male).isShown());

        click(screen, R.id.cv_avatar_female);
        assertTrue(screen.findViewById(R.id.iv_avatar_female).isShown());
        // The check mark moves: only the chosen avatar shows it.
        assertFalse(screen.findViewById(R.id.iv_avatar_male).isShown());
        click(screen, R.id.tv_submit);
        waitUntil(screen::isFinishing);
        // As the system does with a finishing screen: paused, the one below back on top, then destroyed.
        select.pause();
        info.restart().resume();
        select.stop().destroy();

        // The profile shows the new avatar only after it has resumed.
        waitUntil(() -> avatar(info.get()) == R.drawable.icon_avatar_female);
    }

    /** The activity the app started last, created and resumed as the system would. */
    private static <T extends Activity> ActivityController<T> started(Class<T> activityClass) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent must name this class; building the screen from it passes its extras
        // on.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        idle();
        return controller;
    }
}
