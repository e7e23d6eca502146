package anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** The onboarding arrow's call to be tapped: it swells and settles back once. */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static void animate(View view, long durationMillis) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f));
        pulse.setDuration(durationMillis);
        pulse.start();
    }
}
