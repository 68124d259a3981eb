/*
 * Opens the about page from the side menu on a phone and on a large landscape screen, and checks
 * its links and share. Device.start records each intent that no activity of the app answers in
 * device.external, and last() reads the newest one, so each check must come right after the tap it
 * tests.
 */
package com.cyradex.lesoir;

import android.content.Intent;
import android.widget.ListView;

import com.cyradex.lesoir.tab.activities.MainPageTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The about page on phone and tablet: its links and the app's share. */
public class AboutTest extends PhoneAppTest {
    /**
     * The exact share text: app name, a newline, then the store link.
     */
    private static final String SHARED = "Le Soir\nhttps://play.google.com/store/apps/details?id=com.cyradex.lesoir";

    @Test
    public void phoneAbout() {
        mainPage();
        device.tap("Menu");
        tapLastMenuItem("À propos");
        device.tap("Partager");
        assertShared();
        device.tap("Régie publicitaire : Applinova");
        assertOpened("https://www.applinova.com/");
    }

    @Test
    @Config(qualifiers = "large-land")
    public void tabletAbout() {
        device.launch();
        device.until(MainPageTabActivity.class);
        // No Menu tap here, since the large layout's menu list is found in the top activity
        // directly.
        tapLastMenuItem("À propos");
        device.tap("Application réalisée par Cyradex");
        assertOpened("https://www.cyradex.com/");
        device.tap("Régie publicitaire : Applinova");
        assertOpened("https://www.applinova.com/");
        device.tap("Partager");
        assertShared();
    }

    /** The item is last in the menu, which may need a scroll to show it. */
    private void tapLastMenuItem(String item) {
        ListView menu = device.top().findViewById(R.id.listMenu);
        // Selecting the last position scrolls that row into view, and settle lays it out, so find
        // can match its text.
        menu.setSelection(menu.getCount() - 1);
        device.settle(200);
        device.tap(item);
    }

    private Intent last() {
        // An empty list throws here, which fails the test.
        return device.external.get(device.external.size() - 1);
    }

    private void assertShared() {
        assertEquals(Intent.ACTION_CHOOSER, last().getAction());
        // The chooser wraps the real send intent, whose text is compared.
        assertEquals(SHARED, last().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    private void assertOpened(String url) {
        assertEquals(Intent.ACTION_VIEW, last().getAction());
        assertEquals(url, last().getDataString());
    }
}
