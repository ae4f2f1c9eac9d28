/*
 * Loads one trade's details for the signed-in user by the order number in tradeNo and spreads the
 * reply across bindable text fields. Progress goes through the inherited requestState: REQUESTING
 * on subscribe, then SUCCESS after every field is set, or ERROR on failure. The screen sets
 * tradeNo first and calls getTradeDetail both on start and on each refresh.
 */
package com.ellanix.wallet.app.tradedetail;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.TradeDetailRequest;
import com.ellanix.wallet.bean.TradeDetailResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

public class TradeDetailViewModel extends BaseViewModel {
    /**
     * Input to the request, not filled from the reply; it must hold the order number before
     * getTradeDetail runs.
     */
    public MutableLiveData<String> tradeNo = new MutableLiveData<>();
    public MutableLiveData<String> gatherAmount = new MutableLiveData<>();
    public MutableLiveData<String> actualAmount = new MutableLiveData<>();
    public MutableLiveData<String> tradeTime = new MutableLiveData<>();
    public MutableLiveData<String> gatherType = new MutableLiveData<>();
    public MutableLiveData<String> creditAccount = new MutableLiveData<>();
    public MutableLiveData<String> debitAccount = new MutableLiveData<>();
    public MutableLiveData<String> creditBankName = new MutableLiveData<>();
    public MutableLiveData<String> debitBankName = new MutableLiveData<>();
    public MutableLiveData<String> creditBankUrl = new MutableLiveData<>();
    public MutableLiveData<String> debitBankUrl = new MutableLiveData<>();
    public MutableLiveData<String> orderStatus = new MutableLiveData<>();
    
    /**
     * 获取交易详情
     */
    public void getTradeDetail() {
        // The request pairs the current user's id with the order number, so the order is looked up
        // for that user.
        TradeDetailRequest request = new TradeDetailRequest(UserUtil.getUserInfo().getId(), tradeNo.getValue());
        
        RxRetrofit.getInstance()
                .getService()
                .tradeDetail(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<TradeDetailResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Sets REQUESTING on subscribe, before any reply, so the spinner appears
                        // while the call is pending.
                        requestState.setValue(State.REQUESTING);
                    }
                    
                    @Override
                    public void onNext(BaseResponse<TradeDetailResponse> tradeDetailResponseBaseResponse) {
                        super.onNext(tradeDetailResponseBaseResponse);
                        TradeDetailResponse data = tradeDetailResponseBaseResponse.getData();
                        // Concatenating with "" turns whatever getOrderAmount returns into its
                        // text form for the text field.
                        gatherAmount.setValue(data.getOrderAmount() + "");
                        actualAmount.setValue(data.getActualAmount() + "");
                        tradeTime.setValue(data.getCreateTime());
                        // The reply's deduct card fills the credit fields, and its repay card
                        // fills the debit fields below.
                        creditAccount.setValue(data.getDeductCardNo());
                        debitAccount.setValue(data.getRepayCardNo());
                        creditBankName.setValue(data.getDeductBankName());
                        debitBankName.setValue(data.getRepayBankName());
                        creditBankUrl.setValue(data.getDeductLogoUrl());
                        debitBankUrl.setValue(data.getRepayLogoUrl());
                        // Shows the server's status text as given, with no local mapping.
                        orderStatus.setValue(data.getStatusText());
                        // SUCCESS is set last so the spinner stops only after every field holds
                        // the new values.
                        requestState.setValue(State.SUCCESS);
                    }
                    
                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure the fields keep their earlier values, and only the state
                        // changes, so the spinner stops.
                        requestState.setValue(State.ERROR);
                    }
                });
    }
    
}
