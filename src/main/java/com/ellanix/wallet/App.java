/*
 * Application subclass that sets default pull-to-refresh header and footer factories when the
 * class loads and keeps a static reference to itself for code without a Context. At startup it
 * installs the crash handler, starts push in debug mode, and binds the push alias to the saved
 * login name when there is one.
 */
package com.ellanix.wallet;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ellanix.wallet.util.CrashHandler;
import com.ellanix.wallet.util.UserUtil;

public class App extends Application {


    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
    }

    static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because AppConfig builds its cache paths from App.getInstance() when that
        // class initializes, so AppConfig must not be touched before this line runs.
        app=this;
        CrashHandler.getInstance().init(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // The alias is set only when stored user info exists and its login name is not empty;
        // otherwise the device stays without an alias.
        if(UserUtil.getUserInfo()!=null && !TextUtils.isEmpty(UserUtil.getUserInfo().getLoginName())){
            JPushInterface.setAlias(this,AppConfig.PUSH_TAG,UserUtil.getUserInfo().getLoginName());
        }
    }

    public static App getInstance(){
        return app;
    }
}
