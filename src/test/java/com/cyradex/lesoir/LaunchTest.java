/*
 * Drives app startup against the local news server. On a first phone launch the app stores
 * categories, articles and their links and reaches the tutorial. On a tablet it goes through the
 * ad splash to the main page. A blocked version shows the server's message and opens the store,
 * and no network with no stored articles shows the connection error. Further tests check the
 * tutorial flag on the next launch, the splash ad's campaign link and how the version state is
 * stored. throughTutorial is also used from outside this class.
 */
package com.cyradex.lesoir;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.cyradex.lesoir.asyncTasks.RssParserTask;
import com.cyradex.lesoir.commonActivities.SplashScreenPubPage;
import com.cyradex.lesoir.commonActivities.TutotialActivity;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.CategoriesArticles;
import com.cyradex.lesoir.phone.activities.MainPage;
import com.cyradex.lesoir.tab.activities.MainPageTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newsserver.NewsServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch: feed download, version check, offline start, tutorial and ad splash. */
public class LaunchTest extends AppTest {

    /** First launch on a phone, through the tutorial to the ad splash. */
    static Activity throughTutorial(Device device) {
        // By the time the tutorial is on top, the feed has been stored, as the first test checks.
        device.launch();
        device.until(TutotialActivity.class);
        // Five swipes advance the tutorial before "Commencer" is tapped. The activity on top after
        // the tap is returned, and callers expect the ad splash.
        for (int i = 0; i < 5; i++) {
            device.swipe();
        }
        return device.tap("Commencer");
    }

    @Test
    public void firstLaunchOnPhoneStoresTheFeedAndOpensTheTutorial() {
        device.launch();
        device.until(TutotialActivity.class);
        List<String> names = new ArrayList<>();
        // The three fixed entries come after the feed categories.
        HelperApplinova.manager().getCategories().forEach(category -> names.add(category.getName()));
        assertEquals(Arrays.asList("Belgique", "Monde", "Économie", "Sports", "Favoris", "Contact", "À propos"), names);
        assertEquals(11, Article.count(Article.class));
        assertEquals(12, CategoriesArticles.count(CategoriesArticles.class));

        // Recreating the tutorial checks that its image is still set after a configuration change.
        device.recreate();
        assertNotNull(((ImageView) device.window().findViewById(R.id.tutorialImage)).getDrawable());
        // Running the parser again on the same feed must leave the count at 11, so stored articles
        // are not duplicated.
        new RssParserTask().execute();
        device.settle(1000);
        assertEquals(11, Article.count(Article.class));
    }

    @Test
    @Config(qualifiers = "large-land")
    public void firstLaunchOnTabletShowsTheAdSplashThenTheMainPage() {
        // Starts from the package's launcher intent instead of device.launch.
        device.start(device.app.getPackageManager().getLaunchIntentForPackage(device.app.getPackageName()));
        device.until(SplashScreenPubPage.class);
        // The splash is recreated and must still forward to the main page, ending with a single
        // activity on the stack.
        device.recreate();
        device.until(MainPageTabActivity.class);
        assertEquals(1, device.stack.size());
    }

    @Test
    public void blockedVersionShowsTheServersMessageAndOpensTheStore() throws Exception {
        // Copies the sample data, adds a "blocked" entry for version 1.0 with its message, writes
        // it to a temp file and restarts the server on port 8765 with that file. The app's version
        // check then sees 1.0 as blocked.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/newsserver/sample.json").toPath()), UTF_8)).getAsJsonObject();
        data.getAsJsonObject("blocked").addProperty("1.0", "La version 1.0 est bloquée.");
        Path blocked = Files.write(Files.createTempFile("blocked", ".json"), data.toString().getBytes(UTF_8));
        blocked.toFile().deleteOnExit();
        server.stop();
        server = NewsServer.start(8765, blocked.toFile());

        Activity splash = device.launch();
        assertTrue(device.texts(), device.texts().contains("La version 1.0 est bloquée."));
        device.tap("OK");
        // device.external holds intents sent to other apps, and the first one must be the market
        // details link for this package.
        assertEquals(Intent.ACTION_VIEW, device.external.get(0).getAction());
        assertEquals("market://details?id=" + device.app.getPackageName(), device.external.get(0).getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineWithoutArticlesShowsTheExitDialog() {
        // A null active network makes the launch run offline, and with no stored articles the
        // connection error text must show.
        shadowOf((ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        device.launch();
        assertTrue(device.texts(), device.texts().contains(device.app.getString(R.string.error_message_internet_connection)));
    }

    @Test
    public void tutorialOkaySavesTheFlagAndTheNextLaunchSkipsIt() {
        assertTrue(throughTutorial(device) instanceof SplashScreenPubPage);
        // The flag is stored as the string "true" under the tutorial key.
        assertEquals("true", Helpers.manager().getParam(ParamsTag.manager().getIsTutorialRunned()));
        device.until(MainPage.class);
        // Every activity is finished before a second Device launches, so the next launch starts
        // fresh while the stored flag and data remain.
        device.stack.forEach(activity -> activity.get().finish());
        device.settle(100);

        Device next = new Device();
        next.launch();
        next.until(MainPage.class);
    }

    @Test
    public void adSplashTapOpensTheCampaignLinkInsteadOfTheMainPage() {
        // The first splash must show the ad image. Waiting for MainPage lets it forward before the
        // splash is started again.
        Activity pub = throughTutorial(device);
        assertNotNull(((ImageView) pub.findViewById(R.id.imPub)).getDrawable());
        device.until(MainPage.class);

        device.start(new Intent(device.app, SplashScreenPubPage.class));
        device.tap("imPub");
        assertEquals(Intent.ACTION_VIEW, device.external.get(0).getAction());
        assertEquals("https://example.com/promo/hiver", device.external.get(0).getDataString());
        // After the ad tap, 5 s of main-looper idle still leaves the splash on top, so the tap
        // replaces the forward to the main page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(device.settle(100) instanceof SplashScreenPubPage);
    }

    @Test
    public void versionStateKeeps401WithTheDescriptionAndAnythingElseAs200() {
        // The direct helper calls below need Helpers initialised with a set-up Activity.
        Helpers.manager().init(Robolectric.buildActivity(Activity.class).setup().get());
        String key = ParamsTag.manager().getWebVersionState();
        PackageInfo info = shadowOf(device.app.getPackageManager()).getInternalMutablePackageInfo(device.app.getPackageName());
        // With version name 0.9 the stored state is "401;" plus the server's description, and
        // isValideVersion rejects it.
        info.versionName = "0.9";
        HelperApplinova.manager().getAppWebVersionState();
        assertEquals("401;Cette version n'est plus prise en charge. Merci de mettre l'application à jour.", Helpers.manager().getParam(key));
        assertFalse(HelperApplinova.manager().isValideVersion(Helpers.manager().getParam(key)));
        // Version 1.0 is stored as a plain "200", which isValideVersion accepts.
        info.versionName = "1.0";
        HelperApplinova.manager().getAppWebVersionState();
        assertEquals("200", Helpers.manager().getParam(key));
        assertTrue(HelperApplinova.manager().isValideVersion("200"));
    }
}
