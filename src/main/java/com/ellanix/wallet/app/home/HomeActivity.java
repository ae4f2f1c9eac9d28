/*
 * Hosts the main screen, where a bottom radio group switches between a home tab and a mine tab
 * that share one container. The home fragment is added on first creation, and the mine fragment
 * only when its tab is first checked. After a recreation, both references are recovered from the
 * fragment manager instead of being built again, so no duplicate fragments pile up in the
 * container. Later tab changes reuse whichever fragment is already held.
 */
package com.ellanix.wallet.app.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    ActivityHomeBinding dataBinding;

    private HomeFragment homeFragment;

    MineFragment mineFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        dataBinding.rgBottomBar.setOnCheckedChangeListener(this);
        if (savedInstanceState == null) {
            setupFragments();
        } else {
            // A recreated screen gets its fragments back with the saved state; the tabs reuse them.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mineFragment = (MineFragment) fragment;
                }
            }
        }
    }

    void setupFragments() {
        homeFragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frag_container, homeFragment)
                .commit();
    }

    /**
     * Shows a held fragment, or creates and adds it the first time its tab is checked;
     * showFragment and addFragment come from the base activity, which decides what happens to the
     * other tab.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rb_home:
                if (homeFragment != null) {
                    showFragment(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    addFragment(R.id.frag_container, homeFragment);
                }
                break;
            case R.id.rb_mine:
                if (mineFragment != null) {
                    showFragment(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    addFragment(R.id.frag_container, mineFragment);
                }
                break;
            // Any other checked id leaves the screen unchanged.
            default:
        }
    }
}
