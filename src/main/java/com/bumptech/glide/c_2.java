package com.bumptech.glide;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Not Glide: R8 moved kotlin.ranges.RangesKt.random(IntRange, Random) into this class. The
 * callers' ranges are IntRanges written as progressions (see b6.c_2), so f passes the same bounds
 * on as an IntRange.
 */
public final class c_2 {
    private c_2() {
    }

    public static int f(Random random, IntProgression range) {
        return RangesKt.random(new IntRange(range.getFirst(), range.getLast()), random);
    }
}
