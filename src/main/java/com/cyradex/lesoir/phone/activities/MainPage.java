/*
 * Main launcher screen that can open straight on one stored article. Every intent, first or new,
 * goes through evaluateIntent. It reads the article id and message extras, looks the article up in
 * the local table, rebuilds the layout and toolbar, and shows either that single article or the
 * first category's home fragment, then any message in a dialog. Back after an article id was given
 * restarts the activity instead of walking the back stack.
 */
package com.cyradex.lesoir.phone.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.databinding.MainActivityBinder;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.phone.fragments.FragmentArticlesViewPager;
import com.cyradex.lesoir.phone.fragments.FragmentHomeDetailCateg;
import com.cyradex.lesoir.phone.viewModels.ViewModelActivityMain;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperNavigation;

import java.util.ArrayList;
import java.util.List;

public class MainPage extends BaseActivity {

    /**
     * Fields, not locals: onBackPressed reads articleId.
     */
    String articleId = null;

    /**
     * Optional text shown in a dialog after the screen is built.
     */
    String message = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        evaluateIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // save new intent
        setIntent(intent);

        // setIntent above is required because evaluateIntent reads getIntent(), which would
        // otherwise still return the intent that first started the activity.
        evaluateIntent();
    }

    private void evaluateIntent() {
        Article article = null;

        ////// get parms ////////////////////////////
        try {
            // Missing extras throw here. The exception is ignored and both values are cleared, so
            // that an earlier intent's article and message are not shown again.
            articleId = getIntent().getExtras().getString(getString(R.string.articleId));
            message = getIntent().getExtras().getString(getString(R.string.message));
        } catch (Exception e) {
            articleId = null;
            message = null;
        }

        if (articleId != null && !articleId.isEmpty()) {
            // get article from local database
            List<Article> articleList = Article.find(Article.class, "sid = ?", articleId);

            // An id with no stored row leaves article null, so the home fragment is shown instead.
            if (articleList.size() != 0)
                article = articleList.get(0);
        }
        //////////////////////////////////////////////

        MainActivityBinder databindingMainActivity = DataBindingUtil.setContentView(this, R.layout.layout_activity_main);

        // Needs at least one loaded category; get(0) throws on an empty list.
        Category cat = HelperApplinova.manager().getCategories().get(0);

        ViewModelActivityMain viewModelActivityMain = new ViewModelActivityMain(this);

        viewModelActivityMain.setCategory(cat);
        databindingMainActivity.setViewModel(viewModelActivityMain);

        // init toolbar
        initToolbar(viewModelActivityMain);

        // The menu button is hidden while a single article is shown, and the viewer gets a
        // one-item list starting at index 0.
        if (article != null) {
            // hide slide button
            icMenuClosed.setVisibility(View.INVISIBLE);

            List<Article> bulk = new ArrayList<>();
            bulk.add(article);

            changeFragment(FragmentArticlesViewPager.createInstance(HelperApplinova.manager().getCategories().get(0), bulk, 0));

        } else
            changeFragment(FragmentHomeDetailCateg.createInstance
                    (HelperApplinova.manager().getCategories().get(0), 0));

        //////////////////// SHOW MESSAGE DIALOG
        if (message != null && !message.isEmpty()) {
            HelperDialog.manager().messageBoxDialog(getString(R.string.app_name), message);
        }
    }

    @Override
    public void onBackPressed() {
        // articleId stays set whenever the intent carried one, even if it matched no stored
        // article. In that case back finishes this instance and starts MainPage again through
        // HelperNavigation instead of popping fragments.
        if (articleId == null)
            super.onBackPressed();
        else {
            // close the app
            finish();

            // act as launcher starting main activity
            HelperNavigation.manager().startActivity(MainPage.class);
        }
    }
}
