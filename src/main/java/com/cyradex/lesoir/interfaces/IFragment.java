/*
 * Lets callers ask a fragment for its category, menu group item, host activity and category list
 * position.
 */
package com.cyradex.lesoir.interfaces;

import android.app.Activity;
import android.view.MenuItem;

import com.cyradex.lesoir.models.Category;

public interface IFragment {
    Category getCategory();
    MenuItem getMenuItemGroup();
    Activity getParentActivity();
    int getCategoryPosition();
}
