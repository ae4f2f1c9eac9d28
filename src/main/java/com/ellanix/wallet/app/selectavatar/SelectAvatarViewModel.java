/*
 * Holds the chosen sex and sends it for the logged-in user, reporting progress through the
 * inherited requestState.
 */
package com.ellanix.wallet.app.selectavatar;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.SetSexRequest;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

/**
 * 设置头像ViewModel
 */
public class SelectAvatarViewModel extends BaseViewModel {
    /**
     * 性别
     */
    public MutableLiveData<Integer> sex=new MutableLiveData<>();

    /**
     * Builds the request from UserUtil.getUserInfo().getId() and the current sex value, then maps
     * the call's lifecycle onto requestState: REQUESTING on subscribe, SUCCESS when a response
     * arrives, and ERROR on failure. No error message is stored, so observers can only tell that
     * the call failed.
     */
    public void setSex(){
        SetSexRequest request=new SetSexRequest(UserUtil.getUserInfo().getId(),sex.getValue());
        RxRetrofit.getInstance().getService().setSex(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<SetSexRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set at subscription so the loading state covers the whole call.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<SetSexRequest> value) {
                        super.onNext(value);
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
