package com.cyradex.lesoir.phone.viewModels;

import android.view.View;

import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentContactUS;

/**
 * The phone contact form, which behaves as the tablet one.
 */
public class ViewModelFragmentContactUS extends ViewModelTabFragmentContactUS {

    public ViewModelFragmentContactUS(BaseActivity context, View view, String... par) {
        super(context, view, par);
    }
}
