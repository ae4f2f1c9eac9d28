/*
 * ViewModel base that exposes a request state for views to observe and a CompositeDisposable,
 * wrapped in LiveData, to which subclasses add their subscriptions. Clearing the view model
 * disposes all of them.
 */
package com.ellanix.wallet;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    public MutableLiveData<CompositeDisposable> compositeDisposable;

    public MutableLiveData<State> requestState;

    public BaseViewModel() {
        requestState = new MutableLiveData<>();
        compositeDisposable = new MutableLiveData<>();
        compositeDisposable.setValue(new CompositeDisposable());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added so far. If the LiveData's value were ever set
        // to null, this line would throw.
        compositeDisposable.getValue().clear();
    }

    public enum State {
        REQUESTING, SUCCESS, ERROR, FINISH
    }
}
