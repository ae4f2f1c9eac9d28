/*
 * Checks the web page screen opened with a "url" extra. It loads that URL, mirrors the page's
 * progress and title in its own bar and title view, and sends tel: links to the dialer. Back steps
 * through the page history before closing the screen. The WebView callbacks are invoked by hand
 * through the clients the activity installed.
 */
package com.ellanix.wallet.app.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends WalletTest {

    private static final String HELP = "https://app.example/wallet/#/help";

    @Test
    public void showsThePageWithItsTitleAndProgressThenGoesBackAndCloses() {
        WebViewActivity activity = open(HELP);
        WebView web = activity.findViewById(R.id.webview);
        ProgressBar progress = activity.findViewById(R.id.pb_web_load);
        assertEquals(HELP, shadowOf(web).getLastLoadedUrl());

        // The page loads as the WebView would tell the client the activity set.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 40);
        // The bar is shown while progress is below 100 and hidden at 100.
        assertTrue(progress.isShown());
        assertEquals(40, progress.getProgress());
        chrome.onReceivedTitle(web, "帮助中心");
        chrome.onProgressChanged(web, 100);
        assertFalse(progress.isShown());
        assertEquals("帮助中心", text(activity, R.id.tv_title));

        // A link on the page, then back: one step back in the page, and the close button shows.
        shadowOf(web).pushEntryToHistory(HELP);
        shadowOf(web).pushEntryToHistory(HELP + "/faq");
        assertFalse(activity.findViewById(R.id.btn_close).isShown());
        click(activity, R.id.iv_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.btn_close).isShown());
        click(activity, R.id.btn_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void telLinksOpenTheDialerAndBackWithoutHistoryCloses() {
        WebViewActivity activity = open(HELP);
        WebView web = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Returning true tells the WebView the app handled the link, and the dial intent carries
        // the same tel: Uri; an ordinary page link returns false so the WebView loads it itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4001234567"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4001234567"), dial.getData());
        assertFalse(client.shouldOverrideUrlLoading(web, HELP + "/faq"));

        // With no history pushed, back finishes the screen at once.
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    private static WebViewActivity open(String url) {
        return launch(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url));
    }
}
