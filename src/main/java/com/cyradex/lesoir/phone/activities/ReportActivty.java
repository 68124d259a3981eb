/*
 * Shows a bug report screen: it sets the report layout, fills its top image ad, then opens a
 * contact form given the "error" text from the launching intent and the label "Bug".
 */
package com.cyradex.lesoir.phone.activities;

import android.os.Bundle;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.phone.fragments.FragmentContactUs;
import com.cyradex.lesoir.utils.HelperApplinova;

public class ReportActivty extends BaseActivity{





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_report);

        CustomImageViewPub ads = findViewById(R.id.adsBanerAB);
        HelperApplinova.manager().initImagePub(ads, Campaign.KindAds.ImageTop);

        String bug= getIntent().getStringExtra("error");

        // With no "error" extra, getStringExtra returns null and that null is passed to the form;
        // the category is null too.
        changeFragment(FragmentContactUs.createInstance(null,bug,"Bug"));
    }
}
