/*
 * Serves a fixed, ordered list of fragments to a state-saving pager. Positions map straight onto
 * list indexes. The list is kept by reference, so the pager sees later changes to it only after
 * notifyDataSetChanged.
 */
package com.cyradex.lesoir.phone.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over fragments made up front, so getItem returns the stored instance.
 */
public class AdapterArticleFragment extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public AdapterArticleFragment(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same stored instance on every call; an index past the list throws
        // IndexOutOfBoundsException.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
