/*
 * Binds the fragment_about_us layout to a ViewModelFragmentAboutUS. The inflate overloads build
 * the view tree through DataBindingUtil, and bind wraps a view that is already inflated; each
 * returns this type. The four final fields give callers the share button, the root layout and two
 * text views, and the subclass constructor sets them once. A subclass supplies setViewModel, which
 * stores the model in mViewModel, and getViewModel only reads that field back.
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
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS;

public abstract class AboutUSFragmentBinder extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout myRoot;

  @NonNull
  public final TextView tAboutApp2;

  @NonNull
  public final TextView tAppliNovo;

  /**
   * Marked bindable so listeners on this binding can be told when the model is replaced; it stays
   * null until setViewModel stores a model.
   */
  @Bindable
  protected ViewModelFragmentAboutUS mViewModel;

  protected AboutUSFragmentBinder(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button btnShare, LinearLayout myRoot, TextView tAboutApp2, TextView tAppliNovo) {
    super(bindingComponent, root, localFieldCount);
    this.btnShare = btnShare;
    this.myRoot = myRoot;
    this.tAboutApp2 = tAboutApp2;
    this.tAppliNovo = tAppliNovo;
  }

  public abstract void setViewModel(@Nullable ViewModelFragmentAboutUS viewModel);

  @Nullable
  public ViewModelFragmentAboutUS getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutUSFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the process-wide default from DataBindingUtil is used; the other
    // overloads that lack that parameter do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUSFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AboutUSFragmentBinder>inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutUSFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUSFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the new root view is returned unattached, so the caller must
    // add it to a container.
    return DataBindingUtil.<AboutUSFragmentBinder>inflate(inflater, R.layout.fragment_about_us, null, false, bindingComponent);
  }

  public static AboutUSFragmentBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUSFragmentBinder bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the cast is needed
    // because that call returns the base binding type.
    return (AboutUSFragmentBinder)bind(bindingComponent, view, R.layout.fragment_about_us);
  }
}
