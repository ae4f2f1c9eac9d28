/*
 * Concrete binding for the credit-card list layout, which has no binding expressions. It resolves
 * the root and three id-carrying views into four slots, then has nothing to observe or write. A
 * flag word still tracks pending work, so hasPendingBindings reports true from construction until
 * the first executeBindings clears it.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class FragmentMyCreditCardsBindingImpl extends FragmentMyCreditCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; slot 0 is the root LinearLayout, which has no entry here.
        sViewsWithIds.put(R.id.tv_add_credit_card, 1);
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_credit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyCreditCardsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCreditCardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes no LiveData or observable values.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.ellanix.wallet.app.mycards.CreditCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.mycards.CreditCardViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the pending flags; nothing else happens, since no view has an expression to
        // apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
