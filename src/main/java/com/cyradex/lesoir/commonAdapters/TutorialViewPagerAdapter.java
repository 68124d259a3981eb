/*
 * Supplies the tutorial pager with image pages built once in the constructor: five images on
 * tablets, six on phones. Both getItem and getCount read the same prebuilt list.
 */
package com.cyradex.lesoir.commonAdapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonFragments.FragmentTutorial;
import com.cyradex.lesoir.utils.Helpers;

import java.util.ArrayList;
import java.util.List;

public class TutorialViewPagerAdapter extends FragmentStatePagerAdapter
{
    List<Fragment> fragments = new ArrayList<>();

    public TutorialViewPagerAdapter(FragmentManager fm)
    {
        super(fm);
        fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_1));
        fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_2));
        fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_3));
        fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_4));
        fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_5));
        // The sixth image is added only when the device is not a tablet, which sets the page count
        // to 6 on phones and 5 on tablets.
        if (!Helpers.manager().isTablet())
            fragments.add(FragmentTutorial.newInstance(R.drawable.tuto_6));
    }

    @Override
    public Fragment getItem(int i)
    {
        // The adapter returns the instance created in the constructor, not a new fragment, for
        // each index.
        return fragments.get(i);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }
}
