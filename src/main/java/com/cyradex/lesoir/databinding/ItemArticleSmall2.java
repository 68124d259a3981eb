/*
 * Declares the binding for the layout_item_article_image_small2 row. It holds the favourite
 * checkbox, the title text view and the Article the row shows. Its factories either inflate that
 * layout or wrap a view already inflated from it. setModel is left to a subclass.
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
import android.widget.TextView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.models.Article;

public abstract class ItemArticleSmall2 extends ViewDataBinding {
    @NonNull
    public final CheckBox cFavorite;
    /**
     * Title view; the implementation shown fills it from the article's title.
     */
    @NonNull
    public final TextView tvTitleName;

    /**
     * Stays null until setModel runs; getModel only reads it.
     */
    @Bindable
    protected Article mModel;

    protected ItemArticleSmall2(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cFavorite, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.cFavorite = cFavorite;
        this.tvTitleName = tvTitleName;
    }
    public abstract void setModel(@Nullable Article model);

    @Nullable
    public Article getModel() {
        return mModel;
    }

    @NonNull
    public static ItemArticleSmall2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleSmall2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemArticleSmall2>inflate(inflater, R.layout.layout_item_article_image_small2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleSmall2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleSmall2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row is inflated detached, and attaching it is left to the caller.
        return DataBindingUtil.<ItemArticleSmall2>inflate(inflater, R.layout.layout_item_article_image_small2, null, false, bindingComponent);
    }
    public static ItemArticleSmall2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleSmall2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from layout_item_article_image_small2.
        return (ItemArticleSmall2)bind(bindingComponent, view, R.layout.layout_item_article_image_small2);
    }
}
