/*
 * Holds the add/modify debit card form as LiveData fields bound to the layout, and performs the
 * network calls behind it. Each request method reads the current field values, strips spaces from
 * cardNo and calls the RxRetrofit service through CommonTransformer. Each then reports progress on
 * its own state LiveData: authCodeState for the SMS code, dialogState for the bank list,
 * requestState for adding, updateState for modifying and getBankInfoState for the card-number
 * lookup. The activity observes these states to drive dialogs and navigation. cardNo must be
 * non-null before getBankAuthCode, addDebitCard, updateDebitCard or getBankInfo runs, since each
 * calls replace on it.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.AddDebitCardRequest;
import com.ellanix.wallet.bean.BankAuthCodeResponse;
import com.ellanix.wallet.bean.BankListRequest;
import com.ellanix.wallet.bean.BankListResponse;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindCardAuthCodeRequest;
import com.ellanix.wallet.bean.GetBankInfoRequest;
import com.ellanix.wallet.bean.GetBankInfoResponse;
import com.ellanix.wallet.bean.UpdateBankAuthCodeRequest;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 添加到账储蓄卡
 */
public class AddDebitCardViewModel extends BaseViewModel {
    /**
     * 0 for adding, 1 for modifying; the activity sets it once from its intent before binding.
     */
    public MutableLiveData<Integer> operationType = new MutableLiveData<>();
    public MutableLiveData<Integer> cardId = new MutableLiveData<>();
    public MutableLiveData<String> cardOwner = new MutableLiveData<>();
    public MutableLiveData<String> idcardNo = new MutableLiveData<>();

    public MutableLiveData<String> cardNo = new MutableLiveData<>();
    public MutableLiveData<String> bankName = new MutableLiveData<>();// 银行名称
    /**
     * Filled either by getBankInfo from the card number or by a choice from the bank list;
     * getBankInfo sets -1 when the lookup fails.
     */
    public MutableLiveData<Integer> bankId = new MutableLiveData<>();

    public MutableLiveData<String> phoneNo = new MutableLiveData<>();
    public MutableLiveData<String> authCode = new MutableLiveData<>();

    public MutableLiveData<String> expireTime = new MutableLiveData<>();
    public MutableLiveData<String> cvv2 = new MutableLiveData<>();

    /**
     * Drives the get-code button through its NOMAL, SENDING and SENDED states.
     */
    public MutableLiveData<GetAuthCodeTextView.State> authCodeState = new MutableLiveData<>();
    public MutableLiveData<List<BankListResponse>> bankList = new MutableLiveData<>();
    public MutableLiveData<State> dialogState = new MutableLiveData<>();
    public MutableLiveData<State> updateState = new MutableLiveData<>();
    public MutableLiveData<State> getBankInfoState=new MutableLiveData<>();

    /**
     * True only when cardOwner, idcardNo, cardNo, bankName, phoneNo and authCode are all non-null
     * and non-empty.
     */
    public boolean buttonEnabled(String cardOwner, String idcardNo, String cardNo, String bankName, String phoneNo, String authCode) {
        return !TextUtils.isEmpty(cardOwner)
                && !TextUtils.isEmpty(idcardNo)
                && !TextUtils.isEmpty(cardNo)
                && !TextUtils.isEmpty(bankName)
                && !TextUtils.isEmpty(phoneNo)
                && !TextUtils.isEmpty(authCode);
    }


    /**
     * Called after checkForm passes. It posts SENDING on subscribe and SENDED once the server
     * replies, and resets to NOMAL on error so the user can try again.
     */
    void getBankAuthCode() {

        BindCardAuthCodeRequest bindCardAuthCodeRequest =
                new BindCardAuthCodeRequest(
                        phoneNo.getValue(),
                        "4",
                        cardNo.getValue().replace(" ", ""),
                        String.valueOf(bankId.getValue()),
                        "0",
                        cardOwner.getValue(),
                        idcardNo.getValue()
                );
        RxRetrofit.getInstance()
                .getService()
                .getBindCardAuthCode(bindCardAuthCodeRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<BindCardAuthCodeRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<BindCardAuthCodeRequest> returnObj) {
                        super.onNext(returnObj);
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
     * Used both for the initial full list (empty keyword) and for debounced searches. Overlapping
     * searches each publish their result, so the last response to arrive is what the dialog shows.
     */
    public void getBankList(String keyword) {
        BankListRequest bankListRequest = new BankListRequest(
                UserUtil.getUserInfo().getId(),
                AppConfig.CARD_TYPE_DEBIT,
                keyword);
        RxRetrofit.getInstance()
                .getService()
                .bankList(bankListRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<BankListResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialogState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<BankListResponse>> returnObj) {
                        super.onNext(returnObj);
                        // bankList is set before SUCCESS is posted, so the observer reacting to
                        // SUCCESS reads the fresh list.
                        bankList.setValue(returnObj.getData());
                        dialogState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        dialogState.setValue(State.ERROR);
                    }
                });
    }

    /**
     * Sends the form to add the card; authCode and the user id are concatenated with "" to pass
     * them as strings. Progress goes to requestState, inherited from BaseViewModel, which the
     * activity turns into navigation.
     */
    public void addDebitCard() {
        AddDebitCardRequest addDebitCardRequest = new AddDebitCardRequest(
                authCode.getValue() + "",
                idcardNo.getValue(),
                "",
                phoneNo.getValue(),
                cardNo.getValue().replace(" ", ""),
                0,
                UserUtil.getUserInfo().getId() + "",
                "",
                String.valueOf(bankId.getValue()),
                cardOwner.getValue(),
                bankName.getValue());
        RxRetrofit.getInstance()
                .getService()
                .addDebitCard(addDebitCardRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AddDebitCardRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<AddDebitCardRequest> returnObj) {
                        super.onNext(returnObj);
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
     * Modify counterpart of addDebitCard. It passes bankId as an Integer and authCode unchanged,
     * and reports on updateState.
     */
    public void updateDebitCard() {
        UpdateBankAuthCodeRequest request = new UpdateBankAuthCodeRequest(
                UserUtil.getUserInfo().getId(),
                cardNo.getValue().replace(" ", ""),
                authCode.getValue(),
                bankId.getValue(),
                cardOwner.getValue(),
                idcardNo.getValue(),
                phoneNo.getValue());
        RxRetrofit.getInstance()
                .getService()
                .updateDebitCard(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<BankAuthCodeResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        updateState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<BankAuthCodeResponse> returnObj) {
                        super.onNext(returnObj);
                        updateState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        updateState.setValue(State.ERROR);
                    }
                });
    }

    /**
     * Looks up the issuing bank for the typed card number; the activity calls it only once the
     * number reaches 16 digits without spaces.
     */
    void getBankInfo() {
        GetBankInfoRequest request=new GetBankInfoRequest(
                UserUtil.getUserInfo().getId(),
                cardNo.getValue().replace(" ", ""),
                AppConfig.CARD_TYPE_DEBIT
        );
        RxRetrofit.getInstance()
                .getService()
                .getBankInfo(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<GetBankInfoResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<GetBankInfoResponse> returnObj) {
                        super.onNext(returnObj);
                        bankName.setValue(returnObj.getData().getBankName());
                        bankId.setValue(returnObj.getData().getId());
                        getBankInfoState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure the bank is cleared, with -1 as bankId, so a bank from an
                        // earlier lookup does not stay attached to a different number.
                        bankName.setValue("");
                        bankId.setValue(-1);
                        getBankInfoState.setValue(State.ERROR);
                    }
                });
    }
}
