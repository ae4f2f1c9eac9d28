/*
 * Holds the order details shown on the confirmation screen and runs its three network calls
 * through RxRetrofit. getAuthCode asks the server for a code and stores the orderNo it returns.
 * trade sends the user's authCode with that orderNo and stores payUrl. queryOrder asks for the
 * status of the same orderNo. Each call reports progress through its own state LiveData:
 * authCodeState, requestState from BaseViewModel, or queryState. The activity watches these to
 * show dialogs and move between screens, so getAuthCode must succeed before trade or queryOrder
 * have an order to refer to.
 */
package com.ellanix.wallet.app.confirmgather;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.QueryOrderRequest;
import com.ellanix.wallet.bean.QueryOrderResponse;
import com.ellanix.wallet.bean.TradeAuthCodeRequest;
import com.ellanix.wallet.bean.TradeAuthCodeResponse;
import com.ellanix.wallet.bean.TradeRequest;
import com.ellanix.wallet.bean.TradeResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class ConfirmGatherViewModel extends BaseViewModel {
    public MutableLiveData<String> totalAmount = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<String> debitCardOwner = new MutableLiveData<>();
    public MutableLiveData<Integer> debitCardId = new MutableLiveData<>();
    public MutableLiveData<String> debitBankName = new MutableLiveData<>();
    public MutableLiveData<String> debitCardNo = new MutableLiveData<>();
    public MutableLiveData<Integer> creditCardId = new MutableLiveData<>();
    public MutableLiveData<String> creditBankName = new MutableLiveData<>();
    public MutableLiveData<String> creditCardNo = new MutableLiveData<>();
    /**
     * Read by trade as the user's code and checked by buttonEnabled; nothing in this class writes
     * it.
     */
    public MutableLiveData<String> authCode = new MutableLiveData<>();
    /**
     * Filled only by a successful getAuthCode; trade and queryOrder both send it as is.
     */
    public MutableLiveData<String> orderNo = new MutableLiveData<>();
    public MutableLiveData<State> queryState = new MutableLiveData<>();
    public MutableLiveData<GetAuthCodeTextView.State> authCodeState = new MutableLiveData<>();
    public MutableLiveData<QueryOrderResponse> queryOrderResponse = new MutableLiveData<>();
    public MutableLiveData<String> rate = new MutableLiveData<>();
    public MutableLiveData<String> fee = new MutableLiveData<>();
    public MutableLiveData<String> payUrl = new MutableLiveData<>();
    public MutableLiveData<String> debitCardIcon = new MutableLiveData<>();
    public MutableLiveData<String> creditCardIcon = new MutableLiveData<>();
    //信用卡预留手机
    public MutableLiveData<String> creditPhone = new MutableLiveData<>();


    /**
     * Returns true only for a non-empty code of exactly six characters. For example, "12345" gives
     * false and "123456" gives true.
     */
    public boolean buttonEnabled(String authCode) {
        if (TextUtils.isEmpty(authCode) || authCode.length() != 6) {
            return false;
        }
        return true;
    }

    public void getAuthCode() {
        // Ids and amount are sent as strings built by concatenation. The ids come from the intent
        // extras, which default to 0.
        TradeAuthCodeRequest request = new TradeAuthCodeRequest(UserUtil.getUserInfo().getId(), "" + creditCardId.getValue(), "" + debitCardId.getValue(), "" + amount.getValue());
        RxRetrofit.getInstance().getService().getTradeAuthCode(request).compose(new RxRetrofit.CommonTransformer<>()).
                subscribe(new BaseObserver<BaseResponse<TradeAuthCodeResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set as soon as the request is subscribed, before any response, so the
                        // view can show the sending state at once.
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<TradeAuthCodeResponse> response) {
                        super.onNext(response);
                        // The orderNo returned here links the later trade and queryOrder calls to
                        // this order. A new code request replaces it.
                        orderNo.setValue(response.getData().getOrderNo());
                        authCodeState.setValue(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        // Resets the view to its normal state so the user can ask for a code again
                        // after a failure.
                        authCodeState.setValue(GetAuthCodeTextView.State.NOMAL);
                    }
                });
    }

    void trade() {
        // Uses the current authCode and the orderNo from getAuthCode. If no code was fetched,
        // orderNo is still null when this request is built.
        TradeRequest request = new TradeRequest(authCode.getValue(), UserUtil.getUserInfo().getId(), orderNo.getValue());
        RxRetrofit.getInstance().getService().trade(request).compose(new RxRetrofit.CommonTransformer<>()).
                subscribe(new BaseObserver<BaseResponse<TradeResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(BaseViewModel.State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<TradeResponse> tradeResponse) {
                        super.onNext(tradeResponse);
                        // payUrl must be set before SUCCESS, because the activity's observer reads
                        // it as soon as the state changes.
                        payUrl.setValue(tradeResponse.getData().getPayUrl());
                        requestState.setValue(BaseViewModel.State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        requestState.setValue(BaseViewModel.State.ERROR);
                    }
                });
    }

    void queryOrder() {
        // Queries the same orderNo that trade paid. The activity calls this after the payment page
        // closes with RESULT_OK.
        QueryOrderRequest request = new QueryOrderRequest(UserUtil.getUserInfo().getId(), orderNo.getValue());
        RxRetrofit.getInstance().getService().queryOrder(request).compose(new RxRetrofit.CommonTransformer<>()).
                subscribe(new BaseObserver<BaseResponse<QueryOrderResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        queryState.setValue(BaseViewModel.State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<QueryOrderResponse> baseResponse) {
                        super.onNext(baseResponse);
                        // The response is stored before SUCCESS so the activity's observer can
                        // read its status and message when the state changes.
                        queryOrderResponse.setValue(baseResponse.getData());
                        queryState.setValue(BaseViewModel.State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException ex) {
                        // Only queryState is set here; the activity's observer reacts to ERROR by
                        // closing its loading dialog.
                        queryState.setValue(BaseViewModel.State.ERROR);
                    }
                });
    }
}
