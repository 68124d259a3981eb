/*
 * Declares the typed binding for the fragment_article_detail layout. It exposes a share image
 * button as btnFacebook and a check box as cFavorite, and holds two bindable variables, a String
 * in mDummy and a ViewModelFragmentArticleDetail. Every static inflate and bind overload resolves
 * to DataBindingUtil or ViewDataBinding with that single layout resource, and the overloads
 * without a component use DataBindingUtil's default component. Setting each variable, and the
 * dirty tracking that follows, is left to a subclass.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail;

public abstract class ArticleDetailFragmentBinder extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnFacebook;
    @NonNull
    public final android.widget.CheckBox cFavorite;
    // variables
    @Bindable
    protected String mDummy;
    /**
     * Subclasses store the view model here in setViewModel, and getViewModel returns it unchanged.
     */
    @Bindable
    protected ViewModelFragmentArticleDetail mViewModel;

    /**
     * The two views come from the subclass's mapped view array. localFieldCount is the number of
     * observer slots that subclass uses.
     */
    protected ArticleDetailFragmentBinder(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView btnFacebook, android.widget.CheckBox cFavorite) {
        super(bindingComponent, root_, localFieldCount);
        this.btnFacebook = btnFacebook;
        this.cFavorite = cFavorite;
    }
    public abstract void setDummy(@Nullable String dummy);
    @Nullable
    public String getDummy() {
        return mDummy;
    }
    public abstract void setViewModel(@Nullable ViewModelFragmentArticleDetail viewModel);
    @Nullable
    public ViewModelFragmentArticleDetail getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ArticleDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only to build layout parameters for the
        // inflated view.
        return android.databinding.DataBindingUtil.<ArticleDetailFragmentBinder>inflate(inflater, com.cyradex.lesoir.R.layout.fragment_article_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailFragmentBinder inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned binding's root view is not attached anywhere
        // yet.
        return android.databinding.DataBindingUtil.<ArticleDetailFragmentBinder>inflate(inflater, com.cyradex.lesoir.R.layout.fragment_article_detail, null, false, bindingComponent);
    }
    public static ArticleDetailFragmentBinder bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailFragmentBinder bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds a binding for a view already inflated from fragment_article_detail, and casts the
        // result to this type.
        return (ArticleDetailFragmentBinder)bind(bindingComponent, view, com.cyradex.lesoir.R.layout.fragment_article_detail);
    }
}
