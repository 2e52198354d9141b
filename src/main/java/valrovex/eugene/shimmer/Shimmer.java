/*
 * Runs an endless ValueAnimator that moves a ShimmerButton's gradient offset from zero to twice
 * the button's width. The light band therefore sweeps fully across the text on each 1.5 second
 * cycle, after a half-second start delay. start turns shimmering on just before the animator runs.
 * cancel ends the animator, and the end listener then turns shimmering off, which clears the band.
 */
package valrovex.eugene.shimmer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Moves the light band of a ShimmerButton across it, over and over, until cancelled.
 */
public class Shimmer {
    private ValueAnimator animator;

    public void start(final ShimmerButton view) {
        // isStarted is already true during the 500 ms start delay, so a second start in that
        // window is ignored as well.
        if (isAnimating()) return;
        animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(1500);
        animator.setStartDelay(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With width 200 the offset runs from 0 to 400. The band covers offset-200 to offset, so
        // it begins just left of the text and ends just right of it.
        animator.addUpdateListener(a -> view.setGradientX((float) a.getAnimatedValue() * view.getWidth()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The repeat count is infinite, so this runs only after cancel, which ends the
                // animation.
                view.setShimmering(false);
            }
        });
        // Shimmering is set first so that the first frame's onDraw already installs the gradient.
        view.setShimmering(true);
        animator.start();
    }

    public boolean isAnimating() {
        return animator != null && animator.isStarted();
    }

    public void cancel() {
        if (animator != null) animator.cancel();
    }
}
