// Stand-in for the Easy Android Animations library: AnimationListener.
package com.easyandroidanimations.library;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
