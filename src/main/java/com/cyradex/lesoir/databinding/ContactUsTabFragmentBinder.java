/*
 * Declares the binding type for the tablet contact layout, fragment_tab_contact_us, with a
 * bindable tab contact view model and an abstract setViewModel for the subclass. Static factories
 * inflate the layout or bind an existing view through the data binding library. Overloads that
 * omit a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentContactUS;

public abstract class ContactUsTabFragmentBinder extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setViewModel and returned as is by getViewModel; null until
     * then.
     */
    @Bindable
    protected ViewModelTabFragmentContactUS mViewModel;

    /**
     * The subclass passes 0, because it keeps its view model without observing it.
     */
    protected ContactUsTabFragmentBinder(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable ViewModelTabFragmentContactUS viewModel);

    @Nullable
    public ViewModelTabFragmentContactUS getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactUsTabFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id determines the binding class DataBindingUtil instantiates; root and
     * attachToRoot decide whether the view is added to a parent.
     */
    @NonNull
    public static ContactUsTabFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactUsTabFragmentBinder>inflate(inflater, R.layout.fragment_tab_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactUsTabFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: the parent is null and attachToRoot false, so no container layout params
     * apply.
     */
    @NonNull
    public static ContactUsTabFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactUsTabFragmentBinder>inflate(inflater, R.layout.fragment_tab_contact_us, null, false, bindingComponent);
    }
    public static ContactUsTabFragmentBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes a view from fragment_tab_contact_us, matching the layout id passed to bind.
     */
    public static ContactUsTabFragmentBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContactUsTabFragmentBinder)bind(bindingComponent, view, R.layout.fragment_tab_contact_us);
    }
}
