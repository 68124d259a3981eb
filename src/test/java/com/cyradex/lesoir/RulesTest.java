/*
 * Unit checks of helper rules against stored data. stored initialises Helpers with an Activity and
 * saves a first category plus categories with sids "4" and "5". article saves an article whose
 * title is its sid and links it to sports. The tests cover the server URLs from HelperLinks with
 * the default and an app-ext base_url, campaign rotation across banner kinds, placement of a
 * sponsored article in category lists, and the cleanup of old articles that spares favourites.
 */
package com.cyradex.lesoir;

import android.app.Activity;
import android.content.res.Resources;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Campaign.KindAds;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperLinks;
import com.cyradex.lesoir.utils.Helpers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the jobs: server URLs, ad rotation and where the sponsored article goes. */
public class RulesTest extends AppTest {
    /**
     * Prefix expected on URLs built from the default base_url.
     */
    private static final String API = "http://localhost:8765/api/v1/";
    private Activity activity;
    private Category sports, empty;

    @Before
    public void stored() {
        activity = Robolectric.setupActivity(Activity.class);
        Helpers.manager().init(activity);
        // This must be saved before sports and empty so that the ids line up.
        new Category().save(); // id 1, the favourites
        sports = category("4");
        empty = category("5");
    }

    @Test
    public void linksBuildTheServerUrls() {
        // Two sports articles; the newer one's date feeds the category URL built with true.
        article("1", 1_700_000_000_000L, "");
        article("2", 1_800_000_000_000L, "");
        HelperLinks links = HelperLinks.manager();
        assertEquals(API + "app/status/lesoir/1/1.0", links.getAppVersionWeb("1.0"));
        assertEquals(API + "data/lesoir/categories", links.getCategoriesUrl());
        assertEquals(API + "data/lesoir/categories/4", links.genCategoryUrl(sports, false));
        // With true, the URL ends with the newest sports article's date in seconds:
        // 1_800_000_000_000 ms / 1000 = 1800000000.
        assertEquals(API + "data/lesoir/categories/4/1800000000", links.genCategoryUrl(sports, true));
        // The empty category has no articles, so no date is added even with true.
        assertEquals(API + "data/lesoir/categories/5", links.genCategoryUrl(empty, true));
        assertEquals(API + "ads/lesoir/1/1", links.getAdsUrl());

        // With a large screen and AppExtActivity's base_url, the ads URL ends in 2/1 instead of
        // 1/1. The status URL uses the app-ext host, and category URLs use its rss subdomain.
        RuntimeEnvironment.setQualifiers("+large");
        Helpers.manager().init(Robolectric.setupActivity(AppExtActivity.class));
        assertEquals("https://app-ext.be/api/v1/ads/lesoir/2/1", links.getAdsUrl());
        assertEquals("https://app-ext.be/api/v1/app/status/lesoir/1/1.0", links.getAppVersionWeb("1.0"));
        assertEquals("https://rss.app-ext.be/api/v1/data/lesoir/categories", links.getCategoriesUrl());
        assertEquals("https://rss.app-ext.be/api/v1/data/lesoir/categories/5", links.genCategoryUrl(empty, true));
    }

    @Test
    public void adRotationAdvancesPerKindButBottomReusesIt() throws Exception {
        // Three campaigns, A, B and C, with stored images for the top banner (a GIF) and the
        // bottom banner (a PNG).
        Helpers.manager().saveParam("adsResponse", "{\"campaigns\": [{\"name\": \"A\", \"link\": \"https://a\"}, "
                + "{\"name\": \"B\", \"link\": \"https://b\"}, {\"name\": \"C\", \"link\": \"https://c\"}]}");
        Helpers.manager().saveParam("ImageTopA", new File("stubs/newsserver/images/ad_top.gif").getAbsolutePath());
        Helpers.manager().saveParam("ImageBottomA", new File("stubs/newsserver/images/ad_other.png").getAbsolutePath());
        // Sets the private counter nb to a known value before any banner is built; renaming nb
        // breaks this lookup.
        Field nb = HelperApplinova.class.getDeclaredField("nb");
        nb.setAccessible(true);
        nb.set(HelperApplinova.manager(), 5);

        // Top and bottom both link to A, while other and splash move on to B and C, so only the
        // bottom banner reuses the previous pick.
        CustomImageViewPub top = banner(KindAds.ImageTop), bottom = banner(KindAds.ImageBottom);
        assertEquals("https://a", link(top));
        assertEquals("https://a", link(bottom));
        assertEquals("https://b", link(banner(KindAds.ImageOther)));
        assertEquals("https://c", link(banner(KindAds.ImageSplash)));

        Field gif = CustomImageViewPub.class.getDeclaredField("mGifDecoder");
        gif.setAccessible(true);
        // The GIF top image gets a decoder, while the PNG bottom banner gets none but still has a
        // plain drawable.
        assertNotNull(gif.get(top));
        assertNull(gif.get(bottom));
        assertNotNull(bottom.getDrawable());
    }

