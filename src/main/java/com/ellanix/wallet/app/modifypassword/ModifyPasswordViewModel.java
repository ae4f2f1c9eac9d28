/*
 * Holds the password-change form as LiveData fields and runs its two network calls through
 * RxRetrofit. getAuthCode asks for a reset-password code for phone and reports progress in
 * authCodeState. modifyPassword sends the login name, the code and the hashed new password, and
 * reports progress in requestState. Both calls map the observer callbacks the same way:
 * onSubscribe sets the in-progress state, onNext success and onError failure, each after the
 * BaseObserver super call.
 */
package com.ellanix.wallet.app.modifypassword;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.ModifyPwdRequest;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class ModifyPasswordViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> authCode = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();

    public MutableLiveData<GetAuthCodeTextView.State> authCodeState = new MutableLiveData<>();

    /**
     * Enables submit only when a code and a new password are present and the confirmation matches
     * exactly. For example, code 1234 with abc1 and abc2 gives false, while abc1 twice gives true.
     * TextUtils.equals counts two nulls as equal, but the empty check on newPassword rules that
     * case out first.
     */
    public boolean buttonEnabled(String authCode, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(newPassword)
                || !TextUtils.equals(newPassword, confirmPassword)) {
            return false;
        }

        return true;
    }

    public void modifyPassword() {
        // The password is sent as MD5 of (MD5 of the password followed by the password itself).
        // For abc, the inner digest of abc is taken, abc is appended to it, and that string is
        // hashed again. The login name comes from UserUtil here, not from phone.
        ModifyPwdRequest request = new ModifyPwdRequest(UserUtil.getUserInfo().getLoginName(), authCode.getValue(),
                MD5Utils.StringMD5(MD5Utils.StringMD5(newPassword.getValue()) + newPassword.getValue()));
        RxRetrofit.getInstance().getService()
                .modifyPwd(request)
                .compose(new RxRetrofit.CommonTransformer<ModifyPwdRequest>())
                .subscribe(new BaseObserver<BaseResponse<ModifyPwdRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<ModifyPwdRequest> modifyPwdRequestBaseResponse) {
                        super.onNext(modifyPwdRequestBaseResponse);
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        requestState.setValue(State.ERROR);
                    }
                });
    }

    public void getAuthCode() {
        AuthCodeRequest request = new AuthCodeRequest(phone.getValue(), AuthCodeRequest.AUTH_TYPE_RESET_PWD);
        RxRetrofit.getInstance().getService()
                .getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<AuthCodeRequest>())
                .subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<AuthCodeRequest> authCodeRequestBaseResponse) {
                        super.onNext(authCodeRequestBaseResponse);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        // On failure the code button's state goes back to NOMAL instead of staying
                        // at SENDING.
                        authCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }
}
