/*
 * Shows the splash layout for two seconds and then replaces itself with the home screen. The delay
 * is an RxJava timer kept in the activity's compositeDisposable.
 */
package com.ellanix.wallet.app.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.home.HomeActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 展示闪屏页
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        // After startActivity comes finish, which takes the splash out of the back stack, so
        // pressing Back on the home screen does not return here.
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong ->{
            startActivity(new Intent(this,HomeActivity.class));
            finish();
        }));
    }
}
