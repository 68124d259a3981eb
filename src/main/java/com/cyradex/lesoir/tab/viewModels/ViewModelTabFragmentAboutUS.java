/*
 * Extends the phone about page actions for the tablet with one extra link, opened through
 * HelperNavigation.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.utils.HelperNavigation;

/**
 * Actions of the tablet about page: the phone one's, and the Cyradex link.
 */
public class ViewModelTabFragmentAboutUS extends ViewModelFragmentAboutUS {

    /**
     * Takes a tablet activity, which the base stores for resources and intents.
     */
    public ViewModelTabFragmentAboutUS(BaseTabActivity context) {
        super(context);
    }

    public void onCyradex(View v) {
        // The url comes from a string resource of the stored activity.
        HelperNavigation.manager().startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_cyradex))));
    }
}
