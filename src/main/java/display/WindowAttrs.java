package display;

import android.view.WindowManager;

/** Window attributes of the full-screen screens. */
public final class WindowAttrs {
    private WindowAttrs() {
    }

    /** Lets the window's content reach into the display cut-out on the short edges (API 28 and above). */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
