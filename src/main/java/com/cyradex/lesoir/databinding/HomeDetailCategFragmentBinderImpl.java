/*
 * Concrete binding for fragment_home_detail that keeps one view in step with the view model: the
 * status text shows only while the model reports an empty list. Setting the model, or a change
 * notification from it, raises a dirty bit under the object's lock. requestRebind then schedules a
 * pass, and executeBindings copies and clears the bits before it writes the view. The constructor
 * ends with invalidateAll, so the first pass always sets the status text's visibility.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentHomeDetail;

public class HomeDetailCategFragmentBinderImpl extends HomeDetailCategFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list is reached by its view id at slot 2 rather than by a binding tag. Slots 0 and 1
     * hold the swipe container and the status text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
    /**
     * Bit 0x1 marks a new or changed view model and 0x2 a full invalidation. executeBindings acts
     * when either bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeDetailCategFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills three slots, which the private constructor
        // casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeDetailCategFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the view model, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags drops the markers used to find these views during mapping, now that
        // fields hold them.
        this.listState.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone falls inside the 0x3 mask that
                // guards the write.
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
        // Id 4 is the view model variable. Any other id is ignored and reported as not set with
        // false.
        if (4 == variableId) {
            setViewModel((ViewModelFragmentHomeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModelFragmentHomeDetail ViewModel) {
        // Observes the new model as local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 4 to listeners of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind.
                return onChangeViewModel((ViewModelFragmentHomeDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ViewModelFragmentHomeDetail ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property of the model may have changed, so the model
            // bit is raised.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelFragmentHomeDetail viewModel = mViewModel;
        int viewModelIslistEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelIslistEmpty = false;

            // With no model, the list counts as not empty and the status text is hidden.
            if (viewModel != null) {
                // read viewModel.islistEmpty
                viewModelIslistEmpty = viewModel.islistEmpty();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIslistEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.islistEmpty ? View.VISIBLE : View.GONE
            viewModelIslistEmptyViewVISIBLEViewGONE = ((viewModelIslistEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: islistEmpty() returns true, giving View.VISIBLE; false gives View.GONE.
            this.listState.setVisibility(viewModelIslistEmptyViewVISIBLEViewGONE);
        }
    }
}
