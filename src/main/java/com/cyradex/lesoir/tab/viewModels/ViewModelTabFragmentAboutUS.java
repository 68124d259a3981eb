package com.cyradex.lesoir.tab.viewModels;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HelperNavigation;

/**
 * Actions of the tablet about page; its texts are static.
 */
public class ViewModelTabFragmentAboutUS extends BaseObservable {
    private BaseTabActivity context;

    public ViewModelTabFragmentAboutUS(BaseTabActivity context) {
        this.context = context;
    }

    public void onCyradex(View v) {
        HelperNavigation.manager().startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_cyradex))));
    }

    // Shares the app's store page.
    public void onShare(View v) {
        HelperNavigation.manager().shareDialog("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                context.getString(R.string.app_name));
    }

    public void onApplinova(View v) {
        HelperNavigation.manager().startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(HelperLinks.manager().getApplinova())));
    }
}
