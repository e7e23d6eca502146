package app.callbacks;

/**
 * Order matters, because styled attributes are read back by position in these arrays.
 */
public abstract class ResourceIds {
    public static final int[] ratingStarAttrs = {2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780};
    public static final int[] ratingBarAttrs = {2130969223};
}
