package com.cyradex.lesoir.models;

/**
 * Sponsored article. The image path is relative to the base url.
 */
public class Publireportage {
    private String name;
    private String descriptionShort;
    private String descriptionLong;
    private String image;

    public String getName() {
        return name;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public String getImage() {
        return image;
    }
}
