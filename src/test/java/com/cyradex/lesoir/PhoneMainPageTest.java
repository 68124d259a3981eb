/*
 * Drives the phone main page through the menu, category lists, favouriting an article, back
 * navigation and pull to refresh, checking lists by their titles. titles reads the adapter of the
 * list on the top activity. shown asserts that the container holds a category list and returns
 * that list's category name. The back-step test needs every category choice to be undone by one
 * back press. The refresh test adds one article on the server and expects exactly one new article
 * and one new link. The last test saves categories directly to check the menu's ordering.
 */
package com.cyradex.lesoir;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.activities.MainPage;
import com.cyradex.lesoir.phone.fragments.BaseFragment;
import com.cyradex.lesoir.phone.fragments.FragmentHomeDetailCateg;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone's main page: menu, category lists, favourites, back steps and pull to refresh. */
public class PhoneMainPageTest extends PhoneAppTest {

    private List<String> titles() {
        // The list is read from whichever activity is on top, so callers must be on a page that
        // has R.id.listView.
        ListView list = device.top().findViewById(R.id.listView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((Article) list.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    /** The category of the list shown. */
    private String shown() {
        BaseFragment fragment = (BaseFragment) ((MainPage) device.top()).getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
        // Fails the test when the container holds any other fragment, such as an article detail.
        assertTrue(fragment instanceof FragmentHomeDetailCateg);
        return fragment.getCategory().getName();
    }

    @Test
    public void menuCategoriesFavouritesAndBackSteps() {
        mainPage();
        device.tap("Menu");
        ListView menu = device.top().findViewById(R.id.listMenu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            names.add(((Category) menu.getAdapter().getItem(i)).getName());
        }
        assertEquals(asList("Belgique", "Monde", "Économie", "Sports", "Favoris", "Contact", "À propos"), names);
        // Three category choices in a row, each undone later by one back press.
        device.tap("Monde");
        device.tap("Menu");
        device.tap("Économie");
        device.tap("Menu");
        device.tap("Sports");
        assertEquals(asList("Les Diables rouges s'imposent en match amical", "Offre spéciale abonnement",
                "Cyclo-cross : doublé belge à Namur", "Tennis : nouvelle entraîneuse pour l'équipe nationale"), titles());
        // The choice must also reach analytics, both as a "Selected Category" event labelled
        // Sports and as a screen view naming the category.
        List<Map<String, String>> hits = HelperApplinova.manager().getAnalytics().getHits();
        assertTrue(hits.stream().anyMatch(hit -> "Selected Category".equals(hit.get("&ec")) && "Sports".equals(hit.get("&el"))));
        assertTrue(hits.stream().anyMatch(hit -> "Actif Phone Screen : Category Sports".equals(hit.get("&cd"))));

        // Opens the Cyclo-cross article and taps its favourite control; the following back press
        // returns from the article to Sports.
        device.tap("Cyclo-cross : doublé belge à Namur");
        device.tap("cFavorite");
        device.back();
        assertEquals("Sports", shown());
        // Each further back press undoes one category choice: first Économie, then Belgique, the
        // starting list.
        device.back();
        assertEquals("Économie", shown());
        device.back();
        assertEquals("Belgique", shown());

        device.tap("Menu");
        device.tap("Favoris");
        // Favoris now lists the newly marked article before "Offre spéciale abonnement".
        assertEquals(asList("Cyclo-cross : doublé belge à Namur", "Offre spéciale abonnement"), titles());
        device.back();
        assertEquals("Belgique", shown());
        device.back();
        // Back from the first list asks for confirmation, and "Oui" closes every activity.
        assertTrue(device.texts().contains(device.app.getString(R.string.dialog_message)));
        device.tap("Oui");
        assertTrue(device.stack.isEmpty());
    }

    @Test
    public void pullToRefreshAddsOnlyTheNewArticleAndAlwaysEnds() throws Exception {
        mainPage();
        SwipeRefreshLayout swipe = device.top().findViewById(R.id.swipe_container);
        // Waits up to 200 × 50 ms for the refresh started with the page to end, so the counts
        // below start from a settled state.
        for (int i = 0; i < 200 && swipe.isRefreshing(); i++) {
            device.settle(50);
        }
        long articles = Article.count(Article.class);
        long links = CategoriesArticles.count(CategoriesArticles.class);
        // Publishes article 1012 on the server. After the refresh it must be the only new article
        // and the only new link.
        server.addArticle(1, "{\"id\":1012,\"pubDate\":\"2026-12-17 07:00:00\",\"title\":\"Gand rouvre son beffroi\","
                + "\"description\":\"<p>Après deux ans de travaux.</p>\",\"descriptionComplete\":\"<p>Après deux ans de travaux.</p>\","
                + "\"link\":\"https://example.com/belgique/1012\",\"author\":\"Anne Peeters\"}");
        device.refresh(swipe);
        assertFalse(swipe.isRefreshing());
        assertEquals(articles + 1, Article.count(Article.class));
        assertEquals(links + 1, CategoriesArticles.count(CategoriesArticles.class));
        // The new article heads the list, above the three already shown.
        assertEquals(asList("Gand rouvre son beffroi", "Bruxelles inaugure une nouvelle ligne de tram",
                "Liège : la Meuse sort de son lit", "Les écoles wallonnes testent la semaine de quatre jours"), titles());

        device.tap("Menu");
        device.tap("Favoris");
        View empty = device.top().findViewById(R.id.listState);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Opening a push with favoris_id marks article 1010 without leaving the page. The refresh
        // that follows shows it in Favoris and hides the empty-state view.
        OneSignal.openNotification(new JSONObject().put("article_id", "1010"), "favoris_id");
        swipe = device.top().findViewById(R.id.swipe_container);
        device.refresh(swipe);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(asList("Cyclo-cross : doublé belge à Namur", "Offre spéciale abonnement"), titles());

        // With the server stopped, a refresh must still end its spinner.
        server.stop();
        device.refresh(swipe);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void menuOrderDropsDuplicatesKeepsTheStoredOrderAndPutsTheFixedThreeLast() {
        // Each row is a name and a sid. The three fixed entries have negative sids, and Belgique
        // is saved twice.
        for (String[] row : new String[][]{{"Favoris", "-1"}, {"Contact", "-2"}, {"À propos", "-3"},
                {"Sports", "9"}, {"Belgique", "1"}, {"Belgique", "1"}, {"Monde", "2"}}) {
            Category category = new Category();
            category.setName(row[0]);
            category.setSid(row[1]);
            category.save();
        }
        List<String> names = new ArrayList<>();
        for (Category category : HelperApplinova.manager().getCategories()) {
            names.add(category.getName());
        }
        // Sports, Belgique and Monde keep their saved order and the duplicate is dropped; Favoris,
        // Contact and À propos follow.
        assertEquals(asList("Sports", "Belgique", "Monde", "Favoris", "Contact", "À propos"), names);
    }
}
