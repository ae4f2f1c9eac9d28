/*
 * Keeps the trade detail screen's views in step with a TradeDetailViewModel that exposes eleven
 * MutableLiveData<String> fields. A call to setViewModel, or a change in one of those LiveData,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits. It re-reads only the fields whose mask matches and re-registers their LiveData under the
 * local field ids that onFieldChange dispatches on. It then pushes the values into five text
 * views, two image views and the two card text views held by ActivityTradeDetailBinding. Every
 * read and write of mDirtyFlags after construction happens under the object's lock, so bits set
 * during a pass survive into the next one.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityTradeDetailBindingImpl extends ActivityTradeDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only tagged views
     * and the views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 10 to 15 of the bindings
        // array. Slots 0 to 9 are the views with expressions, found through their binding tags,
        // which is why the constructor asks mapBindings for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.rl_toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.ll_get_money_amount, 13);
        sViewsWithIds.put(R.id.srl_refresh, 14);
        sViewsWithIds.put(R.id.iv_background, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the text views in slots 1 to 5, showing in turn gatherAmount, orderStatus,
     * actualAmount, tradeNo and tradeTime (see executeBindings).
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    /**
     * The image views in slots 6 and 8 receive the credit and debit bank URLs. Slots 7 and 9 are
     * tvCreditCard and tvDebitCard, which are stored by the base class.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView8;

    /**
     * Resolves the layout's views into a 16-element array whose index is the slot number, then
     * hands it to the private constructor.
     */
    public ActivityTradeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTradeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local fields, one for each LiveData id 0 to 10 used with
        // updateLiveDataRegistration and onFieldChange. The view arguments must match the base
        // constructor's parameter order and the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 11
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is resolved drops the binding tag the layout used to
        // locate it. Every bound view below gets the same treatment, including tvCreditCard and
        // tvDebitCard, which super has already assigned.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCreditCard.setTag(null);
        this.tvDebitCard.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last because the
        // pass it schedules writes to every view field, and all of them are assigned by this
        // point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 12 alone is enough, because every mask in
                // executeBindings includes 0x1000, so the next pass re-reads and rebinds all
                // eleven fields.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 12 left by invalidateAll, means some change has not yet
            // reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.tradedetail.TradeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.tradedetail.TradeDetailViewModel ViewModel) {
        // The field is written before the flag, so the pass that sees 0x800 reads the new model.
        // Bit 11 is in every mask, so a new or null view model makes all eleven fields re-read and
        // moves every LiveData registration to the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // id n maps to dirty bit 1 << n. For example, id 6 (debitBankName) sets 0x40. An id
        // outside 0 to 10 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActualAmount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDebitAccount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTradeTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebitBankUrl((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreditAccount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCreditBankUrl((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDebitBankName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCreditBankName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGatherAmount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTradeNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderStatus((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelActualAmount, int fieldId) {
        // Only BR._all, the field id a LiveData change arrives with, marks the field dirty, and
        // returning true lets the base class schedule a rebind. The ten handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitAccount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDebitAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTradeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitBankUrl(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDebitBankUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditAccount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditBankUrl(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditBankUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitBankName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDebitBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditBankName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGatherAmount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelGatherAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so a setViewModel call during this pass cannot swap
        // the object midway; that call sets 0x800 and is handled on the next pass.
        com.ellanix.wallet.app.tradedetail.TradeDetailViewModel viewModel = mViewModel;
        // Every value starts as null, so when there is no view model or no LiveData, any view
        // whose mask matched receives null text or a null URL.
        java.lang.String viewModelActualAmountGetValue = null;
        java.lang.String viewModelDebitAccountGetValue = null;
        java.lang.String viewModelDebitBankNameGetValue = null;
        java.lang.String viewModelDebitAccountGetValueViewModelDebitBankNameGetValue = null;
        java.lang.String viewModelTradeTimeGetValue = null;
        java.lang.String viewModelDebitBankUrlGetValue = null;
        java.lang.String viewModelCreditAccountGetValue = null;
        java.lang.String viewModelCreditBankNameGetValue = null;
        java.lang.String viewModelCreditAccountGetValueViewModelCreditBankNameGetValue = null;
        java.lang.String viewModelCreditBankUrlGetValue = null;
        java.lang.String viewModelGatherAmountGetValue = null;
        java.lang.String viewModelTradeNoGetValue = null;
        java.lang.String viewModelOrderStatusGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelActualAmount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDebitAccount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDebitBankName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreditAccount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreditBankName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTradeTime = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTradeNo = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDebitBankUrl = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreditBankUrl = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelGatherAmount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOrderStatus = null;

        // The mask 0x1fff covers bits 0 to 12, so the reading phase is skipped only when none of
        // those bits is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the field's own bit plus 0x800 (view model) and 0x1000 (invalidate
            // all); here 0x1801 = 0x1000 | 0x800 | 0x1 for actualAmount.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.actualAmount
                if (viewModel != null) {
                    viewModelActualAmount = viewModel.actualAmount;
                }
                // This is called even when the LiveData is null, so an earlier registration under
                // id 0 is dropped once the view model is gone. The same holds for every id below.
                updateLiveDataRegistration(0, viewModelActualAmount);

                // read viewModel.actualAmount.getValue()
                if (viewModelActualAmount != null) {
                    viewModelActualAmountGetValue = viewModelActualAmount.getValue();
                }
            }
            // Both debit fields share one mask, 0x1842 = 0x1000 | 0x800 | 0x40 | 0x2, because one
            // text is built from both: a bank name N and an account 12 give "N (12)". If only
            // debitBankName changes, 0x40 matches here and nowhere else, so only tvDebitCard is
            // rebound. A null value is concatenated as the text null.
            if ((dirtyFlags & 0x1842L) != 0) {
                // read viewModel.debitAccount and viewModel.debitBankName
                if (viewModel != null) {
                    viewModelDebitAccount = viewModel.debitAccount;
                    viewModelDebitBankName = viewModel.debitBankName;
                }
                updateLiveDataRegistration(1, viewModelDebitAccount);
                updateLiveDataRegistration(6, viewModelDebitBankName);

                if (viewModelDebitAccount != null) {
                    viewModelDebitAccountGetValue = viewModelDebitAccount.getValue();
                }
                if (viewModelDebitBankName != null) {
                    viewModelDebitBankNameGetValue = viewModelDebitBankName.getValue();
                }

                // read ((viewModel.debitBankName.getValue()) + (" (")) + (viewModel.debitAccount.getValue()) + (")")
                viewModelDebitAccountGetValueViewModelDebitBankNameGetValue = ((viewModelDebitBankNameGetValue) + (" (") + (viewModelDebitAccountGetValue)) + (")");
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.tradeTime
                if (viewModel != null) {
                    viewModelTradeTime = viewModel.tradeTime;
                }
                updateLiveDataRegistration(2, viewModelTradeTime);

                // read viewModel.tradeTime.getValue()
                if (viewModelTradeTime != null) {
                    viewModelTradeTimeGetValue = viewModelTradeTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.debitBankUrl
                if (viewModel != null) {
                    viewModelDebitBankUrl = viewModel.debitBankUrl;
                }
                updateLiveDataRegistration(3, viewModelDebitBankUrl);

                // read viewModel.debitBankUrl.getValue()
                if (viewModelDebitBankUrl != null) {
                    viewModelDebitBankUrlGetValue = viewModelDebitBankUrl.getValue();
                }
            }
            // Uses the same scheme for the credit card text, with mask 0x1890 joining the bits of
            // creditAccount (0x10) and creditBankName (0x80).
            if ((dirtyFlags & 0x1890L) != 0) {
                // read viewModel.creditAccount and viewModel.creditBankName
                if (viewModel != null) {
                    viewModelCreditAccount = viewModel.creditAccount;
                    viewModelCreditBankName = viewModel.creditBankName;
                }
                updateLiveDataRegistration(4, viewModelCreditAccount);
                updateLiveDataRegistration(7, viewModelCreditBankName);

                if (viewModelCreditAccount != null) {
                    viewModelCreditAccountGetValue = viewModelCreditAccount.getValue();
                }
                if (viewModelCreditBankName != null) {
                    viewModelCreditBankNameGetValue = viewModelCreditBankName.getValue();
                }

                // read ((viewModel.creditBankName.getValue()) + (" (")) + (viewModel.creditAccount.getValue()) + (")")
                viewModelCreditAccountGetValueViewModelCreditBankNameGetValue = ((viewModelCreditBankNameGetValue) + (" (") + (viewModelCreditAccountGetValue)) + (")");
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.creditBankUrl
                if (viewModel != null) {
                    viewModelCreditBankUrl = viewModel.creditBankUrl;
                }
                updateLiveDataRegistration(5, viewModelCreditBankUrl);

                // read viewModel.creditBankUrl.getValue()
                if (viewModelCreditBankUrl != null) {
                    viewModelCreditBankUrlGetValue = viewModelCreditBankUrl.getValue();
                }
            }
            // gatherAmount uses id 8, so its bit is 0x100 and its mask is 0x1900; tradeNo (0x200)
            // and orderStatus (0x400) below follow the same rule.
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.gatherAmount
                if (viewModel != null) {
                    viewModelGatherAmount = viewModel.gatherAmount;
                }
                updateLiveDataRegistration(8, viewModelGatherAmount);

                // read viewModel.gatherAmount.getValue()
                if (viewModelGatherAmount != null) {
                    viewModelGatherAmountGetValue = viewModelGatherAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.tradeNo
                if (viewModel != null) {
                    viewModelTradeNo = viewModel.tradeNo;
                }
                updateLiveDataRegistration(9, viewModelTradeNo);

                // read viewModel.tradeNo.getValue()
                if (viewModelTradeNo != null) {
                    viewModelTradeNoGetValue = viewModelTradeNo.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read viewModel.orderStatus
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.orderStatus;
                }
                updateLiveDataRegistration(10, viewModelOrderStatus);

                // read viewModel.orderStatus.getValue()
                if (viewModelOrderStatus != null) {
                    viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                }
            }
        }
        // Views are written in a second phase using the same masks as the reads, so a view is set
        // only when the value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGatherAmountGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActualAmountGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTradeNoGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTradeTimeGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The credit bank URL (bit 0x20) goes to the image in slot 6 and the debit bank URL
            // (bit 0x8) to the image in slot 8. Both pass through BindingUtil.loadimage, even when
            // the value is null.
            com.ellanix.wallet.util.BindingUtil.loadimage(this.mboundView6, viewModelCreditBankUrlGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.ellanix.wallet.util.BindingUtil.loadimage(this.mboundView8, viewModelDebitBankUrlGetValue);
        }
        if ((dirtyFlags & 0x1890L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditCard, viewModelCreditAccountGetValueViewModelCreditBankNameGetValue);
        }
        // Gets the "name (account)" text built in the 0x1842 block, so it changes whenever either
        // debit field or the view model does.
        if ((dirtyFlags & 0x1842L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitCard, viewModelDebitAccountGetValueViewModelDebitBankNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actualAmount
        flag 1 (0x2L): viewModel.debitAccount
        flag 2 (0x4L): viewModel.tradeTime
        flag 3 (0x8L): viewModel.debitBankUrl
        flag 4 (0x10L): viewModel.creditAccount
        flag 5 (0x20L): viewModel.creditBankUrl
        flag 6 (0x40L): viewModel.debitBankName
        flag 7 (0x80L): viewModel.creditBankName
        flag 8 (0x100L): viewModel.gatherAmount
        flag 9 (0x200L): viewModel.tradeNo
        flag 10 (0x400L): viewModel.orderStatus
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
