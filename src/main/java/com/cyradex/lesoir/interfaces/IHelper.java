/*
 * Base for helpers tied to an Activity, which subclasses keep in context during init.
 */
package com.cyradex.lesoir.interfaces;

import android.app.Activity;

public abstract class IHelper {
    protected Activity context;

    protected abstract void init(Activity context);
}
