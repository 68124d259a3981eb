/*
 * Shows one image from the urlImg extra full screen, with a button that shares the image URL to
 * Facebook. The button is hidden when the isAds extra reads as true. Sharing goes through the
 * Facebook app when an installed activity in its package accepts a plain-text send; otherwise the
 * web sharer opens in a browser.
 */
package com.cyradex.lesoir.phone.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyradex.lesoir.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FullImageActivity extends Activity {
    ImageView ivPreview;
    private View btnFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_full_image);

        final String urlImg = getIntent().getStringExtra("urlImg");
        String isAds = getIntent().getStringExtra("isAds");
        // Only an isAds value that Boolean.valueOf reads as true hides the button: "true" or
        // "TRUE" hide it, while null, empty or "yes" keep it visible.
        boolean hideShareButton = isAds == null || isAds.isEmpty() ? false : Boolean.valueOf(isAds);

        ivPreview = (ImageView) findViewById(R.id.imageView1);

        // The logo shows while the image loads. On success the image is fit to the view, and on
        // failure the scale type switches to CENTER_INSIDE.
        Picasso.with(this).load(urlImg).placeholder(R.drawable.logo).into(ivPreview, new Callback() {
            @Override
            public void onSuccess() {
                ivPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            @Override
            public void onError() {
                ivPreview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        });

        btnFacebook = findViewById(R.id.btnFacebook);
        btnFacebook.setVisibility(hideShareButton ? View.GONE : View.VISIBLE);

        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, urlImg);

                final PackageManager pm = getPackageManager();
                final List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
                boolean isFacebookMatch = false;

                for (final ResolveInfo info : matches) {
                    // Matches on the package name prefix, takes the first hit and pins the intent
                    // to that package.
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                        sharingIntent.setPackage(info.activityInfo.packageName);
                        isFacebookMatch = true;
                        break;
                    }
                }

                if (!isFacebookMatch) {
                    // The user does not have the Facebook app installed. Revert to using the web version.
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlImg;
                    sharingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                }

                startActivity(sharingIntent);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reset when the configuration changes so the image fills the new window size.
        ivPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivPreview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
