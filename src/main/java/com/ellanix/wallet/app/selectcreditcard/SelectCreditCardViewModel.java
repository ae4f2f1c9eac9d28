/*
 * Holds the state for choosing a credit card and checking an amount against it. getCreditCardList
 * fetches the user's cards, publishes the list, pre-selects the first card into the single-card
 * fields and reports progress through the inherited requestState. checkAmount then sends the
 * current amount and creditBankId for the signed-in user, and stores the reply in
 * checkAmountResponse with its own checkAmountState. Because checkAmount reads those fields, a
 * card must be selected and an amount entered before it runs.
 */
package com.ellanix.wallet.app.selectcreditcard;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.CheckAmountRequest;
import com.ellanix.wallet.bean.CheckAmountResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectCreditCardViewModel extends BaseViewModel {
    /**
     * Full card list from the last successful fetch; the fields below hold the one card currently
     * selected.
     */
    public MutableLiveData<List<BankCardInfo>> creditCardList = new MutableLiveData<>();
    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<String> debitBankName = new MutableLiveData<>();
    public MutableLiveData<String> debitCardOwner = new MutableLiveData<>();
    public MutableLiveData<String> cardNo = new MutableLiveData<>();
    public MutableLiveData<String> debitCardNo = new MutableLiveData<>();
    public MutableLiveData<Integer> cardId = new MutableLiveData<>();
    public MutableLiveData<Integer> debitCardId = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<String> rate = new MutableLiveData<>();
    public MutableLiveData<String> fee = new MutableLiveData<>();
    public MutableLiveData<String> creditCardIcon = new MutableLiveData<>();
    /**
     * Separate from requestState so an amount check never moves the list-loading indicator, and
     * the reverse.
     */
    public MutableLiveData<State> checkAmountState = new MutableLiveData<>();
    /**
     * Filled from the first card by getCreditCardList and read by checkAmount as the bank to check
     * against.
     */
    public MutableLiveData<Integer> creditBankId = new MutableLiveData<>();
    public MutableLiveData<CheckAmountResponse> checkAmountResponse = new MutableLiveData<>();
    public MutableLiveData<String> creditPhone = new MutableLiveData<>();

    /**
     * True for any non-empty text, false for null or "", because TextUtils.isEmpty treats both as
     * empty; for example "0" enables the button and "" does not.
     */
    public boolean buttonEnabled(String selectedCardNo) {
        return !TextUtils.isEmpty(selectedCardNo);
    }

    /**
     * 获取信用卡列表
     */
    public void getCreditCardList() {
        // Builds the request from the signed-in user's id and a fixed second argument of 1, then
        // calls the debitCardList endpoint.
        BankCardListRequest request = new BankCardListRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_CREDIT);

        RxRetrofit.getInstance()
                .getService()
                .debitCardList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<BankCardInfo>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calls the base handler first so its own subscription handling runs
                        // before the state is published.
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<BankCardInfo>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // The list is published even when empty; an empty list leaves the
                        // selected-card fields at their old values.
                        creditCardList.setValue(listBaseResponse.getData());
                        // Pre-selects the first card, so the screen shows a default choice without
                        // any user input.
                        if (listBaseResponse.getData().size() > 0) {
                            bankName.setValue(listBaseResponse.getData().get(0).getBankName());
                            cardNo.setValue(listBaseResponse.getData().get(0).getAccountNo());
                            cardId.setValue(listBaseResponse.getData().get(0).getId());
                            creditCardIcon.setValue(listBaseResponse.getData().get(0).getLogoUrl());
                            creditBankId.setValue(listBaseResponse.getData().get(0).getBankId());
                            creditPhone.setValue(listBaseResponse.getData().get(0).getPhone());
                        }
                        // SUCCESS is set only after the list and the selection are published, so
                        // observers reacting to it see the new values.
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        requestState.setValue(State.ERROR);
                    }
                });
    }

    void checkAmount() {
        // Reads the current values of amount and creditBankId, so both must be set before the
        // call, or the request carries whatever they held before.
        CheckAmountRequest request = new CheckAmountRequest(amount.getValue(), creditBankId.getValue(), UserUtil.getUserInfo().getId());

        RxRetrofit.getInstance()
                .getService()
                .checkAmount(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<CheckAmountResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        checkAmountState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckAmountResponse> checkAmountResponseBaseResponse) {
                        super.onNext(checkAmountResponseBaseResponse);
                        // The reply is stored before SUCCESS is set, so an observer of
                        // checkAmountState can read checkAmountResponse straight away.
                        checkAmountResponse.setValue(checkAmountResponseBaseResponse.getData());
                        checkAmountState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        checkAmountState.setValue(State.ERROR);
                    }
                });
    }
}
