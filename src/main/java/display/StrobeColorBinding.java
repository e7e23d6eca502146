package display;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the strobe disco screen; kind is the number R8 gave this binding among others. */
public final class StrobeColorBinding {
    public final ConstraintLayout root;
    /** Back. */
    public final ImageView button;
    public final View colorView;

    public StrobeColorBinding(ConstraintLayout root, ImageView button, View colorView, int kind) {
        this.root = root;
        this.button = button;
        this.colorView = colorView;
    }
}
