/*
 * Holds the settlement debit card and pricing values for the gather-money screen. getDebitCardList
 * fetches the user's debit cards and copies the first card into separate LiveData fields for
 * binding and intent extras, and also keeps the whole BankCardInfo for the edit screen; its
 * progress goes to requestState from the base class. getRate fills rate, fee and msg as strings,
 * which BigDecimalUtils and the intent extras take. Both requests are built from the logged-in
 * user's id.
 */
package com.ellanix.wallet.app.gathermoney;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.RateRequest;
import com.ellanix.wallet.bean.RateResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GatherMoneyViewModel extends BaseViewModel {

    public MutableLiveData<String> bankName = new MutableLiveData<>();

    public MutableLiveData<String> cardNo = new MutableLiveData<>();

    public MutableLiveData<Integer> cardId = new MutableLiveData<>();

    public MutableLiveData<String> bankCardOwner = new MutableLiveData<>();

    public MutableLiveData<String> amount = new MutableLiveData<>();

    public MutableLiveData<String> rate = new MutableLiveData<>();

    public MutableLiveData<String> fee = new MutableLiveData<>();

    public MutableLiveData<String> bankIcon = new MutableLiveData<>();

    public MutableLiveData<BankCardInfo> cardInfo = new MutableLiveData<>();

    public MutableLiveData<String> msg = new MutableLiveData<>();

    public void getDebitCardList() {
        // UserUtil.getUserInfo() must return a user here, since getId is called on it without a
        // check.
        BankCardListRequest request = new BankCardListRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().debitCardList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<BankCardInfo>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<BankCardInfo>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // Only the first card is used; with an empty list the fields keep whatever
                        // they held before and the state still becomes SUCCESS.
                        if (listBaseResponse.getData().size() > 0) {
                            BankCardInfo cardInfo = listBaseResponse.getData().get(0);
                            bankName.setValue(cardInfo.getBankName());
                            cardNo.setValue(cardInfo.getAccountNo());
                            bankCardOwner.setValue(cardInfo.getAccountName());
                            cardId.setValue(cardInfo.getId());
                            bankIcon.setValue(cardInfo.getLogoUrl());
                            // The outer class name is needed because the local cardInfo hides the
                            // field of the same name.
                            GatherMoneyViewModel.this.cardInfo.setValue(cardInfo);
                        }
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
     * No onSubscribe or onError override here, so this call changes no state LiveData; a failure
     * goes only to the base observer.
     */
    public void getRate() {
        RateRequest rateRequest = new RateRequest(UserUtil.getUserInfo().getId());
        RxRetrofit.getInstance().getService().getRate(rateRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<RateResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<RateResponse> responseBaseResponse) {
                        super.onNext(responseBaseResponse);
                        // Appending "" turns the number into text, so a fixed rate of 0.6 becomes
                        // "0.6" for the string-based maths and extras.
                        rate.setValue(responseBaseResponse.getData().getFixedRate() + "");
                        fee.setValue(responseBaseResponse.getData().getFixedFee() + "");
                        msg.setValue(responseBaseResponse.getData().getMsg());
                    }
                });
    }
}
