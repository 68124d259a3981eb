/*
 * Binds the fragment_tab_about_us layout to a ViewModelTabFragmentAboutUS. The inflate overloads
 * create the views through DataBindingUtil, and bind wraps a view that is already inflated; each
 * returns this type. The four final fields give callers the share button, the root layout and two
 * text views, and the subclass constructor fills them once. A subclass implements setViewModel and
 * stores the model in mViewModel, and getViewModel returns that field unchanged.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS;

public abstract class AboutUSTabFragmentBinder extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout myRoot;

  @NonNull
  public final TextView tAboutApp2;

  @NonNull
  public final TextView tAppliNovo;

  /**
   * Bindable, so changes to it can be announced to listeners on this binding; it is null until a
   * model is set.
   */
  @Bindable
  protected ViewModelTabFragmentAboutUS mViewModel;

  protected AboutUSTabFragmentBinder(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnShare, LinearLayout myRoot, TextView tAboutApp2,
      TextView tAppliNovo) {
    super(bindingComponent, root, localFieldCount);
    this.btnShare = btnShare;
    this.myRoot = myRoot;
    this.tAboutApp2 = tAboutApp2;
    this.tAppliNovo = tAppliNovo;
  }

  public abstract void setViewModel(@Nullable ViewModelTabFragmentAboutUS viewModel);

  @Nullable
  public ViewModelTabFragmentAboutUS getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutUSTabFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the other overload without a component
    // parameter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUSTabFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters, or none when it is null.
    return DataBindingUtil.<AboutUSTabFragmentBinder>inflate(inflater, R.layout.fragment_tab_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutUSTabFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUSTabFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false leave the returned root detached, so the caller must place it in a
    // container.
    return DataBindingUtil.<AboutUSTabFragmentBinder>inflate(inflater, R.layout.fragment_tab_about_us, null, false, bindingComponent);
  }

  public static AboutUSTabFragmentBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUSTabFragmentBinder bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding the library builds for the view, and the cast narrows the
    // base binding type it returns.
    return (AboutUSTabFragmentBinder)bind(bindingComponent, view, R.layout.fragment_tab_about_us);
  }
}
