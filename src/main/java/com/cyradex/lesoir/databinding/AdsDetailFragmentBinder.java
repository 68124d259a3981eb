/*
 * Binds the fragment_ads_detail layout to a ViewModelFragmentArticleDetail. It exposes no view
 * fields, so callers reach the views only through the binding's root. A subclass supplies
 * setViewModel, and getViewModel reads mViewModel back. The inflate overloads build the views
 * through DataBindingUtil, and bind wraps a view that is already inflated from this layout.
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
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail;

public abstract class AdsDetailFragmentBinder extends ViewDataBinding {
  /**
   * Bindable, so listeners can be told when the model is replaced; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected ViewModelFragmentArticleDetail mViewModel;

  protected AdsDetailFragmentBinder(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // The count of observed objects is passed on unchanged, because this class observes nothing
    // itself.
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable ViewModelFragmentArticleDetail viewModel);

  @Nullable
  public ViewModelFragmentArticleDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdsDetailFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsDetailFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdsDetailFragmentBinder>inflate(inflater, R.layout.fragment_ads_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdsDetailFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsDetailFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the root comes back unattached and the caller places it.
    return DataBindingUtil.<AdsDetailFragmentBinder>inflate(inflater, R.layout.fragment_ads_detail, null, false, bindingComponent);
  }

  public static AdsDetailFragmentBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdsDetailFragmentBinder bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding the library creates, and the cast narrows its base-type
    // result.
    return (AdsDetailFragmentBinder)bind(bindingComponent, view, R.layout.fragment_ads_detail);
  }
}
