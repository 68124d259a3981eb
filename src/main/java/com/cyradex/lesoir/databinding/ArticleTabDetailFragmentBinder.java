/*
 * Declares the binding for the fragment_tab_article_detail layout. It exposes the favourite
 * checkbox and two bindable variables, a String and a ViewModelTabFragmentArticleDetail, and
 * provides static inflate and bind helpers. A subclass supplies setDummy and setViewModel. The
 * helpers go through DataBindingUtil, which creates that subclass for this layout.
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
import android.widget.CheckBox;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail;

public abstract class ArticleTabDetailFragmentBinder extends ViewDataBinding {

    /**
     * This is the only view exposed to callers; the subclass passes it in already cast from the
     * mapped views.
     */
    @NonNull
    public final CheckBox cFavorite;
    @Bindable
    protected String mDummy;
    @Bindable
    protected ViewModelTabFragmentArticleDetail mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ArticleTabDetailFragmentBinder(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox cFavorite
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cFavorite = cFavorite;
    }
    public abstract void setDummy(@Nullable String Dummy);
    @Nullable
    public String getDummy() {
        return mDummy;
    }
    public abstract void setViewModel(@Nullable ViewModelTabFragmentArticleDetail ViewModel);
    @Nullable
    public ViewModelTabFragmentArticleDetail getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ArticleTabDetailFragmentBinder inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTabDetailFragmentBinder inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleTabDetailFragmentBinder>inflate(inflater, R.layout.fragment_tab_article_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleTabDetailFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTabDetailFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleTabDetailFragmentBinder>inflate(inflater, R.layout.fragment_tab_article_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view; the cast assumes that view came from this layout.
     */
    public static ArticleTabDetailFragmentBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabDetailFragmentBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleTabDetailFragmentBinder)bind(bindingComponent, view, R.layout.fragment_tab_article_detail);
    }
}
