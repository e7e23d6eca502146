/*
 * Builds the prefixed WorkManager log tag once, when the class loads, through
 * Logger.tagWithPrefix.
 */
package app.constraints;

import androidx.work.Logger;

public abstract class ConstraintTags {
    public static final String TAG;

    static {
        String strTagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = strTagWithPrefix;
    }
}
