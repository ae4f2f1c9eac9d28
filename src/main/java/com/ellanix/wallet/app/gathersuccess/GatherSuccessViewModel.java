/*
 * Holds the result screen's values as live data, which its activity fills from intent extras and
 * its layout reads; the amount and card number stay strings and the trade status is an Integer.
 */
package com.ellanix.wallet.app.gathersuccess;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;

public class GatherSuccessViewModel extends BaseViewModel {

    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<String> bankCardNo = new MutableLiveData<>();
    public MutableLiveData<Integer> tradeStatus = new  MutableLiveData<>();
}
