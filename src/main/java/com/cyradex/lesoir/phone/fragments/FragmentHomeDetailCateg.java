/*
 * Category screen: it inflates a bound layout whose view model gets this fragment, the root view
 * and the category position. It sends a screen-view hit named after the category on each resume.
 */
package com.cyradex.lesoir.phone.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.HomeDetailCategFragmentBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentHomeDetail;

public class FragmentHomeDetailCateg extends BaseFragment {//Fragments des catégories





    /**
     * Position and category are kept only in fields. After recreation categoryPosition is back to
     * 0, while the category returns through BaseFragment's saved id.
     */
    public static FragmentHomeDetailCateg createInstance(Category category,int categPosition)
    {
        FragmentHomeDetailCateg fragmentDetail=new FragmentHomeDetailCateg();
        fragmentDetail.setCategoryPosition(categPosition);
        fragmentDetail.setCategory(category);

        return fragmentDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        HomeDetailCategFragmentBinder binder = HomeDetailCategFragmentBinder.inflate(inflater, container, false);
        View view=binder.getRoot();
        binder.setViewModel(new ViewModelFragmentHomeDetail(this,view,categoryPosition));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A null category throws NullPointerException here; for a category named Sport the name
        // sent is "Actif Phone Screen : Category Sport".
        setAnalyticsSessionName("Actif Phone Screen : Category "+this.category.getName());

    }
}
