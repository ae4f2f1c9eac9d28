/*
 * Text view used as a send-verification-code button: setState switches it between an enabled
 * prompt, a disabled sending label and a one-minute countdown. The countdown is an RxJava interval
 * whose subscription is kept, so detaching the view from its window stops it.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetAuthCodeTextView extends AppCompatTextView {

    /**
     * NOMAL shows the enabled prompt, SENDING a disabled sending label, and SENDED starts the
     * countdown.
     */
    public enum  State {
        NOMAL, SENDING, SENDED;
    }
    public GetAuthCodeTextView(Context context) {
        this(context,null);
    }

    public GetAuthCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetAuthCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setState(State state) {
        switch (state) {
            case SENDED:
                sendSuccessfully();
                break;
            case SENDING:
                setEnabled(false);
                setText("发送中...");
                break;
            case NOMAL:
                setEnabled(true);
                setText("获取验证码");
                break;
        }
    }

    Disposable disposable;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops the ticks, so setText is not called on a view that has left
        // the window; null means no countdown was ever started.
        if (disposable != null)
            disposable.dispose();
    }

    public void sendSuccessfully() {
        // Emits 0..59 once per second, starting at once; map turns n into 60-(n+1), so the label
        // reads 59 s first and 0 s after 59 seconds, and onComplete then restores the enabled
        // prompt.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60 * 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 60 - (aLong + 1))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only the latest subscription is kept for onDetachedFromWindow to
                        // dispose.
                        GetAuthCodeTextView.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setEnabled(false);
                        setText(aLong + " s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        setState(State.NOMAL);
                    }
                });
    }
}
