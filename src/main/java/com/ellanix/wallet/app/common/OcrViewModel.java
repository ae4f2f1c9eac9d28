/*
 * Uploads a saved bank-card picture for recognition and publishes the result through LiveData for
 * the activity to observe. The file at the given path is sent as a multipart part together with
 * the user id, and fileInfo receives the response data. requestState moves to REQUESTING and then
 * to SUCCESS or ERROR.
 */
package com.ellanix.wallet.app.common;

import android.arch.lifecycle.MutableLiveData;
import android.hardware.Camera;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.FileInfoWithBankCardResponseBody;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OcrViewModel extends BaseViewModel {
    public MutableLiveData<String> cardNo = new MutableLiveData<>();
    public MutableLiveData<FileInfoWithBankCardResponseBody> fileInfo = new MutableLiveData<>();

    public void ocrBankCard(Camera camera, String path) {
        File file = new File(path);
        // The part is always named "file" and always carries the same file name, whatever the file
        // on disk is called.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "idcardFace.jpg",
                RequestBody.create(MediaType.parse("image/jpg"), file));
        RxRetrofit.getInstance().getService().ocrBankCard(filePart, UserUtil.getUserInfo().getId())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FileInfoWithBankCardResponseBody>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // REQUESTING is set on subscribe, which lets the activity show its loading
                        // dialog and freeze the preview before any response arrives.
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<FileInfoWithBankCardResponseBody> bodyBaseResponse) {
                        super.onNext(bodyBaseResponse);
                        // fileInfo is set before SUCCESS because the activity reads
                        // fileInfo.getValue() inside its SUCCESS branch. In the other order it
                        // would read the previous value, or null.
                        fileInfo.setValue(bodyBaseResponse.getData());
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // ERROR carries no body, so observers must not read fileInfo for this
                        // state.
                        requestState.setValue(State.ERROR);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
