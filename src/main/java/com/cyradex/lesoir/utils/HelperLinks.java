/*
 * Builds the server URLs the app calls by joining string resources from the stored Activity, so
 * init must run first. Category URLs go to the base host with "app-ext" replaced by "rss.app-ext"
 * and the slug filled into the data API path. They may end with the time of a category's first
 * stored article.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;

import java.util.List;

public class HelperLinks extends IHelper {

    private static HelperLinks instance = new HelperLinks();
    public static String[] nameAds = {"PubType0", "PubType1", "PubType2", "PubType3"};

    public static HelperLinks manager() {
        return instance;
    }

    @Override
    protected void init(Activity context) {
        this.context = context;
    }

    public String getApplinova() {
        return context.getString(R.string.url_applinova);
    }

    public String getNotificationServer(String urlNotification) {
        // The "%p" placeholder becomes the package name before the given path is appended.
        return context.getString(R.string.url_notification_server).replace("%p", context.getPackageName()) + urlNotification;
    }

    public String getAppVersionWeb(String versionName) {
        // Parts are joined without separators, so the resources must carry their own slashes. The
        // URL ends in "/1/" followed by versionName.
        return context.getString(R.string.base_url) +
                        context.getString(R.string.base_api_version) +
                        context.getString(R.string.url_app_status) +
                        context.getString(R.string.slug) +
                        "/1/" +
                        versionName;
    }

    public String getCategoriesUrl() {

        // Every "app-ext" in the base URL becomes "rss.app-ext", which points category requests at
        // that host.
        String baseUrl = context.getString(R.string.base_url).replace("app-ext", "rss.app-ext");

        String fullUrl = baseUrl +
                        context.getString(R.string.base_api_version) +
                        context.getString(R.string.data_api).replace("%s", context.getString(R.string.slug));

        fullUrl += "/categories";

        return fullUrl;
    }

    /**
     * With exactDate set, appends the date of the first article HelperApplinova returns for the
     * category, in whole seconds; a date of 5000 ms gives "/5". If there are no articles, the URL
     * ends at the category id.
     */
    public String genCategoryUrl(Category category, boolean exactDate) {

        String baseUrl = context.getString(R.string.base_url).replace("app-ext", "rss.app-ext");

        String fullUrl = baseUrl +
                        context.getString(R.string.base_api_version) +
                        context.getString(R.string.data_api).replace("%s", context.getString(R.string.slug));

        fullUrl += "/categories/" + category.getSid();

        if (exactDate) {
            List<Article> articles = HelperApplinova.manager().getArticlesByCategory(category, 0);
            if (!(articles.size() == 0)) {
                Article article = articles.get(0);
                long unixDate = article.getDate().getTime() / 1000L;
                fullUrl += "/" + unixDate;
            }
        }

        return fullUrl;
    }

    public String getAdsUrl() {

        // The device segment is "/2" on tablets and "/1" otherwise; the URL then ends in "/1".
        String device = "/" + (Helpers.manager().isTablet() ? "2" : "1");

        return context.getString(R.string.base_url) +
                        context.getString(R.string.base_api_version) +
                        context.getString(R.string.base_api_ads) +
                        context.getString(R.string.slug) +
                        device +
                        "/1";
    }
}
