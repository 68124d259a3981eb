/*
 * Horizontal list that consumes every key event: key down, key up and repeated key events all
 * return true without reaching TwoWayView's own handling, and any key press is turned into a back
 * action on the hosting MainPageTabActivity.
 */
package com.cyradex.lesoir.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.cyradex.lesoir.tab.activities.MainPageTabActivity;

import org.lucasr.twowayview.TwoWayView;

public class HorizontalListView extends TwoWayView {
    
    public HorizontalListView(Context context) {
        super(context);
    }
    
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Any key code, not only Back, triggers back navigation; in any other context the press is
     * simply consumed.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if(this.getContext() instanceof MainPageTabActivity) {
            ((MainPageTabActivity) this.getContext()).onBackPressed();
        }
        return true;
    }

    /**
     * Returning true without calling super keeps TwoWayView from acting on the key.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyMultiple(final int keyCode, final int repeatCount, final KeyEvent event) {
        return true;
    }
}
