/*
 * Callbacks fired when a scrolling view reaches or leaves its top or bottom edge.
 */
package com.cyradex.lesoir.interfaces;

public interface TopBottomReachedListener {
    void onTopReached();
    void onExitTop();
    void onBottomReached();
    void onExitBottom();
}
