/*
 * Shows one article. createInstance keeps the article in a field and also as JSON in the
 * arguments. onCreateView uses the field, or after recreation parses the JSON, then builds the
 * view model and picks the ads layout or the article layout according to isAds. It also loads the
 * bottom image ad into the layout. getViewModel returns the model from the last onCreateView, and
 * null before the first one.
 */
package com.cyradex.lesoir.tab.fragments;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.databinding.AdsTabDetailFragmentBinder;
import com.cyradex.lesoir.databinding.ArticleTabDetailFragmentBinder;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabFragmentArticleDetail;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.google.gson.Gson;

public class FragmentTabArticleDetail extends BaseTabFragment {
    /**
     * This private field hides the base class field of the same name. onAttach fills both: the
     * base one through super, then this one.
     */
    private BaseTabActivity parentActivity;
    private ViewModelTabFragmentArticleDetail viewModel;
    private Article article;
    public FragmentTabArticleDetail() {
        // Required empty public constructor
    }

    public static FragmentTabArticleDetail createInstance(Article article) {
        FragmentTabArticleDetail fragment = new FragmentTabArticleDetail();
        // onCreateView needs the article. Its JSON also goes to the arguments, for a fragment that
        // the system recreates.
        fragment.article = article;
        Bundle args = new Bundle();
        args.putString("article", new Gson().toJson(article));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentActivity = (BaseTabActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fragment recreated by the system has a null field, so the article is parsed from the
        // JSON that createInstance put in the arguments.
        if (article == null)
            article = new Gson().fromJson(getArguments().getString("article"), Article.class);

        viewModel = new ViewModelTabFragmentArticleDetail(parentActivity, article);
        ViewDataBinding binder;
        // Both layouts get the same view model, and only the binder type differs.
        if(article.isAds()){
            binder= AdsTabDetailFragmentBinder.inflate(inflater, container, false);
            ((AdsTabDetailFragmentBinder) binder).setViewModel(viewModel);

        }
        else{
            binder= ArticleTabDetailFragmentBinder.inflate(inflater, container, false);
            ((ArticleTabDetailFragmentBinder) binder).setViewModel(viewModel);

        }


        View v=binder.getRoot();
        // Looked up in whichever layout was inflated. The cast assumes that the view with this id
        // is a CustomImageViewPub in both layouts.
        CustomImageViewPub vPub= (CustomImageViewPub) v.findViewById(R.id.adsBanerAB);
        HelperApplinova.manager().initImagePub(vPub, Campaign.KindAds.ImageBottom);
        return v;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public ViewModelTabFragmentArticleDetail getViewModel() {
        return viewModel;
    }
}
