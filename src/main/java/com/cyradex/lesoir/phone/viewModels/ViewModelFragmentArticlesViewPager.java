/*
 * Builds the phone article pager: it binds the ViewPager with ButterKnife, creates one detail
 * fragment per article and starts on the given position. Each page selection sends an analytics
 * event and sets up that page's popup menu; the starting page is handled through a posted task. A
 * static field holds the latest instance, and the scroll binding adapter uses it to show or hide
 * the pager's buttons. The constructor must therefore run before any article scroll view is bound.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.customViews.InteractiveScrollView;
import com.cyradex.lesoir.interfaces.TopBottomReachedListener;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.adapters.AdapterArticleFragment;
import com.cyradex.lesoir.phone.fragments.FragmentArticleDetail;
import com.cyradex.lesoir.utils.HelperApplinova;

import java.util.LinkedList;
import java.util.List;

/**
 * View model for the phone article pager. One detail fragment is created up front for each article.
 */
public class ViewModelFragmentArticlesViewPager extends BaseObservable {
    /**
     * The most recent pager, whose buttons the article scroll views toggle.
     */
    private static ViewModelFragmentArticlesViewPager instance;
    /**
     * Kept from the constructor; also given to the adapter.
     */
    FragmentManager fragmentManager;
    /**
     * Same list and order as the fragments, so a page index reads its article directly.
     */
    List<Article> articles;
    /**
     * Set by ButterKnife.bind in the constructor; null before that call.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Bindable
    private boolean hideBtns;

    public ViewModelFragmentArticlesViewPager(FragmentManager fragmentManager, View view, int pos, final List<Article> articles) {
        // Set first, so scroll views bound from now on act on this pager.
        instance = this;
        ButterKnife.bind(this, view);
        this.hideBtns = false;
        this.fragmentManager = fragmentManager;
        this.articles = articles;
        // Built before the adapter so page i holds the fragment for articles.get(i).
        final List<Fragment> fragments = new LinkedList<>();
        for (Article m : articles) {
            fragments.add(FragmentArticleDetail.createInstance(m));
        }
        final AdapterArticleFragment adapter = new AdapterArticleFragment(fragmentManager, fragments);
        this.viewpager.setAdapter(adapter);
        // Set before the listener is added, so no analytics event is sent for the starting page.
        this.viewpager.setCurrentItem(pos);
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
                // Any failure in analytics, the cast or the menu setup is only printed, and paging
                // goes on.
                try {
                    Article article = articles.get(position);
                    // The label is the title's plain text, because toString of the Spanned drops
                    // the markup.
                    HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Selected Article").setLabel(article.getTitle().toString()).setAction("Clicked").build());
                    FragmentArticleDetail f = (FragmentArticleDetail) adapter.getItem(position);
                    // When the fragment has no view model yet, the menu is not set up for this
                    // page.
                    if (f.getViewModel() != null) {
                        f.getViewModel().initPopupMenu();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // onPageSelected does not fire for the starting page.
        this.viewpager.post(() ->
        {
            // pos must be a valid index into fragments; otherwise get throws when the task runs.
            ViewModelFragmentArticleDetail f = ((FragmentArticleDetail) fragments.get(pos)).getViewModel();
            if (f != null) {
                f.initPopupMenu();
            }
        });
    }

    public boolean isHideBtns() {
        return this.hideBtns;
    }

    /**
     * notifyChange refreshes every bound property of this model, not only hideBtns.
     */
    public void setHideBtns(boolean hideBtns) {
        this.hideBtns = hideBtns;
        notifyChange();
    }

    /**
     * The page index as text, e.g. page 3 gives "3".
     */
    public String getCurrentItem() {
        return "" + viewpager.getCurrentItem();
    }

    /**
     * Hides the pager's buttons while the article is scrolled between its top and its bottom.
     */
    @BindingAdapter("bind:onSccrollReachedBottom")
    public static void setOnSccrollReachedBottom(InteractiveScrollView view, String dummy) {
        view.setTopBottomReachedListener(new TopBottomReachedListener() {
            @Override
            public void onTopReached() {
                instance.setHideBtns(false);
            }

            @Override
            public void onExitTop() {
                instance.setHideBtns(true);
            }

            @Override
            public void onBottomReached() {
                instance.setHideBtns(false);
            }

            @Override
            public void onExitBottom() {
                instance.setHideBtns(true);
            }
        });
    }
}
