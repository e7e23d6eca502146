package compat;

import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat under an invented name: viewMap stands for its private static map of
 * views, which the callers read only as a trace of ViewCompat's class initialisation and never use.
 */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTags() {
    }
}
