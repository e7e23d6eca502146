package wallpaper;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the edge-light wallpaper screen, whose root is its main layout. */
public final class WallpaperBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;

    public WallpaperBinding(ConstraintLayout root, ConstraintLayout mainLayout) {
        this.root = root;
        this.mainLayout = mainLayout;
    }
}
