/*
 * Holds three final views set once by the constructor; nothing here paints colorView or wires
 * backButton, so the owning screen must do both.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the colour-cycling disco screen. */
public final class SubDiscoLightBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View colorView;

    public SubDiscoLightBinding(ConstraintLayout root, ImageView backButton, View colorView) {
        this.root = root;
        this.backButton = backButton;
        this.colorView = colorView;
    }
}
