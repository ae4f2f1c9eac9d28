/*
 * Fetches trade groups for the current user from the remote service and publishes them through
 * LiveData for TradeListActivity. Both a fresh load and a load-more write their response into the
 * same tradeList field. The caller tells them apart by which state field changes: requestState for
 * the fresh load, loadMoreState for the load-more. In each observer, the list is published before
 * the SUCCESS state, so the observer reading tradeList on SUCCESS sees the new data. startDate and
 * endDate hold the active filter range for the screen to reuse across calls.
 */
package com.ellanix.wallet.app.orderlist;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.TradeListRequest;
import com.ellanix.wallet.bean.TradeListResponse;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TradeListViewModel extends BaseViewModel {

    /**
     * This holds only the latest page, not the whole list. The activity copies each page into its
     * own flat list when a state changes.
     */
    public MutableLiveData<List<TradeListResponse>> tradeList = new MutableLiveData<>();
    public MutableLiveData<State> loadMoreState = new MutableLiveData<>();
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();


    public void getTradeList(String startDate,String endDate){
        // A fresh load always asks for page 1. Its requestState transitions drive the activity's
        // refresh handling.
        TradeListRequest tradeListRequest = new TradeListRequest(UserUtil.getUserInfo().getId(),1,1,startDate,endDate);
        RxRetrofit.getInstance().getService().tradeList(tradeListRequest).compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<TradeListResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        requestState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TradeListResponse>> baseResponse) {
                        super.onNext(baseResponse);
                        // The data is set before the SUCCESS state on purpose. Setting the state
                        // first would let the observer read the previous page.
                        tradeList.setValue(baseResponse.getData());
                        requestState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        requestState.setValue(State.ERROR);

                    }
                });
    }

    public void loadMoreTradeList(int pageNo,String startDate,String endDate){
        // Same request as getTradeList, but with the caller's page number, and reported through
        // loadMoreState. The activity therefore appends to its list instead of clearing it.
        TradeListRequest tradeListRequest = new TradeListRequest(UserUtil.getUserInfo().getId(),pageNo,1,startDate,endDate);
        RxRetrofit.getInstance().getService().tradeList(tradeListRequest).compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<TradeListResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        loadMoreState.setValue(State.REQUESTING);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TradeListResponse>> baseResponse) {
                        super.onNext(baseResponse);
                        // This overwrites tradeList with just this page. The activity has already
                        // copied earlier pages, so nothing shown is lost.
                        tradeList.setValue(baseResponse.getData());
                        loadMoreState.setValue(State.SUCCESS);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On error tradeList is left as it was, and only the state changes.
                        loadMoreState.setValue(State.ERROR);
                    }
                });

    }

}
