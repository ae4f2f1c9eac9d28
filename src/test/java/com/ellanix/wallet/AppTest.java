/*
 * Checks two start-up effects of App under Robolectric: onCreate makes a stored user's phone the
 * JPush alias, and CrashHandler writes an uncaught exception to the crash folder and hands it on
 * to the previous handler.
 */
package com.ellanix.wallet;

import com.ellanix.wallet.util.CrashHandler;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** What App sets up for the whole app: the push alias of a stored user and the crash handler. */
public class AppTest extends WalletTest {

    @Test
    public void startingWithAStoredUserSetsItsPushAlias() {
        // The app's start again (Robolectric created it before the test could store a user).
        App app = (App) RuntimeEnvironment.getApplication();
        // Clears any alias left by an earlier test, so the first onCreate, with no stored user, is
        // seen to set none.
        JPushInterface.deleteAlias(app, 0);
        app.onCreate();
        assertNull(JPushInterface.getAlias());

        String phone = newPhone();
        signUp(phone, "secret123");
        // signUp has stored the login, so this onCreate finds a user and sets its phone as the
        // alias.
        app.onCreate();
        assertEquals(phone, JPushInterface.getAlias());
    }

    @Test
    public void aCrashIsWrittenToTheCrashFolderAndPassedOn() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        try {
            // A recording handler is installed as the previous default before init, so the test
            // sees what CrashHandler passes on.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            File folder = new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_CRASH);
            assertEquals("crashfile", folder.getName());
            // The nanoTime suffix makes the message unique, so the count below matches only this
            // crash's file and not files from earlier runs.
            RuntimeException crash = new IllegalStateException("crash " + System.nanoTime());
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertEquals(Collections.singletonList(crash), passedOn);
            int written = 0;
            for (File file : folder.listFiles()) {
                String log = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (log.contains("java.lang.IllegalStateException: " + crash.getMessage())) {
                    written++;
                }
            }
            assertEquals(1, written);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
