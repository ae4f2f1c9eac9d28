/*
 * Fragment base that offers one helper to get a view model scoped to this fragment and another to
 * start an activity by class.
 */
package com.ellanix.wallet;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {


    public <T extends BaseViewModel> T obtainViewModel(Class<T> clazz) {
        // The instance is kept across configuration changes and cleared when the fragment is
        // finally destroyed.
        return ViewModelProviders.of(this).get(clazz);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }
}
