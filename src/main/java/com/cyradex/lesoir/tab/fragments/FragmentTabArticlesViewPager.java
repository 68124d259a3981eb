package com.cyradex.lesoir.tab.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.lesoir.databinding.TabArticlesViewPager;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabArticlesViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Pages through a category's articles. BaseTabFragment shows the quick actions and applies night
 * dimming only for this class.
 */
public class FragmentTabArticlesViewPager extends BaseTabFragment {

    private int articlePosition;
    private List<Article> articles;

    public FragmentTabArticlesViewPager() {

    }

    /**
     * Fields are set directly on the new instance. The position and the list go to the view model
     * together, and to the arguments, the list as JSON, for a fragment that the system recreates.
     */
    public static FragmentTabArticlesViewPager createInstance(Category category, List<Article> articleList, int position)  {
        FragmentTabArticlesViewPager f = new FragmentTabArticlesViewPager();
        f.category = category;
        f.articlePosition = position;
        f.articles = articleList;
        Bundle args = new Bundle();
        args.putString("articles", new Gson().toJson(articleList));
        args.putInt("articlePosition", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (articles == null) {
            articles = new Gson().fromJson(getArguments().getString("articles"), new TypeToken<List<Article>>(){}.getType());
            articlePosition = getArguments().getInt("articlePosition");
        }
        TabArticlesViewPager tabArticlesViewPager = TabArticlesViewPager.inflate(inflater, container, false);
        View v=tabArticlesViewPager.getRoot();
        // The child fragment manager keeps the pages nested in this fragment's lifecycle.
        ViewModelTabArticlesViewPager vm = new ViewModelTabArticlesViewPager(getChildFragmentManager(), v, articlePosition, articles);
        tabArticlesViewPager.setViewModel(vm);
        return tabArticlesViewPager.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // For category "Sport" this gives "Actif Tab Screen : Sport Details". The category must be
        // non-null here. It is the one screen hit of each display, the first one included.
        setAnalyticsSessionName("Actif Tab Screen : "+category.getName()+" Details");
    }
}
