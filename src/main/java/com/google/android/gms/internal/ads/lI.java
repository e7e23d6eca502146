/*
 * Holds an index permutation b, its inverse c and a Random. a(count) builds a new instance with
 * count new indices spliced in at random positions, using a Random seeded from this one.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Random;

public final class lI {
    public final int[] c;
    public final int[] b;
    public final Random a;

    public lI() {
        this(new Random());
    }

    // Inserts count new indices at random positions, shifting the existing non-negative ones
    public final lI a(int count) {
        int[] items;
        int[] positions = new int[count];
        int[] inserted = new int[count];
        int outIndex = 0;
        int index = 0;
        while (true) {
            items = this.b;
            if (index >= count) {
                break;
            }
            // Each position falls in 0 to length inclusive, and repeats are allowed, so several
            // new indices can land in the same gap.
            positions[index] = this.a.nextInt(items.length + 1);
            // This inside-out shuffle leaves inserted as a random permutation of 0 to count-1.
            int swapIndex = this.a.nextInt(index + 1);
            inserted[index] = inserted[swapIndex];
            inserted[swapIndex] = index;
            index++;
        }
        // Sorting lets the merge below walk positions and items together.
        Arrays.sort(positions);
        int[] result = new int[items.length + count];
        int oldIndex = 0;
        int insertIndex = 0;
        while (outIndex < items.length + count) {
            // When several positions match oldIndex, all of them go in before items[oldIndex]. For
            // example, b=[0,1], count 1 and position 1 give [1,0,2].
            if (insertIndex < count && oldIndex == positions[insertIndex]) {
                result[outIndex] = inserted[insertIndex];
                insertIndex++;
            } else {
                int value = items[oldIndex];
                result[outIndex] = value;
                if (value >= 0) {
                    result[outIndex] = value + count;
                }
                oldIndex++;
            }
            outIndex++;
        }
        return new lI(result, new Random(this.a.nextLong()));
    }

    public lI(Random random) {
        this(new int[0], random);
    }

    public lI(int[] values, Random random) {
        this.b = values;
        this.a = random;
        // c[v]=i makes c the inverse of b. Every value must lie in 0 to length-1, or the store
        // throws.
        this.c = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            this.c[values[i]] = i;
        }
    }
}
