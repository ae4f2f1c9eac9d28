/*
 * Settings screen that binds its layout to an empty SettingsViewModel and routes four click
 * targets through one onClick switch. It asks the server for update information on creation and
 * shows a new-version label when the returned vercode is above the installed versionCode. Both
 * the update row and the rating row open this app's page in an app market. Logout clears the
 * stored user, deletes the push alias and closes the screen.
 */
package com.ellanix.wallet.app.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.bean.CheckUpdateResponse;
import com.ellanix.wallet.databinding.ActivitySettingsBinding;
import com.ellanix.wallet.util.HttpUtils;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置页
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    SettingsViewModel viewModel;
    ActivitySettingsBinding dataBinding;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The view model must exist before checkUpdate runs, because it is passed to that call's
        // observer.
        viewModel = obtainViewModel(SettingsViewModel.class);
        dataBinding.setViewModel(viewModel);
        // Setting the lifecycle owner lets the binding follow LiveData changes from the view
        // model.
        dataBinding.setLifecycleOwner(this);
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.rlCheckUpdate.setOnClickListener(this);
        dataBinding.rlGoodComment.setOnClickListener(this);
        dataBinding.tvLogout.setOnClickListener(this);
        // Runs once per creation, so the label reflects the server's answer each time the screen
        // opens.
        checkUpdate();
    }
    
    void checkUpdate() {
        // This call sets its own schedulers instead of using the common transformer: the network
        // work runs on the io scheduler and the result arrives on the main thread, where setText
        // has to run.
        RxRetrofit.getInstance().getService().checkUpdate("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckUpdateResponse>(viewModel) {
                    @Override
                    public void onNext(CheckUpdateResponse checkUpdateResponse) {
                        super.onNext(checkUpdateResponse);
                        // The returned vercode is parsed as an integer and compared with the
                        // installed versionCode; only a newer one shows the label.
                        if (Integer.valueOf(checkUpdateResponse.getVercode()) > HttpUtils.getVersionCode(SettingsActivity.this)) {
                            dataBinding.tvUpdate.setText("有新版本");
                        }
                    }
                });
    }
    
    @Override
    public void onClick(View v) {
        Uri uri;
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_check_update:
                //跳转到应用市场APP
                try {
                    // Builds a market: link from this app's package name, so the market opens this
                    // app's own page.
                    uri = Uri.parse("market://details?id=" + getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.rl_good_comment:
                //跳转到应用市场APP
                try {
                    // Same market link as the update row; both rows lead to the same page.
                    uri = Uri.parse("market://details?id=" + getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.tv_logout:
                // Clears the stored user before deleting the push alias and finishing, so no later
                // screen reads the old account.
                UserUtil.clearUserInfo();
                JPushInterface.deleteAlias(this, AppConfig.PUSH_TAG);
                finish();
                break;
        }
    }
}
