package com.cyradex.lesoir.tab.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.ContactUsTabFragmentBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentContactUS;

public class FragmentTabContactUs extends BaseTabFragment {

    private String[] messages;

    public FragmentTabContactUs() {
        // Required empty public constructor
    }

    /**
     * With no messages given, varargs produce an empty array, not null. They also go to the
     * arguments, for a fragment that the system recreates.
     */
    public static FragmentTabContactUs createInstance(Category category, String... messages) {
        FragmentTabContactUs fragment = new FragmentTabContactUs();
        fragment.setCategory(category);
        fragment.messages=messages;
        Bundle args = new Bundle();
        args.putStringArray("messages", messages);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (messages == null)
            messages = getArguments().getStringArray("messages");
        ContactUsTabFragmentBinder binder = ContactUsTabFragmentBinder.inflate(inflater,container,false);
        View view = binder.getRoot();
        // The root view and the messages go to the view model, together with the activity set in
        // onAttach.
        ViewModelTabFragmentContactUS model= new ViewModelTabFragmentContactUS(parentActivity, view, messages);
        binder.setViewModel(model);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The one screen hit of each display: onResume also runs right after the first creation.
        setAnalyticsSessionName("Actif Tab Screen : Contact Us");
    }
}
