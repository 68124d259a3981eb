/*
 * Shows one article, which may be an ad. The article is held in a field and also stored as JSON in
 * the arguments. onCreateView reads it back from that JSON when the field is empty and builds a
 * view model on it. It then inflates one of two bound layouts, chosen by isAds. Both layouts must
 * contain the banner view, which gets the bottom image ad.
 */
package com.cyradex.lesoir.phone.fragments;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.CustomImageViewPub;
import com.cyradex.lesoir.databinding.AdsDetailFragmentBinder;
import com.cyradex.lesoir.databinding.ArticleDetailFragmentBinder;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Campaign;
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticleDetail;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.google.gson.Gson;

public class FragmentArticleDetail extends Fragment {
    private ViewModelFragmentArticleDetail viewModel;
    private Article article;
    private BaseActivity parentActivity;

    /**
     * article is set through this factory before onCreateView, which reads article.isAds(). Its
     * JSON also goes to the arguments, for a fragment that the system recreates.
     */
    public static FragmentArticleDetail createInstance(Article article)
    {
        FragmentArticleDetail fragmentArticleDetail=new FragmentArticleDetail();
        fragmentArticleDetail.article=article;
        Bundle args = new Bundle();
        args.putString("article", new Gson().toJson(article));
        fragmentArticleDetail.setArguments(args);
        return  fragmentArticleDetail;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless hosted by a BaseActivity; this activity is handed to
        // the view model.
        this.parentActivity = (BaseActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null, so this call does not affect the result.
        super.onCreateView(inflater,container,savedInstanceState);

        // The field is null after system recreation, so the article is rebuilt from JSON. An
        // instance made without createInstance has no arguments and throws NullPointerException
        // here.
        if (article == null)
            article = new Gson().fromJson(getArguments().getString("article"), Article.class);

        viewModel=new ViewModelFragmentArticleDetail(parentActivity,article);

        ViewDataBinding viewDataBinding;

        // Both branches bind the same view model; only the layout differs.
        if (article.isAds())
        {
            AdsDetailFragmentBinder binder = AdsDetailFragmentBinder.inflate(inflater, container, false);

            binder.setViewModel(viewModel);
            viewDataBinding=binder;
        }
        else
        {
            ArticleDetailFragmentBinder binder = ArticleDetailFragmentBinder.inflate(inflater, container, false);
            binder.setViewModel(viewModel);
            viewDataBinding=binder;
        }
        View view = viewDataBinding.getRoot();
        // The view with this id must exist in whichever layout was inflated above.
        CustomImageViewPub ads = view.findViewById(R.id.adsBanerAB);
        HelperApplinova.manager().initImagePub(ads, Campaign.KindAds.ImageBottom);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Null until onCreateView has run.
     */
    public ViewModelFragmentArticleDetail getViewModel() {
        return viewModel;
    }
}
