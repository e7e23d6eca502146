package compat;

import android.content.Context;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

import app.callbacks.AppUtilsKt;

import holders.WindowInsetsHolder;

/**
 * androidx.core's WindowInsetsControllerCompat under an invented name. The callers choose the
 * per-API form through the constructors, as WindowCompat.getInsetsController does; each one builds
 * the real controller, and window is the field they set on API 30 and above.
 */
public class WindowController {
    public Window window;
    private final WindowInsetsControllerCompat controller;

    public WindowController(WindowInsetsController insetsController, WindowInsetsHolder holder) {
        controller = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
    }

    public WindowController(Window window, WindowInsetsHolder holder) {
        controller = new WindowInsetsControllerCompat(window, holder.view);
    }

    public void hide(int types) {
        controller.hide(types);
    }

    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    /** A saved int preference (0 when unset). */
    public static int getSavedInt(Context context, String key) {
        return AppUtilsKt.getIntPref(context, key);
    }
}
