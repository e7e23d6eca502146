package windows;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** androidx.core's WindowCompat under an invented name. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
