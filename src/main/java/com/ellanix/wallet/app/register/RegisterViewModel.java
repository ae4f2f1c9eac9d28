/*
 * Holds the registration form state as LiveData and issues the screen's two network calls.
 * getAuthCode sends the phone with the register auth type and reports progress through
 * authCodeState. register sends the phone, the code and a hashed password, and reports through the
 * inherited requestState, with errorMsg carrying the failure text. Neither call validates the
 * fields itself; each reads the current LiveData values as they are.
 */
package com.ellanix.wallet.app.register;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.RegisterRequest;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

/**
 * 注册ViewModel
 */
public class RegisterViewModel extends BaseViewModel {
    /**
     * 手机号
     */
    public MutableLiveData<String> phone=new MutableLiveData<>();

    /**
     * 验证码
     */
    public MutableLiveData<String> authCode=new MutableLiveData<>();

    /**
     * 密码
     */
    public MutableLiveData<String> passWord=new MutableLiveData<>();

    /**
     * 获取验证码状态
     */
    public MutableLiveData<GetAuthCodeTextView.State> authCodeState=new MutableLiveData<>();

    /**
     * Holds the text of the last failed register call. onError sets it before requestState turns
     * ERROR, so an observer reacting to ERROR reads the fresh message.
     */
    public MutableLiveData<String> errorMsg=new MutableLiveData<>();

    /**
     * 注册按钮是否可点击(按钮变灰用)
     * @param phone 手机号
     * @param authCode 验证码
     * @param passWord 密码
     * @return 是否可点击
     */
    public boolean buttonEnabled(String phone,String authCode,String passWord){
        // TextUtils.isEmpty treats null and "" alike, so a valid phone with a code but a null
        // password gives false.
        return RegularExpressionUtil.isPhone(phone)&&!TextUtils.isEmpty(authCode)&&!TextUtils.isEmpty(passWord);
    }


    /**
     * 注册
     */
    public void register(){
        // The password is never sent as typed: for input p, the value sent is MD5(MD5(p) + p),
        // meaning the digest of p is followed by p itself and the result is hashed again.
        RegisterRequest request=new RegisterRequest(phone.getValue(),authCode.getValue(), MD5Utils.StringMD5(MD5Utils.StringMD5(passWord.getValue())+passWord.getValue()));
        RxRetrofit.getInstance().getService().register(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<RegisterRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set at subscription, before the response arrives, so the activity shows
                        // its loading dialog for the whole request.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<RegisterRequest> value) {
                        super.onNext(value);
                        // The response body is not read here; reaching onNext is what marks
                        // success.
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        errorMsg.setValue(e.getDisplayMessage());
                        requestState.setValue(State.ERROR);
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(){
        AuthCodeRequest request=new AuthCodeRequest(phone.getValue(),AuthCodeRequest.AUTH_TYPE_REGISTER);
        RxRetrofit.getInstance().getService().getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // authCodeState moves to SENDING, then to SENDED on success or back to
                        // NOMAL on error, and the activity passes each value to the widget.
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<AuthCodeRequest> value) {
                        super.onNext(value);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        authCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }
}
