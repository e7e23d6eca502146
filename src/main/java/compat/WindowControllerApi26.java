package compat;

import android.view.Window;

import holders.WindowInsetsHolder;

/** androidx.core's WindowInsetsControllerCompat (its API 26 form) under an invented name. */
public class WindowControllerApi26 extends WindowController {
    public WindowControllerApi26(Window window, WindowInsetsHolder holder) {
        super(window, holder);
    }
}
