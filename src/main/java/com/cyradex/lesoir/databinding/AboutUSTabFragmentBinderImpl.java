/*
 * Implements the tablet about screen binding: it locates the layout's views, including two image
 * views kept private, and wires the share button and both images to the view model's click
 * handlers. It sets no text; tAppliNovo and tAboutApp2 are only exposed as fields. setViewModel
 * and change reports from the model set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and reattaches the listeners. Bit 0x1 records a model change and bit
 * 0x2 a full refresh, and either bit refreshes all three listeners.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.cyradex.lesoir.R;

public class AboutUSTabFragmentBinderImpl extends AboutUSTabFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two text views carry no binding expression, so mapBindings finds them by id and puts
        // them in slots 4 and 5; the other four slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tAppliNovo, 4);
        sViewsWithIds.put(R.id.tAboutApp2, 5);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView imgCyradex;
    @NonNull
    private final ImageView imgApplinova;

    public AboutUSTabFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots are filled before the private constructor, because super must come first.
        // The slots are 0 root, 1 btnShare, 2 imgCyradex, 3 imgApplinova, 4 tAppliNovo and 5
        // tAboutApp2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutUSTabFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is taken by the view model.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Only the views found by binding tag have their tags cleared; the two text views that
        // were found by id are left as they are.
        this.btnShare.setTag(null);
        this.imgCyradex = (android.widget.ImageView) bindings[2];
        this.imgCyradex.setTag(null);
        this.imgApplinova = (android.widget.ImageView) bindings[3];
        this.imgApplinova.setTag(null);
        this.myRoot.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the listeners are set up even before any model exists; with
        // no model they are all set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because executeBindings refreshes on either bit of the
            // mask 0x3.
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
            setViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS ViewModel) {
        // The model is observed in slot 0, and any earlier model is unregistered; a null model
        // leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 4 to listeners of this binding and schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; reports for other property ids return false and
        // start no rebind.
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
            // Taking and clearing the flags under one lock means a change that arrives during the
            // pass sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS viewModel = mViewModel;
        OnClickListenerImpl2 viewModelOnApplinovaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnCyradexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnShareAndroidViewViewOnClickListener = null;

        // Example: setViewModel on a new binding gives 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero,
        // so all three listeners are rebuilt from the model.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all three locals null, which removes the click listeners from
            // the button and both images.
            if (viewModel != null) {
                // read (viewModel::onCyradex)::onCyradex
                viewModelOnCyradexAndroidViewViewOnClickListener = (cyradexClickListener == null) ? (cyradexClickListener = new OnClickListenerImpl()) : cyradexClickListener;
                viewModelOnCyradexAndroidViewViewOnClickListener = viewModelOnCyradexAndroidViewViewOnClickListener.setValue(viewModel);
                // read (viewModel::onShare)::onShare
                viewModelOnShareAndroidViewViewOnClickListener = (shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl1()) : shareClickListener;
                viewModelOnShareAndroidViewViewOnClickListener = viewModelOnShareAndroidViewViewOnClickListener.setValue(viewModel);
                // read (viewModel::onApplinova)::onApplinova
                viewModelOnApplinovaAndroidViewViewOnClickListener = (applinovaClickListener == null) ? (applinovaClickListener = new OnClickListenerImpl2()) : applinovaClickListener;
                viewModelOnApplinovaAndroidViewViewOnClickListener = viewModelOnApplinovaAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairs are share to onShare, imgCyradex to onCyradex and imgApplinova to
            // onApplinova, each through its own listener class.
            this.btnShare.setOnClickListener(viewModelOnShareAndroidViewViewOnClickListener);
            this.imgCyradex.setOnClickListener(viewModelOnCyradexAndroidViewViewOnClickListener);
            this.imgApplinova.setOnClickListener(viewModelOnApplinovaAndroidViewViewOnClickListener);
        }
    }

    /**
     * Each listener is created at the first pass that has a model, then reused with only its model
     * swapped.
     */
    @Nullable
    private OnClickListenerImpl cyradexClickListener;
    @Nullable
    private OnClickListenerImpl1 shareClickListener;
    @Nullable
    private OnClickListenerImpl2 applinovaClickListener;

    /**
     * The class names follow declaration order, not handler names: Impl is onCyradex, Impl1 is
     * onShare and Impl2 is onApplinova.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value;

        public OnClickListenerImpl setValue(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest pass through setValue.
            this.value.onCyradex(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value;

        public OnClickListenerImpl1 setValue(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShare(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value;

        public OnClickListenerImpl2 setValue(com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplinova(arg0);
        }
    }
}
