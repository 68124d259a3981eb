/*
 * Fetches articles for all categories and stores them, then moves on from the splash screen or
 * reports no connection. With an activity, onPreExecute shows the progress image after 2000 ms.
 * onPostExecute saves the stored article count, which SplashDataTask reads on the next launch, and
 * then navigates. Parsing matches RereshRssListView: keys are renamed before Gson, and articles
 * and category links are saved only when absent.
 */
package com.cyradex.lesoir.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonActivities.SplashScreenPubPage;
import com.cyradex.lesoir.commonActivities.TutotialActivity;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.ArticleApiReponse;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.HttpRequest;
import com.cyradex.lesoir.utils.ParamsTag;

import java.util.List;

public class RssParserTask extends AsyncTask {
    /**
     * Null with the no-arg constructor; the progress image, logging and onPostExecute are then
     * skipped.
     */
    private Activity context;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (context == null) {
            return;
        }
        final ImageView imageView = (ImageView) context.findViewById(R.id.pProgress);
        // Shown 2000 ms after start, whether or not the fetch has finished by then.
        new Handler().postDelayed(() -> {
            imageView.setVisibility(View.VISIBLE);
        }, 2000);

    }

    public RssParserTask() {
    }

    public RssParserTask(Activity context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object[] params) {


        Gson gson = new Gson();
        List<Category> categories = HelperApplinova.manager().loadCategories(gson);

        for (Category category : categories) {

            // false selects a different URL form from the refresh task's true, and no sid filter
            // applies, so categories with a negative sid are fetched too.
            String url = HelperLinks.manager().genCategoryUrl(category, false);

            ArticleApiReponse articleApiReponse = null;
            try {
                String result = HttpRequest.manager().get(url);
                // Same key renaming as the refresh task: "id" becomes "sid" and "pubDate" becomes
                // "pubDateStr" anywhere in the text.
                String updatedResult = result.replace("\"id\":", "\"sid\":").replace("\"pubDate\":", "\"pubDateStr\":");

                articleApiReponse = gson.fromJson(updatedResult, ArticleApiReponse.class);
            } catch (Exception e) {
                // Without an activity there is no log tag, so failures are skipped silently.
                if (context == null) {
                    continue;
                }
                Log.e(context.getPackageName(), e.getMessage());
                continue;
            }
            // An empty body parses to null, and a body without a list has no data: the category
            // is skipped.
            if (articleApiReponse == null || articleApiReponse.getData() == null) {
                continue;
            }

            for (Article article : articleApiReponse.getData()) {
                try {
                    // Saved only when no row has this trimmed sid; pubDate is copied from the
                    // renamed string field first.
                    long nbArticles = Article.count(Article.class, "sid = ?", new String[]{article.getSid().trim()});

                    if (nbArticles == 0) {
                        article.setPubDate(article.getPubDateStr());
                        article.save();
                    }

                    // The category link is checked on its own, so one article can be linked to
                    // several categories without duplicate rows.
                    long nbCategoriesArticles = CategoriesArticles.count(CategoriesArticles.class,
                                "id_category = ? and id_article = ?",
                                new String[]{String.valueOf(category.getId()), article.getSid().trim()});

                    if (nbCategoriesArticles == 0) {
                        CategoriesArticles categoriesArticles = new CategoriesArticles();
                        categoriesArticles.setIdArticle(Long.valueOf(article.getSid().trim()));
                        categoriesArticles.setIdCategory(category.getId());
                        categoriesArticles.save();
                    }
                } catch (Exception e) {
                    if (context == null) {
                        continue;
                    }
                    Log.e(context.getPackageName(), e.getMessage());
                    continue;
                }
            }
        }
        return null;
    }


    @Override
    protected void onPostExecute(Object o) {
        if (context == null) {
            return;
        }
        // Counts every stored article, not just this run's, so a fully failed fetch still proceeds
        // when earlier articles exist.
        long nbArticles = Article.count(Article.class, null, null);
        if (nbArticles != 0) {

            // Stored as a decimal string, e.g. 37 becomes "37"; a value other than "0" or empty
            // makes SplashDataTask skip this fetch next time.
            Helpers.manager().saveParam(ParamsTag.manager().getNbArticles(), nbArticles + "");
            // Phones always go to the tutorial here, without the tutorial-run check that
            // SplashDataTask applies.
            if (Helpers.manager().isTablet()) {
                HelperNavigation.manager().startActivity(SplashScreenPubPage.class);
            } else {
                HelperNavigation.manager().startActivity(TutotialActivity.class);
            }
        } else {
            // Nothing stored at all: the dialog reports a connection error and exits.
            HelperDialog.manager().messageBoxDialog(context.getString(R.string.app_name),
                    context.getString(R.string.error_message_internet_connection), HelperDialog.KindMessageBox.Exit);
        }
    }
}
