/*
 * Tablet entry activity that reads an article id and a message from the launching intent, both on
 * creation and on every new intent. Each evaluation rebuilds the content view and view model. It
 * then shows either the stored article matching the id or the first category's page, and displays
 * any message in a dialog. What back does depends on whether an article id arrived.
 */
package com.cyradex.lesoir.tab.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.databinding.TabMainPageBinder;
import com.cyradex.lesoir.models.Article;
import com.cyradex.lesoir.models.Category;
import com.cyradex.lesoir.tab.fragments.FragmentTabArticleDetail;
import com.cyradex.lesoir.tab.fragments.FragmentTabCategDetail;
import com.cyradex.lesoir.tab.viewModels.ViewModelTabMainPage;
import com.cyradex.lesoir.utils.HelperApplinova;
import com.cyradex.lesoir.utils.HelperDialog;
import com.cyradex.lesoir.utils.HelperNavigation;

import java.util.ArrayList;
import java.util.List;

public class MainPageTabActivity extends BaseTabActivity {


    String articleId = null;
    String message = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateIntent();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        evaluateIntent();
    }

    private void evaluateIntent() {
        // If there are no extras the exception is swallowed, and articleId and message are cleared,
        // so that an earlier intent's article and message are not shown again.
        try{
            this.articleId = getIntent().getExtras().getString(getString(R.string.articleId));
            this.message = getIntent().getExtras().getString(getString(R.string.message));
        }catch (Exception e){
            this.articleId = null;
            this.message = null;
        }

        Article tempArticle = null  ;
        if(this.articleId!=null && !this.articleId.isEmpty()){
            // Looks up stored articles whose sid equals the id and uses only the first. With no
            // match, the first category's page is shown instead.
            List<Article> articleList = Article.find(Article.class, "sid = ?", this.articleId);
            if( articleList.size() !=0)
                tempArticle = articleList.get(0);
        }

        // Set before initToolBar, whose view binding needs the menu list and container to be
        // present.
        final TabMainPageBinder mainBinding = DataBindingUtil.setContentView(this, R.layout.layout_activity_main_page_tab);
        Category category = HelperApplinova.manager().getCategories().get(0);
        ViewModelTabMainPage viewModel = new ViewModelTabMainPage(this);
        viewModel.setCategory(category);
        mainBinding.setViewModel(viewModel);
        initToolBar(viewModel);
        if(tempArticle != null) {

            List<Article> articles = new ArrayList<>();
            articles.add(tempArticle);
            changeFragment(FragmentTabArticleDetail.createInstance(tempArticle));
        }else
            changeFragment(FragmentTabCategDetail.createInstance(HelperApplinova.manager().getCategories().get(0),0));
        // Shown only when the message is non-null and non-empty, after the fragment has been
        // chosen.
        if(this.message!=null && !this.message.isEmpty())
            HelperDialog.manager().messageBoxDialog(getString(R.string.app_name),this.message);
    }

    @Override
    public void onBackPressed() {
        // When opened for an article, back does not walk the fragment stack. It closes this
        // instance and starts MainPageTabActivity again through HelperNavigation.
        if(this.articleId == null)
            super.onBackPressed();
        else {
            this.finish();
            HelperNavigation.manager().startActivity(MainPageTabActivity.class);
        }
    }
}
