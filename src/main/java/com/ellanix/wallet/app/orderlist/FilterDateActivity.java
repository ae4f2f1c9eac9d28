/*
 * Lets the user pick a start and an end day for the order list filter and hands both back to the
 * screen that opened it. Each date label opens its own picker whose callback writes a
 * year-month-day string into the view model's LiveData, and the layout shows those values through
 * data binding. Submit only closes the screen with a result once both dates are set. Cancel closes
 * it with no result.
 */
package com.ellanix.wallet.app.orderlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityFilterDateBinding;

import java.util.Calendar;

public class FilterDateActivity extends BaseActivity implements View.OnClickListener {


    ActivityFilterDateBinding binding;
    FilterDateViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        // The layout is bound before the view model is attached, so the binding exists when the
        // view model and lifecycle owner are set on it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_filter_date);
        viewModel = obtainViewModel(FilterDateViewModel.class);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, the bound views follow later setValue calls on startDate and
        // endDate without manual refreshes.
        binding.setLifecycleOwner(this);

        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_start_date:
                // The picker range runs from this calendar day in the year 2000 up to the current
                // moment, so future dates cannot be chosen.
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.YEAR, 2000);
                new TimePickerBuilder(this, (date, v1) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.MONTH is zero based, so one is added to it. The parts are not zero
                    // padded: month index 2 and day 5 of 2000 give "2000-3-5".
                    viewModel.startDate.setValue(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DATE));
                })
                        .setDate(Calendar.getInstance())
                        .setRangDate(startDate,Calendar.getInstance())
                        .setCancelColor(ContextCompat.getColor(this,R.color.colorTextPrimary))
                        .setSubmitColor(ContextCompat.getColor(this,R.color.colorTextPrimary))
                        .build()
                        .show();
                break;
            case R.id.tv_end_date:
                // Same range and format as the start picker, but the pick is written to endDate.
                // Neither picker checks the other date.
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, 2000);
                new TimePickerBuilder(this, (date, v2) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    viewModel.endDate.setValue(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DATE));
                })
                        .setDate(Calendar.getInstance())
                        .setRangDate(endDate,Calendar.getInstance())
                        .setCancelColor(ContextCompat.getColor(this,R.color.colorTextPrimary))
                        .setSubmitColor(ContextCompat.getColor(this,R.color.colorTextPrimary))
                        .build()
                        .show();
                break;
            case R.id.tv_submit:
                // If either date is still null or empty, submit does nothing and the screen stays
                // open.
                if(TextUtils.isEmpty(viewModel.startDate.getValue()) || TextUtils.isEmpty(viewModel.endDate.getValue())){
                    return;
                }
                // The "startDate" and "endDate" extras hold the day strings alone. The caller adds
                // the times of day itself.
                Intent result = new Intent();
                result.putExtra("startDate",viewModel.startDate.getValue());
                result.putExtra("endDate",viewModel.endDate.getValue());
                setResult(RESULT_OK,result);
                finish();
                break;
            default:
                break;
        }
    }
}
