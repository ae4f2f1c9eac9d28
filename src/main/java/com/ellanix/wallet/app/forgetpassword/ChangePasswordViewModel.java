/*
 * An empty view model built from the Application; it adds no fields or methods to the base class
 * it extends.
 */
package com.ellanix.wallet.app.forgetpassword;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ellanix.wallet.BaseAndroidViewModel;

public class ChangePasswordViewModel extends BaseAndroidViewModel {

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }
}
