/*
 * ViewModel base that keeps the application context, not an Activity's, so subclasses can reach
 * resources and services.
 */
package com.ellanix.wallet;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.support.annotation.NonNull;

public class BaseAndroidViewModel extends AndroidViewModel {

    protected Context mContext;

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
    }
}
