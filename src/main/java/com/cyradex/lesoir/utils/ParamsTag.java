/*
 * Holds the names of stored parameters, read once at init: seven come from the string resources of
 * the calling activity and one is a fixed literal. Every getter returns its cached field, so each
 * returns null until init has run.
 */
package com.cyradex.lesoir.utils;

import android.app.Activity;

import com.cyradex.lesoir.R;
import com.cyradex.lesoir.interfaces.IHelper;

/**
 * Construction of the param tags.
 */
public class ParamsTag extends IHelper {
    private String ArticleAds;
    private String RegId;
    private String WebVersionState;
    private String nbArticles;
    private String isTutorialRunned;
    private String isNightMode;
    private String seekProg;
    private String adsResponse;

    /**
     * Eager singleton, so the names loaded by one init call are seen by every caller of manager().
     */
    private static ParamsTag instance = new ParamsTag();

    public static ParamsTag manager() { return instance; }

    @Override
    protected void init(Activity act) {
        context = act;

        ArticleAds = context.getString(R.string.tag_article_ads);
        RegId = context.getString(R.string.tag_reg_id);
        WebVersionState = context.getString(R.string.tag_web_version_state);
        nbArticles = context.getString(R.string.tag_nb_articles);
        isTutorialRunned = context.getString(R.string.tag_is_tutorial_runned);
        isNightMode = context.getString(R.string.tag_is_night_mode);
        seekProg = context.getString(R.string.tag_seek_prog);
        // Fixed in code, so unlike the other names it does not change with resources or locale.
        adsResponse = "adsResponse";
    }

    public String getWebVersionState() {
        return WebVersionState;
    }

    public String getRegId() {return RegId;}

    public String getArticleAds() {return ArticleAds;}

    public String getNbArticles() {return nbArticles;}

    public String getIsTutorialRunned() {return isTutorialRunned;}

    public String getIsNightMode() {return isNightMode;}

    public String getSeekProg() {return seekProg;}

    public String getAdsResponse() { return adsResponse; }
}
