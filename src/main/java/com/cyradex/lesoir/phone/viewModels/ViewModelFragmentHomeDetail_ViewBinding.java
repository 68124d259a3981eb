/*
 * Connects the two view fields of ViewModelFragmentHomeDetail to views found in a given root, and
 * clears them on unbind. Each lookup uses an id and an expected type and fails if the view is
 * missing. unbind works once; a second call finds target null and throws.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.lesoir.R;

public class ViewModelFragmentHomeDetail_ViewBinding implements Unbinder {
  private ViewModelFragmentHomeDetail target;

  @UiThread
  public ViewModelFragmentHomeDetail_ViewBinding(ViewModelFragmentHomeDetail target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewModelFragmentHomeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeLayout = null;
  }
}
