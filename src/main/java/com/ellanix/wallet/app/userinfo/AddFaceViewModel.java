/*
 * Loads the signed-in user's face picture and publishes its display URL through faceUrl for a
 * bound view to show. getFace builds the request from the stored user's id and subscribes through
 * the shared Retrofit transformer. On a response it sets the URL first and only then flags
 * SUCCESS.
 */
package com.ellanix.wallet.app.userinfo;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.FacePictureResponse;
import com.ellanix.wallet.bean.GetFacePictureRequest;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

/**
 * 添加人脸
 */
public class AddFaceViewModel extends BaseViewModel {

    /**
     * Stays null until the first successful getFace response arrives.
     */
    public MutableLiveData<String> faceUrl = new MutableLiveData<>();

    public void getFace(){
        GetFacePictureRequest request = new GetFacePictureRequest(UserUtil.getUserInfo().getId());
        RxRetrofit.getInstance().getService().getFacePicture(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FacePictureResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<FacePictureResponse> facePictureResponse) {
                        super.onNext(facePictureResponse);
                        // Set before requestState, so an observer reacting to SUCCESS already sees
                        // the new URL.
                        faceUrl.setValue(facePictureResponse.getData().getImgShowUrl());
                        requestState.setValue(State.SUCCESS);
                    }
                });
    }
}
