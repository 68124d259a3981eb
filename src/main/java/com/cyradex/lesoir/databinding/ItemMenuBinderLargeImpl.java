package com.cyradex.lesoir.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of layout-large/layout_menu_item, whose views and expressions are those of the phone one.
 */
public class ItemMenuBinderLargeImpl extends ItemMenuBinderImpl {

    public ItemMenuBinderLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
