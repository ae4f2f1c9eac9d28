/*
 * Makes the home tab's network calls through RxRetrofit and reports each outcome as live data.
 * Both bind-card checks send the same request for the logged-in user's debit cards. They differ
 * only in which count and state fields they fill, so the fragment can tell the collect button's
 * result from the repay button's. The update check stores its response and marks SUCCESS, and sets
 * no REQUESTING or ERROR state.
 */
package com.ellanix.wallet.app.home;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindBankCardCountRequest;
import com.ellanix.wallet.bean.BindBankCardCountResponse;
import com.ellanix.wallet.bean.CheckUpdateResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel {

    /**
     * Number of bound debit cards reported for the collect button; the fragment reads it when
     * requestState turns SUCCESS.
     */
    public MutableLiveData<Integer> bindCardCount = new MutableLiveData<>();

    /**
     * The same count for the repay button, paired with myCardCheckBindState.
     */
    public MutableLiveData<Integer> myCardBindCardCount = new MutableLiveData<>();

    public MutableLiveData<State> myCardCheckBindState = new MutableLiveData<>();

    /**
     * Only ever set to SUCCESS in this class, and the fragment acts on no other value.
     */
    public MutableLiveData<State> checkUpdateState = new MutableLiveData<>();

    public MutableLiveData<CheckUpdateResponse> checkUpdateResponse = new MutableLiveData<>();

    public void checkBindCard() {
        BindBankCardCountRequest request = new BindBankCardCountRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().bindBankCardCount(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<BindBankCardCountResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // REQUESTING is set in onSubscribe, before any response arrives, so the
                        // loading dialog appears at once.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<BindBankCardCountResponse> response) {
                        super.onNext(response);
                        // The count is stored before SUCCESS is set, because the fragment's
                        // observer reads it as soon as the state changes.
                        bindCardCount.setValue(response.getData().getCount());
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On ERROR the count keeps its previous value; the fragment only closes
                        // its dialog.
                        requestState.setValue(State.ERROR);
                    }
                });
    }

    public void myCardCheckBindCard() {
        BindBankCardCountRequest request = new BindBankCardCountRequest(UserUtil.getUserInfo().getId(), AppConfig.CARD_TYPE_DEBIT);
        RxRetrofit.getInstance().getService().bindBankCardCount(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<BindBankCardCountResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        myCardCheckBindState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<BindBankCardCountResponse> response) {
                        super.onNext(response);
                        // As with the collect check, the count must be in place before the state
                        // turns SUCCESS.
                        myCardBindCardCount.setValue(response.getData().getCount());
                        myCardCheckBindState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        myCardCheckBindState.setValue(State.ERROR);
                    }
                });
    }


    void checkUpdate() {
        RxRetrofit.getInstance().getService().checkUpdate("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckUpdateResponse>(this) {
                    @Override
                    public void onNext(CheckUpdateResponse response) {
                        super.onNext(response);
                        // The response is stored before the state so the fragment finds it when
                        // SUCCESS arrives; with no onError override, this class sets no state when
                        // a check fails, and the fragment shows nothing.
                        checkUpdateResponse.setValue(response);
                        checkUpdateState.setValue(State.SUCCESS);
                    }
                });
    }
}
