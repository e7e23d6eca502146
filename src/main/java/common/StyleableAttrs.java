package common;

import com.cyrerex.flashlight_sos.R;

/** The app's styleable attribute arrays under the names R8 gave them. */
public final class StyleableAttrs {
    public static final int[] RAINBOW_BORDER = R.styleable.RainbowBorderViewTwo;

    private StyleableAttrs() {
    }
}
