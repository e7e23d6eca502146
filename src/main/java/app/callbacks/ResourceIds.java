/*
 * Holds the styleable attribute arrays used when reading a rating bar's attributes.
 */
package app.callbacks;

import com.cyrerex.flashlight_sos.R;

public abstract class ResourceIds {
    public static final int[] ratingStarAttrs = R.styleable.BaseRatingBar;
    public static final int[] ratingBarAttrs = {2130969223};
}
