/*
 * Builds explicit intents that target a given activity class and carry string extras parsed from
 * "key@value" or "key:value" strings, then starts them from the activity stored in the inherited
 * context field. Only init sets that field, so the instance methods need init to have run first,
 * while the static createIntent takes its own context. An activity can also be started for a
 * result with a fixed request code, and text can be shared through a system chooser.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;

public class HelperNavigation extends IHelper {
    private HelperNavigation() {
    }

    /**
     * Created eagerly when the class loads, so manager() always returns this one object and every
     * caller shares its stored context.
     */
    private static HelperNavigation instance = new HelperNavigation();
    public static HelperNavigation manager() {
        return instance;
    }
    protected void init(Activity act) {
        context = act;
    }

    /**
     * @param  paramName@Value (Example : "critters@true")
     */
    public void startActivity(Class<?> call, String... paramName) {
        Intent intent = createIntent(call, paramName);
        context.startActivity(intent);
    }

    /**
     * @param  paramName@Value (Example : "critters@true")
     */
    public Intent createIntent(Class<?> call, String... paramName) {
        Intent intent = new Intent();
        intent.setClass(context, call);
        if (paramName.length > 0) {
            for (String param : paramName) {
                // The "@" form is used when it splits into exactly two parts: "a@b:c" gives key
                // "a" and value "b:c", while "x:y" gives one part, so it is split on ":" for key
                // "x" and value "y".
                String[] parts = param.split("@");
                if (parts.length == 2) {
                    intent.putExtra(parts[0], parts[1]);
                } else {
                    parts = param.split(":");
                    intent.putExtra(parts[0], parts[1]);
                }
            }
        }

        return intent;
    }

    /**
     * @param  paramName@Value (Example : "critters@true")
     */
    public static Intent createIntent(Context from, Class<?> call, String... paramName) {
        Intent intent = new Intent();
        intent.setClass(from, call);
        if (paramName.length > 0) {
            for (String param : paramName) {
                String[] parts = param.split("@");
                if (parts.length == 2) {
                    intent.putExtra(parts[0], parts[1]);
                } else {
                    parts = param.split(":");
                    intent.putExtra(parts[0], parts[1]);
                }
            }
        }

        return intent;
    }

    public void startIntent(Intent intent) {
        context.startActivity(intent);
    }

    public void startActivityForResult(Class<?> call, String... paramName) {
        Intent intent = new Intent();
        intent.setClass(context, call);

        int requestCode = 40; //The request code that will be sent back in onActivityResult()

        if (paramName.length >= 1) {
            // Only the first string is read, and only the ":" form is parsed here.
            String[] parts = paramName[0].split(":");
            intent.putExtra(parts[0], parts[1]);
        }
        context.startActivityForResult(intent, requestCode);
    }

    public void shareDialog(String link, String title) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The pieces are joined with no added spaces: the title, then the resource string, then
        // the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + context.getString(R.string.dialog_message_url) + link);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        Intent shareIt =Intent.createChooser(shareIntent, context.getString(R.string.share_with));
        shareIt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser is launched from the same context that init stored.
        startIntent(shareIt);
    }
}
