/*
 * Holds all state of the two-step phone change and is shared by ValidateOldPhoneFragment and
 * ValidateNewPhoneFragment, which both fetch it from the activity. Step one calls getOldAuthCode,
 * then validateOldPhone, and reports through oldAuthCodeState and checkState. Step two calls
 * getNewAuthCode, then modifyPhone, and reports through newAuthCodeState and requestState. Every
 * request goes through RxRetrofit and sets its in-progress state in onSubscribe, success in onNext
 * and failure in onError, each after the BaseObserver super call.
 */
package com.ellanix.wallet.app.modifyphone;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.CheckAuthCodeRequest;
import com.ellanix.wallet.bean.ModifyPhoneRequest;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class ModifyPhoneViewModel extends BaseViewModel {

    /**
     * Set by ValidateOldPhoneFragment from the login name; read by getOldAuthCode and
     * validateOldPhone.
     */
    public MutableLiveData<String> oldPhone = new MutableLiveData<>();
    /**
     * Read by getNewAuthCode and modifyPhone, and handed to the success screen by
     * ValidateNewPhoneFragment.
     */
    public MutableLiveData<String> newPhone = new MutableLiveData<>();
    public MutableLiveData<String> oldAuthCode = new MutableLiveData<>();
    public MutableLiveData<String> newAuthCode = new MutableLiveData<>();

    /**
     * Kept separate per number so each fragment's code button follows only its own request.
     */
    public MutableLiveData<GetAuthCodeTextView.State> oldAuthCodeState = new MutableLiveData<>();
    public MutableLiveData<GetAuthCodeTextView.State> newAuthCodeState = new MutableLiveData<>();

    /**
     * Kept apart from requestState because ValidateNewPhoneFragment opens the success screen on
     * requestState SUCCESS; a passed check reported there would skip step two.
     */
    public MutableLiveData<State> checkState = new MutableLiveData<>();

    /**
     * True only when RegularExpressionUtil accepts the phone and the code is non-empty; an empty
     * code gives false whatever the phone.
     */
    public boolean nextButtonEnabled(String phone, String authCode) {
        return RegularExpressionUtil.isPhone(phone) &&
                !TextUtils.isEmpty(authCode);
    }

    /**
     * Same rule as nextButtonEnabled, kept as its own method for the second step.
     */
    public boolean completeButtonEnabled(String phone, String authCode) {
        return RegularExpressionUtil.isPhone(phone) &&
                !TextUtils.isEmpty(authCode);
    }

    public void getOldAuthCode() {
        // Both codes use AUTH_TYPE_MODIFY_PHONE; the two requests differ only in the phone number
        // sent.
        AuthCodeRequest request = new AuthCodeRequest(oldPhone.getValue(), AuthCodeRequest.AUTH_TYPE_MODIFY_PHONE);
        RxRetrofit.getInstance().getService()
                .getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<AuthCodeRequest>())
                .subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        oldAuthCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<AuthCodeRequest> authCodeRequestBaseResponse) {
                        super.onNext(authCodeRequestBaseResponse);
                        oldAuthCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        // Back to NOMAL on failure, so the old-number code button leaves SENDING.
                        oldAuthCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }

    public void getNewAuthCode() {
        AuthCodeRequest request = new AuthCodeRequest(newPhone.getValue(), AuthCodeRequest.AUTH_TYPE_MODIFY_PHONE);
        RxRetrofit.getInstance().getService()
                .getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<AuthCodeRequest>())
                .subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        newAuthCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<AuthCodeRequest> authCodeRequestBaseResponse) {
                        super.onNext(authCodeRequestBaseResponse);
                        newAuthCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        newAuthCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }

    public void modifyPhone() {
        // The user id becomes text by string concatenation, so id 42 is sent as 42. The old number
        // and its code are not sent here; only the step-one check uses them.
        ModifyPhoneRequest request = new ModifyPhoneRequest(UserUtil.getUserInfo().getId() + "",
                newPhone.getValue(), newAuthCode.getValue());
        RxRetrofit.getInstance().getService()
                .modifyPhone(request)
                .compose(new RxRetrofit.CommonTransformer<ModifyPhoneRequest>())
                .subscribe(new BaseObserver<BaseResponse<ModifyPhoneRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Observed by ValidateNewPhoneFragment, which opens its loading dialog on
                        // this value.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<ModifyPhoneRequest> modifyPhoneRequestBaseResponse) {
                        super.onNext(modifyPhoneRequestBaseResponse);
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        requestState.setValue(State.ERROR);
                    }
                });
    }

    public void validateOldPhone() {
        // Checks the old number's code against the same auth type it was requested with. Only
        // checkState reports the result, so step one moves on only after onNext.
        CheckAuthCodeRequest request = new CheckAuthCodeRequest(oldAuthCode.getValue(),
                AuthCodeRequest.AUTH_TYPE_MODIFY_PHONE, oldPhone.getValue());
        RxRetrofit.getInstance().getService()
                .checkAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<CheckAuthCodeRequest>())
                .subscribe(new BaseObserver<BaseResponse<CheckAuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        checkState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckAuthCodeRequest> checkAuthCodeRequestBaseResponse) {
                        super.onNext(checkAuthCodeRequestBaseResponse);
                        checkState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        checkState.setValue(State.ERROR);
                    }
                });
    }
}
