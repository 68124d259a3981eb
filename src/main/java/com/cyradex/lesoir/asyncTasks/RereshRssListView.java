/*
 * Refreshes stored articles for every category with a non-negative sid, then stops the
 * pull-to-refresh spinner and redraws through the view model. Each category's JSON is fetched and
 * its keys are renamed to match the Article fields. Articles and category links are inserted only
 * when absent, so running it again adds no duplicates. A category whose fetch or parse fails is
 * skipped, and a failing article is skipped without stopping the rest.
 */
package com.cyradex.lesoir.asyncTasks;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.google.gson.Gson;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IFragment;
import com.cyradex.lesoir.interfaces.IViewModel;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.ArticleApiReponse;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.HttpRequest;

import java.util.List;

public class RereshRssListView extends AsyncTask {

    private IViewModel viewModel;

    private IFragment fragment;

    private boolean isNewDate = true;

    public RereshRssListView(IFragment fragment, IViewModel viewModel) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {

        Gson gson = new Gson();
        List<Category> categories = HelperApplinova.manager().loadCategories(gson);

        for (Category category : categories) {

            // Negative sids are skipped here, while RssParserTask fetches every category.
            if (Integer.valueOf(category.getSid()) < 0) {
                continue;
            }
            // true selects the refresh form of the category URL; RssParserTask passes false.
            String url = HelperLinks.manager().genCategoryUrl(category, true);


            ArticleApiReponse articleApiReponse = null;
            try {
                String result = HttpRequest.manager().get(url);
                // Plain text replace, so these keys are renamed at any depth:
                // {"id":"42","pubDate":"x"} becomes {"sid":"42","pubDateStr":"x"} before Gson maps
                // it.
                String updatedResult = result.replace("\"id\":", "\"sid\":").replace("\"pubDate\":", "\"pubDateStr\":");

                articleApiReponse = gson.fromJson(updatedResult, ArticleApiReponse.class);
            } catch (Exception e) {
                Log.e(fragment.getParentActivity().getPackageName(), e.getMessage());
                continue;
            }
            // An empty body parses to null, and a body without a list has no data: the category
            // is skipped too.
            if (articleApiReponse == null || articleApiReponse.getData() == null) {
                continue;
            }

            for (Article article : articleApiReponse.getData()) {
                try {

                    // An article whose trimmed sid is already stored is not saved again; a new one
                    // first gets pubDate from the renamed string field.
                    long nbArticles = Article.count(Article.class, "sid = ?", new String[]{article.getSid().trim()});

                    if (nbArticles == 0) {
                        article.setPubDate(article.getPubDateStr());
                        article.save();
                    }

                    // The link row is checked separately, so an article already stored under
                    // another category still gets linked to this one.
                    long nbCategoriesArticles = CategoriesArticles.count(CategoriesArticles.class,
                                        "id_category = ? and id_article = ?",
                                        new String[]{String.valueOf(category.getId()), article.getSid().trim()});

                    if (nbCategoriesArticles == 0) {
                        CategoriesArticles categoriesArticles = new CategoriesArticles();
                        // The sid must parse as a long here; if it does not, the exception skips
                        // only this article.
                        categoriesArticles.setIdArticle(Long.valueOf(article.getSid().trim()));
                        categoriesArticles.setIdCategory(category.getId());
                        categoriesArticles.save();
                    }

                } catch (Exception e) {
                    Log.e(fragment.getParentActivity().getPackageName(), e.getMessage());
                    continue;
                }
            }

        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        try {
            ((SwipeRefreshLayout) fragment.getParentActivity().findViewById(R.id.swipe_container)).setRefreshing(false);
            viewModel.updateView();
            HelperDialog.manager().toastMessage(fragment.getParentActivity().getString(R.string.error_message_succ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
