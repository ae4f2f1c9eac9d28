/*
 * Runs the credit-card screen's network calls and publishes their results through LiveData for a
 * fragment to observe. getCreditCardList sends the current user's id with card type 1. On success
 * it stores the returned list in creditCardList before setting the inherited requestState to
 * SUCCESS, so an observer of requestState can read the list at that point. deleteCredit sends the
 * user id with one card id and reports progress only through deleteState, leaving any reload to
 * the caller.
 */
package com.ellanix.wallet.app.mycards;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.DeleteBankCardRequest;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreditCardViewModel extends BaseViewModel {
    /**
     * Filled before requestState turns SUCCESS; observers read it with getValue instead of
     * observing it directly.
     */
    public MutableLiveData<List<BankCardInfo>> creditCardList = new MutableLiveData<>();
    public MutableLiveData<State> deleteState = new MutableLiveData<>();

    public void getCreditCardList() {
        // Type 1 requests credit cards through the same debitCardList service call that
        // DebitCardViewModel uses with type 0.
        BankCardListRequest bankCardListRequest = new BankCardListRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_CREDIT);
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
                // The list is set first because setValue notifies observers at once, so a SUCCESS
                // observer reading creditCardList.getValue() sees the new data rather than the old
                // or null value.
                creditCardList.setValue(response.getData());
                requestState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                requestState.setValue(State.ERROR);
            }
        });
    }

    public void deleteCredit(int id) {
        DeleteBankCardRequest deleteBankCardRequest = new DeleteBankCardRequest(UserUtil.getUserInfo().getId(), id);
        RxRetrofit.getInstance().getService().deleteBankCard(deleteBankCardRequest)
                .compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Delete progress goes to its own LiveData, so a delete never toggles the list's
                // refresh indicator through requestState.
                deleteState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                // The response payload is not read; reaching onNext is what marks the delete as
                // successful.
                deleteState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                deleteState.setValue(State.ERROR);
            }
        });
    }
}
