package com.cyradex.lesoir.commonActivities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.phone.activities.MainPage;
import com.cyradex.lesoir.tab.activities.MainPageTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;

public class SplashScreenPubPage extends Activity
{
    private boolean resumeHasRun = false;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Helpers.manager().init(this);
        Helpers.manager().lockOrientation();
        try
        {
            setContentView(R.layout.layout_splashscreen_pub);

            handler = new Handler();

            runnable = () -> {
                if (!Helpers.manager().isTablet())
                {
                    HelperNavigation.manager().startActivity(MainPage.class);
                }
                else
                {
                    HelperNavigation.manager().startActivity(MainPageTabActivity.class);
                }
                finish();
            };
            // The main page opens after 4000 ms unless this runnable is removed first.
            handler.postDelayed(runnable, 4000);
            // A restored instance returns here, with its navigation queued but without the ad.
            if (savedInstanceState != null)
                return;

            CustomImageViewPub pub = (CustomImageViewPub) findViewById(R.id.imPub);
            // The ad view receives the same handler and runnable, so it can reach the pending
            // navigation.
            pub.SetHandler(handler, runnable);
            HelperApplinova.manager().initImagePub(pub, Campaign.KindAds.ImageSplash);
        }
        catch (Exception e)
        {
            // Any failure in layout or ad setup goes straight to the phone main page, even on
            // tablets, in place of the queued navigation.
            if (handler != null)
                handler.removeCallbacks(runnable);
            HelperNavigation.manager().startActivity(MainPage.class);
            finish();
            e.printStackTrace();
        }

        //Send Google Analytics Screen
        HelperApplinova.manager().getAnalytics().setScreenName("Actif Phone Screen : Splash Pub Page");
        HelperApplinova.manager().getAnalytics().send(new HitBuilders.ScreenViewBuilder().build());
        HelperApplinova.manager().getAnalytics().setScreenName(null);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The first onResume comes straight after onCreate, which already queued the 4000 ms post.
        // Only later resumes queue a 2000 ms navigation, since onPause removed the earlier one.
        if (!resumeHasRun)
        {
            resumeHasRun = true;
            return;
        }
        handler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Removing the pending runnable stops the splash from opening the main page after the user
        // has backed out.
        handler.removeCallbacks(runnable);
        finish();
    }
}
