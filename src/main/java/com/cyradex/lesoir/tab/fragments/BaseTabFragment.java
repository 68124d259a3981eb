/*
 * Base for the tab screens. It keeps the category and its position, and takes the host activity as
 * a BaseTabActivity in onAttach. On recreation it looks the category up again by the id saved in
 * onSaveInstanceState, in both onCreate and onViewStateRestored. onCreateView shows or hides the
 * activity's quick-actions panel, depending on whether the page is the article pager. onResume
 * dims the screen for the pager in night mode, and onPause always goes back to the default
 * brightness. Subclasses call setAnalyticsSessionName to send one screen view.
 */
package com.cyradex.lesoir.tab.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IFragment;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.activities.BaseTabActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDisplay;

import java.util.List;

public class BaseTabFragment extends Fragment implements IFragment {
    protected BaseTabActivity parentActivity;
    protected Category category;
    protected int categoryPosition;


    public BaseTabFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseTabActivity, since any other activity makes this cast throw a
        // ClassCastException.
        parentActivity = (BaseTabActivity) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
       // The id is saved as an int parsed from its text, for example id 12 gives "12" and then 12.
       // The pager's article pages have no category, so nothing is saved for them.
       if (category != null)
       outState.putInt("categoryId",Integer.valueOf(category.getId().toString()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!= null ){
            // A missing key reads as 0, so categId is 0. If no stored category has the id,
            // category keeps its current value, which is null in a recreated fragment.
            long categId= new Long(savedInstanceState.getInt("categoryId", 0));
            // Loads every stored category and scans them one by one for the saved id.
            List<Category> all=Category.listAll(Category.class);
            for(Category cat:all){
                if (cat.getId() == categId){
                    category = cat;
                    Log.i("onCreate",cat.getName());
                }

            }

        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs the same lookup again once the view state is back, so category ends on the same
        // match as in onCreate.
        if(savedInstanceState!= null ){
            long categId= new Long(savedInstanceState.getInt("categoryId", 0));
            List<Category> all=Category.listAll(Category.class);
            for(Category cat:all){
                if (cat.getId() == categId){
                    category = cat;
                    Log.i("onCreate",cat.getName());
                }

            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the article pager shows the quick-actions panel. Every other tab, but the pager's own
        // pages, hides it and goes back to the default brightness.
        View vBrightness=parentActivity.findViewById(R.id.vQuickActions);
        if(this instanceof FragmentTabArticlesViewPager){
            vBrightness.setVisibility(View.VISIBLE);
        }
        else if(!(getParentFragment() instanceof FragmentTabArticlesViewPager)){
            vBrightness.setVisibility(View.GONE);
            HelperDisplay.manager().toDefaultBrightness();
        }
        // The subclasses call this method only for its effect on the panel and brightness. They
        // build their own view and drop the value returned here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting on every pause means leaving the pager never keeps the dimmed night
        // brightness.
        HelperDisplay.manager().toDefaultBrightness();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this instanceof FragmentTabArticlesViewPager){
            if(HelperApplinova.manager().getIsModeNight()){
                // This value is passed to changeBrightness only when the pager resumes in night
                // mode.
                HelperDisplay.manager().changeBrightness(50);
            }

        }
    }

    public String getTagName() {
        if (category != null) {
            return category.getName();
        }
        // With no category, the tag name is an empty string.
        return "";
    }

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public MenuItem getMenuItemGroup() {
        // No menu item group belongs to these tabs, so callers get null.
        return null;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public int getCategoryPosition() {
        return categoryPosition;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    @Override
    public BaseTabActivity getParentActivity() {
        return parentActivity;
    }

    /**
     * Sends the given name as a single screen view. The screen name is then cleared so that later
     * hits do not carry it.
     */
    public void setAnalyticsSessionName(String name){
        // Set screen name.
        HelperApplinova.manager().getAnalytics().setScreenName(name);

        // Send a screen view.
        HelperApplinova.manager().getAnalytics().send(new HitBuilders.ScreenViewBuilder().build());

        // Set screen name to null, so that consecutive screenviews don't have
        // a screen name.
        HelperApplinova.manager().getAnalytics().setScreenName(null);
    }

}
