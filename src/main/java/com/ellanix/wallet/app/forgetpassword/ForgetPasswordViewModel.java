/*
 * Holds the form values bound by both reset screens and runs the three network calls of the flow:
 * send a code, check it, set the new password. Each call goes through RxRetrofit's service with
 * CommonTransformer and a BaseObserver given this view model. Each observer maps onSubscribe,
 * onNext and onError onto its own state LiveData, calling super first so the base observer's
 * handling runs before the state changes. The fragments observe those states, so the same phone
 * value typed in the first step is reused by forgetPwd in the second.
 */
package com.ellanix.wallet.app.forgetpassword;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.CheckAuthCodeRequest;
import com.ellanix.wallet.bean.ForgetPwdRequest;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class ForgetPasswordViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> authCode = new MutableLiveData<>();
    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public MutableLiveData<String> confirmPwd = new MutableLiveData<>();

    public MutableLiveData<GetAuthCodeTextView.State> authCodeState = new MutableLiveData<>();
    public MutableLiveData<State> checkState = new MutableLiveData<>();
    public MutableLiveData<State> forgetState = new MutableLiveData<>();

    /**
     * True only for a non-empty password of 8 to 20 chars that equals the repeat: "abcdefgh" with
     * "abcdefgh" gives true, a 7-char or 21-char password gives false, and "abcdefgh" with
     * "abcdefgx" gives false.
     */
    public boolean confirmEnabled(String pwd, String repeat) {
        return !TextUtils.isEmpty(pwd) && (pwd.length() >= 8 && pwd.length() <= 20) && TextUtils.equals(pwd, repeat);
    }

    /**
     * Requests a code of the reset-password type for the current phone; authCodeState goes SENDING
     * on subscribe, SENDED on a response and back to NOMAL on error, so the button can be used
     * again.
     */
    public void getAuthCode() {
        AuthCodeRequest authCodeRequest = new AuthCodeRequest(phone.getValue(), AuthCodeRequest.AUTH_TYPE_RESET_PWD);
        RxRetrofit.getInstance().getService().getAuthCode(authCodeRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<AuthCodeRequest> response) {
                        super.onNext(response);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        authCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }


    /**
     * Checks the typed code for the reset-password type and phone; checkState goes REQUESTING,
     * then SUCCESS or ERROR, and the first-step fragment turns SUCCESS into FINISH after acting on
     * it.
     */
    public void checkCode() {
        CheckAuthCodeRequest checkAuthCodeRequest = new CheckAuthCodeRequest(authCode.getValue(),
                AuthCodeRequest.AUTH_TYPE_RESET_PWD, phone.getValue());
        RxRetrofit.getInstance().getService().checkAuthCode(checkAuthCodeRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<CheckAuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        checkState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckAuthCodeRequest> response) {
                        super.onNext(response);
                        checkState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        checkState.setValue(State.ERROR);
                    }
                });
    }

    /**
     * Only passWord is sent; matching it against confirmPwd is left to confirmEnabled.
     */
    public void forgetPwd() {
        // The password is hashed twice: the MD5 string of the password is prefixed to the plain
        // password and that whole text is hashed again, so for "abc12345" the sent value is
        // StringMD5(StringMD5("abc12345") + "abc12345").
        ForgetPwdRequest request = new ForgetPwdRequest(phone.getValue(), MD5Utils.StringMD5(MD5Utils.StringMD5(passWord.getValue()) + passWord.getValue()));

        RxRetrofit.getInstance().getService().forgetPwd(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ForgetPwdRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        forgetState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<ForgetPwdRequest> response) {
                        super.onNext(response);
                        forgetState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        forgetState.setValue(State.ERROR);
                    }
                });
    }

}
