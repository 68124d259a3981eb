/*
 * Implements the about screen binding: it finds the six views of the layout, copies three Spanned
 * texts from the view model into three text views, and wires the share button and an image to the
 * model's click handlers. setViewModel and change reports from the model set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes the values to
 * the views. Bit 0x1 means the model was set or changed and bit 0x2 means a full refresh, and
 * either bit refreshes every view.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutUSFragmentBinderImpl extends AboutUSFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so there are no included layouts and no view is looked up by id; each of
        // the six slots is filled from a view's binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding reports pending work before its first pass; the
     * constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tAbout;
    @NonNull
    private final ImageView imgApplinova;

    public AboutUSFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutUSFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 holds the view model in setViewModel
        // and onFieldChange. The array slots are 0 myRoot, 1 tAbout, 2 imgApplinova, 3 tAppliNovo,
        // 4 tAboutApp2 and 5 btnShare.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The binding tags are cleared once each view is held in a field.
        this.btnShare.setTag(null);
        this.tAbout = (android.widget.TextView) bindings[1];
        this.tAbout.setTag(null);
        this.imgApplinova = (android.widget.ImageView) bindings[2];
        this.imgApplinova.setTag(null);
        this.myRoot.setTag(null);
        this.tAboutApp2.setTag(null);
        this.tAppliNovo.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if no model is ever set; in that
        // case the texts become null and no click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, but executeBindings tests the mask 0x3,
            // so 0x2 alone still refreshes everything a pending 0x1 would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS ViewModel) {
        // Registers the new model in observed slot 0 in place of any earlier one, so its change
        // reports reach onFieldChange; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 4 changed, then schedules executeBindings
        // instead of setting the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; a report for any other
        // property id is ignored, and the views keep their current values.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being set raises new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelAbout = null;
        com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS viewModel = mViewModel;
        Spanned viewModelAbout2 = null;
        android.text.Spanned viewModelAboutApplinova = null;
        OnClickListenerImpl viewModelOnShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnApplinovaAndroidViewViewOnClickListener = null;

        // Example: a fresh binding that is given a model has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so all three texts and both listeners are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every local stays null, so the three texts are cleared and both
            // click listeners are removed.
            if (viewModel != null) {
                // read viewModel.about
                viewModelAbout = viewModel.getAbout();
                // read viewModel.aboutApplinova
                viewModelAboutApplinova = viewModel.getAboutApplinova();
                // read (viewModel::onShare)::onShare
                viewModelOnShareAndroidViewViewOnClickListener = (shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl()) : shareClickListener;
                // setValue returns the listener itself here because the model is non-null.
                viewModelOnShareAndroidViewViewOnClickListener = viewModelOnShareAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.about2
                viewModelAbout2 = viewModel.getAbout2();
                // read (viewModel::onApplinova)::onApplinova
                viewModelOnApplinovaAndroidViewViewOnClickListener = (applinovaClickListener == null) ? (applinovaClickListener = new OnClickListenerImpl1()) : applinovaClickListener;
                viewModelOnApplinovaAndroidViewViewOnClickListener = viewModelOnApplinovaAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnShare.setOnClickListener(viewModelOnShareAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tAbout, viewModelAbout);
            this.imgApplinova.setOnClickListener(viewModelOnApplinovaAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tAboutApp2, viewModelAbout2);
            TextViewBindingAdapter.setText(this.tAppliNovo, viewModelAboutApplinova);
        }
    }

    /**
     * Cached across passes, so each view keeps one listener object and only the model it points to
     * is replaced.
     */
    @Nullable
    private OnClickListenerImpl shareClickListener;
    @Nullable
    private OnClickListenerImpl1 applinovaClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS value;

        public OnClickListenerImpl setValue(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model stored by the latest binding pass through setValue.
            this.value.onShare(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS value;

        public OnClickListenerImpl1 setValue(com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplinova(arg0);
        }
    }
}
