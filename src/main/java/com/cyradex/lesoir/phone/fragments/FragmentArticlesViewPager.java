/*
 * Pages through a list of articles, starting at a given position. createInstance puts the list and
 * position in fields and also in the arguments, as JSON and an int. After recreation, onCreateView
 * rebuilds both from the arguments. A view model builds the pager from the child fragment manager,
 * the root view, the position and the list. BaseFragment shows the menu button for this class and
 * dims the screen in night mode.
 */
package com.cyradex.lesoir.phone.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.ArticlesViewPagerBinder;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.viewModels.ViewModelFragmentArticlesViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FragmentArticlesViewPager extends BaseFragment{


    private int articlePosition;
    private List<Article> articles;

    /**
     * category must be non-null: onResume calls getName on it. The list, as JSON, and the position
     * also go to the arguments, for a fragment that the system recreates.
     */
    public static FragmentArticlesViewPager createInstance(Category category, List<Article> articles, int articlePosition)
    {
        FragmentArticlesViewPager fragmentArticlesViewPager=new FragmentArticlesViewPager();
        // The category lives only in the field; after recreation it comes back through
        // BaseFragment's saved category id.
        fragmentArticlesViewPager.category=category;
        fragmentArticlesViewPager.articlePosition=articlePosition;
        fragmentArticlesViewPager.articles=articles;
        Bundle args = new Bundle();
        args.putString("articles", new Gson().toJson(articles));
        args.putInt("articlePosition", articlePosition);
        fragmentArticlesViewPager.setArguments(args);
        return fragmentArticlesViewPager;

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);

        // A null list means the fragment was recreated, so the list and position are both read
        // back. The TypeToken keeps the element type, so Gson yields Article objects.
        if (articles == null) {
            articles = new Gson().fromJson(getArguments().getString("articles"), new TypeToken<List<Article>>(){}.getType());
            articlePosition = getArguments().getInt("articlePosition");
        }

        ArticlesViewPagerBinder viewPager = ArticlesViewPagerBinder.inflate(inflater, container, false);

        View view=viewPager.getRoot();
        // The child fragment manager keeps the page fragments nested inside this fragment.
        viewPager.setViewModel(new ViewModelFragmentArticlesViewPager(getChildFragmentManager(),view, articlePosition,articles));

        return viewPager.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends one hit on each resume, for example "Actif Phone Screen : Sport Details" for a
        // category named Sport.
        setAnalyticsSessionName("Actif Phone Screen : "+this.category.getName()+" Details");
    }



}
