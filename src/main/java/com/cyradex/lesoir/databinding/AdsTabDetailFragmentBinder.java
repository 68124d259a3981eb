/*
 * Declares the typed binding for the fragment_tab_ads_detail layout. It exposes the image view as
 * iImage and holds two bindable variables, a String in mDummy and a
 * ViewModelTabFragmentArticleDetail. A subclass supplies the setters and the change tracking. The
 * static inflate and bind methods all go through DataBindingUtil or ViewDataBinding with that one
 * layout resource, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail;

public abstract class AdsTabDetailFragmentBinder extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iImage;
    // variables
    @Bindable
    protected String mDummy;
    /**
     * The setters are abstract so that the subclass can set dirty bits and observers. The getters
     * just return the stored fields.
     */
    @Bindable
    protected ViewModelTabFragmentArticleDetail mViewModel;

    /**
     * localFieldCount tells the base class how many observer slots the subclass uses.
     */
    protected AdsTabDetailFragmentBinder(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView iImage) {
        super(bindingComponent, root_, localFieldCount);
        this.iImage = iImage;
    }
    public abstract void setDummy(@Nullable String dummy);
    @Nullable
    public String getDummy() {
        return mDummy;
    }
    public abstract void setViewModel(@Nullable ViewModelTabFragmentArticleDetail viewModel);
    @Nullable
    public ViewModelTabFragmentArticleDetail getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdsTabDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdsTabDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<AdsTabDetailFragmentBinder>inflate(inflater, com.cyradex.lesoir.R.layout.fragment_tab_ads_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdsTabDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdsTabDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the returned binding's root view is detached, and the
        // caller must add it somewhere.
        return android.databinding.DataBindingUtil.<AdsTabDetailFragmentBinder>inflate(inflater, com.cyradex.lesoir.R.layout.fragment_tab_ads_detail, null, false, bindingComponent);
    }
    public static AdsTabDetailFragmentBinder bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdsTabDetailFragmentBinder bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from fragment_tab_ads_detail, and casts
        // it to this type.
        return (AdsTabDetailFragmentBinder)bind(bindingComponent, view, com.cyradex.lesoir.R.layout.fragment_tab_ads_detail);
    }
}
