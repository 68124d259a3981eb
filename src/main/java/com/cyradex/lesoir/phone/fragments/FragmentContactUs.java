package com.cyradex.lesoir.phone.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.ContactUsFragmentBinder;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentContactUS;

public class FragmentContactUs extends BaseFragment {


    private  String[] messages;

    /**
     * messages are varargs and may be empty. The report screen passes the error text and then
     * "Bug". They also go to the arguments, for a fragment that the system recreates.
     */
    public static FragmentContactUs createInstance(Category category,String ... messages)
    {
        FragmentContactUs fragmentContactUs=new FragmentContactUs();
        // category may be null. The analytics name here does not use it, and getTagName then
        // returns "".
        fragmentContactUs.setCategory(category);
        fragmentContactUs.messages=messages;
        Bundle args = new Bundle();
        args.putStringArray("messages", messages);
        fragmentContactUs.setArguments(args);

        return fragmentContactUs;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        if (messages == null)
            messages = getArguments().getStringArray("messages");
        ContactUsFragmentBinder contactUsFragmentBinder=ContactUsFragmentBinder.inflate(inflater,container,false);
        View view=contactUsFragmentBinder.getRoot();
        // The messages array is passed to the view model as given.
        contactUsFragmentBinder.setViewModel(new ViewModelFragmentContactUS(parentActivity,view,messages));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each display, the first one included, and each later resume send one screen hit.
        setAnalyticsSessionName("Actif Phone Screen : Contact Us");

    }
}
