/*
 * Implements the main page binding. mapBindings locates six views, the constructor assigns them to
 * the typed fields, and one listener slot is reserved for the view model. setViewModel only stores
 * the reference, and executeBindings clears the dirty bits without writing to any view.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;

public class TabMainPageBinderImpl extends TabMainPageBinder {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id go to slots 2 to 5; slot 0, the root, and slot 1, the header container,
     * are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.vQuickActions, 2);
        sViewsWithIds.put(R.id.leftMenu, 3);
        sViewsWithIds.put(R.id.adsBanerAB, 4);
        sViewsWithIds.put(R.id.fragmentsContainer, 5);
    }

    public TabMainPageBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabMainPageBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the banner, 5 the fragment container, 1 the headers, 3 the left menu and 2 the
        // quick actions.
        super(bindingComponent, root, 1, (View) bindings[4], (FrameLayout) bindings[5], (RelativeLayout) bindings[1], (View) bindings[3], (View) bindings[2]);
        // Set to all bits first, then replaced by invalidateAll, which leaves the value 2.
        this.mDirtyFlags = -1;
        this.headersContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ViewModelTabMainPage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without registering a listener, setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable ViewModelTabMainPage ViewModel) {
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a whole-object change (fieldId 0) sets bit 1, and returning true
        // asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ViewModelTabMainPage) object, fieldId);
    }

    private boolean onChangeViewModel(ViewModelTabMainPage ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clears every pending bit without reading or writing a value, so hasPendingBindings stays
        // false until the next invalidation or change.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
