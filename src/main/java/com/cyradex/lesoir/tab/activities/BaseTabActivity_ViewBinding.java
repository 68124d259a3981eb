/*
 * Connects BaseTabActivity's menu list and fragment container to views, and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set. Each lookup fails if the id is missing or has another type, and a second unbind
 * throws.
 */
package com.cyradex.lesoir.tab.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.lesoir.R;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    this.target = target;

    target.listMenu = Utils.findRequiredViewAsType(source, R.id.listMenu, "field 'listMenu'", ListView.class);
    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragmentsContainer, "field 'fragmentsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMenu = null;
    target.fragmentsContainer = null;
  }
}
