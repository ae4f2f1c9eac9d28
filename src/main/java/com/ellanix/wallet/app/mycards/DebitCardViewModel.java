/*
 * Loads the current user's debit cards and publishes them through LiveData. getDebitCardList sends
 * the user id with card type 0, stores the returned list in debitCardList, and moves the inherited
 * requestState through REQUESTING, SUCCESS or ERROR for an observing fragment.
 */
package com.ellanix.wallet.app.mycards;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DebitCardViewModel extends BaseViewModel {
    public MutableLiveData<List<BankCardInfo>> debitCardList = new MutableLiveData<>();

    public void getDebitCardList() {
        // Card type 0 requests debit cards; the credit view model passes 1 to the same service
        // call.
        BankCardListRequest bankCardListRequest = new BankCardListRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().debitCardList(bankCardListRequest)
                .compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<BankCardInfo>>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                requestState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<List<BankCardInfo>> response) {
                super.onNext(response);
                // Set before SUCCESS, so an observer of requestState can read the fresh list
                // through getValue.
                debitCardList.setValue(response.getData());
                requestState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                requestState.setValue(State.ERROR);
            }
        });
    }
}
