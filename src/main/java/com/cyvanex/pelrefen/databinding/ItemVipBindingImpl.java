/*
 * Fills a VIP product row from a GoodInfoWrap: the root LinearLayout's selected state and the
 * name, price and original-price texts. setViewModel stores the wrap, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits, then writes the views when
 * 0x1 or 0x2 is set. Bit 0x2 is a full rebind, set by invalidateAll, and it is the only path that
 * adds the strike-through flag, because that flag reads no variable.
 */
package com.cyvanex.pelrefen.databinding;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Shows a good's name, price and struck-through original price; the item is selected while the
 * user has picked the good.
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1L viewModel, 0x2L rebind everything
    private long mDirtyFlags = -1L;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views by their binding tags, since there is no id map. The
        // constructor casts them by slot: 0 root, 1 name, 2 price, 3 original price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Forces a first full bind; the field's -1 initializer has already run, and invalidateAll
        // replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 lies inside the
                // 0x3 mask, so the model is read again anyway.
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
        // 26 is the id this class maps to viewModel, the same id it passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (26 == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock means a setViewModel that lands while
            // views are written raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap viewModel = mViewModel;
        GoodInfo good = null;
        boolean selected = false;
        // A null wrap leaves good null and selected false, so all three texts are set to null and
        // the row shows unselected.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            good = viewModel.getGoodInfo();
            selected = viewModel.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(selected);
            TextViewBindingAdapter.setText(this.tvName, good != null ? good.getName() : null);
            TextViewBindingAdapter.setText(this.tvPrice, good != null ? good.getRealPrice() : null);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, good != null ? good.getOriginalPrice() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // ORs into the existing paint flags so other settings survive. For example, the first
            // pass has 0x2, and 0x2 & 0x2 != 0 adds the strike-through; a later pass with only 0x1
            // skips it.
            this.tvOriginalPrice.setPaintFlags(this.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
