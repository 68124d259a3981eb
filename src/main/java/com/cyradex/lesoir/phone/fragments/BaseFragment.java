/*
 * Shared base for the phone screens. It keeps the host activity, a category and a category
 * position. It carries the category across recreation by saving its id and looking it up again in
 * onCreate and onViewStateRestored. On each view creation it shows the activity's menu button only
 * for the article pager, and resets brightness for other screens. On resume the pager dims the
 * screen in night mode; every pause restores the default. setAnalyticsSessionName sends one named
 * screen-view hit.
 */
package com.cyradex.lesoir.phone.fragments;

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
import com.cyradex.lesoir.phone.activities.BaseActivity;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDisplay;

import java.util.List;

public class BaseFragment extends Fragment implements IFragment {

    protected int categoryPosition;

    protected Category category;

    protected BaseActivity parentActivity;




    @Override
    public MenuItem getMenuItemGroup() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless hosted by a BaseActivity; onCreateView uses this field,
        // and onAttach runs before it.
        this.parentActivity = (BaseActivity) context;
    }
    /**
     * Sauvegarde l'identifiant de la catégorie s'il y a.
     * @param outState Savegarde
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (category != null)
        {
            // The id goes through its string form to an int, so an id outside int range throws
            // NumberFormatException.
            outState.putInt("categoryId", Integer.valueOf(category.getId().toString()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState!=null)
        {
            // A missing key reads as 0, so the scan below then sets a category only if one has id
            // 0.
            Long id=new Long(savedInstanceState.getInt("categoryId",0));
            List<Category> categories=Category.listAll(Category.class);
            for (Category category:categories)
            {
                if (category.getId().longValue()==id)
                {
                    setCategory(category);
                    Log.i("onCreate",category.getName());
                }
            }




        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Same lookup as in onCreate on the same bundle, so the category is set again once view
        // state is restored.
        if (savedInstanceState!=null)
        {
            Long id=new Long(savedInstanceState.getInt("categoryId",0));
            List<Category> categories=Category.listAll(Category.class);
            for (Category category:categories)
            {
                if (category.getId().longValue()==id)
                {
                    setCategory(category);
                    Log.i("onCreate",category.getName());
                }
            }

        }





    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Found in the activity layout, not this fragment's; if the layout lacks it, the next calls
       // throw NullPointerException.
       View imCMenu=parentActivity.findViewById(R.id.imCMenu);
        if (this instanceof FragmentArticlesViewPager)
        {
            imCMenu.setVisibility(View.VISIBLE);
        }else {
            imCMenu.setVisibility(View.GONE);
            // Screens other than the pager restore default brightness, undoing any dimming the
            // pager applied.
            HelperDisplay.manager().toDefaultBrightness();
        }

        // Fragment's default returns null; subclasses call this only for the steps above and
        // inflate their own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Every pause resets brightness, so dimming never outlasts the screen that set it.
        HelperDisplay.manager().toDefaultBrightness();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dimming happens only here, for the pager in night mode, and onPause undoes it.
        if (this instanceof FragmentArticlesViewPager)
        {
            if (HelperApplinova.manager().getIsModeNight())
            {
                HelperDisplay.manager().changeBrightness(50);
            }

        }


    }


    public String getTagName()
    {
        // An empty string stands for no category.
        return  this.category != null ? this.category.getName():"";
    }

    @Override
    public Category getCategory() {
        return category;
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
    public BaseActivity getParentActivity() {
        return parentActivity;
    }

    /**
     * Sets the screen name, sends one screen-view hit under it, then clears the name so later hits
     * are not tagged with it.
     */
    public void setAnalyticsSessionName(String nameSession){

        HelperApplinova.manager().getAnalytics().setScreenName(nameSession);
        HelperApplinova.manager().getAnalytics().send(new HitBuilders.ScreenViewBuilder().build());

        HelperApplinova.manager().getAnalytics().setScreenName(null);
    }
}
