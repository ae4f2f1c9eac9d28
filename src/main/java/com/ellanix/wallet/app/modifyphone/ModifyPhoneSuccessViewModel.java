/*
 * Carries the new phone number for the success screen's layout to bind.
 */
package com.ellanix.wallet.app.modifyphone;

import android.arch.lifecycle.MutableLiveData;

import com.ellanix.wallet.BaseViewModel;

public class ModifyPhoneSuccessViewModel extends BaseViewModel {

    public MutableLiveData<String> newPhone = new MutableLiveData<>();

}
