/*
 * Declares the binding type for the layout_menu_item layout, holding a bindable Category and an
 * abstract setCategory for the subclass. Its static factories inflate or bind through the data
 * binding library. Overloads with no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the full overload.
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
import com.cyradex.lesoir.models.Category;

public abstract class ItemMenuBinder extends ViewDataBinding {

    /**
     * Assigned only through the subclass's setCategory and read by getCategory; null until then.
     */
    @Bindable
    protected Category mCategory;

    /**
     * The subclass passes 0, because the category is kept without an observer.
     */
    protected ItemMenuBinder(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemMenuBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells DataBindingUtil which binding to create; root and attachToRoot decide
     * whether the view joins a parent.
     */
    @NonNull
    public static ItemMenuBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuBinder>inflate(inflater, R.layout.layout_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the result is a detached view without
     * container layout params.
     */
    @NonNull
    public static ItemMenuBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuBinder>inflate(inflater, R.layout.layout_menu_item, null, false, bindingComponent);
    }
    public static ItemMenuBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from layout_menu_item.
     */
    public static ItemMenuBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMenuBinder)bind(bindingComponent, view, R.layout.layout_menu_item);
    }
}
