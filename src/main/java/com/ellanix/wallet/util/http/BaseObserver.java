/*
 * Base RxJava observer for API calls. It registers each subscription with the view model and turns
 * any failure into a BaseException with a string code and display message. It then passes that
 * exception to onError(BaseException), which shows a toast by default. onFinish runs after both
 * completion and error, so subclasses handle results in onNext and do cleanup in onFinish.
 */
package com.ellanix.wallet.util.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonParseException;
import com.ellanix.wallet.App;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    private BaseViewModel viewModel;
    private Context mContext;

    protected BaseObserver(BaseViewModel viewModel){
        // The view model must be non-null, because onSubscribe dereferences it without a check.
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Every subscription made through this observer is added to the view model's composite
        // disposable.
        viewModel.compositeDisposable.getValue().add(disposable);
    }

    /**
     * Ignores results by default; subclasses override this to consume the response.
     */
    @Override
    public void onNext(T t) {

    }

    /**
     * Final error hook, which receives the mapped code and message; subclasses override it to
     * replace the long toast.
     */
    public void onError(BaseException e) {
        ToastUtil.showLong(e.getDisplayMessage());
    }

    /**
     * Maps the throwable to a code in branch order, then reports it. ConnectException is a
     * SocketException, so its branch must stay above the SocketException one, or a refused
     * connection would get 2222 instead of 4444.
     */
    @Override
    public void onError(Throwable e) {
        BaseException baseException = new BaseException();
        try {
            if (e instanceof ApiException) {
                // The server code is copied as given; a null code would make the factory's switch
                // throw, and the finally block would still call onFinish.
                baseException.setCode(((ApiException) e).getCode());
                // 登录失效: 清除用户信息并跳转登录页
                if(TextUtils.equals(baseException.getCode(),"2002")) {
                    UserUtil.clearUserInfo();
                    JPushInterface.deleteAlias(App.getInstance(), AppConfig.PUSH_TAG);
                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(intent);
                }
            } else if (e instanceof HttpException) {
                // Uses the HTTP status itself, so for example 502 gets the factory's server-error
                // text.
                baseException.setCode(String.valueOf(((HttpException) e).code()));
            } else if (e instanceof JsonParseException) {
                baseException.setCode("6666");
            } else if (e instanceof ConnectException) {
                baseException.setCode("4444");
            } else if (e instanceof SocketTimeoutException) {
                baseException.setCode("5555");
            } else if (e instanceof SocketException) {
                baseException.setCode("2222");
            } else if(e instanceof NetworkErrorException) {
                baseException.setCode("3333");
            }else {
                // Any other throwable gets 9999, which the factory maps to its default text.
                baseException.setCode("9999");
            }
            // Factory text is set for every case first; for ApiException it is then replaced by
            // the exception's own display message.
            baseException.setDisplayMessage(ErrorMessageFactory.create(baseException.getCode()));
            if(e instanceof ApiException) {
                baseException.setDisplayMessage(((ApiException)e).getDisplayMessage());
            }
            onError(baseException);
        } finally {
            // In finally, so the finish hook fires even if the error handler throws; the stack
            // trace is printed only after that.
            onFinish();
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onFinish() {
    }
}
