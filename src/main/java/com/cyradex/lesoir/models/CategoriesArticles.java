package com.cyradex.lesoir.models;

import com.orm.SugarRecord;

/**
 * Links a local category id to an article's server sid.
 */
public class CategoriesArticles extends SugarRecord {
    private Long idCategory;
    private Long idArticle;

    public CategoriesArticles() {
    }

    public void setIdCategory(Long idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdArticle(Long idArticle) {
        this.idArticle = idArticle;
    }
}
