/*
 * Serves one article page: it builds the HTML for the title and full description, wrapped in font
 * tags sized from the saved text-size parameter. It also handles the activity-level quick buttons
 * for Facebook share, night mode, share and text size. Those buttons reach this instance only
 * after initPopupMenu has registered it as their listener, which the pager does for the selected
 * page. initText re-reads the saved size and night-mode state, so calling it again regenerates
 * both strings. setSizeText passes the new size on to the main page view model.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IViewModel;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.FullImageActivity;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperDisplay;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;

import java.util.Iterator;

public class ViewModelTabFragmentArticleDetail extends BaseObservable implements View.OnClickListener, IViewModel {
    private BaseTabActivity activity;
    private Article model;
    private ViewModelTabMainPage mainViewModel;
    private String titleHtml;
    private String descriptionComplete;
    private boolean isNightMode;

    /**
     * processHTML ignores the html it receives and rebuilds both strings from the model.
     */
    class LoadListener {
        public void processHTML(String html) {
            initText();
        }
    }

    /**
     * Example: a saved size of "5" gives the description font size 5. The title is always given
     * "", so it always uses the default size.
     */
    public void initText() {
        String size = Helpers.manager().getParam(ParamsTag.manager().getSeekProg());
        // Refreshed from the saved state, so the night button toggles from the stored value.
        this.isNightMode = HelperApplinova.manager().getIsModeNight();
        setDescriptionComplete(genText(this.model.getDescriptionComplete(), size));
        setTitleHtml(genText(this.model.getTitleHtml(), ""));
    }

    private String genText(String text, String size) {
        // An empty size falls back to the seekDefault integer resource.
        if (!size.isEmpty()) {
            return "<font id='desc'  size='" + size + "' color='#4d4d4d'>" + text + "</font>";
        }
        String defaultSize = "" + this.activity.getResources().getInteger(R.integer.seekDefault);
        return "<font id='desc' size='" + defaultSize + "' color='#4d4d4d'>" + text + "</font>";
    }

    /**
     * The buttons are found on the activity, not on this page. Each call makes this instance their
     * listener, so the last page to call it receives their clicks.
     */
    public void initPopupMenu() {
        this.activity.findViewById(R.id.btnQFacebook).setOnClickListener(this);
        this.activity.findViewById(R.id.btnQNight).setOnClickListener(this);
        this.activity.findViewById(R.id.btnQShare).setOnClickListener(this);
        this.activity.findViewById(R.id.btnQSize).setOnClickListener(this);
    }

    public Article getModel() {
        return this.model;
    }

    public void setModel(Article model) {
        this.model = model;
        notifyChange();
    }

    public String getTitleHtml() {
        return this.titleHtml;
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
        notifyChange();
    }

    public String getDescriptionComplete() {
        return this.descriptionComplete;
    }

    public void setDescriptionComplete(String descriptionComplete) {
        this.descriptionComplete = descriptionComplete;
        notifyChange();
    }

    /**
     * The main view model is captured here once, and setSizeText forwards to it.
     */
    public ViewModelTabFragmentArticleDetail(BaseTabActivity activity, Article model) {
        this.mainViewModel = activity.getCurrentMainViewModel();
        this.activity = activity;
        this.model = model;
        initText();
    }

    public ViewModelTabMainPage getMainViewModel() {
        return this.mainViewModel;
    }

    public void onFullImageView(View view) {
        // Does nothing without an image URL. The extras are passed as "key@value" strings, for
        // example "isAds@true".
        if (this.model.getImageUrl() != null && !this.model.getImageUrl().isEmpty()) {
            HelperNavigation.manager().startActivity(FullImageActivity.class, "urlImg@" + this.model.getImageUrl(), "isAds@" + this.model.isAds());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnQFacebook:
                onFacebookShare(v);
                return;
            case R.id.btnQNight:
                // Flips the flag, marks the button activated, dims to brightness 50 or restores
                // the default, then saves "true" or "false".
                if (!this.isNightMode) {
                    this.isNightMode = true;
                    v.setActivated(this.isNightMode);
                    HelperDisplay.manager().changeBrightness(50);
                } else {
                    this.isNightMode = false;
                    v.setActivated(this.isNightMode);
                    HelperDisplay.manager().toDefaultBrightness();
                }
                Helpers.manager().saveParam(ParamsTag.manager().getIsNightMode(), this.isNightMode + "");
                return;
            case R.id.btnQShare:
                // Ads share their full description in place of a link. The text falls back to the
                // HTML-stripped full description when the plain description is null.
                String ln = this.model.isAds() ? this.model.getDescriptionComplete() : this.model.getLink();
                String desc = this.model.getDescription() == null ? null : this.model.getDescription().toString();
                if (desc == null) {
                    desc = Html.fromHtml(this.model.getDescriptionComplete()).toString();
                }
                HelperNavigation.manager().shareDialog(ln, desc);
                HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Shared Article").setLabel(this.model.getTitle().toString()).setAction("Shared").build());
                return;
            case R.id.btnQSize:
                // Passes this instance to the dialog, which receives it as an IViewModel.
                HelperDialog.manager().seekBarDialog(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void setSizeText(String sizeText) {
        this.mainViewModel.setSizeText(sizeText);
    }

    public void onFacebookShare(View view) {
        Intent intent;
        String facebookAppLink = this.model.getLink();
        Context context = view.getContext();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, facebookAppLink);
        boolean facebookAppFound = false;
        // Walks the apps that accept a plain-text ACTION_SEND and pins the intent to the first
        // package beginning with the Facebook app's name.
        Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(sharingIntent, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo info = it.next();
            // Lowercased before the comparison, so package name case does not matter.
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                sharingIntent.setPackage(info.activityInfo.packageName);
                facebookAppFound = true;
                break;
            }
        }
        if (!facebookAppFound) {
            // With no Facebook app installed, opens the web sharer with the article link
            // URL-encoded.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(facebookAppLink)));
        } else {
            intent = sharingIntent;
        }
        context.startActivity(intent);
    }

    @Override
    public void setIslistEmpty(boolean isEmpty) {
    }

    @Override
    public void updateView() {
    }
}
