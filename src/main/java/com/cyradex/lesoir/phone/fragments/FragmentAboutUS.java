/*
 * About-us screen: it builds its view through data binding from a view model given the host
 * activity, and sends a screen-view hit on each resume.
 */
package com.cyradex.lesoir.phone.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.AboutUSFragmentBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentAboutUS;

public class FragmentAboutUS extends BaseFragment{

    /**
     * The category is kept only in the field, not in arguments; after recreation
     * BaseFragment.onCreate restores it from the saved id.
     */
    public static FragmentAboutUS createInstance(Category category)
    {
        FragmentAboutUS fragmentAboutUS=new FragmentAboutUS();
        fragmentAboutUS.setCategory(category);
        return fragmentAboutUS;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called for its effects on the menu button and brightness; its null return is ignored.
        super.onCreateView(inflater,container,savedInstanceState);
        AboutUSFragmentBinder binder = AboutUSFragmentBinder.inflate(inflater, container, false);
        // parentActivity is already set here, since BaseFragment.onAttach runs before
        // onCreateView.
        ViewModelFragmentAboutUS viewModelFragmentAboutUS =new ViewModelFragmentAboutUS(this.parentActivity);
        binder.setViewModel(viewModelFragmentAboutUS);

        return binder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each display, the first one included, and each return to the foreground send one screen
        // hit.
        setAnalyticsSessionName("Actif Phone Screen : About Us");

    }
}
