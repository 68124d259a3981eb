/*
 * Runs the tutorial as a swipeable pager of image pages. The pager's scroll callback slides an
 * overlay view in from the right edge by rewriting its absolute-layout x. Page selection fades the
 * OK button in on the last page and resets the overlay on the first page. Tapping OK records the
 * tutorial as seen and opens the splash ad screen.
 */
package com.cyradex.lesoir.commonActivities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonAdapters.TutorialViewPagerAdapter;
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.utils.HelperDisplay;
import com.cyradex.lesoir.utils.HelperNavigation;
import com.cyradex.lesoir.utils.Helpers;
import com.cyradex.lesoir.utils.ParamsTag;

public class TutotialActivity extends BaseActivity
{



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Helpers.manager().lockOrientation();
        setContentView(R.layout.layout_tutorial);
        final int widthScreen = HelperDisplay.manager().getScreenWidth();

        final View img = findViewById(R.id.img);
        final AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) img.getLayoutParams();
        // The overlay starts at x equal to the screen width, just past the right edge, so it stays
        // hidden until the first swipe.
        params.x = widthScreen;

        TutorialViewPagerAdapter adapter = new TutorialViewPagerAdapter(getSupportFragmentManager());

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);

        // This is the index of the final page: 5 on phones and 4 on tablets, since the adapter
        // adds a sixth page only on phones.
        final int lastPosition = adapter.getCount() - 1;

        final View btnOkay = findViewById(R.id.btnOkay);
        btnOkay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The flag is saved as the string "true" before navigating.
                Helpers.manager().saveParam(ParamsTag.manager().getIsTutorialRunned(), "true");
                HelperNavigation.manager().startActivity(SplashScreenPubPage.class);
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            private int currentPosition;
            private boolean isShowedAll;

            @Override
            public void onPageScrolled(int i, float v, int px)
            {

                // px is the pixel offset of the current scroll. On a 1080 px screen with a 300 px
                // offset, the overlay sits at x 780 and moves left as the swipe goes on.
                int x = widthScreen - px;
                if (x > 2 && !isShowedAll)
                {
                    params.x = x;
                    img.setVisibility(View.VISIBLE);
                }
                else
                {
                    params.x = 0;
                    // Once x falls to 2 or less, the overlay is pinned at 0 and this flag latches,
                    // so later scrolling no longer moves it.
                    isShowedAll = true;

                }
                img.setLayoutParams(params);

            }

            @Override
            public void onPageSelected(int i)
            {
                currentPosition = i;
                // Any selection fades a visible button out, and landing on the last page fades it
                // back in.
                if (btnOkay.getVisibility() == View.VISIBLE)
                    new FadeOutAnimation(btnOkay).setDuration(200).animate();

                if (lastPosition == currentPosition)
                    new FadeInAnimation(btnOkay).setDuration(1000).animate();

                // Back on the first page the overlay is hidden and the latch cleared, so the next
                // swipe slides it in again.
                if (currentPosition == 0 && img.getVisibility() == View.VISIBLE)
                {
                    img.setVisibility(View.GONE);
                    isShowedAll = false;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
    }
}
