/*
 * Fills a category detail screen with the articles that HelperApplinova returns for the fragment's
 * category and position. The first four articles go into fixed slots, and the rest are inflated
 * into a vertical list below them. Pulling to refresh starts a RereshRssListView task with this
 * view model when the device is online. Every slot and row carries its article index as a string
 * tag, which onClick reads to open the article pager at that index. A static flag shared by all
 * instances means only the first instance in the process refreshes on its own when built.
 */
package com.cyradex.lesoir.tab.viewModels;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.asyncTasks.RereshRssListView;
import com.cyradex.lesoir.databinding.ItemArticleSmall2;
import com.cyradex.lesoir.databinding.ItemArticleSmall3;
import com.cyradex.lesoir.interfaces.IViewModel;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.tab.fragments.FragmentTabArticlesViewPager;
import com.cyradex.lesoir.tab.fragments.FragmentTabCategDetail;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.Helpers;

public class ViewModelFragmentTabCategDetail extends BaseObservable implements IViewModel, View.OnClickListener {
    /**
     * Static, so it is shared by every instance. It becomes true after the first constructor runs,
     * and later instances built in the same process skip the automatic refresh.
     */
    private static boolean isFirstSwipeLayout;
    @BindView(R.id.containerOfSecondaryList)
    View containerOfSecondaryList;
    private Category group;
    /**
     * Public, and also read through islistEmpty(). Writes that go through setIslistEmpty notify
     * the binding, and direct writes to the field do not.
     */
    public boolean islistEmpty = false;
    private FragmentTabCategDetail fragmentHomeDetailCateg;
    private String categoryName;
    private RereshRssListView refreshListViewTask;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    ObservableArrayList<Article> articleList;
    @BindView(R.id.vArticle1)
    View vArticle1;
    @BindView(R.id.vArticle2)
    View vArticle2;
    @BindView(R.id.vArticle3)
    View vArticle3;
    @BindView(R.id.vArticle4)
    View vArticle4;
    @BindView(R.id.secondaryList)
    LinearLayout secondaryList;
    public BaseTabActivity parentActivty;

    // Updates data and displays articles for a category.
    public ViewModelFragmentTabCategDetail(final FragmentTabCategDetail fragmentHomeDetailCateg, View view, int pos) {
        this.parentActivty = fragmentHomeDetailCateg.getParentActivity();
        this.group = fragmentHomeDetailCateg.getCategory();
        this.categoryPosition = pos;
        this.fragmentHomeDetailCateg = fragmentHomeDetailCateg;
        HelperApplinova.manager().getCategories();
        this.categoryName = this.group.getName();
        // Must come before updateView, which uses the bound slot views and secondaryList. Without
        // it those fields are null.
        ButterKnife.bind(this, view);
        updateView();
        this.swipeLayout.setColorSchemeResources(R.color.color_gray);
        this.swipeLayout.setOnRefreshListener(() -> updateData(fragmentHomeDetailCateg));
        // Posted to the layout's message queue so that the spinner and the first refresh start
        // after the constructor has returned.
        if (!isFirstSwipeLayout) {
            this.swipeLayout.post(() -> {
                swipeLayout.setRefreshing(true);
                updateData(fragmentHomeDetailCateg);
            });
            isFirstSwipeLayout = true;
        }
    }

    /**
     * Online, each call builds a new task and keeps only the latest in the field. Offline, it
     * shows the failure toast and stops the spinner itself, because no task will do that.
     */
    private void updateData(FragmentTabCategDetail fragmentHomeDetailCateg) {
        if (Helpers.manager().isOnline()) {
            this.refreshListViewTask = new RereshRssListView(fragmentHomeDetailCateg, this);
            this.refreshListViewTask.execute();
            return;
        }
        HelperDialog.manager().toastMessage(this.parentActivty.getString(R.string.error_message_fail));
        this.swipeLayout.setRefreshing(false);
    }

    private int categoryPosition;

    public boolean islistEmpty() {
        return this.islistEmpty;
    }

    public ObservableArrayList<Article> getArticleList() {
        return this.articleList;
    }

    @Override
    public void setSizeText(String sizeText) {
    }

    /**
     * Captured once in the constructor from the category's name, so a later rename does not change
     * it.
     */
    public String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public void setIslistEmpty(boolean islistEmpty) {
        this.islistEmpty = islistEmpty;
        notifyChange();
    }

