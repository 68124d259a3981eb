/*
 * Implements the main activity binding with one observable slot and a dirty-flag word that only
 * tracks whether a rebind is pending. Construction maps the root FrameLayout, tags the root with
 * this binding and calls invalidateAll. That queues a rebind whose executeBindings clears the
 * flags and updates nothing. Every read and write of the flags is synchronized on the binding.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain;

/**
 * Binds no expressions; the activity finds its views itself.
 */
public class MainActivityBinderImpl extends MainActivityBinder {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout's root, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported in slot 0 and bit 0x2 a full invalidation; zero means
     * nothing pending.
     */
    private long mDirtyFlags;

    public MainActivityBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root, with no included layouts and no extra ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MainActivityBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Overwritten right away by invalidateAll, which sets it to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so later bind calls on the view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, dropping any 0x1 already set, then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, e.g. flags 2 gives true and 0 gives
     * false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only id 4 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ViewModelActivityMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No listener is registered and no rebind is requested.
     */
    public void setViewModel(@Nullable ViewModelActivityMain ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Reacts only to field id 0 in slot 0 by setting bit 0x1; every other pair returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Nothing is bound, so running the bindings only clears the pending flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
