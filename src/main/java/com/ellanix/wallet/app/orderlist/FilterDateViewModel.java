/*
 * Holds the two picked date strings. Both stay null until the user picks a date in the matching
 * picker.
 */
package com.ellanix.wallet.app.orderlist;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;

public class FilterDateViewModel extends BaseViewModel {

    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();

}
