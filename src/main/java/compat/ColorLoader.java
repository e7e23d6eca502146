package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under an invented name, for getColor. */
public final class ColorLoader {
    private ColorLoader() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
