/*
 * Models a news article that Sugar stores and Gson fills, and that data binding can observe.
 * Observers are kept in a registry created lazily on the first addOnPropertyChangedCallback. Of
 * the setters, only setFavoris notifies them, so changes to any other field reach bound views only
 * through a full rebind. Title and description are held as HTML strings and turned into Spanned
 * text on each read.
 */
package com.cyradex.lesoir.models;

import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.text.Html;
import android.text.Spanned;

import com.cyradex.lesoir.utils.Helpers;
import com.orm.SugarRecord;

import java.util.Date;

/**
 * News article, stored by Sugar and filled by Gson. Observers are told of changes with field id 0.
 */
public class Article extends SugarRecord implements Observable {
    /**
     * Server id, kept as text.
     */
    private String sid;
    private String pubDateStr;
    /**
     * The parsed date that getDate returns; either setPubDate overload can set it.
     */
    private Date pubDate;
    private boolean isFavoris;
    private boolean ads;
    private String title;
    private String description;
    private String descriptionComplete;
    private String imageUrl;
    private String link;
    private String author;

    /**
     * Transient, so neither Sugar nor Gson touches it.
     */
    private transient PropertyChangeRegistry callbacks;

    public Article() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null)
            callbacks = new PropertyChangeRegistry();
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A removal before any add does nothing.
        if (callbacks != null)
            callbacks.remove(callback);
    }

    public Spanned getTitle() {
        // Parses the HTML again on each call, so callers that read it often should keep the
        // result.
        return Html.fromHtml(title);
    }

    public String getTitleHtml() {
        // The raw HTML, for callers that need the markup itself.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Null when the article has no short description. */
    public Spanned getDescription() {
        return description == null ? null : Html.fromHtml(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionComplete() {
        return descriptionComplete;
    }

    public void setDescriptionComplete(String descriptionComplete) {
        this.descriptionComplete = descriptionComplete;
    }

    public Date getDate() {
        return pubDate;
    }

    /**
     * Parses the server format yyyy-MM-dd HH:mm:ss.
     */
    public void setPubDate(String pubDate) {
        // The result is whatever Helpers returns for the text, so an unparseable value gives that
        // helper's result.
        this.pubDate = Helpers.manager().convertStringToDate(pubDate);
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    public String getPubDateStr() {
        return pubDateStr;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public boolean isFavoris() {
        return isFavoris;
    }

    public void setFavoris(boolean favoris) {
        this.isFavoris = favoris;
        // Skips notifying when nobody ever subscribed; otherwise sends field id 0 with the article
        // as sender.
        if (callbacks != null)
            callbacks.notifyCallbacks(this, 0, null);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
