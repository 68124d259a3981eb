/*
 * Declares the typed binding for the main page tab layout. It holds final references to the header
 * container, fragment container, quick actions, left menu and banner views, a bindable view model
 * holder and static factories. The inflate and bind overloads fill in the default component and a
 * null parent where those are omitted. They then hand off to DataBindingUtil with
 * layout_activity_main_page_tab, which creates the concrete subclass that implements setViewModel.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;

public abstract class TabMainPageBinder extends ViewDataBinding {

    @NonNull
    public final View adsBanerAB;

    @NonNull
    public final FrameLayout fragmentsContainer;

    @NonNull
    public final RelativeLayout headersContainer;

    @NonNull
    public final View leftMenu;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected ViewModelTabMainPage mViewModel;

    @NonNull
    public final View vQuickActions;


    /**
     * Only stores the five view references; no included bindings are linked, and localFieldCount
     * goes to the base class to size its listener slots.
     */
    protected TabMainPageBinder(DataBindingComponent bindingComponent, View root, int localFieldCount, View adsBanerAB, FrameLayout fragmentsContainer, RelativeLayout headersContainer, View leftMenu, View vQuickActions) {
        super(bindingComponent, root, localFieldCount);
        this.adsBanerAB = adsBanerAB;
        this.fragmentsContainer = fragmentsContainer;
        this.headersContainer = headersContainer;
        this.leftMenu = leftMenu;
        this.vQuickActions = vQuickActions;
    }

    public abstract void setViewModel(@Nullable ViewModelTabMainPage viewModel);

    @Nullable
    public ViewModelTabMainPage getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TabMainPageBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabMainPageBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_activity_main_page_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabMainPageBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabMainPageBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_activity_main_page_tab, null, false, bindingComponent);
    }

    public static TabMainPageBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabMainPageBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from layout_activity_main_page_tab.
        return (TabMainPageBinder) bind(bindingComponent, view, R.layout.layout_activity_main_page_tab);
    }
}
