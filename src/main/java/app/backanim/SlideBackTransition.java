/*
 * Scales a side-attached view horizontally about its attached edge and vertically by a fixed
 * amount as a back gesture progresses, then counter-scales each child so content keeps its
 * proportions. The three pixel dimensions read in the constructor become fractions of the view's
 * size on each update.
 */
package app.backanim;

import T.S_2;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cyrerex.flashlight_sos.R;

import java.util.WeakHashMap;

public final class SlideBackTransition extends AnimatorBase {
    public final float maxSlide;
    public final float minSlide;
    public final float verticalSlide;

    public SlideBackTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxSlide = resources.getDimension(R.dimen.m3_sheet_back_slide_max_x);
        this.minSlide = resources.getDimension(R.dimen.m3_sheet_back_slide_min_x);
        this.verticalSlide = resources.getDimension(R.dimen.m3_sheet_back_slide_y);
    }

    public final void updateSlide(float progress, boolean swipeEdge, int gravity) {
        float interpolation = this.interpolator.getInterpolation(progress);
        WeakHashMap weakHashMap = S_2.a;
        View view = this.view;
        // getAbsoluteGravity resolves start and end by layout direction; 3 is Gravity.LEFT, while
        // right (5) or centre (1) masked with 3 give 1, so only left-attached views count.
        boolean leftAligned = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // Swiping from the attached edge grows the view; otherwise it shrinks.
        boolean sameSide = swipeEdge == leftAligned;
        int width = view.getWidth();
        int height = view.getHeight();
        // An unlaid-out view would cause division by zero below, so nothing changes.
        if (width <= 0 || height <= 0) {
            return;
        }
        float fullWidth = width;
        float maxScale = this.maxSlide / fullWidth;
        float minScale = this.minSlide / fullWidth;
        float verticalScale = this.verticalSlide / height;
        view.setPivotX(leftAligned ? 0.0f : fullWidth);
        // With maxSlide 40 px on a 400 px width, -maxScale is -0.1.
        float scaleXDelta = N3.a_2.a(0.0f, sameSide ? minScale : -maxScale, interpolation);
        float scaleX = scaleXDelta + 1.0f;
        view.setScaleX(scaleX);
        float scaleY = 1.0f - N3.a_2.a(0.0f, verticalScale, interpolation);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // (width − right) + childWidth equals width − left, the parent's right edge in
                // child coordinates, and −left is its left edge, so children scale about the
                // parent edge opposite the view's pivot.
                float pivotX = leftAligned ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft();
                childAt.setPivotX(pivotX);
                childAt.setPivotY(-childAt.getTop());
                // A growing view gets children shrunk by the same delta, so a 1.05 view holds 0.95
                // children; a shrinking view leaves children at 1.
                float childScaleX = sameSide ? 1.0f - scaleXDelta : 1.0f;
                // Chosen so scaleY × childScaleY equals scaleX × childScaleX, keeping each child's
                // total scale equal on both axes.
                float childScaleY = scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}