    @Test
    public void sponsoredArticleGoesSecondWhereAllowed() {
        // Three sports articles, newest first by date; articles 2 and 3 have images.
        article("1", 1_800_000_000_000L, "");
        article("2", 1_700_000_000_000L, "a.png");
        article("3", 1_600_000_000_000L, "b.png");
        Helpers.manager().saveParam("adsResponse", "{\"campaigns\": [], \"publireportages\": [{\"name\": \"Pub\"}]}");
        HelperApplinova ads = HelperApplinova.manager();
        // Position 0 inserts nothing, and position 3 puts Pub second. The observables variant
        // lists 2, 3, 1 and also puts Pub second. The empty category stays empty.
        assertEquals("[1, 2, 3]", titles(ads.getArticlesByCategory(sports, 0)));
        assertEquals("[1, Pub, 2, 3]", titles(ads.getArticlesByCategory(sports, 3)));
        assertEquals("[]", titles(ads.getArticlesByCategory(empty, 3)));
        assertEquals("[2, Pub, 3, 1]", titles(ads.getObservablesArticlesByCategory(sports, 3)));
        assertEquals("[2, 3, 1]", titles(ads.getObservablesArticlesByCategory(sports, 0)));
        // With no publireportages, nothing is inserted whatever the position.
        Helpers.manager().saveParam("adsResponse", "{\"campaigns\": [], \"publireportages\": []}");
        assertEquals("[1, 2, 3]", titles(ads.getArticlesByCategory(sports, 3)));
        assertEquals("[2, 3, 1]", titles(ads.getObservablesArticlesByCategory(sports, 3)));
    }

    @Test
    public void cleanupDeletesTheOldestArticlesButNotTheFavourites() {
        // Running the cleanup with no categories checks that it copes with an empty table.
        Category.deleteAll(Category.class);
        HelperApplinova.manager().deleteReordsIfTheyExeed();

        new Category().save();
        sports = category("4");
        empty = category("5");
        category("6");
        // 22 sports articles, each 1 s older than the one before, so article 22 is the oldest.
        for (int i = 1; i <= 22; i++)
            article(String.valueOf(i), 1_700_000_000_000L - i * 1000L, "");
        Article oldest = Article.find(Article.class, "sid = ?", "22").get(0);
        oldest.setFavoris(true);
        oldest.save();
        // Of 22 articles, two are removed, leaving 20. These are 20 and 21, the oldest that are
        // not favourites, while the favourite 22 stays.
        HelperApplinova.manager().deleteReordsIfTheyExeed();
        assertEquals(20, Article.count(Article.class));
        assertEquals(1, Article.count(Article.class, "sid = ?", new String[]{"22"}));
        assertEquals(0, Article.count(Article.class, "sid in (?, ?)", new String[]{"20", "21"}));
    }

    /** An activity whose base_url is on the app-ext host. */
    public static class AppExtActivity extends Activity {
        /**
         * Cached, so every call after the first returns the same Resources object.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            if (resources == null)
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    public String getString(int id) {
                        // base_url returns the app-ext host, and every other id falls through to
                        // the base resources.
                        return id == R.string.base_url ? "https://app-ext.be/" : base.getString(id);
                    }
                };
            return resources;
        }
    }

    private static Category category(String sid) {
        Category category = new Category();
        category.setSid(sid);
        category.save();
        return category;
    }

    /**
     * The title equals the sid, so titles() shows ids. The link uses the sid as the article id, so
     * sids must be numeric.
     */
    private void article(String sid, long date, String image) {
        Article article = new Article();
        article.setSid(sid);
        article.setTitle(sid);
        article.setImageUrl(image);
        article.setPubDate(new Date(date));
        article.save();
        CategoriesArticles link = new CategoriesArticles();
        link.setIdCategory(sports.getId());
        link.setIdArticle(Long.valueOf(sid));
        link.save();
    }

    private static String titles(List<Article> articles) {
        // Gives a list string such as "[1, Pub, 2, 3]" for comparison.
        return Stream.of(articles).map(Article::getTitleHtml).collect(Collectors.toList()).toString();
    }

    private CustomImageViewPub banner(KindAds kind) {
        CustomImageViewPub banner = new CustomImageViewPub(activity);
        // Each call builds a new banner, and initImagePub fills it for the given kind.
        HelperApplinova.manager().initImagePub(banner, kind);
        return banner;
    }

    private String link(CustomImageViewPub banner) {
        // The click starts an activity whose data string is the campaign link.
        banner.performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }
}
