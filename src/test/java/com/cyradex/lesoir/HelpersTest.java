package com.cyradex.lesoir;

import android.app.Activity;
import android.content.Intent;

import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.FullImageActivity;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the screens rest on: intent extras in key@value form, and the server's dates. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Before
    public void init() {
        Helpers.manager().init(Robolectric.buildActivity(Activity.class).create().get());
    }

    @Test
    public void intentExtras() {
        Intent intent = HelperNavigation.manager().createIntent(FullImageActivity.class,
                "urlImg@http://localhost:8765/images/a.png", "articleId:1010", "note:a@b@c");
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost:8765/images/a.png", intent.getStringExtra("urlImg"));
        assertEquals("1010", intent.getStringExtra("articleId"));
        assertEquals("a@b@c", intent.getStringExtra("note"));
    }

    @Test
    public void dates() {
        Article article = new Article();
        article.setPubDate("2026-12-15 19:05:30");
        assertEquals(new GregorianCalendar(2026, 11, 15, 19, 5, 30).getTime(), article.getDate());
        assertEquals("15/12/2026 - 19:05", Helpers.manager().convertDateToString(article.getDate()));
        article.setPubDate("null");
        assertNull(article.getDate());
        assertNull(Helpers.manager().convertStringToDate("15/12/2026 19:05"));
    }
}
