package b6;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntRange under its R8 name, built through IntProgression's (first, last, step)
 * constructor as the callers do. IntRange itself is final, so this extends IntProgression.
 */
public final class c_2 extends IntProgression {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
