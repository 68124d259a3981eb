/*
 * Contract for an object that can reload the ads it shows.
 */
package com.cyradex.lesoir.interfaces;

public interface IAdsRefresher {
    void refreshAds();
}
