/*
 * Shows the About Us tab. The base onCreateView runs first for its effect on the quick-actions
 * panel and brightness, and its return value is dropped. The view then comes from
 * AboutUSTabFragmentBinder, bound to a new ViewModelTabFragmentAboutUS built on the host activity.
 * The category passed to createInstance is only stored, where the base class uses it for the tag
 * name and the saved state.
 */
package com.cyradex.lesoir.tab.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.AboutUSTabFragmentBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentAboutUS;

public class FragmentTabAboutUS extends BaseTabFragment {

    public FragmentTabAboutUS() {
        // Required empty public constructor
    }

    public static FragmentTabAboutUS createInstance(Category category){
        FragmentTabAboutUS fragment =new FragmentTabAboutUS();
        fragment.setCategory(category);
        return  fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called only so the base class hides the quick-actions panel and restores the default
        // brightness.
        super.onCreateView(inflater, container, savedInstanceState);
        AboutUSTabFragmentBinder binder = AboutUSTabFragmentBinder.inflate(inflater,container,false);
        // parentActivity is the base class field that onAttach sets, so it is ready before the
        // view is created.
        ViewModelTabFragmentAboutUS model=new ViewModelTabFragmentAboutUS(parentActivity);
        binder.setViewModel(model);
        return binder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The one screen hit of each display: onResume also runs right after the first creation.
        setAnalyticsSessionName("Actif Tab Screen : About Us");
    }
}
