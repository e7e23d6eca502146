package holders;

import android.view.View;

/**
 * androidx.core's SoftwareKeyboardControllerCompat under an invented name. The core version on the
 * class path has no such class; its insets controller takes the view itself, so this holds it.
 */
public final class WindowInsetsHolder {
    public final View view;

    public WindowInsetsHolder(View view) {
        this.view = view;
    }
}
