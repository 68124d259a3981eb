/*
 * Base activity for the tablet layout. A side menu of categories decides which fragment fills the
 * container, and back presses walk that history. initToolBar must be called after the content view
 * is set: it binds the views and installs the menu adapter and its click handler. A click updates
 * the main view model's category, checks the row and builds a fragment chosen by category id.
 * changeFragment reuses back stack entries by name, except for article pagers, which are always
 * pushed anew. nbFragmentBacked counts back presses; once two are counted, the next returns to the
 * first category's entry.
 */
package com.cyradex.lesoir.tab.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonAdapters.ListMenuAdapter;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.adapters.ListHeaderAdapter;
import com.cyradex.lesoir.tab.fragments.BaseTabFragment;
import com.cyradex.lesoir.tab.fragments.FragmentTabAboutUS;
import com.cyradex.lesoir.tab.fragments.FragmentTabArticlesViewPager;
import com.cyradex.lesoir.tab.fragments.FragmentTabCategDetail;
import com.cyradex.lesoir.tab.fragments.FragmentTabContactUs;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.Helpers;

public class BaseTabActivity extends AppCompatActivity {
    @BindView(R.id.listMenu)
    ListView listMenu;
    @BindView(R.id.fragmentsContainer)
    FrameLayout fragmentsContainer;

    private ViewModelTabMainPage currentMainViewModel;

    /**
     * Back presses counted since the last reset. It resets when a category detail is shown or
     * after the jump to the first category.
     */
    private int nbFragmentBacked ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helpers.manager().init(this);
    }


    public void initToolBar(ViewModelTabMainPage currentMainViewModel){
        this.currentMainViewModel = currentMainViewModel;
        // Bound here rather than in onCreate because the subclass sets its content view before
        // calling this; binding earlier would find no listMenu.
        ButterKnife.bind(this);
        final ListMenuAdapter listMenuAdapter = new ListMenuAdapter(this);
        this.listMenu.setAdapter(listMenuAdapter);
        this.listMenu.setOnItemClickListener((adapterView, view, position, id) -> {
            // Recorded on the adapter before switching fragments, so the adapter knows which row
            // is selected.
            listMenuAdapter.mSelectedItem = position;
            Category category = (Category)listMenuAdapter.getItem(position);
            currentMainViewModel.setCategory(category);
            setSelectedCategoryIndice(position);
            fragmentChoser(category,position);
        });
        new ListHeaderAdapter(this);
        // Row 0 starts checked, matching the first category page shown at launch.
        setSelectedCategoryIndice(0);
    }

    private void setSelectedCategoryIndice(int i) {
        this.listMenu.setItemChecked(i, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Helpers.manager().init(this);
    }




    public void changeFragment(final BaseTabFragment fragment){
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        // Showing a category detail restarts the back-press count from that page.
        if (fragment instanceof FragmentTabCategDetail)
            nbFragmentBacked = 0;
        if(! (fragment instanceof FragmentTabArticlesViewPager)){
            // Reuse an existing back stack entry if there is one
            if (!getSupportFragmentManager().popBackStackImmediate(fragment.getTagName(), 0)) {
                fragmentTransaction.replace(R.id.fragmentsContainer, fragment, "");
                fragmentTransaction.addToBackStack(fragment.getTagName());
            }
        }else{
            // Pagers get a suffixed name and are always pushed, so opening several articles stacks
            // several entries.
            fragmentTransaction.replace(R.id.fragmentsContainer, fragment, fragment.getTagName() + "_FragmentArticlesViewPager");
            fragmentTransaction.addToBackStack(fragment.getTagName() + "_FragmentArticlesViewPager");
        }
        fragmentTransaction.commit();
    }
    private void fragmentChoser(Category category, int catPosition) {
        BaseTabFragment newFragment = null;
        // The id string is parsed as an integer, so a non-numeric id throws NumberFormatException.
        // Ids other than 2 and 3 show a category detail, just as id 1 does.
        switch (Integer.valueOf(category.getId().toString())) {
            case 1:
                newFragment = FragmentTabCategDetail.createInstance(category,catPosition);
                break;
            case 2:
                newFragment =  FragmentTabContactUs.createInstance(category);
                break;
            case 3:
                newFragment =   FragmentTabAboutUS.createInstance(category);
                break;
            default:
                newFragment = FragmentTabCategDetail.createInstance(category,catPosition);
                break;
        }
        changeFragment(newFragment);
    }

    public ViewModelTabMainPage getCurrentMainViewModel() {
        return currentMainViewModel;
    }

    public void setCurrentMainViewModel(ViewModelTabMainPage currentMainViewModel) {
        this.currentMainViewModel = currentMainViewModel;
    }

    @Override
    public void onBackPressed() {
        // With one entry left, back offers to exit instead of popping it, which would empty the
        // container.
        if(getSupportFragmentManager().getBackStackEntryCount()>1) {
            // Example: two ordinary back presses raise the count to 2; the third pops to the entry
            // named after the first category and resets the count.
            if (nbFragmentBacked >= 2) {
                getSupportFragmentManager().popBackStackImmediate(HelperApplinova.manager().getCategories().get(0).getName(), 0);
                nbFragmentBacked = 0;
            } else {
                super.onBackPressed();
                nbFragmentBacked++;
            }
            // After either pop, the fragment now in the container sets the view model's category
            // and the checked menu row, so the menu follows the back navigation.
            BaseTabFragment backedFragment = (BaseTabFragment )getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
            currentMainViewModel.setCategory(backedFragment.getCategory());
            setSelectedCategoryIndice(backedFragment.getCategoryPosition());
        }else {
            HelperDialog.manager().messageBoxDialogExitYesNo();
        }
    }
}
