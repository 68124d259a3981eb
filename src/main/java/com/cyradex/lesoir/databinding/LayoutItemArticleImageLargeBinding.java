/*
 * Declares the typed binding for the large article item with an image. It exposes the favourite
 * CheckBox and holds two bindable variables, the Article model and a category name. The subclass
 * implements their setters so each change marks its views dirty and requests a rebind, while the
 * getters only return the last value set, which may be null. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.layout_item_article_image_large, and the bind overloads
 * return the binding for an inflated view of that layout, using the default component when none is
 * passed.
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
import com.cyradex.lesoir.models.Article;

public abstract class LayoutItemArticleImageLargeBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the checkbox directly; the subclass passes it in from its
     * mapping slots.
     */
    @NonNull
    public final CheckBox cFavorite;

    @Bindable
    protected Article mModel;

    @Bindable
    protected String mCategoryName;

    protected LayoutItemArticleImageLargeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cFavorite) {
        super(bindingComponent, root, localFieldCount);
        this.cFavorite = cFavorite;
    }
    /**
     * Implementations store the model, flag the views that depend on it and request a rebind; the
     * views change only on the next binding pass.
     */
    public abstract void setModel(@Nullable Article model);

    @Nullable
    public Article getModel() {
        return mModel;
    }

    public abstract void setCategoryName(@Nullable String categoryName);

    @Nullable
    public String getCategoryName() {
        return mCategoryName;
    }

    @NonNull
    public static LayoutItemArticleImageLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemArticleImageLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutItemArticleImageLargeBinding>inflate(inflater, R.layout.layout_item_article_image_large, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemArticleImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemArticleImageLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutItemArticleImageLargeBinding>inflate(inflater, R.layout.layout_item_article_image_large, null, false, bindingComponent);
    }
    public static LayoutItemArticleImageLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemArticleImageLargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemArticleImageLargeBinding)bind(bindingComponent, view, R.layout.layout_item_article_image_large);
    }
}
