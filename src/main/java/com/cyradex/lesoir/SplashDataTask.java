/*
 * Runs the splash screen's startup work off the main thread, then picks the next screen.
 * doInBackground resets stored params when the isUpdated flag is missing, requests the web version
 * state, and caches the ads JSON and each campaign's downloaded images under param keys.
 * onPostExecute blocks with an update dialog if the saved version state is not valid. Otherwise
 * the saved article count decides between starting RssParserTask, delayed navigation, or an exit
 * dialog. The parser task is written to the activity's task field so a back press can cancel it.
 */
package com.cyradex.lesoir;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.cyradex.lesoir.asyncTasks.RssParserTask;
import com.cyradex.lesoir.commonActivities.SplashScreenPubPage;
import com.cyradex.lesoir.commonActivities.TutotialActivity;
import com.cyradex.lesoir.models.AdsResponse;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.HttpRequest;
import com.cyradex.lesoir.utils.ParamsTag;

import java.util.List;

class SplashDataTask extends AsyncTask {

    /**
     * Owner activity: it supplies string resources and the log tag, and receives the RssParserTask
     * started here.
     */
    final SplashScreenActivty activity;

    SplashDataTask(SplashScreenActivty activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {

        // Runs only while isUpdated is unset: app data is cleared, the flag is stored, and the
        // tutorial and article-count params are reset to empty, so onPostExecute then sees an
        // empty count.
        if (Helpers.manager().getParam("isUpdated").isEmpty()) {
            HelperApplinova.manager().clearApplicationData();
            Helpers.manager().saveParam("isUpdated", "isUpdated");
            Helpers.manager().saveParam(ParamsTag.manager().getIsTutorialRunned(), "");
            Helpers.manager().saveParam(ParamsTag.manager().getNbArticles(), "");
        }

        // When offline nothing is downloaded; onPostExecute still runs and decides from whatever
        // params are already stored.
        if (!Helpers.manager().isOnline()) {
            return null;
        }
        HelperApplinova.manager().getAppWebVersionState();
        try {

            // Load ads and download their images
            String url = HelperLinks.manager().getAdsUrl();
            String response = HttpRequest.manager().get(url);
            // Only a non-empty body replaces the cached ads JSON, so an empty fetch keeps the
            // previous copy.
            if (!response.isEmpty())
                Helpers.manager().saveParam(ParamsTag.manager().getAdsResponse(), response);

            Gson gson = new Gson();
            AdsResponse adsResponse = gson.fromJson(response, AdsResponse.class);

            List<Campaign> campaigns = adsResponse.getCampaigns();
            // Each image path is saved under the ad kind's enum name followed by the campaign
            // name, e.g. campaign "Spring" gives key "ImageTopSpring"; a null download result
            // saves nothing.
            for (Campaign campaign : campaigns) {

                String imgPath = Helpers.manager().downloadFile(activity.getString(R.string.base_url) + campaign.getImageSplash());
                if (imgPath != null) {
                    Helpers.manager().saveParam(Campaign.KindAds.ImageSplash.name() + campaign.getName(), imgPath);
                }

                imgPath = Helpers.manager().downloadFile(activity.getString(R.string.base_url) + campaign.getImageTop());
                if (imgPath != null) {
                    Helpers.manager().saveParam(Campaign.KindAds.ImageTop.name() + campaign.getName(), imgPath);
                }

                imgPath = Helpers.manager().downloadFile(activity.getString(R.string.base_url) + campaign.getImageBottom());
                if (imgPath != null) {
                    Helpers.manager().saveParam(Campaign.KindAds.ImageBottom.name() + campaign.getName(), imgPath);
                }

                imgPath = Helpers.manager().downloadFile(activity.getString(R.string.base_url) + campaign.getImageOther());
                if (imgPath != null) {
                    Helpers.manager().saveParam(Campaign.KindAds.ImageOther.name() + campaign.getName(), imgPath);
                }

                imgPath = Helpers.manager().downloadFile(activity.getString(R.string.base_url) + campaign.getOfflineImage());
                if (imgPath != null) {
                    Helpers.manager().saveParam(Campaign.KindAds.OfflineImage.name() + campaign.getName(), imgPath);
                }
            }


        } catch (Exception e) {
            // Any failure in fetching, parsing or downloading ends the whole loop here, so
            // campaigns after the failing one get no images this run.
            Log.e(activity.getPackageName(), e.getMessage());
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        try {
            String webVersionState = Helpers.manager().getParam(ParamsTag.manager().getWebVersionState());
            // An invalid state stops startup: the text after the first ';' becomes the dialog
            // message when present, e.g. "old;Please update" shows "Please update", and the return
            // skips all navigation.
            if (!HelperApplinova.manager().isValideVersion(webVersionState)) {
                String[] chunks = webVersionState.split(";");

                String message = activity.getString(R.string.text_version_content_message);
                if (chunks.length > 1 && chunks[1] != null && !chunks[1].isEmpty()) {
                    message = chunks[1];
                }

                HelperDialog.manager().messageBoxDialog(activity.getString(R.string.text_version_title_message), message, HelperDialog.KindMessageBox.UpdateExit);
                return;
            }
        } catch (Exception e) {
            Log.e(activity.getPackageName(), e.getMessage());
        }


        String nbArticles = Helpers.manager().getParam(ParamsTag.manager().getNbArticles());

        // Online with a stored count of "0" or empty: articles are fetched, and RssParserTask
        // navigates when it finishes.
        if ((Helpers.manager().isOnline() && nbArticles.equalsIgnoreCase("0")) || (Helpers.manager().isOnline() && nbArticles.isEmpty())) {
            // Kept on the activity so its onBackPressed can cancel this fetch.
            activity.task = new RssParserTask(activity);
            activity.task.execute();
        } else if (!nbArticles.equalsIgnoreCase("0") && !nbArticles.isEmpty()) {

            // With cached articles the splash stays 2000 ms; phones show the tutorial until it has
            // run, and tablets go straight to the ad page.
            new Handler().postDelayed(() -> {
                if (!Helpers.manager().isTablet()) {
                    if (HelperApplinova.manager().isTutorialRunned()) {
                        HelperNavigation.manager().startActivity(SplashScreenPubPage.class);
                    } else {
                        HelperNavigation.manager().startActivity(TutotialActivity.class);
                    }
                } else {
                    HelperNavigation.manager().startActivity(SplashScreenPubPage.class);
                }
            }, 2000);

        } else {
            // Reached when offline and the stored count is "0" or empty, so there is nothing to
            // show.
            HelperDialog.manager().messageBoxDialog(activity.getString(R.string.app_name),
                    activity.getString(R.string.error_message_internet_connection), HelperDialog.KindMessageBox.Exit);
        }
    }
}
