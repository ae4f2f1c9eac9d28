package com.ellanix.wallet;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ellanix.wallet.bean.Event;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds the activity's own subscriptions; it exists before subclasses run onCreate and is
     * cleared in onDestroy.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, so one still in the back stack receives
        // the events posted by a later screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Receives every Event; subclasses override it to react to their codes. Declaring it here also
     * gives every activity a subscriber method, which EventBus requires for register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event event) {
    }

    /**
     * Scoped to this activity, so fragments that ask their activity get the same instance.
     */
    public <T extends ViewModel> T obtainViewModel(Class<T> clazz) {
        return ViewModelProviders.of(this).get(clazz);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(@ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * Dark status-bar icons, readable on a light status bar colour.
     */
    protected void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Draws the content under a transparent status bar; pair it with adapteToolbar so the toolbar
     * stays below the status bar.
     */
    protected void setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds the status bar height to the toolbar's top padding, growing a fixed height by the same
     * amount, so its content sits below the status bar of a full-screen activity.
     */
    protected void adapteToolbar(View toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                toolbar.setLayoutParams(params);
            }
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Adds the fragment to the container and hides every other fragment of the manager, including
     * ones added directly through getSupportFragmentManager.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = hideOthers(fragment);
        // Allowing state loss keeps a switch that arrives after onSaveInstanceState from throwing.
        transaction.add(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * Like addFragment, but on the back stack, so popBackStack removes it and shows the hidden
     * fragments again.
     */
    public void addFragmentWithBackStack(int containerId, Fragment fragment) {
        FragmentTransaction transaction = hideOthers(fragment);
        transaction.add(containerId, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Shows a fragment that was added before and hides all the others.
     */
    protected void showFragment(Fragment fragment) {
        hideOthers(fragment).show(fragment).commitAllowingStateLoss();
    }

    private FragmentTransaction hideOthers(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment added : getSupportFragmentManager().getFragments()) {
            if (added != fragment) {
                transaction.hide(added);
            }
        }
        return transaction;
    }
}
