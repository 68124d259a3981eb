/*
 * Gives typed entry points for the category header layout, which declares no bindable variables.
 * The four inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.layout_category_header, either into a given parent or into none. The two bind overloads
 * return the binding for a view already inflated from that layout. Where no component is passed,
 * the default one from DataBindingUtil is used.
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

public abstract class LayoutCategoryHeaderBinding extends ViewDataBinding {

    /**
     * localFieldCount tells the base class how many observed objects to track; the header
     * implementation passes 0.
     */
    protected LayoutCategoryHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets inflation use its layout params; with attachToRoot true the root
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutCategoryHeaderBinding>inflate(inflater, R.layout.layout_category_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutCategoryHeaderBinding>inflate(inflater, R.layout.layout_category_header, null, false, bindingComponent);
    }
    public static LayoutCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCategoryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCategoryHeaderBinding)bind(bindingComponent, view, R.layout.layout_category_header);
    }
}
