/*
 * Fetches the signed-in user's profile and spreads it over separate LiveData fields that the
 * profile layout binds to. getUserInfo reads the id from UserUtil and subscribes through the
 * shared transformer. It reports progress on the inherited requestState: REQUESTING on subscribe,
 * then SUCCESS after all fields are set, or ERROR on failure. A successful response also
 * overwrites the locally saved user info.
 */
package com.ellanix.wallet.app.userinfo;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.UserInfoRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

/**
 * 用户信息ViewModel
 */
public class UserInfoViewModel extends BaseViewModel {

    /**
     * Each field below mirrors one response property, and all stay null until the first success.
     */
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> idcardNo = new MutableLiveData<>();
    public MutableLiveData<Integer> sex = new MutableLiveData<>();
    public MutableLiveData<Integer> level = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        UserInfoRequest request = new UserInfoRequest(UserUtil.getUserInfo().getId());
        RxRetrofit.getInstance().getService().getUserInfo(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UserInfoResponse>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set on subscribe, before any network result, so the activity's spinner
                        // appears as soon as the request starts.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoResponse> userInfoResponse) {
                        super.onNext(userInfoResponse);
                        UserInfoResponse userInfo = userInfoResponse.getData();
                        // Saved locally before the LiveData fields change, so code that reads
                        // UserUtil right after sees the same data as the screen.
                        UserUtil.saveUserInfo(userInfo);
                        userName.setValue(userInfo.getRealName());
                        sex.setValue(userInfo.getGender());
                        idcardNo.setValue(userInfo.getIdNumber());
                        level.setValue(userInfo.getUserLevel());
                        phone.setValue(userInfo.getPhone());
                        // Comes after every field is set, so a SUCCESS observer never sees a
                        // partly updated profile.
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // Only the state changes here. The fields keep whatever values they held
                        // before.
                        requestState.setValue(State.ERROR);
                    }
                });
    }
}
