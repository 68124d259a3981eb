/*
 * Declares the binding type for the main activity layout: it holds the view model and offers
 * factory methods. Each inflate overload fills in whatever parent or component the caller left
 * out, then ends in DataBindingUtil.inflate with layout_activity_main. Each bind overload attaches
 * to a view already inflated from that layout. The concrete subclass supplies setViewModel and the
 * binding work itself.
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
import com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain;

public abstract class MainActivityBinder extends ViewDataBinding {

    /**
     * Bindable, so the layout can refer to it; the subclass's setViewModel writes it.
     */
    @Bindable
    protected ViewModelActivityMain mViewModel;

    protected MainActivityBinder(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass decides whether setting it also registers an observer or requests a rebind.
     */
    public abstract void setViewModel(@Nullable ViewModelActivityMain viewModel);

    @Nullable
    public ViewModelActivityMain getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last set on DataBindingUtil, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActivityBinder>inflate(inflater, R.layout.layout_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the root gets no layout params from a container.
        return DataBindingUtil.<MainActivityBinder>inflate(inflater, R.layout.layout_activity_main, null, false, bindingComponent);
    }
    public static MainActivityBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from layout_activity_main.
        return (MainActivityBinder)bind(bindingComponent, view, R.layout.layout_activity_main);
    }
}
