// Stand-in for Yalantis' Guillotine menu library: GuillotineListener.
package com.yalantis.guillotine.interfaces;

public interface GuillotineListener {
    void onGuillotineOpened();

    void onGuillotineClosed();
}
