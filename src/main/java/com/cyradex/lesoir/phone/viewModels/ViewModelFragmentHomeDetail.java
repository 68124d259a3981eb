/*
 * Backs one category page of the phone home screen. It binds a list and a swipe-to-refresh
 * container from the given root view, fills the list from the stored articles for the fragment's
 * category, and exposes an observable empty flag. A pull gesture starts a RereshRssListView task
 * when online. So does the first construction at category position 0. Offline, it shows an error
 * toast and stops the spinner instead. A row click logs an analytics event, opens an article pager
 * at that row and cancels a running refresh. The constructor's order matters: fields are set
 * first, then views are bound, and only then does updateView touch listView.
 */
package com.cyradex.lesoir.phone.viewModels;

import android.databinding.BaseObservable;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.asyncTasks.RereshRssListView;
import com.cyradex.lesoir.interfaces.IViewModel;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.phone.adapters.ListArticlesAdapter;
import com.cyradex.lesoir.phone.fragments.FragmentArticlesViewPager;
import com.cyradex.lesoir.phone.fragments.FragmentHomeDetailCateg;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.Helpers;

import java.util.List;

public class ViewModelFragmentHomeDetail extends BaseObservable implements IViewModel {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    /**
     * Read through islistEmpty() and changed through setIslistEmpty, which also notifies
     * observers.
     */
    public boolean islistEmpty = false;
    public BaseActivity parentActivty;
    private FragmentHomeDetailCateg fragmentHomeDetailCateg;
    private int categoryPosition;
    /**
     * Static, so the flag is shared by every instance for the life of the process; the automatic
     * refresh at position 0 happens once, not each time the fragment is rebuilt.
     */
    private static boolean isFirstSwipeLayout = false;
    /**
     * Holds the last task started, so a row click can cancel it while it is still running.
     */
    private RereshRssListView refreshListViewTask;




    public ViewModelFragmentHomeDetail(FragmentHomeDetailCateg fragmentHomeDetailCateg, View currentView, final int categoryPosition){
        this.fragmentHomeDetailCateg = fragmentHomeDetailCateg;
        this.categoryPosition=categoryPosition;
        this.parentActivty = fragmentHomeDetailCateg.getParentActivity();
        // Must run before updateView and the listener setup below, since both dereference listView
        // and swipeLayout, which stay null until bound.
        ButterKnife.bind(this, currentView);
        updateView();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to the very top
                int topRowVerticalPosition = (listView == null || listView.getChildCount() == 0) ?
                        0 : listView.getChildAt(0).getTop();
                // Example: with item 0 first and its top at 0 px, refresh is enabled; scrolled 10
                // px down, the top is -10 and refresh is disabled, so a downward drag scrolls the
                // list back instead of refreshing.
                swipeLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
            }
        });
        swipeLayout.setColorSchemeResources(R.color.color_gray);
        swipeLayout.setOnRefreshListener(() -> {
                updateData(fragmentHomeDetailCateg);
        });

        if(categoryPosition==0 && !isFirstSwipeLayout){
            // Posting defers the spinner and the load to a later turn of the UI thread, after this
            // constructor has returned.
            swipeLayout.post(() -> {
                swipeLayout.setRefreshing(true);
                updateData(fragmentHomeDetailCateg);
            });
            // Set now rather than inside the posted block, so a second instance built before the
            // post runs does not schedule another load.
            isFirstSwipeLayout = true;
        }
    }

    private void updateData(FragmentHomeDetailCateg parentFragment) {
        if (Helpers.manager().isOnline()) {
            refreshListViewTask = new RereshRssListView(parentFragment,this);
            refreshListViewTask.execute();
        } else {
            HelperDialog.manager().toastMessage(parentActivty.getString(R.string.error_message_fail));
            swipeLayout.setRefreshing(false);
        }
    }

    public boolean islistEmpty() {
        return islistEmpty;
    }

    @Override
    public void setIslistEmpty(boolean islistEmpty) {
        this.islistEmpty = islistEmpty;
        // notifyChange marks all properties as changed, so bound views re-read islistEmpty.
        notifyChange();
    }

    /**
     * Required by IViewModel; this view model keeps no size text, so the call does nothing.
     */
    @Override
    public void setSizeText(String sizeText) {

    }

    @Override
    public void updateView() {
        final List<Article> articles = HelperApplinova.manager().getArticlesByCategory(fragmentHomeDetailCateg.getCategory(),categoryPosition);
        // On an empty result the current adapter stays in place. A filled list clears the flag, so
        // that a refresh hides the empty view again.
        if(  articles.size()==0 ) {
            setIslistEmpty(true);
        } else {
            setIslistEmpty(false);
            // A new adapter is set on every non-empty update, replacing the previous one together
            // with its rows.
            ListArticlesAdapter itemsAdapter = new ListArticlesAdapter(parentActivty, articles);
            listView.setAdapter(itemsAdapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // The listener captures this update's articles list, so the pager receives the
                // same list the adapter shows, and position indexes into it directly.
                final Article article = (Article) parent.getAdapter().getItem(position);
                HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Selected Article").setLabel(article.getTitle().toString()).setAction("Clicked").build());
                parentActivty.changeFragment(FragmentArticlesViewPager.createInstance(fragmentHomeDetailCateg.getCategory(), articles,position));
                // Only a task in RUNNING state is cancelled; cancel(true) allows its thread to be
                // interrupted. Pending or finished tasks are left alone.
                if(refreshListViewTask!=null && refreshListViewTask.getStatus() == AsyncTask.Status.RUNNING)
                    refreshListViewTask.cancel(true);

                parentActivty.setNbFragmentBacked(0);
            });
        }
    }
}
