/*
 * Base activity for the phone screens: it shows one fragment at a time in a container, a
 * slide-down menu of categories, and the back-button rules that tie the two together. Subclasses
 * call initToolbar after setting their content view. It binds the views, builds the menu list and
 * its animation, and records the view model that later calls use for the category and for
 * refreshing ads. Picking a menu entry goes through fragmentChoser to changeFragment, which
 * manages the back stack. onBackPressed walks that stack and keeps the checked menu row and the
 * view model's category matched to the fragment on top.
 */
package com.cyradex.lesoir.phone.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.google.android.gms.analytics.HitBuilders;
import com.cyradex.lesoir.R;
import com.cyradex.lesoir.commonAdapters.ListMenuAdapter;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.fragments.BaseFragment;
import com.cyradex.lesoir.phone.fragments.FragmentAboutUS;
import com.cyradex.lesoir.phone.fragments.FragmentArticlesViewPager;
import com.cyradex.lesoir.phone.fragments.FragmentContactUs;
import com.cyradex.lesoir.phone.fragments.FragmentHomeDetailCateg;
import com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.Helpers;
import com.yalantis.guillotine.animation.GuillotineAnimation;
import com.yalantis.guillotine.interfaces.GuillotineListener;

public class BaseActivity extends AppCompatActivity {
    @BindView(R.id.fragmentsContainer)
    FrameLayout fragmentsContainer;
    @BindView(R.id.toolbarClosed)
    Toolbar toolbarClosed;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.icMenuClosed)
    View icMenuClosed;

    /**
     * Set by initToolbar. changeFragment accepts null here, but onBackPressed dereferences it, so
     * initToolbar must run before back navigation.
     */
    private ViewModelActivityMain currentViewModel;
    /**
     * Counts back presses since the last home-category fragment was shown. changeFragment resets
     * it to 0 for FragmentHomeDetailCateg, and onBackPressed uses it to jump back to the first
     * category after repeated presses.
     */
    private int nbFragmentBacked;
    /**
     * Null until initToolbar builds it; onBackPressed treats null as having no menu and goes
     * straight to the exit dialog.
     */
    private GuillotineAnimation guillotineAnimation;
    private ListView listMenu;

    /**
     * Helpers is set up again here and in onResume, so it holds whichever activity was created or
     * resumed last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //init helper
        Helpers.manager().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //init helper
        Helpers.manager().init(this);
    }

    /**
     * ButterKnife.bind looks up the annotated views in the window, so the content view must
     * already be set; before setContentView the required-view lookups would fail.
     */
    protected void initToolbar(final ViewModelActivityMain viewModelActivityMain) {
        currentViewModel = viewModelActivityMain;

        ButterKnife.bind(this);

        if (toolbarClosed != null) {
            setSupportActionBar(toolbarClosed);
            getSupportActionBar().setTitle(null);
        }

        // Inflated without a parent and then added to root, so the menu overlays the screen
        // content; the guillotine animation slides it in and out over the toolbar.
        final View guillotineMenu = LayoutInflater.from(this).inflate(R.layout.layout_menu_view, null);
        final View logoMenuOpned = guillotineMenu.findViewById(R.id.logoMenuOpned);
        final View logoMenuClosed = findViewById(R.id.logoMenuClosed);
        listMenu = (ListView) guillotineMenu.findViewById(R.id.listMenu);
        final ListMenuAdapter adapter = new ListMenuAdapter(this);

        listMenu.setAdapter(adapter);
        listMenu.setItemChecked(0, true);
        listMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The selection is stored on the adapter and the view model before the fragment
                // switch, and the menu closes afterwards.
                adapter.mSelectedItem = position;
                Category cat = (Category) adapter.getItem(position);
                viewModelActivityMain.setCategory(cat);
                fragmentChoser(cat, position);

                guillotineAnimation.close();
            }
        });

        root.addView(guillotineMenu);

        // The menu is built closed and animates in 150 ms. Its open and closed callbacks fade the
        // two logo views one after the other, 200 ms each, and hide the soft keyboard.
        guillotineAnimation = new GuillotineAnimation.GuillotineBuilder(guillotineMenu,
                guillotineMenu.findViewById(R.id.icMenuOpned), icMenuClosed)
                .setActionBarViewForAnimation(toolbarClosed)
                .setClosedOnStart(true)
                .setDuration(150)
                .setGuillotineListener(new GuillotineListener() {
                    @Override
                    public void onGuillotineOpened() {
                        new FadeOutAnimation(logoMenuOpned).setListener(new AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                new FadeOutAnimation(logoMenuClosed).setDuration(200).animate();
                            }
                        }).setDuration(200).animate();
                        //pour désactiver le clavier
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(logoMenuOpned.getWindowToken(), 0);
                    }

                    @Override
                    public void onGuillotineClosed() {
                        new FadeInAnimation(logoMenuClosed).setListener(new AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                new FadeInAnimation(logoMenuOpned).setDuration(200).animate();
                            }
                        }).setDuration(200).animate();
                        //pour désactiver le clavier
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(logoMenuClosed.getWindowToken(), 0);
                    }
                }).build();
    }

    /**
     * Ads are refreshed first for the four fragment types listed, and only when a view model is
     * known. Other than the article viewer, a fragment is kept once in the back stack: if an entry
     * with its tag exists, popBackStackImmediate with flags 0 pops everything above it and nothing
     * is added; otherwise the fragment replaces the container content and is pushed under its tag.
     * The article viewer is always pushed as a new entry under its tag plus a suffix.
     */
    public void changeFragment(BaseFragment fragment) {
        boolean showAds = (fragment instanceof FragmentHomeDetailCateg
                || fragment instanceof FragmentArticlesViewPager
                || fragment instanceof FragmentContactUs
                || fragment instanceof FragmentAboutUS);

        if (showAds && currentViewModel != null)
            currentViewModel.refreshAds();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);

        if (fragment instanceof FragmentHomeDetailCateg)
            nbFragmentBacked = 0;

        if (!(fragment instanceof FragmentArticlesViewPager)) {
            //pop le fragment et l'affiche si dejà existe dans la backstack
            if (!getSupportFragmentManager().popBackStackImmediate(fragment.getTagName(), 0)) {
                ft.replace(R.id.fragmentsContainer, fragment, "");
                ft.addToBackStack(fragment.getTagName());
            }
        } else {
            ft.replace(R.id.fragmentsContainer, fragment, fragment.getTagName() + "_FragmentArticlesViewPager");
            ft.addToBackStack(fragment.getTagName() + "_FragmentArticlesViewPager");
        }

        // Committed even when the pop above found the entry and the transaction is empty.
        ft.commit();
    }

    public FrameLayout getFragmentsContainer() {
        return fragmentsContainer;
    }

    /**
     * convertit des dp en pixels
     *
     * @param dp valeur en dp
     * @return valeur en pixels
     */
    public float convertDpToPixel(float dp) {
        // densityDpi / 160 is the factor from dp to pixels; e.g. at 480 dpi, 10 dp gives 10 × 3 =
        // 30 px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public void setNbFragmentBacked(int nbFragmentBacked) {
        this.nbFragmentBacked = nbFragmentBacked;
    }

    /**
     * Order: with no menu, the exit dialog shows; an open menu is closed; otherwise, with more
     * than one back-stack entry, the first two presses pop normally and the third pops back to the
     * entry named after the first category and resets the count. E.g. from 0: press 1 pops and
     * sets 1, press 2 pops and sets 2, press 3 jumps to the first category and sets 0. With one
     * entry or none, the exit dialog shows.
     */
    @Override
    public void onBackPressed() {
        if (guillotineAnimation == null) {
            HelperDialog.manager().messageBoxDialogExitYesNo();
        } else if (guillotineAnimation.isOpened()) {
            guillotineAnimation.close();
        }else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                if (nbFragmentBacked >= 2) {
                    getSupportFragmentManager().popBackStackImmediate(HelperApplinova.manager().getCategories().get(0).getName(), 0);

                    nbFragmentBacked = 0;
                } else {
                    super.onBackPressed();

                    nbFragmentBacked++;
                }

                // Both pops above act at once, so the container already holds the new top
                // fragment; its category and position update the view model and the checked menu
                // row.
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);

                currentViewModel.setCategory(fragment.getCategory());
                listMenu.setItemChecked(fragment.getCategoryPosition(), true);

                // check if we need to show ads
                if (fragment instanceof FragmentHomeDetailCateg
                        || fragment instanceof FragmentArticlesViewPager
                        || fragment instanceof FragmentContactUs
                        || fragment instanceof FragmentAboutUS)
                    currentViewModel.refreshAds();
            } else
                HelperDialog.manager().messageBoxDialogExitYesNo();
        }
    }

    /**
     * The category id picks the fragment: 1 home detail, 2 contact, 3 about, and any other id home
     * detail; e.g. id 7 at position 4 opens FragmentHomeDetailCateg for that category at position
     * 4. The choice is sent to Analytics before the switch.
     */
    private void fragmentChoser(Category cat, int position) {
        BaseFragment fragment = null;
        switch (Integer.valueOf(cat.getId().toString())) {
            case 1:
                fragment = FragmentHomeDetailCateg.createInstance(cat, position);
                break;
            case 2:
                fragment = FragmentContactUs.createInstance(cat);
                break;
            case 3:
                fragment = FragmentAboutUS.createInstance(cat);
                break;
            default:
                fragment = FragmentHomeDetailCateg.createInstance(cat, position);
                break;
        }

        //envoi du catégorie en Google Analytics ceci permet de savoir quelle catégorie qui intéresse les utilisateurs
        HelperApplinova.manager().getAnalytics().send(new HitBuilders.EventBuilder().setCategory("Selected Category").setLabel(cat.getName()).setAction("Clicked").build());

        changeFragment(fragment);
    }

    public ViewModelActivityMain getCurrentViewModel() {
        return currentViewModel;
    }

    public void setCurrentViewModel(ViewModelActivityMain currentViewModel) {
        this.currentViewModel = currentViewModel;
    }
}
