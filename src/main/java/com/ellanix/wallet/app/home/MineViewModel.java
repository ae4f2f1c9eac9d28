/*
 * Holds the account tab's bound fields and runs its network requests. myCardCheckBindCard,
 * tradeListBindCard and userInfoBindCard send the same bound-card count request for the stored
 * user's debit cards. They differ only in which state and count pair they write, so the fragment
 * can tell which tap started a response. In each of them, onSubscribe sets REQUESTING, onNext
 * stores the count and then sets SUCCESS, and onError sets ERROR. getUserInfo fills the name,
 * phone and gender fields and reports through the inherited requestState.
 */
package com.ellanix.wallet.app.home;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindBankCardCountRequest;
import com.ellanix.wallet.bean.BindBankCardCountResponse;
import com.ellanix.wallet.bean.UserInfoRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    /**
     * MineFragment writes this flag in onResume from UserUtil. The view model never sets it.
     */
    public MutableLiveData<Boolean> isLogin = new MutableLiveData<>();
    /**
     * The state follows the order REQUESTING, then SUCCESS or ERROR. After handling SUCCESS,
     * MineFragment sets it to FINISH.
     */
    public MutableLiveData<State>   myCardCheckBindState = new MutableLiveData<>();
    /**
     * Holds the count from the latest card-check response. It stays null until the first response
     * arrives.
     */
    public MutableLiveData<Integer> myCardBindCardCount = new MutableLiveData<>();
    public MutableLiveData<State>   tradeListState = new MutableLiveData<>();
    public MutableLiveData<Integer> tradeListBindCardCount = new MutableLiveData<>();
    public MutableLiveData<Integer> userInfoBindCardCount = new MutableLiveData<>();
    public MutableLiveData<State>   userInfoState = new MutableLiveData<>();
    /**
     * Holds the gender value from the profile response as the server returns it.
     */
    public MutableLiveData<Integer> sex = new MutableLiveData<>();

    /**
     * Used by the "my cards" entry. It writes only myCardCheckBindState and myCardBindCardCount.
     */
    public void myCardCheckBindCard() {
        // The request carries the stored user's id and the debit card type constant, so a user
        // must already be saved by UserUtil.
        BindBankCardCountRequest request = new BindBankCardCountRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().bindBankCardCount(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<BindBankCardCountResponse>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                myCardCheckBindState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<BindBankCardCountResponse> response) {
                super.onNext(response);
                // The count is written before SUCCESS. Observers of the state therefore read the
                // new count, not the one from an earlier request.
                myCardBindCardCount.setValue(response.getData().getCount());
                myCardCheckBindState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                myCardCheckBindState.setValue(State.ERROR);
            }
        });
    }

    /**
     * Sends the same request as myCardCheckBindCard but reports through tradeListState and
     * tradeListBindCardCount.
     */
    public void tradeListBindCard() {
        BindBankCardCountRequest request = new BindBankCardCountRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().bindBankCardCount(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<BindBankCardCountResponse>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                tradeListState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<BindBankCardCountResponse> response) {
                super.onNext(response);
                // As with the card check, the count is set first so the SUCCESS observer sees it.
                tradeListBindCardCount.setValue(response.getData().getCount());
                tradeListState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                tradeListState.setValue(State.ERROR);
            }
        });
    }

    /**
     * Used by the user-info row. It reports through userInfoState and userInfoBindCardCount.
     */
    public void userInfoBindCard() {
        BindBankCardCountRequest request = new BindBankCardCountRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().bindBankCardCount(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<BindBankCardCountResponse>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                userInfoState.setValue(State.REQUESTING);
            }

            @Override
            public void onNext(BaseResponse<BindBankCardCountResponse> response) {
                super.onNext(response);
                // The count is stored before SUCCESS is set, in the same order as the other two
                // requests.
                userInfoBindCardCount.setValue(response.getData().getCount());
                userInfoState.setValue(State.SUCCESS);
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                userInfoState.setValue(State.ERROR);
            }
        });
    }

    /**
     * Only onNext is overridden here. Subscription and error handling are left to BaseObserver, so
     * this request writes no REQUESTING or ERROR state.
     */
    public void getUserInfo() {
        UserInfoRequest request = new UserInfoRequest(UserUtil.getUserInfo().getId());
        RxRetrofit.getInstance().getService().getUserInfo(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<UserInfoResponse>>(this) {
            @Override
            public void onNext(BaseResponse<UserInfoResponse> response) {
                super.onNext(response);
                // Each profile field is set one by one. The layout bound to these LiveData fields
                // updates for each change.
                userName.setValue(response.getData().getRealName());
                phone.setValue(response.getData().getPhone());
                sex.setValue(response.getData().getGender());
                requestState.setValue(State.SUCCESS);
            }
        });
    }

}
