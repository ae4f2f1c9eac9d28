/*
 * Wires the my-cards layout so that each card-type radio button shows the
 * shape_cards_radio_button_bottom_line drawable beneath it only while it is checked. On a checked
 * change, a button's InverseBindingListener raises that button's bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads isChecked() straight from the button and sets or clears its
 * bottom drawable. The listeners are attached only on the full pass that follows invalidateAll.
 * The layout declares no variables and no observed fields.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.R;

public class ActivityMyCardsBindingImpl extends ActivityMyCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are filled from these ids. Slot 0 is the root, and slots 1 and 2 are the
        // credit and debit buttons, which are found without an id entry.
        sViewsWithIds.put(R.id.rg_card_type, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.frag_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener rbCreditCardandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // rbCreditCard.checked changed, rebind its bottom drawable
            synchronized(ActivityMyCardsBindingImpl.this) {
                // Marks only the credit button's bit, so the next pass redraws just that button's
                // drawable.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    private android.databinding.InverseBindingListener rbDebitCardandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // rbDebitCard.checked changed, rebind its bottom drawable
            synchronized(ActivityMyCardsBindingImpl.this) {
                // Marks only the debit button's bit (0x2), which the 0x6 mask picks up in
                // executeBindings.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public ActivityMyCardsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one for the root and one for each of the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0). bindings[1] and bindings[2] become rbCreditCard and rbDebitCard.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[1]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCreditCard.setTag(null);
        this.rbDebitCard.setTag(null);
        setRootTag(root);
        // The first pass must carry bit 0x4. Otherwise the checked-change listeners are never
        // attached and the drawables never follow the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x5, 0x6 and 0x4 masks, so one full pass recomputes both
                // drawables and attaches both listeners.
                mDirtyFlags = 0x4L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a checked change that arrives during binding raise a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rbCreditCardDrawableBottom = null;
        android.graphics.drawable.Drawable rbDebitCardDrawableBottom = null;
        boolean rbCreditCardChecked = false;
        boolean rbDebitCardChecked = false;

        // The mask 0x5 is the credit bit 0x1 plus the full-pass bit 0x4. For example, a debit-only
        // change (0x2) skips this block and leaves the credit drawable as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read rbCreditCard.checked
                rbCreditCardChecked = this.rbCreditCard.isChecked();
            if((dirtyFlags & 0x5L) != 0) {
                if(rbCreditCardChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // read rbCreditCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
                        rbCreditCardDrawableBottom = (rbCreditCardChecked) ? (getDrawableFromResource(this.rbCreditCard, R.drawable.shape_cards_radio_button_bottom_line)) : (null);
        }
        // The mask 0x6 is the debit bit 0x2 plus the full-pass bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read rbDebitCard.checked
                rbDebitCardChecked = this.rbDebitCard.isChecked();
            if((dirtyFlags & 0x6L) != 0) {
                if(rbDebitCardChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                        // read rbDebitCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
                        rbDebitCardDrawableBottom = (rbDebitCardChecked) ? (getDrawableFromResource(this.rbDebitCard, R.drawable.shape_cards_radio_button_bottom_line)) : (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.rbCreditCard, rbCreditCardDrawableBottom);
        }
        // The listeners are attached only on a full pass. Passing a null OnCheckedChangeListener
        // means a later checked change calls only the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCreditCard, (android.widget.CompoundButton.OnCheckedChangeListener) null, rbCreditCardandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDebitCard, (android.widget.CompoundButton.OnCheckedChangeListener) null, rbDebitCardandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.rbDebitCard, rbDebitCardDrawableBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rbCreditCard.checked
        flag 1 (0x2L): rbDebitCard.checked
        flag 2 (0x4L): null
        flag 3 (0x8L): rbCreditCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
        flag 4 (0x10L): rbCreditCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
        flag 5 (0x20L): rbDebitCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
        flag 6 (0x40L): rbDebitCard.checked ? @drawable/shape_cards_radio_button_bottom_line : null
    flag mapping end*/
}
