/*
 * Implements the tablet pager binding. Setting the view model registers it in observable slot 0,
 * marks bit 0x1 dirty, announces property 4 and requests a rebind. Change events from the model
 * come back through onFieldChange and onChangeViewModel and set the same bit. executeBindings then
 * clears every flag, since no expression reads the model. All flag access is synchronized on the
 * binding.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.cyradex.lesoir.tab.viewModels.ViewModelTabArticlesViewPager;

/**
 * Observes the view model but binds no expression: the pager is set up by the view model itself.
 */
public class TabArticlesViewPagerImpl extends TabArticlesViewPager {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewPager mboundView0;
    /**
     * All bits set at first, but the constructor's invalidateAll replaces this with 0x2 before
     * anything reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TabArticlesViewPagerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TabArticlesViewPagerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (ViewPager) bindings[0];
        // Removes the tag mapBindings used to locate the pager.
        this.mboundView0.setTag(null);
        // Links this binding to the root so bind on that view finds it again.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once even if no view model is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-invalidation bit 0x2, discarding 0x1, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has run after the latest change.
     */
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
        // Id 4 is the same id setViewModel announces through notifyPropertyChanged.
        if (4 == variableId) {
            setViewModel((ViewModelTabArticlesViewPager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModelTabArticlesViewPager ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViewModelTabArticlesViewPager) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what BaseObservable.notifyChange sends; a change with any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModel(ViewModelTabArticlesViewPager ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the pending flags, so hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
