/*
 * Loads the payment URL from the intent in a WebView, with JavaScript, DOM storage and
 * mixed-content compatibility turned on. tel: links go to the phone dialer, and the toolbar shows
 * the page title and a loading bar. Leaving by back or by the close icon always sets RESULT_OK, so
 * the calling screen checks the order status however the page was left.
 */
package com.ellanix.wallet.app.confirmgather;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityConfirmGatherWebviewBinding;

public class ConfirmGatherWebViewActivity extends BaseActivity implements View.OnClickListener{
    ActivityConfirmGatherWebviewBinding binding;

    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_gather_webview);
        binding.ivClose.setOnClickListener(this);
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = binding.webview.getSettings();
        // JavaScript, DOM storage and automatic window opening are turned on for the payment
        // page's scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21. Compatibility mode lets the page load some
        // plain-HTTP content inside an HTTPS page.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Sends tel: links to the phone dialer rather than loading them. Returning true
                // stops the WebView from handling them; other URLs keep the default handling.
                if (url.startsWith("tel")){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar stays visible and tracks progress until it reaches 100, then hides. It
                // shows again if a later load reports less than 100.
                if (newProgress == 100) {
                    binding.pbWebLoad.setVisibility(View.GONE);
                } else {
                    binding.pbWebLoad.setVisibility(View.VISIBLE);
                    binding.pbWebLoad.setProgress(newProgress);
                }
            }
        });
        binding.webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back does not navigate within the page's history. It always closes the screen with
        // RESULT_OK, which makes the caller query the order.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Closing with the icon gives the same RESULT_OK as back, so both ways out lead to the
        // order query.
        if (v.getId() == R.id.iv_close) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding.webview != null) {
            ViewParent parent = binding.webview.getParent();
            // The WebView is detached from its parent before being destroyed, and the rest of the
            // cleanup runs before super.onDestroy.
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webview);
            }
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearView();
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }
        super.onDestroy();
    }
}
