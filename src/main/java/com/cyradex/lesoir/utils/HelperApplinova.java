/*
 * A single shared instance serves ads, categories and articles to the screens. It rotates ad
 * campaigns from a stored ad response and caches decoded ad images. It loads categories from the
 * server into the local database and caches the ordered list. It also queries articles per
 * category with an ad entry inserted, prunes old articles, and can wipe the app's data directory.
 * init sets the context, the drawable cache and the analytics tracker, and the methods that use
 * them rely on it having run first.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyradex.lesoir.LeSoir;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonActivities.SplashScreenPubPage;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.interfaces.IHelper;
import com.cyradex.lesoir.models.AdsResponse;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.models.Publireportage;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class HelperApplinova extends IHelper {
    /**
     * Created eagerly and returned by manager(), so the rotation counter and both caches are
     * shared by every caller.
     */
    private static HelperApplinova instance = new HelperApplinova();
    private Tracker analytics;
    /**
     * Ad rotation counter. -1 means it has no seed yet. init resets it to -1 for
     * SplashScreenPubPage, so the next ad request picks a new random start.
     */
    private int nb = -1;

    public static HelperApplinova manager() {
        return instance;
    }

    private List<Category> categories;

    /**
     * Decoded ad images keyed by ad kind name plus campaign name. It is created only when null, so
     * it survives repeated init calls.
     */
    Map<String, Drawable> drwableDict;
    @Override
    /***
     * Initiation of the helper
     */
    protected void init(Activity act) {
        context = act;

        if (act instanceof SplashScreenPubPage)
            nb = -1;

        if (drwableDict == null)
            drwableDict = new HashMap<>();

        analytics = ((LeSoir) act.getApplication()).getDefaultTracker();
    }

    public Tracker getAnalytics() {
        return analytics;
    }

    public boolean isValideVersion(String version) {
        try {
            // Returns false only when the version text contains "401". A null version throws, the
            // exception is logged, and the method falls through to return true.
            return !version.contains("401");
        } catch (Exception ex) {
            Log.e(context.getPackageName(), ex.getMessage());
        }
        return true;
    }

    public boolean isTutorialRunned() {
        String isRunned = Helpers.manager().getParam(ParamsTag.manager().getIsTutorialRunned());
        // On the first call the stored value is missing: "false" is saved, and parseBoolean(null)
        // returns false. The result therefore stays false until something stores "true".
        if (isRunned == null || isRunned.isEmpty()) {
            Helpers.manager().saveParam(ParamsTag.manager().getIsTutorialRunned(), "false");
        }
        return Boolean.parseBoolean(isRunned);
    }

    public void getAppWebVersionState() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            String vState = HttpRequest.manager().get(HelperLinks.manager().getAppVersionWeb(versionName));

            // a 401 answer carries a JSON error with a code and a description
            if (!vState.isEmpty() && vState.contains("401")) {
                JSONObject jError = new JSONObject(vState);
                // Stores "code;description" from the error body, or "200" otherwise. If anything
                // throws, nothing is saved and the previous value remains.
                Helpers.manager().saveParam(ParamsTag.manager().getWebVersionState(),
                        jError.getString("code") + ";" + jError.getString("description"));

            } else
                Helpers.manager().saveParam(ParamsTag.manager().getWebVersionState(), "200");

        } catch (Exception ex) {
            Log.e(context.getPackageName(), ex.getMessage());
        }
    }

    public String getJournalId() {
        // Reads an integer resource and returns it as decimal text.
        return context.getResources().getInteger(R.integer.journalId) + "";
    }

    public void initImagePub(CustomImageViewPub adsImage, Campaign.KindAds adsKind) {
        try {
            String adsReponseStr = Helpers.manager().getParam(ParamsTag.manager().getAdsResponse());
            if (adsReponseStr.isEmpty())
                return;

            AdsResponse adsRes = new Gson().fromJson(adsReponseStr, AdsResponse.class);
            List<Campaign> listAds = adsRes.getCampaigns();
            if (listAds.size() == 0)
                return;

            // Seeds the counter once with a value from 0 to 998, so different runs start on
            // different campaigns.
            if (nb == -1)
                nb = new Random().nextInt(999);

            int indexAds;
            // Every kind except ImageBottom pre-increments nb, so each such request moves to the
            // next campaign. ImageBottom reuses the current value, so it shows the same campaign
            // as the last other request. Example: nb 5 and 3 campaigns give ImageTop index 6 % 3 =
            // 0, and a following ImageBottom also gets index 0.
            if (adsKind != Campaign.KindAds.ImageBottom)
                indexAds = ++nb % listAds.size();
            else
                indexAds = nb % listAds.size();

            Campaign campaign = listAds.get(indexAds);
            if (campaign != null && adsImage != null) {
                adsImage.SetAdsUrl(campaign.getLink());
                if (adsKind == Campaign.KindAds.ImageSplash)
                    adsImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // The local image path for this kind and campaign is stored as a parameter under
                // the same key used for the drawable cache.
                String adsImagePath = Helpers.manager().getParam(adsKind.name() + campaign.getName());
                // A non-GIF image is decoded once and then served from the cache. A GIF is opened
                // as a stream and handed to playGif on every call.
                if (!Helpers.manager().getFileExtension(adsImagePath).equalsIgnoreCase("gif")) {
                    Drawable imageAds = drwableDict.get(adsKind.name() + campaign.getName());

                    if (imageAds == null) {
                        imageAds = Drawable.createFromPath(adsImagePath);
                        // A failed decode stores null, which reads back as a miss, so later calls
                        // try the file again.
                        drwableDict.put(adsKind.name() + campaign.getName(), imageAds);
                    }

                    if (imageAds == null)
                        return;

                    adsImage.setImageDrawable(imageAds);

                } else {
                    File file = new File(adsImagePath);

                    adsImage.playGif(new FileInputStream(file), adsKind.name() + campaign.getName());
                }
            }
        } catch (Exception ex) {
            // Any failure, such as bad JSON or a missing file, is only logged, and the view keeps
            // whatever it showed before.
            Log.e(context.getPackageName(), ex.getMessage());
        }
    }

    /**
     * Builds a pseudo article from the first publireportage and returns null when no ad response
     * is stored or it lists none. Text fields start as empty strings so none is null, and id -1
     * plus the ads flag mark the entry as an ad.
     */
    public Article getArticleAds() {
        Article publAds = new Article();

        Calendar now = Calendar.getInstance();

        publAds.setAuthor("");
        publAds.setDescription("");
        publAds.setDescriptionComplete("");
        publAds.setImageUrl("");
        publAds.setSid("");
        publAds.setTitle("");
        publAds.setPubDate(now.getTime());

        String adsObj = Helpers.manager().getParam(ParamsTag.manager().getAdsResponse());
        if (adsObj.isEmpty())
            return null;

        AdsResponse adsRes = new Gson().fromJson(adsObj, AdsResponse.class);
        List<Publireportage> listAds = adsRes.getPublireportages();

        if (listAds == null || listAds.size() == 0)
            return null;

        Publireportage firsdAds = listAds.get(0);

        publAds.setTitle(firsdAds.getName());
        publAds.setDescription(firsdAds.getDescriptionShort());
        publAds.setDescriptionComplete(firsdAds.getDescriptionLong());
        // The publireportage image is a path relative to base_url.
        publAds.setImageUrl(context.getString(R.string.base_url) + firsdAds.getImage());
        publAds.setId(-1L);
        publAds.setAds(true);

        return publAds;
    }

    public List<Category> getCategories() {

        // Loaded lazily. When the table is empty, an empty list is returned, and the next call
        // loads again.
        if (this.categories == null || this.categories.size() == 0) {
            List<Category> categories = Category.listAll(Category.class);

            if (categories.size() != 0) {
                //move the three fixed categories after the sorted ones
                Category f1 = categories.get(0);
                Category f2 = categories.get(1);
                Category f3 = categories.get(2);

                categories.remove(0);//favory cat
                categories.remove(0);//contact us cat
                categories.remove(0);//about us cat

                // The HashSet drops duplicates as Category's equals and hashCode define them and
                // loses the row order. Collections.sort then applies Category's natural ordering.
                List<Category> categList = new ArrayList<>(new HashSet<>(categories));
                Collections.sort(categList);

                categList.add(f1);//favory cat
                categList.add(f2);//contact us cat
                categList.add(f3);//about us cat

                this.categories = categList;
            } else
                this.categories = categories;
        }

        return this.categories;
    }

    public void deleteReordsIfTheyExeed() {
        // This count includes favourites, even though the delete below never removes them.
        long articlesNbr = Article.count(Article.class, null, null);

        // Keeps 20 articles per category beyond the three fixed ones. With 8 categories the limit
        // is 100, so 130 stored articles means the 30 oldest that are not favourites are deleted.
        // Nothing is deleted with three or fewer categories.
        int maxArticles = (getCategories().size() - 3) * 20;

        if (articlesNbr > maxArticles && maxArticles > 0) {

            // Deletes the oldest non-favourite articles by pub_date, as many as the count exceeds
            // the limit. If favourites alone exceed the limit, the total stays above it.
            Article.deleteAll(Article.class, "rowid in (select rowid from article where is_favoris = 0 order by pub_date limit ?)", articlesNbr - maxArticles + "");
        }
    }

    public boolean getIsModeNight() {
        String param = Helpers.manager().getParam(ParamsTag.manager().getIsNightMode());
        // A missing or empty setting counts as day mode.
        if (param == null || param.isEmpty())
            param = "false";

        return Boolean.parseBoolean(param);
    }

    public List<Article> getArticlesByCategory(Category cat, int indexDisplayedArticle) {
        List<Article> articles;

        // Category id 1 is the favourites list and returns every article flagged is_favoris. Any
        // other id returns at most the 19 newest articles linked through categories_articles,
        // which matches an article by its sid.
        if (cat.getId() != 1) {
            String[] args = new String[1];

            args[0] = String.valueOf(cat.getId());

            articles = Article.findWithQuery(Article.class,
                    "SELECT DISTINCT a.*\n" +
                    "FROM   article a\n" +
                    "       INNER JOIN categories_articles at\n" +
                    "         ON at.id_article = a.sid\n" +
                    "       INNER JOIN category t\n" +
                    "         ON t.id = at.id_category\n" +
                    "WHERE  t.id = ? ORDER BY PUB_DATE DESC LIMIT 19", args);

        } else
            articles = Article.find(Article.class, "is_favoris = ?", "1");


        // An empty list is returned as is, because add(1, ...) on an empty list would throw
        // IndexOutOfBoundsException.
        if (articles.size() == 0)
            return articles;

        //insert the ads article in second position
        Article ads = HelperApplinova.manager().getArticleAds();

        // The ad goes at index 1 only when indexDisplayedArticle is non-zero. A full category of
        // 19 articles then yields 20 entries.
        if (ads != null && indexDisplayedArticle != 0)
            articles.add(1, ads);

        return articles;
    }

    /**
     * Same query and ad insertion as getArticlesByCategory, but the articles are first reordered
     * with those that have an image URL ahead of those with an empty one, and the result is
     * wrapped in an ObservableArrayList for data binding.
     */
    public ObservableArrayList<Article> getObservablesArticlesByCategory(Category cat, int indexDisplayedArticle) {

        ObservableArrayList<Article> observableList = new ObservableArrayList<>();

        List<Article> articles;

        if (cat.getId() != 1) {
            String[] args = new String[1];

            args[0] = String.valueOf(cat.getId());

            articles = Article.findWithQuery(Article.class,
                    "SELECT DISTINCT a.*\n" +
                    "FROM   article a\n" +
                    "       INNER JOIN categories_articles at\n" +
                    "         ON at.id_article = a.sid\n" +
                    "       INNER JOIN category t\n" +
                    "         ON t.id = at.id_category\n" +
                    "WHERE  t.id = ? ORDER BY PUB_DATE DESC LIMIT 19", args);

        } else
            articles = Article.find(Article.class, "is_favoris = ?", "1");

        if (articles.size() == 0) {
            observableList.addAll(articles);
            return observableList;
        }

        //order by image urlisEmpty
        articles = Stream.of(articles)
                .sortBy(article -> article.getImageUrl().isEmpty() ? 1 : 0)
                .collect(Collectors.toList());

        //insert the ads article in second position
        Article ads = HelperApplinova.manager().getArticleAds();

        if (ads != null && indexDisplayedArticle != 0)
            articles.add(1, ads);

        observableList.addAll(articles);

        return observableList;
    }

    /**
     * On first run, shown by the missing firstCategStr parameter, the three fixed entries with
     * sids -1, -2 and -3 go ahead of the fetched categories. This order is what makes them the
     * first rows that getCategories relies on.
     */
    public List<Category> loadCategories(Context context, Gson gson) {
        String firstCateg = Helpers.manager().getParam("firstCategStr");
        List<Category> listCathegory = new ArrayList<>();

        if (context == null)
            return listCathegory;

        if (firstCateg == null || firstCateg.isEmpty()) {
            Category c = new Category();
            c.setName(context.getString(R.string.menu_favoris));
            c.setSid("-1");
            listCathegory.add(c);

            c = new Category();
            c.setName(context.getString(R.string.menu_contact));
            c.setSid("-2");
            listCathegory.add(c);

            c = new Category();
            c.setName(context.getString(R.string.menu_about_us));
            c.setSid("-3");
            listCathegory.add(c);
        }

        String res = HttpRequest.manager().get(HelperLinks.manager().getCategoriesUrl());
        // Renames every "id": key in the body to "sid":, so server ids land in sid and not in the
        // local row id.
        res = res.replace("\"id\":", "\"sid\":");

        Type collectionType = new TypeToken<List<Category>>() {
        }.getType();
        // An empty body, as on a failed request, parses to null and adds nothing.
        List<Category> fetched = gson.fromJson(res, collectionType);
        if (fetched != null)
            listCathegory.addAll(fetched);

        for (Category c : listCathegory) {
            String sid = c.getSid();
            sid = sid.trim();

            // A category is saved only when no stored row has the same trimmed sid, so repeated
            // loads do not duplicate rows.
            if (Category.count(Category.class, "sid = ?", new String[]{sid}) == 0) {
                c.save();
            }

            try {
                // The marker is saved once any category has an id other than -1, which stops the
                // fixed entries from being added on later runs. Any exception here is printed and
                // the loop continues.
                if (c.getId() != -1) {
                    Helpers.manager().saveParam("firstCategStr", "firstCategStr");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        List<Category> dbCategoies = Category.listAll(Category.class);
        // Falls back to the list built in memory when the database returns no rows.
        if (dbCategoies.size() == 0)
            dbCategoies = listCathegory;

        return dbCategoies;
    }

    /**
     * Same steps as the overload above, but it uses the context stored by init and returns an
     * empty list when that context is null.
     */
    public List<Category> loadCategories(Gson gson) {
        String firstCateg = Helpers.manager().getParam("firstCategStr");
        List<Category> listCathegory = new ArrayList<Category>();

        if (context == null)
            return listCathegory;

        if (firstCateg == null || firstCateg.isEmpty()) {
            Category c = new Category();
            c.setName(context.getString(R.string.menu_favoris));
            c.setSid("-1");
            listCathegory.add(c);

            c = new Category();
            c.setName(context.getString(R.string.menu_contact));
            c.setSid("-2");
            listCathegory.add(c);

            c = new Category();
            c.setName(context.getString(R.string.menu_about_us));
            c.setSid("-3");
            listCathegory.add(c);
        }

        String res = HttpRequest.manager().get(HelperLinks.manager().getCategoriesUrl());
        res = res.replace("\"id\":", "\"sid\":");

        Type collectionType = new TypeToken<List<Category>>() {
        }.getType();
        // An empty body, as on a failed request, parses to null and adds nothing.
        List<Category> fetched = gson.fromJson(res, collectionType);
        if (fetched != null)
            listCathegory.addAll(fetched);

        for (Category c : listCathegory) {
            String sid = c.getSid();
            sid = sid.trim();

            if (Category.count(Category.class, "sid = ?", new String[]{sid}) == 0) {
                c.save();
            }

            try {
                if (c.getId() != -1) {
                    Helpers.manager().saveParam("firstCategStr", "firstCategStr");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        List<Category> dbCategoies = Category.listAll(Category.class);
        if (dbCategoies.size() == 0)
            dbCategoies = listCathegory;

        return dbCategoies;
    }

    /**
     * Deletes every entry in the app's data directory, the parent of the cache directory, except
     * lib. This includes databases and saved parameters, and each name is logged.
     */
    public void clearApplicationData() {
        File cacheDirectory = context.getCacheDir();
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteDir(new File(applicationDirectory, fileName));

                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + fileName + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Depth first: a directory's children are deleted before the directory itself, and the method
     * returns false at the first child that cannot be deleted. A plain file goes straight to
     * delete.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return dir.delete();
    }
}
