/*
 * Binds the tablet contact form: a ScrollView root and a send button that forwards clicks to the
 * tab view model's onSend. setViewModel keeps the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, then on the model or invalidation bit sets or clears
 * the button's click listener. A single lazily created OnClickListenerImpl is reused across
 * rebinds, with only its target view model changing.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentContactUS;

/**
 * The view model is a plain class, so it is stored without a change registration. Only the send
 * button is bound; the form fields are looked up by the view model.
 */
public class ContactUsTabFragmentBinderImpl extends ContactUsTabFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final Button mboundView1;
    /**
     * Example: after the constructor this is 0x2, setViewModel raises it to 0x3, and
     * executeBindings reads 0x3, rebinds because 0x3 & 0x3 is non-zero, and resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactUsTabFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root ScrollView, 1 send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactUsTabFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Variable id 4 is the only one handled; anything else returns false.
        if (4 == variableId) {
            setViewModel((ViewModelTabFragmentContactUS) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModelTabFragmentContactUS ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 4 at once, while the button only changes at
        // the requested rebind.
        notifyPropertyChanged(4);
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
            // Copying and zeroing the bits inside the lock means a concurrent setViewModel sets a
            // new bit that leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelTabFragmentContactUS viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSendAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read (viewModel::onSend)::onSend
                viewModelOnSendAndroidViewViewOnClickListener = ((sendClickListener == null) ? (sendClickListener = new OnClickListenerImpl()) : sendClickListener).setValue(viewModel);
            }
        }
        // Same 0x3 mask as above: every rebind from setViewModel or invalidateAll reapplies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnSendAndroidViewViewOnClickListener);
        }
    }

    /**
     * Made on the first rebind that has a view model and then kept; later view models are swapped
     * in through setValue.
     */
    @Nullable
    private OnClickListenerImpl sendClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ViewModelTabFragmentContactUS value;

        /**
         * Null in, null out, so setOnClickListener gets null; a non-null value returns this, to be
         * used as the listener.
         */
        public OnClickListenerImpl setValue(ViewModelTabFragmentContactUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since executeBindings only
            // calls setValue when the view model is non-null.
            this.value.onSend(arg0);
        }
    }
}
