/*
 * Gives typed entry points for the action bar layout, which declares no variables. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.layout_action_bar. Both bind overloads
 * ask the base class for the binding of an already inflated view of that layout. Overloads that
 * take no component supply the app-wide default one, and the subclass holds the concrete view and
 * the dirty-flag handling.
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

public abstract class LayoutActionBarBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable objects the subclass watches; the action bar
     * implementation passes 0.
     */
    protected LayoutActionBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutActionBarBinding>inflate(inflater, R.layout.layout_action_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return DataBindingUtil.<LayoutActionBarBinding>inflate(inflater, R.layout.layout_action_bar, null, false, bindingComponent);
    }
    public static LayoutActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutActionBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutActionBarBinding)bind(bindingComponent, view, R.layout.layout_action_bar);
    }
}
