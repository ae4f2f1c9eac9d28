/*
 * Holds the login form's fields and sends the login and auth-code requests. login() builds its
 * request from the current loginType. Password mode sends a hash derived from the password, and
 * code mode sends the typed code unchanged. The response is stored in loginResponse before SUCCESS
 * is set, so the activity can save it when it sees SUCCESS. getAuthCode moves authCodeState
 * through SENDING, then SENDED or back to NOMAL.
 */
package com.ellanix.wallet.app.login;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.LoginRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<String>                       phone = new MutableLiveData<>();
    /**
     * In password mode this field holds the password, and in code mode it holds the SMS code.
     */
    public MutableLiveData<String>                       passWord = new MutableLiveData<>();
    public MutableLiveData<Integer>                      loginType = new MutableLiveData<>();
    public MutableLiveData<GetAuthCodeTextView.State>    authCodeState = new MutableLiveData<>();
    public MutableLiveData<UserInfoResponse>             loginResponse = new MutableLiveData<>();

    /**
     * Returns true only when the phone passes isPhone and the second field is non-empty. For
     * example, a valid phone with an empty field gives false, and so does a malformed phone with
     * any text.
     */
    public boolean buttonEnabled(String phone, String password) {
        if (RegularExpressionUtil.isPhone(phone) && !TextUtils.isEmpty(password)) {
            return true;
        }
        return false;
    }

    public void login() {
        LoginRequest request;
        if (loginType.getValue() == AppConfig.LOGIN_TYPE_PWD) {
            // The password is hashed twice: first MD5 of the password, then MD5 of that hex result
            // with the raw password appended. For "abc" this is MD5(MD5("abc") + "abc").
            request = new LoginRequest(phone.getValue(), MD5Utils.StringMD5(MD5Utils.StringMD5(passWord.getValue()) + passWord.getValue()), loginType.getValue());

        } else {
            // In code mode the code is sent exactly as entered.
            request = new LoginRequest(phone.getValue(), passWord.getValue(), loginType.getValue());
        }
        RxRetrofit.getInstance().getService().login(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<UserInfoResponse>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                requestState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<UserInfoResponse> response) {
                super.onNext(response);
                // loginResponse must be set before SUCCESS, because the activity reads it as soon
                // as SUCCESS is delivered.
                loginResponse.setValue(response.getData());
                requestState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                requestState.setValue(State.ERROR);
            }
        });
    }

    public void getAuthCode() {
        // The request carries the login auth type, so the server sends a code for signing in.
        AuthCodeRequest request = new AuthCodeRequest(phone.getValue(), AuthCodeRequest.AUTH_TYPE_LOGIN);
        RxRetrofit.getInstance().getService().getAuthCode(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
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
            public void onError(BaseException exception) {
                super.onError(exception);
                // On failure the view goes back to NOMAL, leaving the SENDING state.
                authCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
            }
        });
    }
}
