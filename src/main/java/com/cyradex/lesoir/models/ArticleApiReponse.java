package com.cyradex.lesoir.models;

import java.util.List;

/**
 * Articles of one category as sent by the server.
 */
public class ArticleApiReponse {
    private List<Article> data;

    public List<Article> getData() {
        return data;
    }
}
