/*
 * Scroll view that tells a TopBottomReachedListener when the content reaches or leaves the bottom
 * and when it first leaves the top. All checks run in onScrollChanged and are skipped until a
 * listener is set. Two flags act as latches, so a callback fires once per crossing rather than on
 * every scroll step.
 */
package com.cyradex.lesoir.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.cyradex.lesoir.interfaces.TopBottomReachedListener;

public class InteractiveScrollView extends ScrollView {

    /**
     * True while away from the bottom; it turns false on reaching the bottom and true again on
     * exit, so the two bottom callbacks alternate.
     */
    private boolean isBottomExit = Boolean.TRUE;
    /**
     * Every constructor sets this to true, so onExitTop is armed from the start.
     */
    private boolean isTopExit = Boolean.FALSE;
    private TopBottomReachedListener topBottomReachedListener;

    public InteractiveScrollView(Context context) {
        super(context);
        this.isTopExit = Boolean.TRUE;
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isTopExit = Boolean.TRUE;
    }

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.isTopExit = Boolean.TRUE;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The last child is taken as the content, so at least one child is needed; diff is how
        // many pixels of it lie below the visible area, for example a bottom of 2000, a height of
        // 800 and scrollY 1200 give 0.
        View view = this.getChildAt(this.getChildCount() - 1);
        int diff = (view.getBottom() - (this.getHeight() + this.getScrollY()));
        if(topBottomReachedListener != null
                && diff == 0
                && isBottomExit) {
            Log.i("Call","onBottomReached");
            this.topBottomReachedListener.onBottomReached();
            this.isBottomExit = Boolean.FALSE;
        }

        // diff must fall strictly between 50 and 200, so a scroll that jumps past 200 in one step
        // leaves the latch false.
        if(topBottomReachedListener != null
                && diff>50
                && diff<200
                && !isBottomExit) {
            Log.i("Call","onExitBottom");
            this.topBottomReachedListener.onExitBottom();
            this.isBottomExit = Boolean.TRUE;
        }

        // This branch only logs and calls no listener.
        if(topBottomReachedListener != null
                && view.getTop() == this.getScrollY()
                && !isTopExit) {
            Log.i("Call","onTopReached");

        }

        Log.i("getScrollY",""+this.getScrollY());
        // Fires only while isTopExit is true. Nothing sets it back to true, so this fires at most
        // once per view.
        if(topBottomReachedListener != null
                && this.getScrollY()>50
                && this.getScrollY()<300
                && isTopExit) {
            Log.i("Call", "onExitTop");
            this.topBottomReachedListener.onExitTop();
            this.isTopExit = Boolean.FALSE;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public TopBottomReachedListener getTopBottomReachedListener() {
        return topBottomReachedListener;
    }

    public void setTopBottomReachedListener(TopBottomReachedListener topBottomReachedListener) {
        this.topBottomReachedListener = topBottomReachedListener;
    }
}
