package com.cyradex.lesoir.tab.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.TabFragmentCategDetailBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelFragmentTabCategDetail;

public class FragmentTabCategDetail extends BaseTabFragment {

    public FragmentTabCategDetail() {
        // Required empty public constructor
    }


    /**
     * The position is the category's index. It is handed to the view model along with this
     * fragment.
     */
    public static FragmentTabCategDetail createInstance(Category category, int position) {
        FragmentTabCategDetail fragment = new FragmentTabCategDetail();
        fragment.setCategoryPosition(position);
        fragment.setCategory(category);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TabFragmentCategDetailBinder binder = TabFragmentCategDetailBinder.inflate(inflater, container, false);
        View view = binder.getRoot();
        // This fragment itself is passed, so the view model can reach its category and activity.
        ViewModelFragmentTabCategDetail vm = new ViewModelFragmentTabCategDetail(this, view, categoryPosition);
        binder.setViewModel(vm);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // For category "Sport" this gives "Actif Tab Screen : Category Sport". The category must
        // be non-null here. It is the one screen hit of each display, the first one included.
        setAnalyticsSessionName("Actif Tab Screen : Category "+category.getName());
    }


}
