/*
 * Switches the language of the stored Activity's resources to a given language code.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.cyradex.lesoir.interfaces.IHelper;

import java.util.Locale;

public class HelperLanguage extends IHelper {

    private static HelperLanguage instance = new HelperLanguage();

    private HelperLanguage() {
    }

    public static HelperLanguage manager() {
        return instance;
    }

    @Override
    protected void init(Activity context) {
        this.context = context;
    }

    /**
     * @param language : langue du string
     */
    public void changeLocaleLanguage(String language) {
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale changes. The code is lowercased
        // using the device's default locale, so "FR" becomes "fr".
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = new Locale(language.toLowerCase(Locale.getDefault()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
