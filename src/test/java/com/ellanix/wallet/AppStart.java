package com.ellanix.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric, as the host, creates App, launches the manifest's
 * LAUNCHER activity, lets the splash pass and prints what the screen it reached shows. Surefire
 * leaves it out of the test run; it runs only when named with -Dtest=AppStart.
 */
public class AppStart extends WalletTest {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        System.out.println("Started: " + activity.getClass().getName());
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity reached = launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        System.out.println("Screen: " + reached.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(reached.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The home tab asks the update server on resume; a dialog it opens shows over the screen.
        long end = System.currentTimeMillis() + 3000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            texts.clear();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
