/*
 * Checks the settings rows that deal with app versions: the update label once the check reports a
 * newer version, the update row when no app market is installed, and the rating row opening the
 * market page of this package. The market case is set up by registering, in Robolectric's package
 * manager, an activity that answers the market URI.
 */
package com.ellanix.wallet.app.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the new-version label and the market rows (logging out is in SettingsActivityTest). */
public class SettingsUpdateTest extends WalletTest {

    @Test
    public void showsTheNewVersionAndOpensTheMarket() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.rb_mine);
        click(home, R.id.rl_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        // The label reads 有新版本 (new version) once the check answers.
        waitUntil(() -> text(settings, R.id.tv_update).equals("有新版本"));

        // As on a phone, an intent no app answers fails; with no market app the row says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(settings, R.id.rl_check_update);
        // Instead of opening anything, the row shows a toast saying the phone has no Android app
        // market.
        assertEquals("您的手机没有安装Android应用市场", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Uri page = Uri.parse("market://details?id=com.ellanix.wallet");
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.android.vending";
        market.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Registers the Play Store activity as the answer to viewing the page URI, so the next
        // intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), market);
        click(settings, R.id.rl_good_comment);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The rating row opens exactly the details page of this package.
        assertEquals(page, opened.getData());
    }
}
