/*
 * Collects every field needed to bind a credit card and drives the three server calls of that
 * flow: searching banks by keyword, requesting an auth code for the phone number, and submitting
 * the card. Each call builds its request from the LiveData fields, sends it through the shared
 * service with the common transformer, and reports progress on its own field. dialogState tracks
 * the bank search, authCodeState the code request, and the inherited requestState the submission.
 * getBankAuthCode and addCreditCard both read bankNo and bankId, so a bank and card number must be
 * set before either runs.
 */
package com.ellanix.wallet.app.addcreditcard;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AddDebitCardRequest;
import com.ellanix.wallet.bean.BankListRequest;
import com.ellanix.wallet.bean.BankListResponse;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindCardAuthCodeRequest;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddCreditCardViewModel extends BaseViewModel {
    public MutableLiveData<String> cardOwner = new MutableLiveData<>();

    public MutableLiveData<Integer> cardId = new MutableLiveData<>();

    public MutableLiveData<String> idcardNo = new MutableLiveData<>();

    public MutableLiveData<String> bankNo = new MutableLiveData<>();

    public MutableLiveData<String> bankName = new MutableLiveData<>();

    public MutableLiveData<String> expiryDate = new MutableLiveData<>();

    public MutableLiveData<String> securityCode = new MutableLiveData<>();

    public MutableLiveData<String> phoneNo = new MutableLiveData<>();

    public MutableLiveData<String> authCode = new MutableLiveData<>();

    public MutableLiveData<Integer> bankId = new MutableLiveData<>();

    public MutableLiveData<GetAuthCodeTextView.State> authCodeState = new MutableLiveData<>();

    public MutableLiveData<State> dialogState = new MutableLiveData<>();

    public MutableLiveData<List<BankListResponse>> bankList = new MutableLiveData<>();

    /*
     * 按钮是否可用
     * */
    public boolean buttonEnabled(String cardOwner,String idcardNo,String expiryDate,String phoneNo,
                                 String bankNo,String bankName,String authCode,String securityCode) {
        // All eight values must be non-null and non-empty. The check is only for presence; no
        // field's format is validated, so for example an expiry date of "x" passes.
        return !TextUtils.isEmpty(cardOwner)
                && !TextUtils.isEmpty(idcardNo)
                && !TextUtils.isEmpty(expiryDate)
                && !TextUtils.isEmpty(phoneNo)
                && !TextUtils.isEmpty(bankNo)
                && !TextUtils.isEmpty(bankName)
                && !TextUtils.isEmpty(authCode)
                && !TextUtils.isEmpty(securityCode);
    }


    public void getBankAuthCode() {

        // bankNo must be non-null or replace throws. A null bankId becomes the string "null"
        // through concatenation instead of failing. The constants "4" and "1" are passed as they
        // stand.
        BindCardAuthCodeRequest request = new BindCardAuthCodeRequest(
                phoneNo.getValue()
                , "4"
                , bankNo.getValue().replace(" ", "")
                , bankId.getValue() + ""
                , "1"
                , cardOwner.getValue()
                , idcardNo.getValue());

        RxRetrofit.getInstance().getService().getBindCardAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<BindCardAuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The code widget moves from SENDING to SENDED on a response, and back to
                        // NOMAL on error.
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<BindCardAuthCodeRequest> response) {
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

    public void addCreditCard() {
        // Concatenating "" turns a null authCode into the text "null" rather than throwing. The
        // card number is stripped of spaces here too, so it matches the number sent in
        // getBankAuthCode. The user id comes from the stored user info, as a string.
        AddDebitCardRequest request = new AddDebitCardRequest("" + authCode.getValue()
                , idcardNo.getValue()
                , expiryDate.getValue()
                , phoneNo.getValue()
                , bankNo.getValue().replace(" ", "")
                , 1
                , "" + UserUtil.getUserInfo().getId()
                , securityCode.getValue()
                , bankId.getValue() + ""
                , cardOwner.getValue()
                , bankName.getValue());

        RxRetrofit.getInstance().getService().addDebitCard(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AddDebitCardRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Submission progress goes to the inherited requestState, separate from
                        // the auth-code and bank-search states, so each can be observed without
                        // confusing the others.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<AddDebitCardRequest> response) {
                        super.onNext(response);
                        // Nothing from the response body is read; SUCCESS alone signals that the
                        // card was added.
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        requestState.setValue(State.ERROR);
                    }
                });

    }

    /**
     * The keyword argument is passed through to the request unchanged, without removing spaces.
     */
    public void getBankList(String keyword) {
        // The request pairs the current user's id with AppConfig.CARD_TYPE_CREDIT, the same card
        // type getBankInfo sends.
        BankListRequest request = new BankListRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_CREDIT,keyword);
        RxRetrofit.getInstance().getService().bankList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<BankListResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialogState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<BankListResponse>> response) {
                        super.onNext(response);
                        // The new list is stored before dialogState turns SUCCESS, so an observer
                        // of dialogState can read it right away. On error, bankList keeps its
                        // previous contents.
                        bankList.setValue(response.getData());
                        dialogState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        dialogState.setValue(State.ERROR);
                    }
                });
    }
}
