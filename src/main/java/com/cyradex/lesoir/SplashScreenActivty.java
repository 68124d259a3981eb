/*
 * Shows the animated splash screen while SplashDataTask loads startup data, and lets the back
 * button cancel that task and any article fetch it started.
 */
package com.cyradex.lesoir;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import com.cyradex.lesoir.asyncTasks.RssParserTask;
import com.cyradex.lesoir.utils.Helpers;

/**
 * Splashscreen for the application
 */
public class SplashScreenActivty extends Activity {
    /**
     * Built with this activity at construction and executed once in onCreate; an AsyncTask cannot
     * be executed a second time.
     */
    private AsyncTask taskDownloadData = new SplashDataTask(this);
    /**
     * Set by SplashDataTask when it starts an article fetch; null until then.
     */
    RssParserTask task;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helpers.manager().init(this);
        Helpers.manager().lockOrientation();

        setContentView(R.layout.layout_activity_splashscreen);

        ImageView imageView = (ImageView) findViewById(R.id.pProgress);
        // The pProgress background must be an AnimationDrawable, or this cast throws.
        final AnimationDrawable progressAnimation = (AnimationDrawable) imageView.getBackground();
        progressAnimation.start();

        taskDownloadData.execute();
    }

    @Override
    public void onBackPressed() {
        if (taskDownloadData != null) {
            taskDownloadData.cancel(true);
        }
        if (task != null) {
            task.cancel(true);
        }
        super.onBackPressed();
    }
}
