/*
 * Fills in the phone pager view model's viewpager field from a view and clears it again on unbind.
 * The constructor has to run before anything reads that field, and unbind may be called once.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.lesoir.R;

public class ViewModelFragmentArticlesViewPager_ViewBinding implements Unbinder {
  private ViewModelFragmentArticlesViewPager target;

  @UiThread
  public ViewModelFragmentArticlesViewPager_ViewBinding(ViewModelFragmentArticlesViewPager target,
      View source) {
    this.target = target;

    // Throws if the view has no child with this id or the child is not a ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewModelFragmentArticlesViewPager target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
