/*
 * Keeps the filter panel in step with an HttpLogFilterPopup. executeBindings subscribes to the
 * popup's four LiveData values, sets the three checkboxes and the keyword from them and points the
 * clicks at the popup. Typed text goes back to the popup through an inverse listener. Six dirty
 * bits decide the work: bits 0 to 3 come from onFieldChange when one of the four LiveData slots
 * changes, 0x10 from setViewModel and 0x20 from invalidateAll. The checkbox and keyword blocks
 * each run on their own LiveData bit, 0x10 or 0x20, so a change to one option rewrites only that
 * checkbox.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.module.mine.debugtools.httplog.HttpLogFilterPopup;

/**
 * Generated-style binding for popup_http_log_filter: the options follow the popup's LiveData, the
 * keyword is two-way, a click on an option toggles it, on the backdrop hides the panel and on the
 * button confirms.
 */
public class PopupHttpLogFilterBindingImpl extends PopupHttpLogFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The panel is found by id at slot 7 and its tag is not cleared; the other seven views
        // come from binding tags.
        sViewsWithIds.put(com.welsalia.common.R.id.panel, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // the keyword typed goes back to viewModel.keyword
    private InverseBindingListener etKeywordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKeyword);
            HttpLogFilterPopup viewModel = mViewModel;
            // With no popup, or a popup whose keyword LiveData is null, the typed text stays only
            // in the view.
            if (viewModel != null && viewModel.getKeyword() != null) {
                viewModel.getKeyword().setValue(callbackArg_0);
            }
        }
    };

    public PopupHttpLogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupHttpLogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots are reserved, one per LiveData: 0 hide-repeat, 1
        // hide-success-200, 2 hide-failure, 3 keyword.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbHideFailure.setTag(null);
        this.cbHideRepeat.setTag(null);
        this.cbHideSuccess200.setTag(null);
        this.dimView.setTag(null);
        this.etKeyword.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, and every block's mask includes 0x20, so one pass
                // re-subscribes, re-reads and re-wires everything. It is also the only path that
                // installs the text watcher.
                mDirtyFlags = 0x20L;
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
            setViewModel((HttpLogFilterPopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HttpLogFilterPopup viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) from slots 0 to 3 count, which is what a LiveData
        // observer reports. Returning true makes the base schedule a rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Example: when the hide-failure LiveData in slot 2 emits, bit 1 << 2 = 0x4 is set,
            // and 0x4 & 0x34 selects only its checkbox block.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once per pass, so the click lambdas keep calling this popup until a later 0x10
        // or 0x20 pass rebuilds them.
        final HttpLogFilterPopup viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelHideRepeat = null;
        MutableLiveData<Boolean> viewModelHideSuccess200 = null;
        MutableLiveData<Boolean> viewModelHideFailure = null;
        MutableLiveData<java.lang.String> viewModelKeyword = null;
        if (viewModel != null) {
            viewModelHideRepeat = viewModel.getHideRepeat();
            viewModelHideSuccess200 = viewModel.getHideSuccess200();
            viewModelHideFailure = viewModel.getHideFailure();
            viewModelKeyword = viewModel.getKeyword();
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Moves slot 0's observer to the current LiveData and drops any previous one; for null
            // it just drops it. Updates arrive only while a lifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, viewModelHideRepeat);
            // safeUnbox maps a null value to false, and a missing popup or LiveData also gives
            // false.
            CompoundButtonBindingAdapter.setChecked(this.cbHideRepeat,
                    viewModelHideRepeat != null && safeUnbox(viewModelHideRepeat.getValue()));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, viewModelHideSuccess200);
            CompoundButtonBindingAdapter.setChecked(this.cbHideSuccess200,
                    viewModelHideSuccess200 != null && safeUnbox(viewModelHideSuccess200.getValue()));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, viewModelHideFailure);
            CompoundButtonBindingAdapter.setChecked(this.cbHideFailure,
                    viewModelHideFailure != null && safeUnbox(viewModelHideFailure.getValue()));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, viewModelKeyword);
            // setText skips equal text, so the keyword echoed back from the inverse listener
            // doesn't reset the field while the user is typing.
            TextViewBindingAdapter.setText(this.etKeyword, viewModelKeyword != null ? viewModelKeyword.getValue() : null);
        }
        // toggleOption gets 1 for hide-repeat, 2 for hide-success-200 and 3 for hide-failure. A
        // null popup installs null listeners, which clears the clicks.
        if ((dirtyFlags & 0x30L) != 0) {
            // the clicks go to the popup set as viewModel
            View.OnClickListener repeat = null, success = null, failure = null, dim = null, confirm = null;
            if (viewModel != null) {
                repeat = v -> viewModel.toggleOption(1);
                success = v -> viewModel.toggleOption(2);
                failure = v -> viewModel.toggleOption(3);
                dim = v -> viewModel.hidePanel();
                confirm = v -> viewModel.confirm();
            }
            this.cbHideRepeat.setOnClickListener(repeat);
            this.cbHideSuccess200.setOnClickListener(success);
            this.cbHideFailure.setOnClickListener(failure);
            this.dimView.setOnClickListener(dim);
            this.tvConfirm.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher calls the inverse listener on each text change and stays in place across
            // passes.
            TextViewBindingAdapter.setTextWatcher(this.etKeyword, null, null, null, etKeywordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideRepeat
        flag 1 (0x2L): viewModel.hideSuccess200
        flag 2 (0x4L): viewModel.hideFailure
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
