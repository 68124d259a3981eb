/*
 * Simulates OneSignal pushes after the first download has stored the sample feed. When a push is
 * received for an article not stored locally, the article is fetched and stored before the
 * notification posts. A stored article notifies at once, and a notification still posts when the
 * server is down. When a push is opened, the article shows on MainPage; share_id shares it through
 * a chooser, favoris_id marks it, and an unknown id starts the splash. The last test checks that
 * back from a pushed article leaves a single main page.
 */
package com.cyradex.lesoir;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.cyradex.lesoir.commonActivities.TutotialActivity;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.phone.activities.MainPage;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications on a phone where the first download has run: received, then opened. */
public class PushTest extends AppTest {

    @Before
    public void firstDownload() {
        // Each test starts with the tutorial on top, which follows the first download.
        device.launch();
        device.until(TutotialActivity.class);
    }

    @Test
    public void receivedPushSyncsUnknownArticleBeforeNotifying() throws Exception {
        // At this point article 2001 exists only on the server.
        server.addArticle(4, "{\"id\": 2001, \"pubDate\": \"2026-12-17 07:00:00\", \"title\": \"Flash\", \"description\": \"\", "
                + "\"descriptionComplete\": \"\", \"link\": \"https://example.com/sports/2001\"}");
        ShadowNotificationManager notifications = shadowOf(device.app.getSystemService(NotificationManager.class));

        OneSignal.receiveNotification("Le Soir", "Flash info", new JSONObject().put("article_id", "2001"));
        // Nothing is posted synchronously for an unknown article, because the download comes
        // first.
        assertEquals(0, notifications.size());
        // Polls up to 50 × 100 ms for the notification to appear.
        for (int i = 0; i < 50 && notifications.size() == 0; i++)
            device.settle(100);
        assertEquals(1, Article.count(Article.class, "sid = ?", new String[]{"2001"}));
        assertEquals(1, CategoriesArticles.count(CategoriesArticles.class, "id_article = ?", new String[]{"2001"}));
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Flash info", shadowOf(posted).getContentText());
        // Notifications use the app logo as the small icon and a fixed colour.
        assertEquals(R.drawable.logo, posted.getSmallIcon().getResId());
        assertEquals(0xFFC80000, posted.color);

        // Article 1001 is already stored, so its notification is posted without waiting.
        OneSignal.receiveNotification("Le Soir", "Encore", new JSONObject().put("article_id", "1001"));
        assertEquals(2, notifications.size());

        server.stop();
        // Article 2002 cannot be fetched once the server is stopped, yet a third notification must
        // still appear.
        OneSignal.receiveNotification("Le Soir", "Hors ligne", new JSONObject().put("article_id", "2002"));
        for (int i = 0; i < 50 && notifications.size() == 2; i++)
            device.settle(100);
        assertEquals(3, notifications.size());
    }

    @Test
    public void openedPushShowsSharesOrSavesArticle() throws Exception {
        JSONObject data = new JSONObject().put("article_id", "1010");
        // A null action id opens the article on MainPage, and recreating checks that it survives a
        // configuration change.
        OneSignal.openNotification(data, null);
        assertTrue(device.settle(1000) instanceof MainPage);
        assertTrue(device.texts().contains("Cyclo-cross : doublé belge à Namur"));
        device.recreate();
        assertTrue(device.texts().contains("Cyclo-cross : doublé belge à Namur"));

        // share_id sends a chooser whose inner intent text ends with a newline and the article
        // link.
        OneSignal.openNotification(data, "share_id");
        device.settle(300);
        Intent chooser = device.external.get(device.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://example.com/sports/1010"));

        OneSignal.openNotification(data, "favoris_id");
        // favoris_id sets the favourite flag on the stored article.
        assertTrue(Article.find(Article.class, "sid = ?", "1010").get(0).isFavoris());

        // Article 9999 is not stored, so opening it starts the splash activity instead.
        OneSignal.openNotification(new JSONObject().put("article_id", "9999"), null);
        assertEquals(SplashScreenActivty.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushOverTheMainPageOpensArticleAndBackGivesTheMainPageAlone() throws Exception {
        // Dismissing the tutorial first puts MainPage beneath the pushed article.
        Device.click(device.top().findViewById(R.id.btnOkay));
        device.until(MainPage.class);
        OneSignal.openNotification(new JSONObject().put("article_id", "1010"), null);
        device.settle(1000);
        assertTrue(device.texts().contains("Cyclo-cross : doublé belge à Namur"));

        // Back must return to that same main page rather than leave a second one.
        device.back();
        assertEquals(1, device.stack.size());
        assertTrue(device.top() instanceof MainPage && device.texts().contains("Bruxelles inaugure une nouvelle ligne de tram"));
    }
}
