/*
 * Shows the page named by the url extra in a WebView with JavaScript and DOM storage turned on.
 * The page title is copied into the toolbar and a progress bar runs while loading. Links starting
 * with tel open the dialer instead of loading in the view. The back icon steps through the WebView
 * history before closing the screen, and onDestroy detaches the WebView and tears it down.
 */
package com.ellanix.wallet.app.common;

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
import com.ellanix.wallet.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    ActivityWebviewBinding dataBinding;
    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.btnClose.setOnClickListener(this);
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = dataBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        // A wide viewport together with overview mode makes pages built for desktop widths zoom
        // out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Mixed content modes exist only from API 21. Compatibility mode lets some http resources
        // load inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        dataBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link after it goes to the
                // dialer through ACTION_DIAL. Every other URL falls back to the default handling.
                if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                dataBinding.tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at exactly 100. Any lower value shows it and sets its
                // fill, so a new navigation brings the bar back.
                if (newProgress == 100) {
                    dataBinding.pbWebLoad.setVisibility(View.GONE);
                } else {
                    dataBinding.pbWebLoad.setVisibility(View.VISIBLE);
                    dataBinding.pbWebLoad.setProgress(newProgress);
                }
            }
        });
        dataBinding.webview.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (dataBinding.webview.canGoBack()) {
                    dataBinding.webview.goBack();
                    // Once the user has stepped back at least once, the close button appears so
                    // they can leave without walking the whole history.
                    dataBinding.btnClose.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before it is stopped, cleared and destroyed, and
        // destroy comes last because the view can't be used after it. super.onDestroy runs only
        // after this teardown.
        if (dataBinding.webview != null) {
            ViewParent viewParent = dataBinding.webview.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(dataBinding.webview);
            }
            dataBinding.webview.stopLoading();
            dataBinding.webview.getSettings().setJavaScriptEnabled(false);
            dataBinding.webview.clearHistory();
            dataBinding.webview.clearView();
            dataBinding.webview.removeAllViews();
            dataBinding.webview.destroy();
        }
        super.onDestroy();
    }
}
