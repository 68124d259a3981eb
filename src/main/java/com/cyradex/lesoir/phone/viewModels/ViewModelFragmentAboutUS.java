/*
 * Supplies the about page's texts as HTML parsed from string resources, plus share and open-link
 * actions for click bindings. It holds the activity it was built with, so each getter reads
 * resources from that activity. The tablet subclass reuses this stored activity.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HelperNavigation;

/**
 * Texts and actions of the about page, on phone and tablet.
 */
public class ViewModelFragmentAboutUS extends BaseObservable {
    protected Activity context;

    public ViewModelFragmentAboutUS(Activity context) {
        this.context = context;
    }

    public Spanned getAbout() {
        // Parses the resource on each call, so a changed locale is picked up on the next read.
        return Html.fromHtml(context.getString(R.string.text_about));
    }

    public Spanned getAbout2() {
        return Html.fromHtml(context.getString(R.string.text_about2));
    }

    public Spanned getAboutApplinova() {
        return Html.fromHtml(context.getString(R.string.text_about_applinova));
    }

    // Shares the app's store page.
    public void onShare(View v) {
        // The link ends in this app's package name, so it matches whichever build is installed.
        HelperNavigation.manager().shareDialog("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                context.getString(R.string.app_name));
    }

    public void onApplinova(View v) {
        // The url comes from HelperLinks, and HelperNavigation starts the view intent.
        HelperNavigation.manager().startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(HelperLinks.manager().getApplinova())));
    }
}
