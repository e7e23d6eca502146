/*
 * Holds three views set once by the constructor; colorView is typed as a plain View, so only View
 * methods such as setBackgroundColor reach it without a cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the smooth-lighting disco screen. */
public final class SmoothLightingBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View colorView;

    public SmoothLightingBinding(ConstraintLayout root, ImageView backButton, View colorView) {
        this.root = root;
        this.backButton = backButton;
        this.colorView = colorView;
    }
}
