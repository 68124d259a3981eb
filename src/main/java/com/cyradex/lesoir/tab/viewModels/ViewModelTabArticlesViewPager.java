/*
 * Shows a list of articles as swipeable pages, one FragmentTabArticleDetail per article, starting
 * at the given position. Whenever a page becomes selected, it logs an analytics event and calls
 * initPopupMenu on that page's view model. That call points the activity's quick-action buttons at
 * the page on screen. The bindable hideBtns flag notifies the layout when it changes. The static
 * field holds the most recently constructed instance.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.adapters.AdapterArticleFragment;
import com.cyradex.lesoir.tab.fragments.FragmentTabArticleDetail;
import com.cyradex.lesoir.utils.HelperApplinova;

import java.util.LinkedList;
import java.util.List;

public class ViewModelTabArticlesViewPager extends BaseObservable {
    /**
     * Overwritten by each constructor call, so it refers to the latest pager only.
     */
    private static ViewModelTabArticlesViewPager instance;
    FragmentManager fragmentManager;
    List<Article> articles;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Bindable
    private boolean hideBtns;

    // Sets up viewpager with fragments based on the selected article.
    public ViewModelTabArticlesViewPager(FragmentManager fragmentManager, View view, int pos, final List<Article> articles) {
        instance = this;
        ButterKnife.bind(this, view);
        this.hideBtns = false;
        this.fragmentManager = fragmentManager;
        this.articles = articles;
        // Index i matches articles index i, which both the adapter and the posted initial wiring
        // below rely on.
        final List<Fragment> fragments = new LinkedList<>();
        for (Article m : articles) {
            fragments.add(FragmentTabArticleDetail.createInstance(m));
        }
        final AdapterArticleFragment adapter = new AdapterArticleFragment(fragmentManager, fragments);
        this.viewpager.setAdapter(adapter);
        // Set before the listener is added, so the initial page does not reach onPageSelected. The
        // post below wires the buttons for that page instead.
        this.viewpager.setCurrentItem(pos);
        // ViewPager treats limits below 1 as 1, so neighbouring pages are still kept.
        this.viewpager.setOffscreenPageLimit(0);
        this.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    Article article = articles.get(position);
                    HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Selected Article").setLabel(article.getTitle().toString()).setAction("Clicked").build());
                    // The view model can still be null if the page's view has not been created
                    // yet. In that case the buttons keep pointing at the previous page.
                    FragmentTabArticleDetail f = (FragmentTabArticleDetail) adapter.getItem(position);
                    if (f.getViewModel() != null) {
                        f.getViewModel().initPopupMenu();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Deferred until after layout, when the starting page's view model is more likely to
        // exist. If it is still null, the buttons stay unbound until the first page change.
        this.viewpager.post(() ->
        {
            ViewModelTabFragmentArticleDetail f = ((FragmentTabArticleDetail) fragments.get(pos)).getViewModel();
            if (f != null) {
                f.initPopupMenu();
            }
        });
    }

    public boolean isHideBtns() {
        return this.hideBtns;
    }

    public void setHideBtns(boolean hideBtns) {
        this.hideBtns = hideBtns;
        notifyChange();
    }

    /**
     * Returned as text, for example "2" for the third page.
     */
    public String getCurrentItem() {
        return "" + viewpager.getCurrentItem();
    }
}
