/*
 * Robolectric checks of shared helpers: building intents from "key@value" or "key:value" strings,
 * restoring screen brightness, and parsing and formatting article dates. Before each test, init
 * hands Helpers a freshly created Activity.
 */
package com.cyradex.lesoir;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;

import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.FullImageActivity;
import com.cyradex.lesoir.utils.HelperDisplay;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the screens rest on: intent extras in key@value form, the server's dates, and the night brightness. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Before
    public void init() {
        // Helpers needs an Activity before its methods are used, and a bare created Activity is
        // enough here.
        Helpers.manager().init(Robolectric.buildActivity(Activity.class).create().get());
    }

    @Test
    public void intentExtras() {
        // Each key ends at the first "@" or ":", whichever comes first, and the rest is the value.
        // So urlImg keeps the colon of http, and note keeps "a@b@c" whole.
        Intent intent = HelperNavigation.manager().createIntent(FullImageActivity.class,
                "urlImg@http://localhost:8765/images/a.png", "articleId:1010", "note:a@b@c");
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost:8765/images/a.png", intent.getStringExtra("urlImg"));
        assertEquals("1010", intent.getStringExtra("articleId"));
        assertEquals("a@b@c", intent.getStringExtra("note"));
    }

    @Test
    public void brightnessComesBackToTheUsersAfterTwoChanges() {
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        // Manual mode with a known level of 120 gives the helper a user value it must later put
        // back.
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 120);
        // Two changes in a row check that the second change does not overwrite the remembered user
        // level with 50.
        HelperDisplay.manager().changeBrightness(50);
        HelperDisplay.manager().changeBrightness(50);
        HelperDisplay.manager().toDefaultBrightness();
        assertEquals(120, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void dates() {
        Article article = new Article();
        article.setPubDate("2026-12-15 19:05:30");
        // GregorianCalendar months are zero-based, so 11 is December, matching "-12-" in the
        // server string.
        assertEquals(new GregorianCalendar(2026, 11, 15, 19, 5, 30).getTime(), article.getDate());
        // The display format is day/month/year - hour:minute, and the seconds are dropped.
        assertEquals("15/12/2026 - 19:05", Helpers.manager().convertDateToString(article.getDate()));
        // The literal string "null" from the server gives no date rather than a failure.
        article.setPubDate("null");
        assertNull(article.getDate());
        // A display-style string without the " - " separator yields null instead of a date.
        assertNull(Helpers.manager().convertStringToDate("15/12/2026 19:05"));
    }
}
