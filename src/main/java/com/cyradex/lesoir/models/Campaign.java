package com.cyradex.lesoir.models;

/**
 * Banner campaign. Image paths are relative to the base url.
 */
public class Campaign {
    /**
     * The names are part of the stored keys, so they must not change.
     */
    public enum KindAds {
        ImageSplash, ImageTop, ImageBottom, ImageOther, OfflineImage
    }

    private String name;
    private String link;
    private String imageSplash;
    private String imageTop;
    private String imageBottom;
    private String imageOther;
    private String offlineImage;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImageSplash() {
        return imageSplash;
    }

    public String getImageTop() {
        return imageTop;
    }

    public String getImageBottom() {
        return imageBottom;
    }

    public String getImageOther() {
        return imageOther;
    }

    public String getOfflineImage() {
        return offlineImage;
    }
}
