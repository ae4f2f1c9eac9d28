/*
 * Fills the date filter text of the trade list screen from the startDate and endDate LiveData of
 * TradeListViewModel. A call to setViewModel, or a date change, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and checks whether the start date is
 * empty. If it is, the view shows a fixed label; otherwise it shows a two-line range built from
 * the part of each date before its first space. Bits 4 and 5 are never stored in mDirtyFlags; they
 * are set only on the local copy during a pass, to choose between those two branches.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityTradeListBindingImpl extends ActivityTradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 2 to 5. Slot 0 is the root and slot 1 is
        // tvFilterDate, the only view with an expression.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.rv_trade, 4);
        sViewsWithIds.put(R.id.tv_filter_type, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTradeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTradeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields: endDate under id 0 and startDate under id 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.support.v7.widget.AppCompatImageView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because the 0xf test in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.orderlist.TradeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.orderlist.TradeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies within 0xf, so a new view model makes the next pass re-read startDate and
            // re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is endDate (bit 0x1) and id 1 is startDate (bit 0x2); any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelStartDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        // Only BR._all marks the field dirty and returns true to schedule a rebind;
        // onChangeViewModelStartDate does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a date change arriving during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellanix.wallet.app.orderlist.TradeListViewModel viewModel = mViewModel;
        java.lang.String filterDateText = null;
        java.lang.String viewModelStartDateGetValue = null;
        boolean viewModelStartDateNotEmpty = false;
        java.lang.String dateRangeText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        java.lang.String viewModelEndDateGetValue = null;
        java.lang.String[] viewModelStartDateSplit = null;
        java.lang.String[] viewModelEndDateSplit = null;

        // Any of bits 0 to 3 recomputes the whole text, since both dates feed a single string.
        // startDate is always re-read and re-registered here.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.startDate
            if (viewModel != null) {
                viewModelStartDate = viewModel.startDate;
            }
            // Registering a null LiveData drops the earlier startDate registration when there is
            // no view model.
            updateLiveDataRegistration(1, viewModelStartDate);

            // read viewModel.startDate.getValue()
            if (viewModelStartDate != null) {
                viewModelStartDateGetValue = viewModelStartDate.getValue();
            }

            // read !empty(viewModel.startDate.getValue())
            viewModelStartDateNotEmpty = !android.text.TextUtils.isEmpty(viewModelStartDateGetValue);
            // Picks the branch: 0x20 when a start date is present, otherwise 0x10. These bits
            // exist only in this local copy.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelStartDateNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // the date range is only built when a start date is set
        if ((dirtyFlags & 0x20L) != 0) {

            // read viewModel.endDate
            if (viewModel != null) {
                viewModelEndDate = viewModel.endDate;
            }
            // endDate is read and registered only on the 0x20 branch, so its value is not read in
            // a pass where the start date is empty.
            updateLiveDataRegistration(0, viewModelEndDate);

            // read viewModel.startDate.getValue().split(" ")
            if (viewModelStartDateGetValue != null) {
                // For a non-null string, String.split returns at least one element, so the index 0
                // read below exists. Only the text before the first space is kept: starts "A 1"
                // and ends "C 2" give A, a line break, then C.
                viewModelStartDateSplit = viewModelStartDateGetValue.split(" ");
            }
            // read viewModel.endDate.getValue()
            if (viewModelEndDate != null) {
                viewModelEndDateGetValue = viewModelEndDate.getValue();
            }
            // read viewModel.endDate.getValue().split(" ")
            if (viewModelEndDateGetValue != null) {
                viewModelEndDateSplit = viewModelEndDateGetValue.split(" ");
            }

            // read ((viewModel.startDate.getValue().split(" ")[0]) + ("\n")) + (viewModel.endDate.getValue().split(" ")[0])
            dateRangeText = ((viewModelStartDateSplit != null ? getFromArray(viewModelStartDateSplit, 0) : null) + ("\n"))
                    + (viewModelEndDateSplit != null ? getFromArray(viewModelEndDateSplit, 0) : null);
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty start date shows the fixed label
        // whatever endDate holds. Otherwise dateRangeText is used, and a null endDate value
        // appears in it as the text null.
        if ((dirtyFlags & 0xfL) != 0) {

            // read !empty(viewModel.startDate.getValue()) ? (date range) : "全部日期"
            filterDateText = viewModelStartDateNotEmpty ? dateRangeText : "全部日期";
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass that reaches this point, since any bit of 0xf means one of the
            // inputs changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterDate, filterDateText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.startDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !empty(viewModel.startDate.getValue()) ? ((viewModel.startDate.getValue().split(" ")[0]) + ("\n")) + (viewModel.endDate.getValue().split(" ")[0]) : "全部日期"
        flag 5 (0x20L): !empty(viewModel.startDate.getValue()) ? ((viewModel.startDate.getValue().split(" ")[0]) + ("\n")) + (viewModel.endDate.getValue().split(" ")[0]) : "全部日期"
    flag mapping end*/
}
