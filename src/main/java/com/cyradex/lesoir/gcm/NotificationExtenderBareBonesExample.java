/*
 * Runs when a OneSignal push arrives and, before showing it, makes sure the article named in the
 * payload is stored locally. If the payload has no article_id, or that id is already in the
 * Article table, the notification is shown at once. Otherwise a background task goes through every
 * category whose sid is not negative, downloads its article list, saves each unseen article and
 * links it to the category in CategoriesArticles, and only then shows the notification. Every
 * branch ends in diSplayNotification, which sets the small icon and, on Lollipop and later, an
 * accent color.
 */
package com.cyradex.lesoir.gcm;

import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.ArticleApiReponse;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HttpRequest;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.math.BigInteger;

import org.json.JSONObject;

/**
 * Caches the articles referenced by a received OneSignal notification so they can be read offline.
 */
public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    /**
     * Returning true tells the OneSignal service not to post its default notification. This class
     * posts it through diSplayNotification instead, either right away or after the sync, so this
     * method returns before any download runs.
     */
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // get additional data
        JSONObject data = receivedResult.payload.additionalData;

        if (data != null) {
            // get the id if exist
            String sid = data.optString("article_id", null);

            // optString with a null fallback gives null when the key is missing, so only a present
            // article_id can start a sync. A known id skips the network and shows the notification
            // directly.
            if (sid != null) {
                //// check if this record not already exist
                if (Article.count(Article.class, "sid = ?", new String[]{sid}) == 0) {
                    // sync with the server to update all database
                    new AsyncTask<Void, Void, Void>() {

                        // Runs off the main thread, so the HTTP calls and database writes here do
                        // not block the UI. The payload gives only an id, so the code finds the
                        // article by downloading every category list.
                        @Override
                        protected Void doInBackground(Void... voids) {
                            Gson gson = new Gson();

                            for (Category category : HelperApplinova.manager().loadCategories(getApplicationContext(), gson)) {
                                //// NO CACHE FOR CATEGORIES WITH A NEGATIVE SID /////
                                //////////////////////////////////////////////////////
                                if (Integer.valueOf(category.getSid()) < 0)
                                    continue;

                                //////////////////////////////////////////////////////////////////////////////////////////
                                ///
                                /// here the category is not static, update the database to control the offline mode ///
                                //////////////////////////////////////////////////////////////////////////////////////////
                                final String url = HelperLinks.manager().genCategoryUrl(category, true);

                                // Stays null if the request or parsing throws. The catch below
                                // logs the error and moves to the next category, so one failing
                                // feed does not stop the others.
                                ArticleApiReponse reponse = null;

                                // get new articles from the server
                                try {
                                    // The raw JSON text is rewritten before parsing so the server
                                    // keys land in the model's fields, e.g.
                                    // {"id":12,"pubDate":...} becomes {"sid":12,"pubDateStr":...}.
                                    reponse = gson.fromJson
                                            (HttpRequest.manager().get(url)
                                                    .replace("\"id\":", "\"sid\":")
                                                    .replace("\"pubDate\":", "\"pubDateStr\":")
                                                    , ArticleApiReponse.class);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    continue;
                                }
                                // An empty body parses to null, and a body without a list has no
                                // data: this category is skipped too.
                                if (reponse == null || reponse.getData() == null)
                                    continue;

                                for (Article article : reponse.getData()) {
                                    try {
                                        // Each article has its own try, so a failure on one
                                        // article, such as a null sid, is logged and the loop goes
                                        // on with the next.
                                        String id = article.getSid().trim();

                                        // check if it not already in database
                                        if (Article.count(Article.class, "sid = ?", new String[]{id}) == 0) {
                                            // affect pubDate
                                            article.setPubDate(article.getPubDateStr());
                                            article.save();
                                        }

                                        // check if the category has already this article
                                        id = String.valueOf(category.getId());
                                        String idArt = article.getSid().trim();
                                        // The link row is checked apart from the article row. An
                                        // article already stored through another category still
                                        // gets linked to this one, and each (category id, article
                                        // sid) pair is inserted at most once.
                                        if (CategoriesArticles.count(CategoriesArticles.class, "id_category = ? and id_article = ?", new String[]{id, idArt}) == 0) {
                                            // update category
                                            CategoriesArticles catArt = new CategoriesArticles();
                                            // Long.valueOf throws for a non-numeric sid. The catch
                                            // then skips the link, although the article may
                                            // already have been saved above.
                                            catArt.setIdArticle(Long.valueOf(article.getSid().trim()));
                                            catArt.setIdCategory(category.getId());
                                            catArt.save();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // onPostExecute runs on the main thread after doInBackground returns,
                            // so the notification appears only once the whole category pass is
                            // done, even if every request failed.
                            super.onPostExecute(aVoid);
                            diSplayNotification();
                        }
                    }.execute();
                } else {
                    diSplayNotification();
                }
            } else {
                diSplayNotification();
            }
        } else {
            diSplayNotification();
        }

        return true;
    }

    /**
     * Builds OverrideSettings whose extender adjusts the builder OneSignal creates, then posts the
     * notification through the service's displayNotification.
     */
    private void diSplayNotification() {
        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // The color string goes through BigInteger because its value is above
                // Integer.MAX_VALUE, where Integer.parseInt would throw; intValue keeps the low 32
                // bits as the color int. Below Lollipop a different icon is used and no color is
                // set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Sets the notification accent color on Android 5.0+ devices.
                    builder.setColor(new BigInteger("FFC80000", 16).intValue());
                    return builder.setSmallIcon(R.drawable.logo);
                } else
                    return builder.setSmallIcon(R.drawable.icon);
            }
        };

        displayNotification(overrideSettings);
    }
}
