/*
 * Declares the binding for the fragment_home_detail layout. It holds the status text, the list and
 * the swipe-to-refresh container found in the inflated view, plus the view model that the layout
 * reads. Each inflate overload ends in DataBindingUtil.inflate with that layout id, and the bind
 * overloads wrap a view already inflated from it. Pushing the model into the views is left to the
 * subclass's setViewModel.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentHomeDetail;

public abstract class HomeDetailCategFragmentBinder extends ViewDataBinding {
    @NonNull
    public final TextView listState;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Bindable, so a change to it can be announced through notifyPropertyChanged. Subclasses write
     * it in setViewModel, and getViewModel only reads it, returning null until a model is set.
     */
    @Bindable
    protected ViewModelFragmentHomeDetail mViewModel;

    /**
     * localFieldCount is how many observable objects the subclass tracks. The three views arrive
     * already looked up from the inflated hierarchy.
     */
    protected HomeDetailCategFragmentBinder(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView listState, ListView listView, SwipeRefreshLayout swipeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.listState = listState;
        this.listView = listView;
        this.swipeContainer = swipeContainer;
    }
    public abstract void setViewModel(@Nullable ViewModelFragmentHomeDetail viewModel);

    @Nullable
    public ViewModelFragmentHomeDetail getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeDetailCategFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDetailCategFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeDetailCategFragmentBinder>inflate(inflater, R.layout.fragment_home_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeDetailCategFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDetailCategFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the layout is inflated detached and without parent layout
        // params. The caller must add the root view itself.
        return DataBindingUtil.<HomeDetailCategFragmentBinder>inflate(inflater, R.layout.fragment_home_detail, null, false, bindingComponent);
    }
    public static HomeDetailCategFragmentBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDetailCategFragmentBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_home_detail; the layout id selects
        // the matching binding.
        return (HomeDetailCategFragmentBinder)bind(bindingComponent, view, R.layout.fragment_home_detail);
    }
}
