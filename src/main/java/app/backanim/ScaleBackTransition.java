/*
 * Shrinks a view toward its bottom edge as a back gesture progresses and builds an animator that
 * returns it to full size. updateProgress turns the eased progress into view scales while
 * counter-scaling children, and createAnimator animates those same properties back to 1.
 */
package app.backanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.cyrerex.flashlight_sos.R;

public final class ScaleBackTransition extends AnimatorBase {
    public final float startScaleX;
    public final float startScaleY;

    public ScaleBackTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        // Both values are pixel dimensions, not scale factors; updateProgress divides them by the
        // view's size.
        this.startScaleX = resources.getDimension(R.dimen.bottomsheet_back_scale_start_scale_x);
        this.startScaleY = resources.getDimension(R.dimen.bottomsheet_back_scale_start_scale_y);
    }

    public final AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        // Given one value, each ObjectAnimator runs from the property's current value to 1.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        // Children only get scaleY reset because updateProgress changes only that property on
        // them.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new i0.a_2(1));
        return animatorSet;
    }

    public final void updateProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout the size is 0 and the divisions below would be by zero, so the view is
        // left untouched.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // With 24 px over a 480 px width, the bound passed here is 0.05.
        float scaleXDelta = N3.a_2.a(0.0f, this.startScaleX / width, interpolation);
        float scaleYDelta = N3.a_2.a(0.0f, this.startScaleY / height, interpolation);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        view.setScaleX(scaleX);
        // A pivot on the bottom edge keeps that edge fixed while the top moves.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A pivot of -top sits on the parent's top edge; with scaleX 0.95 and scaleY 0.9
                // the child gets 0.95 / 0.9 ≈ 1.056, so its total vertical scale 0.9 × 1.056 is
                // 0.95, matching the horizontal.
                childAt.setPivotY(-childAt.getTop());
                // Counter-scale children so their content is not squashed vertically.
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}
