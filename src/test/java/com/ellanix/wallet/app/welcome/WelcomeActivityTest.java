/*
 * Checks start-up: the application object, the crash handler and JPush's init are in place before
 * any screen opens, and the launcher intent points at WelcomeActivity. The splash then opens
 * HomeActivity and finishes. waitUntil polls because the splash's delay runs on another thread;
 * the home screen must show HomeFragment as its first, visible tab.
 */
package com.ellanix.wallet.app.welcome;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ellanix.wallet.App;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.app.home.HomeFragment;
import com.ellanix.wallet.util.CrashHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends WalletTest {

    @Test
    public void startLeadsFromTheSplashToTheHomeTab() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        // The app's crash handler is installed as the default for uncaught exceptions.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // JPush's log shows an init call.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream()
                .anyMatch(log -> log.msg.startsWith("init ")));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity declared for the package is the splash.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, launcher);
        // The 2 s timer runs on RxJava's computation thread in real time.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && welcome.isFinishing());

        HomeActivity home = next(HomeActivity.class);
        // The first fragment in the manager is the home tab, and it is showing.
        Fragment tab = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof HomeFragment);
        assertTrue(tab.isVisible());
    }
}