    @Override
    public void updateView() {
        // Re-read on every call, so articleList is replaced with each refresh.
        this.articleList = HelperApplinova.manager().getObservablesArticlesByCategory(this.fragmentHomeDetailCateg.getCategory(), this.categoryPosition);
        // An empty list returns before the slots are touched. Their visibility and the secondary
        // rows therefore stay as a previous non-empty call left them.
        if (this.articleList.size() == 0) {
            setIslistEmpty(true);
            return;
        }
        // Tells the binding, so that a refresh shows the new list in the four slots too.
        setIslistEmpty(false);
        // Strings, because onClick parses the tag with Integer.valueOf.
        this.vArticle1.setTag("0");
        this.vArticle2.setTag("1");
        this.vArticle3.setTag("2");
        this.vArticle4.setTag("3");
        this.vArticle1.setOnClickListener(this);
        this.vArticle2.setOnClickListener(this);
        this.vArticle3.setOnClickListener(this);
        this.vArticle4.setOnClickListener(this);
        // With one to three articles the unused slots are made INVISIBLE rather than GONE, so they
        // still take up their space in the layout. A refresh first shows again what it hid.
        this.vArticle2.setVisibility(View.VISIBLE);
        this.vArticle3.setVisibility(View.VISIBLE);
        this.vArticle4.setVisibility(View.VISIBLE);
        this.containerOfSecondaryList.setVisibility(View.VISIBLE);
        // Trace for size 3: slots 2 and 3 stay visible, slot 4 becomes INVISIBLE, and the
        // container is GONE. For size 1, slots 2 to 4 are all INVISIBLE.
        if (this.articleList.size() == 1) {
            this.vArticle2.setVisibility(View.INVISIBLE);
        }
        if (this.articleList.size() <= 2) {
            this.vArticle3.setVisibility(View.INVISIBLE);
            this.vArticle4.setVisibility(View.INVISIBLE);
        }
        if (this.articleList.size() == 3) {
            this.vArticle4.setVisibility(View.INVISIBLE);
        }
        // The secondary container is shown only when there is a fifth article or more.
        if (this.articleList.size() <= 4) {
            this.containerOfSecondaryList.setVisibility(View.GONE);
        }
        // Articles from index 4 on use the small3 layout when they have a non-empty image URL, and
        // small2 otherwise. Each is inflated unattached and added after its tag and listener are
        // set. For example, the sixth article gets the tag "5". A refresh replaces the earlier ones.
        this.secondaryList.removeAllViews();
        for (int i = 4; i < this.articleList.size(); i++) {
            Article article = this.articleList.get(i);
            View root;
            ViewDataBinding viewDataBinding;
            if (article.getImageUrl() != null && !article.getImageUrl().isEmpty()) {
                viewDataBinding = DataBindingUtil.inflate(this.parentActivty.getLayoutInflater(), R.layout.layout_item_article_image_small3, this.secondaryList, false);
                ((ItemArticleSmall3) viewDataBinding).setModel(article);
            } else {
                viewDataBinding = DataBindingUtil.inflate(this.parentActivty.getLayoutInflater(), R.layout.layout_item_article_image_small2, this.secondaryList, false);
                ((ItemArticleSmall2) viewDataBinding).setModel(article);
            }
            root = viewDataBinding.getRoot();
            root.setTag("" + i);
            root.setOnClickListener(this);
            this.secondaryList.addView(root);
        }
    }

    // Opens the article pager at the clicked article's position, or at the first article if the tag can't be used.
    @Override
    public void onClick(View v) {
        FragmentTabArticlesViewPager fragment;
        try {
            // Any exception in this block falls back to position 0. That includes a bad tag, an
            // out-of-range index, a null title and a failing analytics send, so a valid tag can
            // still open the first article.
            int pos = Integer.valueOf((String) v.getTag());
            Article model = this.articleList.get(pos);
            HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Selected Article").setLabel(model.getTitle().toString()).setAction("Clicked").build());
            fragment = FragmentTabArticlesViewPager.createInstance(this.group, this.articleList, pos);
        } catch (Exception e) {
            fragment = FragmentTabArticlesViewPager.createInstance(this.group, this.articleList, 0);
        }
        // Runs in both branches, so a click always swaps in the pager with the full list.
        this.parentActivty.changeFragment(fragment);
    }
}
