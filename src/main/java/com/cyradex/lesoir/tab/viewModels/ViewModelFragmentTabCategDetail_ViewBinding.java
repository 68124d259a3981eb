/*
 * Connects the category view model to its layout: the constructor looks up each annotated view by
 * id in source and assigns it to the model's package-private fields, and unbind sets them back to
 * null. Utils.findRequiredView throws when an id is missing, so a layout without any one of these
 * views fails here.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.lesoir.R;

public class ViewModelFragmentTabCategDetail_ViewBinding implements Unbinder {
    private ViewModelFragmentTabCategDetail target;

    @UiThread
    public ViewModelFragmentTabCategDetail_ViewBinding(ViewModelFragmentTabCategDetail target, View source) {
        this.target = target;
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.containerOfSecondaryList = Utils.findRequiredView(source, R.id.containerOfSecondaryList, "field 'containerOfSecondaryList'");
        target.vArticle1 = Utils.findRequiredView(source, R.id.vArticle1, "field 'vArticle1'");
        target.vArticle2 = Utils.findRequiredView(source, R.id.vArticle2, "field 'vArticle2'");
        target.vArticle3 = Utils.findRequiredView(source, R.id.vArticle3, "field 'vArticle3'");
        target.vArticle4 = Utils.findRequiredView(source, R.id.vArticle4, "field 'vArticle4'");
        target.secondaryList = Utils.findRequiredViewAsType(source, R.id.secondaryList, "field 'secondaryList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewModelFragmentTabCategDetail target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are, so a repeated call is caught by the check above.
        this.target = null;
        target.swipeLayout = null;
        target.containerOfSecondaryList = null;
        target.vArticle1 = null;
        target.vArticle2 = null;
        target.vArticle3 = null;
        target.vArticle4 = null;
        target.secondaryList = null;
    }
}
