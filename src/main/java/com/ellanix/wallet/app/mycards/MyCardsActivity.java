/*
 * Hosts the my-cards screen, which has a back button and a radio group that switch one container
 * between the credit and debit card fragments. The credit fragment is added as soon as the
 * activity is created. The debit fragment is created the first time its radio button is chosen and
 * is only shown again after that. Each fragment is therefore added at most once and is reused
 * across switches.
 */
package com.ellanix.wallet.app.mycards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityMyCardsBinding;

public class MyCardsActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyCardsBinding dataBinding;

    /**
     * Created in setupFragment before the radio listener exists, so it is already non-null when
     * the listener first runs.
     */
    MyCreditCardsFragment creditFragment;
    /**
     * Stays null until the debit radio button is checked for the first time.
     */
    private MyDebitCardsFragment debitFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_cards);
        // Must run before the listener is attached so the credit fragment is already in the
        // container as the default page. A recreated screen gets its fragments back with the saved
        // state, and the tabs reuse them.
        if (savedInstanceState == null) {
            setupFragment();
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyCreditCardsFragment) {
                    creditFragment = (MyCreditCardsFragment) fragment;
                } else if (fragment instanceof MyDebitCardsFragment) {
                    debitFragment = (MyDebitCardsFragment) fragment;
                }
            }
        }
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.rgCardType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_debit_card:
                    if (debitFragment != null) {
                        showFragment(debitFragment);
                    } else {
                        debitFragment = new MyDebitCardsFragment();
                        addFragment(R.id.frag_container, debitFragment);
                    }
                    break;
                case R.id.rb_credit_card:
                    if (creditFragment != null) {
                        showFragment(creditFragment);
                    } else {
                        creditFragment = new MyCreditCardsFragment();
                        addFragment(R.id.frag_container, creditFragment);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void setupFragment() {
        creditFragment = new MyCreditCardsFragment();
        // Committed directly rather than through addFragment; later switches go through
        // showFragment or addFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.frag_container, creditFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
