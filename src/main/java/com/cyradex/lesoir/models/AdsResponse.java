package com.cyradex.lesoir.models;

import java.util.List;

/**
 * Ads sent by the server: banner campaigns and sponsored articles.
 */
public class AdsResponse {
    private List<Campaign> campaigns;
    private List<Publireportage> publireportages;

    public List<Campaign> getCampaigns() {
        return campaigns;
    }

    public List<Publireportage> getPublireportages() {
        return publireportages;
    }
}
