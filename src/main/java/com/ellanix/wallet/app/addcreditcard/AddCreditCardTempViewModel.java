/*
 * Handles the first step of adding a credit card. It prefills the owner name and ID number from
 * the logged-in user's profile, and it looks up the issuing bank for the entered card number.
 * Results and progress are published through LiveData fields that the screen observes. Both
 * requests follow one pattern: build a request with the current user's id, send it through the
 * shared Retrofit service and common transformer, then move a state field from REQUESTING to
 * SUCCESS or ERROR. getUserInfo reports on the inherited requestState, while getBankInfo has its
 * own getBankInfoState so the two lookups can be observed separately.
 */
package com.ellanix.wallet.app.addcreditcard;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.GetBankInfoRequest;
import com.ellanix.wallet.bean.GetBankInfoResponse;
import com.ellanix.wallet.bean.UserInfoRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

public class AddCreditCardTempViewModel extends BaseViewModel {

    public MutableLiveData<String> cardOwner = new MutableLiveData<>();

    public MutableLiveData<String> cardNo = new MutableLiveData<>();

    public MutableLiveData<String> idcardNo = new MutableLiveData<>();

    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<Integer> bankId = new MutableLiveData<>();

    public MutableLiveData<State> getBankInfoState = new MutableLiveData<>();

    /*
      * 按钮是否可用
      * */
    public boolean buttonEnabled(String cardOwner,String cardNo) {
        // TextUtils.isEmpty treats both null and "" as empty, so a field the user never touched
        // also keeps the button off; a value of only spaces counts as filled.
        return !TextUtils.isEmpty(cardOwner)
                && !TextUtils.isEmpty(cardNo);
    }

    public void getUserInfo() {

        // 网络请求
        UserInfoRequest request = new UserInfoRequest(UserUtil.getUserInfo().getId());

        // The super call runs first in each callback, then the state is set, so observers see
        // REQUESTING before any data arrives.
        RxRetrofit.getInstance().getService().getUserInfo(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UserInfoResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoResponse> response) {
                        super.onNext(response);

                        // The server's real name and ID number overwrite whatever these fields
                        // held, so the form shows the profile values after SUCCESS.
                        cardOwner.setValue(response.getData().getRealName());
                        idcardNo.setValue(response.getData().getIdNumber());

                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);

                        requestState.setValue(State.ERROR);
                    }
                });

    }

    void getBankInfo() {

        // cardNo must be set before this call, because a null value throws on replace. Every space
        // is removed before sending, e.g. "6225 8801 2345 6789" becomes "6225880123456789".
        GetBankInfoRequest request = new GetBankInfoRequest(UserUtil.getUserInfo().getId()
                , cardNo.getValue().replace(" ", "")
                , AppConfig.CARD_TYPE_CREDIT);

        RxRetrofit.getInstance().getService().getBankInfo(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<GetBankInfoResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        getBankInfoState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<GetBankInfoResponse> response) {
                        super.onNext(response);
                        // The name and id are stored before getBankInfoState turns SUCCESS, so an
                        // observer reacting to SUCCESS can already read both.
                        bankName.setValue(response.getData().getBankName());
                        bankId.setValue(response.getData().getId());

                        getBankInfoState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On error, bankName and bankId keep their previous values; only the state
                        // changes.
                        getBankInfoState.setValue(State.ERROR);
                    }
                });

    }
}
