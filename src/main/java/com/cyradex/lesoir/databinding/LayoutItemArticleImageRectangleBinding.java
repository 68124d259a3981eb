/*
 * Gives typed entry points for the rectangle image article layout, which declares no variables.
 * Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_item_article_image_rectangle, and each bind overload returns the binding for a
 * view already inflated from that layout. When no component is passed, the default one from
 * DataBindingUtil is used. The subclass holds the view and the flag logic.
 */
package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.R;

public abstract class LayoutItemArticleImageRectangleBinding extends ViewDataBinding {

    /**
     * localFieldCount counts the observables the subclass watches; for this layout it is 0.
     */
    protected LayoutItemArticleImageRectangleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutItemArticleImageRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemArticleImageRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root; it also becomes the root's parent only
        // if attachToRoot is true.
        return DataBindingUtil.<LayoutItemArticleImageRectangleBinding>inflate(inflater, R.layout.layout_item_article_image_rectangle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemArticleImageRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemArticleImageRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is returned detached and without a parent's layout
        // params.
        return DataBindingUtil.<LayoutItemArticleImageRectangleBinding>inflate(inflater, R.layout.layout_item_article_image_rectangle, null, false, bindingComponent);
    }
    public static LayoutItemArticleImageRectangleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemArticleImageRectangleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutItemArticleImageRectangleBinding)bind(bindingComponent, view, R.layout.layout_item_article_image_rectangle);
    }
}
