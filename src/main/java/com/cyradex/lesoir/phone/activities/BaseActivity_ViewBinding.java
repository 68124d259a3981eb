/*
 * Binds the four BaseActivity view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the required-view lookups throw if an id is
 * missing or a view has the wrong type.
 */
package com.cyradex.lesoir.phone.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.lesoir.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragmentsContainer, "field 'fragmentsContainer'", FrameLayout.class);
    target.toolbarClosed = Utils.findRequiredViewAsType(source, R.id.toolbarClosed, "field 'toolbarClosed'", Toolbar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.icMenuClosed = Utils.findRequiredView(source, R.id.icMenuClosed, "field 'icMenuClosed'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentsContainer = null;
    target.toolbarClosed = null;
    target.root = null;
    target.icMenuClosed = null;
  }
}
