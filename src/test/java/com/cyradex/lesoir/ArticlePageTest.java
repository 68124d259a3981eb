/*
 * Opens a sports article through the phone menu and works through its options in order: share,
 * text size, night mode, favourite, full image, then a newly refreshed article with no summary.
 * The steps share state: the size 6 set by the seek bar must still be in the night mode HTML, and
 * two back presses return to the list that refresh updates. shownPage picks the pager child whose
 * user-visible hint is set, and first searches the view tree depth-first. A second test starts the
 * full image screen alone and checks its web share link.
 */
package com.cyradex.lesoir;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.FullImageActivity;
import com.cyradex.lesoir.phone.fragments.FragmentArticleDetail;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article page on a phone (share, text size, night mode, favourite, full image) and the full image screen. */
public class ArticlePageTest extends PhoneAppTest {
    /**
     * The full image screen must get this as its urlImg extra, and the web share appends it after
     * u=.
     */
    private static final String IMAGE = "http://localhost:8765/images/article_1010.png";

    @Test
    public void articlePage() throws Exception {
        mainPage();
        device.tap("Menu");
        device.tap("Sports");
        device.tap("Cyclo-cross : doublé belge à Namur");
        // The pager can hold several article fragments, so the one shown is picked by its visible
        // hint.
        View page = shownPage().getView();
        WebView text = first(page, WebView.class);

        device.tap("Options");
        device.tap("Partager");
        // The newest outside intent is the chooser the share produced.
        Intent chooser = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text must start with the article's summary and end with its link on its own line.
        assertTrue(shared, shared.startsWith("Les deux premières places pour des coureurs belges.")
                && shared.endsWith("\nhttps://example.com/sports/1010"));

        device.tap("Options");
        device.tap("Taille du texte");
        ((SeekBar) device.window().findViewById(R.id.seek)).setProgress(6);
        device.settle(200);
        assertEquals("6", Helpers.manager().getParam(ParamsTag.manager().getSeekProg()));
        assertEquals("document.getElementById('desc').setAttribute('size', '6')", shadowOf(text).getLastEvaluatedJavascript());
        device.tap("OK");

        device.tap("Options");
        device.tap("Mode nuit : désactivé");
        assertEquals("true", Helpers.manager().getParam(ParamsTag.manager().getIsNightMode()));
        // Night mode reloads the page with white text and keeps size 6 from the step before, so
        // this step depends on that order.
        assertTrue(shadowOf(text).getLastLoadData().data.contains("<font id='desc'  size='6' color='white'>"));
        assertEquals(Color.BLACK, ((ColorDrawable) page.getBackground()).getColor());
        device.tap("Options");
        assertTrue(device.texts(), device.texts().contains("Mode nuit : activé"));
        // Closes the popup left open by the check, since tap matches a showing popup's items
        // before the screen.
        ShadowPopupMenu.getLatestPopupMenu().dismiss();

        Device.click(page.findViewById(R.id.cFavorite));
        // The favourite flag is read back from the stored row for sid 1010.
        assertTrue(Article.find(Article.class, "sid = ?", "1010").get(0).isFavoris());

        // The first ImageView in the page's tree is the article image, whose click opens the full
        // image screen.
        Device.click(first(page, ImageView.class));
        assertTrue(device.settle(300) instanceof FullImageActivity);
        assertEquals(IMAGE, device.top().getIntent().getStringExtra("urlImg"));

        device.back();
        // The first back closes the full image screen, the second the article, leaving the list.
        device.back();
        // This article has no summary but has full text, so its share must fall back to that text,
        // as checked below.
        server.addArticle(4, "{\"id\": 1012, \"pubDate\": \"2026-12-17 08:00:00\", \"title\": \"Brève sans résumé\", \"image\": \"images/article_1009.png\", "
                + "\"descriptionComplete\": \"<p>Le texte complet.</p>\", \"link\": \"https://example.com/sports/1012\"}");
        // refresh calls the swipe listener and settles until refreshing stops, so the new title is
        // listed before it is tapped.
        device.refresh(device.top().findViewById(R.id.swipe_container));
        device.tap("Brève sans résumé");
        device.tap("Options");
        device.tap("Partager");
        shared = device.external.get(device.external.size() - 1).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Le texte complet.") && shared.endsWith("\nhttps://example.com/sports/1012"));
    }

    @Test
    public void fullImageSharesOnFacebookWeb() {
        // Started alone with only the urlImg extra, without going through an article.
        device.start(new Intent(device.app, FullImageActivity.class).putExtra("urlImg", IMAGE));
        device.tap("Partager sur Facebook");
        Intent web = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The image URL is appended as is, with no encoding.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + IMAGE, web.getDataString());
    }

    private FragmentArticleDetail shownPage() {
        // The fragment in fragmentsContainer holds the article pages as its child fragments.
        Fragment pager = ((FragmentActivity) device.top()).getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return (FragmentArticleDetail) page;
            }
        }
        throw new AssertionError("No article shown");
    }

    /**
     * Pre-order search that counts the root itself, returning null when no view matches.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
