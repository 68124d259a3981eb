// Stand-in for Yalantis' Guillotine menu library: GuillotineAnimation.
package com.yalantis.guillotine.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.yalantis.guillotine.interfaces.GuillotineListener;

/**
 * The menu view swings down from -90 degrees around its close button to open, and back up to close.
 */
public class GuillotineAnimation {
    private static final float CLOSED_ROTATION = -90f;

    private final View guillotineView;
    private final View closeButton;
    private final View actionBarView;
    private final long duration;
    private final GuillotineListener listener;
    private boolean opened;

    private GuillotineAnimation(GuillotineBuilder builder) {
        guillotineView = builder.guillotineView;
        closeButton = builder.closeButton;
        actionBarView = builder.actionBarView;
        duration = builder.duration;
        listener = builder.listener;
        builder.openButton.setOnClickListener(v -> open());
        closeButton.setOnClickListener(v -> close());
        opened = !builder.closedOnStart;
        if (builder.closedOnStart) {
            guillotineView.setRotation(CLOSED_ROTATION);
            guillotineView.setVisibility(View.GONE);
        }
    }

    public void open() {
        if (opened) {
            return;
        }
        opened = true;
        guillotineView.setVisibility(View.VISIBLE);
        setPivot();
        // A plain rotation with the default interpolator; the library's opening uses its own
        // interpolator, which makes the menu bounce.
        guillotineView.animate().rotation(0f).setDuration(duration).withEndAction(listener::onGuillotineOpened);
    }

    public void close() {
        if (!opened) {
            return;
        }
        opened = false;
        setPivot();
        guillotineView.animate().rotation(CLOSED_ROTATION).setDuration(duration).withEndAction(() -> {
            guillotineView.setVisibility(View.GONE);
            // The falling blade knocks the action bar.
            ObjectAnimator.ofFloat(actionBarView, View.ROTATION, 0f, 2f, 0f).setDuration(duration).start();
            listener.onGuillotineClosed();
        });
    }

    public boolean isOpened() {
        return opened;
    }

    private void setPivot() {
        guillotineView.setPivotX(closeButton.getX() + closeButton.getWidth() / 2f);
        guillotineView.setPivotY(closeButton.getY() + closeButton.getHeight() / 2f);
    }

    public static class GuillotineBuilder {
        private final View guillotineView;
        private final View closeButton;
        private final View openButton;
        private View actionBarView;
        private long duration;
        private boolean closedOnStart;
        private GuillotineListener listener;

        /**
         * closeButton lies in the menu, openButton in the action bar.
         */
        public GuillotineBuilder(View guillotineView, View closeButton, View openButton) {
            this.guillotineView = guillotineView;
            this.closeButton = closeButton;
            this.openButton = openButton;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean closedOnStart) {
            this.closedOnStart = closedOnStart;
            return this;
        }

        public GuillotineBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public GuillotineBuilder setGuillotineListener(GuillotineListener listener) {
            this.listener = listener;
            return this;
        }

        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
