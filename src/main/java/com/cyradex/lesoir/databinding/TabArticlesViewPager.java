/*
 * Declares the binding type for the tablet article pager layout, holding its view model. The
 * inflate overloads fill in any missing parent or component and all end in DataBindingUtil.inflate
 * with fragment_tab_articles_view_pager. The bind overloads wrap a view already inflated from that
 * layout. setViewModel and the binding work belong to the concrete subclass.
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
import com.cyradex.lesoir.tab.viewModels.ViewModelTabArticlesViewPager;

public abstract class TabArticlesViewPager extends ViewDataBinding {

    /**
     * Bindable so the layout can reach it; the subclass's setViewModel stores it here.
     */
    @Bindable
    protected ViewModelTabArticlesViewPager mViewModel;

    protected TabArticlesViewPager(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass also registers the model for change events and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ViewModelTabArticlesViewPager viewModel);

    @Nullable
    public ViewModelTabArticlesViewPager getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TabArticlesViewPager inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabArticlesViewPager inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TabArticlesViewPager>inflate(inflater, R.layout.fragment_tab_articles_view_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabArticlesViewPager inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabArticlesViewPager inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must add the root to a container
        // itself.
        return DataBindingUtil.<TabArticlesViewPager>inflate(inflater, R.layout.fragment_tab_articles_view_pager, null, false, bindingComponent);
    }
    public static TabArticlesViewPager bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabArticlesViewPager bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view inflated from fragment_tab_articles_view_pager.
        return (TabArticlesViewPager)bind(bindingComponent, view, R.layout.fragment_tab_articles_view_pager);
    }
}
