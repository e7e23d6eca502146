package colors;

import androidx.core.math.MathUtils;

/**
 * androidx.core's graphics.ColorUtils under an invented name, with the two private members that its
 * HSLToColor, inlined in SweepGradientView, uses: TEMP_ARRAY is only read as a trace of the class's
 * initialisation, and clampComponent is its constrain(value, 0, 255).
 */
public final class ColorUtils {
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal();

    private ColorUtils() {
    }

    public static int clampComponent(int value) {
        return MathUtils.clamp(value, 0, 255);
    }
}
