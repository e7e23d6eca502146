/*
 * When an animation ends, clears the view's horizontal translation and re-runs updateSlide at
 * progress 0 with the stored flag and gravity, so scales are recomputed from the resting progress.
 */
package app.backanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final int gravity;
    public final SlideBackTransition owner;
    public final boolean show;

    public SlideEndListener(SlideBackTransition slideBackTransition, boolean show, int i) {
        this.owner = slideBackTransition;
        this.show = show;
        this.gravity = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SlideBackTransition owner = this.owner;
        owner.view.setTranslationX(0.0f);
        // The show flag is passed as swipeEdge, so it picks which child branch applies.
        owner.updateSlide(0.0f, this.show, this.gravity);
    }
}
