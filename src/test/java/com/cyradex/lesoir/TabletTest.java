/*
 * Robolectric tests of the tablet main page under the large-land qualifier, using the device,
 * server and smtp fields inherited from AppTest. Each test launches the app and waits for
 * MainPageTabActivity. It then acts through device (taps, swipes, a pull-to-refresh, a
 * notification or a recreation) and compares the resulting tiles, secondary rows, pager position
 * and quick-action effects with expected strings. Extra articles reach the server as JSON built by
 * article. texts flattens a view tree into its non-empty texts, and the bracketed assertions
 * compare against that list.
 */
package com.cyradex.lesoir;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.activities.MainPageTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The tablet main page: left menu, category page tiles, article pager and its quick actions. */
@Config(qualifiers = "large-land")
public class TabletTest extends AppTest {

    @Test
    public void categoryPageOpensArticlesWithQuickActions() throws Exception {
        // Both extra articles go to category 4, whose articles the Sports page shows below. Only
        // the first has an image field, so the two secondary rows come out differently.
        server.addArticle(4, article(1012, "Hockey : victoire à Anvers", ", \"image\": \"images/article_1009.png\""));
        server.addArticle(4, article(1013, "Basket : les Lions en demi-finale", ""));
        device.launch();
        device.until(MainPageTabActivity.class);
        Activity main = device.top();
        ListView menu = main.findViewById(R.id.listMenu);
        List<String> names = new ArrayList<>();
        // The menu adapter's items are Category objects, and their names in adapter order must
        // match the whole menu.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            names.add(((Category) menu.getAdapter().getItem(i)).getName());
        assertEquals(Arrays.asList("Belgique", "Monde", "Économie", "Sports", "Favoris", "Contact", "À propos"), names);

        device.tap("Sports");
        // A tile's texts come out depth-first, so tile 1 lists the category label before its
        // headline.
        assertEquals("[Sports, Les Diables rouges s'imposent en match amical]", texts(main.findViewById(R.id.vArticle1)).toString());
        assertEquals("[Offre spéciale abonnement]", texts(main.findViewById(R.id.vArticle2)).toString());
        assertEquals("[Cyclo-cross : doublé belge à Namur]", texts(main.findViewById(R.id.vArticle3)).toString());
        assertEquals("[Tennis : nouvelle entraîneuse pour l'équipe nationale]", texts(main.findViewById(R.id.vArticle4)).toString());
        ViewGroup secondary = main.findViewById(R.id.secondaryList);
        // The four tiles take the first four articles, and the two added ones fill the secondary
        // list. The image article's row starts with an ImageView. The other row has a tvTitleName
        // and also shows its description.
        assertEquals(2, secondary.getChildCount());
        assertTrue(((ViewGroup) secondary.getChildAt(0)).getChildAt(0) instanceof ImageView);
        assertEquals("[Hockey : victoire à Anvers]", texts(secondary.getChildAt(0)).toString());
        assertTrue(secondary.getChildAt(1).findViewById(R.id.tvTitleName) != null);
        assertEquals("[Basket : les Lions en demi-finale, Résumé.]", texts(secondary.getChildAt(1)).toString());

        // The new article gets a later pubDate, and after the refresh it heads the page. Each
        // earlier article moves down: tile 1 goes to tile 3, tile 3 goes to tile 4, and tile 4
        // becomes the first secondary row, which grows to 3 rows.
        server.addArticle(4, article(1014, "Football : Anderlecht champion d'hiver", ", \"image\": \"images/article_1010.png\"")
                .replace("2026-12-13 10:00:00", "2026-12-17 08:00:00"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        // This gives any refresh still running up to 200 × 50 ms = 10 s to end, so the refresh
        // below is not issued while an earlier one is still running.
        for (int i = 0; i < 200 && swipe.isRefreshing(); i++)
            device.settle(50);
        device.refresh(swipe);
        assertEquals("[Sports, Football : Anderlecht champion d'hiver]", texts(main.findViewById(R.id.vArticle1)).toString());
        assertEquals("[Les Diables rouges s'imposent en match amical]", texts(main.findViewById(R.id.vArticle3)).toString());
        assertEquals("[Cyclo-cross : doublé belge à Namur]", texts(main.findViewById(R.id.vArticle4)).toString());
        assertEquals(3, secondary.getChildCount());
        assertEquals("[Tennis : nouvelle entraîneuse pour l'équipe nationale]", texts(secondary.getChildAt(0)).toString());

        device.tap("Football : Anderlecht champion d'hiver");
        // Tapping an article opens a window holding a pager, and the current item is that
        // article's place in the page order. Football is 0, then tile 2, Diables, Cyclo-cross and
        // Tennis, so Hockey is 5.
        ViewPager pager = Device.pager(device.window());
        assertEquals(0, pager.getCurrentItem());
        device.back();
        device.tap("Hockey : victoire à Anvers");
        pager = Device.pager(device.window());
        assertEquals(5, pager.getCurrentItem());
        // The swipe moves the pager from Hockey at 5 to Basket at 6, and the quick-action bar
        // shows.
        device.swipe();
        assertEquals(View.VISIBLE, main.findViewById(R.id.vQuickActions).getVisibility());
        assertEquals(6, pager.getCurrentItem());
        assertTrue(texts(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(6).getView()).contains("Basket : les Lions en demi-finale"));

        device.tap("btnQShare");
        // device.external collects the intents sent out of the app. The last one is a chooser
        // whose wrapped intent carries the description, a newline and the article's link.
        Intent share = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Résumé.\nhttps://example.com/sports/1013",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        device.tap("btnQFacebook");
        // The Facebook action opens the sharer page with the article link percent-encoded as its u
        // parameter.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fexample.com%2Fsports%2F1013",
                device.external.get(device.external.size() - 1).getDataString());
        View night = main.findViewById(R.id.btnQNight);
        // Night mode toggles. The first tap sets both the button's activated state and the
        // manager's flag, and the second tap clears both.
        device.tap("btnQNight");
        assertTrue(night.isActivated() && HelperApplinova.manager().getIsModeNight());
        device.tap("btnQNight");
        assertFalse(night.isActivated() || HelperApplinova.manager().getIsModeNight());
        device.tap("btnQSize");
        // getLatestAlertDialog is the last dialog shown. For the size action it must be showing
        // and contain the seek view.
        AlertDialog size = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(size.isShowing() && size.findViewById(R.id.seek) != null);
    }

    @Test
    public void pushedArticleIsKeptWhenRecreatedAndAPlainStartShowsTheHome() throws Exception {
        device.launch();
        device.until(MainPageTabActivity.class);
        // A notification naming article 1010 is opened, and 1 s of settling lets the app show that
        // article.
        OneSignal.openNotification(new JSONObject().put("article_id", "1010"), null);
        device.settle(1000);
        assertTrue(device.texts().contains("Cyclo-cross : doublé belge à Namur"));
        // The pushed article must survive the activity being recreated.
        device.recreate();
        assertTrue(device.texts().contains("Cyclo-cross : doublé belge à Namur"));

        // A plain start intent, without the notification payload, must show the home page again,
        // with Belgique's first article in tile 1.
        device.start(new Intent(device.app, MainPageTabActivity.class));
        device.settle(500);
        assertFalse(device.texts().contains("Cyclo-cross : doublé belge à Namur"));
        assertEquals("[Belgique, Bruxelles inaugure une nouvelle ligne de tram]", texts(device.top().findViewById(R.id.vArticle1)).toString());
    }

    @Test
    public void categoryWithOneArticleShowsOneTile() {
        device.launch();
        Activity main = device.until(MainPageTabActivity.class);
        // This deletes every link of the first category except the one to article 1001, leaving it
        // a single article. The where arguments are passed as strings.
        Category belgique = HelperApplinova.manager().getCategories().get(0);
        CategoriesArticles.deleteAll(CategoriesArticles.class, "id_category = ? and id_article <> ?", belgique.getId().toString(), "1001");
        // Switching to Sports and back to Belgique makes the page show Belgique's articles after
        // the deletion.
        device.tap("Sports");
        device.tap("Belgique");
        assertEquals("[Belgique, Bruxelles inaugure une nouvelle ligne de tram]", texts(main.findViewById(R.id.vArticle1)).toString());
        // With one article, tiles 2 to 4 stay INVISIBLE, so they keep their space, rather than
        // being GONE.
        for (int id : new int[]{R.id.vArticle2, R.id.vArticle3, R.id.vArticle4})
            assertEquals(View.INVISIBLE, main.findViewById(id).getVisibility());
    }

    /**
     * Builds one article's JSON with a fixed pubDate, description "Résumé." and a link ending in
     * /sports/ and the id. The title also serves as descriptionComplete inside a paragraph. image
     * is empty or a fragment starting with a comma. The title goes in unescaped, so it must hold
     * no double quote.
     */
    private static String article(int id, String title, String image) {
        return "{\"id\": " + id + ", \"pubDate\": \"2026-12-13 10:00:00\", \"title\": \"" + title + "\", \"description\": \"Résumé.\", "
                + "\"descriptionComplete\": \"<p>" + title + "</p>\", \"link\": \"https://example.com/sports/" + id + "\"" + image + "}";
    }

    /**
     * Collects the non-empty texts of view and of all its descendants, depth-first in child order.
     * A tile with a label and a headline gives [Sports, headline]. A view that is neither a
     * TextView nor a ViewGroup gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        // The loop condition checks the type each time, so a view that is not a group runs no
        // iteration.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
