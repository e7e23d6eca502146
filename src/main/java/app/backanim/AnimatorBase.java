/*
 * Shared base for back-gesture animations: the constructor keeps the target view and, from its
 * context, derives one interpolator and three durations that subclasses read when they scale the
 * view.
 */
package app.backanim;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.cyrerex.flashlight_sos.R;

public abstract class AnimatorBase {
    public androidx.activity.b_2 backEvent;
    public final int durationLong;
    public final int durationMedium;
    public final int durationShort;
    public final TimeInterpolator interpolator;
    public final View view;

    public AnimatorBase(View view) {
        this.view = view;
        Context context = view.getContext();
        // All four values are final and computed once here, so a later theme or configuration
        // change does not reach an existing instance.
        this.interpolator = android.support.v4.media.session.a_2.s(context, R.attr.motionEasingStandardInterpolator, V.a_2.b(0.0f, 0.0f, 0.0f, 1.0f));
        this.durationLong = android.support.v4.media.session.a_2.r(context, R.attr.motionDurationLong2, 300);
        this.durationMedium = android.support.v4.media.session.a_2.r(context, R.attr.motionDurationMedium1, 150);
        this.durationShort = android.support.v4.media.session.a_2.r(context, R.attr.motionDurationShort2, 100);
    }
}
