package ranges;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntRange under an invented name, built through IntProgression's (first, last, step)
 * constructor as the callers do. IntRange itself is final, so this extends IntProgression.
 */
public final class NumberRange extends IntProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
