/*
 * Typed binding for the article list item, with one bindable variable, the Article model. setModel
 * is left to the subclass, and getModel returns whatever was last set, which is null before any
 * call. Inflation and binding both go through DataBindingUtil with
 * R.layout.layout_list_article_item. Overloads without a component fall back to the default one.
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
import com.cyradex.lesoir.models.Article;

public abstract class ListItemArticleBinder extends ViewDataBinding {

    @Bindable
    protected Article mModel;

    /**
     * localFieldCount is the number of observables the subclass watches; the list item
     * implementation passes 1.
     */
    protected ListItemArticleBinder(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The implementation stores the value and requests a rebind; the views show it only after the
     * next binding pass runs.
     */
    public abstract void setModel(@Nullable Article model);

    @Nullable
    public Article getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemArticleBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemArticleBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemArticleBinder>inflate(inflater, R.layout.layout_list_article_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemArticleBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemArticleBinder>inflate(inflater, R.layout.layout_list_article_item, null, false, bindingComponent);
    }
    public static ListItemArticleBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemArticleBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemArticleBinder)bind(bindingComponent, view, R.layout.layout_list_article_item);
    }
}
